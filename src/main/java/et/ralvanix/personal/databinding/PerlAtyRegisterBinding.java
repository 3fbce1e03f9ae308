/*
 * Connects the registration screen's layout to a RegisterVM in both directions. The constructor
 * collects 24 views from the inflated root into final fields. setViewModel stores the model, sets
 * a dirty bit and requests a rebind. executeBindings then reads the model's seven
 * ObservableFields, registers listeners on them, and pushes their values into five EditTexts and
 * the enabled state of two buttons. Typing into an EditText runs its inverse listener, which
 * writes the text back into the matching field, while a shared AfterTextChangedImpl forwards every
 * edit to the model. All pending work is tracked in the mDirtyFlags bit mask, which is read and
 * written under the instance lock.
 */
package et.ralvanix.personal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import et.ralvanix.personal.R;

public class PerlAtyRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views that no expression binds are found by resource id and stored at slots 8 to 23 of the
     * array built by mapBindings. Slots 0 to 7 hold the root and the seven bound views, which the
     * constructor reaches by index and whose tags it clears.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(R.id.tvGroup_reset, 9);
        viewIds.put(R.id.tvGroup_register, 10);
        viewIds.put(R.id.tvInfo, 11);
        viewIds.put(R.id.tvTelArea, 12);
        viewIds.put(R.id.viewSpace1, 13);
        viewIds.put(R.id.tvYzm, 14);
        viewIds.put(com.ralvanix.et.R.id.tvSms, 15);
        viewIds.put(R.id.viewSpace3, 16);
        viewIds.put(R.id.tvPwd, 17);
        viewIds.put(R.id.cansee_img, 18);
        viewIds.put(R.id.viewSpace2, 19);
        viewIds.put(R.id.tvCzPwd, 20);
        viewIds.put(R.id.viewSpace4, 21);
        viewIds.put(R.id.tvZcPwd, 22);
        viewIds.put(R.id.viewSpace5, 23);
    }
    // views
    @NonNull
    public final com.jh.widget.mui.round.RoundButton regButton;
    @NonNull
    public final com.jh.widget.mui.round.RoundButton resetButton;
    @NonNull
    public final android.widget.CheckBox canSeeCheckBox;
    @NonNull
    public final android.widget.EditText newPasswordEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.EditText telephoneEdit;
    @NonNull
    public final android.widget.EditText smsCodeEdit;
    @NonNull
    public final android.widget.EditText confirmPasswordEdit;
    @NonNull
    public final android.widget.TextView czPwdText;
    @NonNull
    public final android.support.constraint.Group registerGroup;
    @NonNull
    public final android.support.constraint.Group resetGroup;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView pwdText;
    @NonNull
    public final com.jh.widget.textview.TimerTextView smsTimerText;
    @NonNull
    public final android.widget.TextView telAreaText;
    @NonNull
    public final android.widget.TextView yzmText;
    @NonNull
    public final android.widget.TextView zcPwdText;
    @NonNull
    public final android.view.View space1;
    @NonNull
    public final android.view.View space2;
    @NonNull
    public final android.view.View space3;
    @NonNull
    public final android.view.View space4;
    @NonNull
    public final android.view.View space5;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private et.ralvanix.personal.module.vm.RegisterVM mViewModel;
    @Nullable
    private et.ralvanix.personal.view.aty.RegisterActivity mActivity;
    /**
     * Created lazily by executeBindings and shared by all five EditTexts as their after-text
     * callback. It is reused when the view model changes, and setValue points it at the new model.
     */
    private AfterTextChangedImpl textWatcher;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener newPasswordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newpassword.get()
            //         is viewModel.newpassword.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdit);
            // viewModel
            et.ralvanix.personal.module.vm.RegisterVM viewModel = mViewModel;
            // viewModel.newpassword
            android.databinding.ObservableField<java.lang.String> newpassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newpassword != null
            boolean viewModelNewpasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                newpassword = viewModel.newpassword;

                viewModelNewpasswordJavaLangObjectNull = (newpassword) != (null);
                if (viewModelNewpasswordJavaLangObjectNull) {




                    // This set() reaches the listener registered at slot 6, so
                    // onNewPasswordChanged marks 0x40 and the next pass writes the same string
                    // back. The round trip stops there because the adapter's setText leaves a
                    // TextView alone when its text is unchanged.
                    newpassword.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern as newPasswordListener, for passwordEdit and viewModel.password; the write
     * comes back through slot 3 and dirty bit 0x8.
     */
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            et.ralvanix.personal.module.vm.RegisterVM viewModel = mViewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> password = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                password = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    password.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies telephoneEdit's text into viewModel.telephone. The write returns through slot 5 and
     * bit 0x20, so a typed digit causes one rebind that touches only telephoneEdit.
     */
    private android.databinding.InverseBindingListener telephoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.telephone.get()
            //         is viewModel.telephone.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(telephoneEdit);
            // viewModel
            et.ralvanix.personal.module.vm.RegisterVM viewModel = mViewModel;
            // viewModel.telephone
            android.databinding.ObservableField<java.lang.String> telephone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.telephone != null
            boolean viewModelTelephoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                telephone = viewModel.telephone;

                viewModelTelephoneJavaLangObjectNull = (telephone) != (null);
                if (viewModelTelephoneJavaLangObjectNull) {




                    telephone.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies smsCodeEdit's text into viewModel.smsCode when both the model and the field exist;
     * its echo arrives through slot 1 and bit 0x2.
     */
    private android.databinding.InverseBindingListener smsCodeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeEdit);
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> smsCode = null;
            // viewModel
            et.ralvanix.personal.module.vm.RegisterVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                smsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (smsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    smsCode.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies confirmPasswordEdit's text into viewModel.confirmpassword; the echo arrives through
     * slot 4 and bit 0x10.
     */
    private android.databinding.InverseBindingListener confirmPasswordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmpassword.get()
            //         is viewModel.confirmpassword.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            et.ralvanix.personal.module.vm.RegisterVM viewModel = mViewModel;
            // viewModel.confirmpassword != null
            boolean viewModelConfirmpasswordJavaLangObjectNull = false;
            // viewModel.confirmpassword
            android.databinding.ObservableField<java.lang.String> confirmpassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                confirmpassword = viewModel.confirmpassword;

                viewModelConfirmpasswordJavaLangObjectNull = (confirmpassword) != (null);
                if (viewModelConfirmpasswordJavaLangObjectNull) {




                    confirmpassword.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Bit mask of pending work: 0x1 resetpassEnable, 0x2 smsCode, 0x4 regEnable, 0x8 password,
     * 0x10 confirmpassword, 0x20 telephone, 0x40 newpassword, 0x100 a new view model, 0x200 a full
     * refresh. It starts at -1, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * The 7 passed to the superclass is the number of observable slots, matching the ids 0 to 6
     * used by updateRegistration and onFieldChange.
     */
    public PerlAtyRegisterBinding(@NonNull  android.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        super(bindingComponent, root, 7);
        // mapBindings walks the view tree once and returns an array of 24 views, indexed as in
        // viewIds and the bound slots 0 to 7. Each cast below must match the view class placed at
        // that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, viewIds);
        this.regButton = ((com.jh.widget.mui.round.RoundButton) (bindings[6]));
        this.regButton.setTag(null);
        this.resetButton = ((com.jh.widget.mui.round.RoundButton) (bindings[7]));
        this.resetButton.setTag(null);
        this.canSeeCheckBox = ((android.widget.CheckBox) (bindings[18]));
        this.newPasswordEdit = ((android.widget.EditText) (bindings[4]));
        this.newPasswordEdit.setTag(null);
        this.passwordEdit = ((android.widget.EditText) (bindings[3]));
        this.passwordEdit.setTag(null);
        this.telephoneEdit = ((android.widget.EditText) (bindings[1]));
        this.telephoneEdit.setTag(null);
        this.smsCodeEdit = ((android.widget.EditText) (bindings[2]));
        this.smsCodeEdit.setTag(null);
        this.confirmPasswordEdit = ((android.widget.EditText) (bindings[5]));
        this.confirmPasswordEdit.setTag(null);
        // The root layout sits at index 0 and, like the bound views, has its tag cleared after
        // lookup.
        this.rootLayout = ((android.support.constraint.ConstraintLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.czPwdText = ((android.widget.TextView) (bindings[20]));
        this.registerGroup = ((android.support.constraint.Group) (bindings[10]));
        this.resetGroup = ((android.support.constraint.Group) (bindings[9]));
        this.infoText = ((android.widget.TextView) (bindings[11]));
        this.pwdText = ((android.widget.TextView) (bindings[17]));
        this.smsTimerText = ((com.jh.widget.textview.TimerTextView) (bindings[15]));
        this.telAreaText = ((android.widget.TextView) (bindings[12]));
        this.yzmText = ((android.widget.TextView) (bindings[14]));
        this.zcPwdText = ((android.widget.TextView) (bindings[22]));
        this.space1 = ((android.view.View) (bindings[13]));
        this.space2 = ((android.view.View) (bindings[19]));
        this.space3 = ((android.view.View) (bindings[16]));
        this.space4 = ((android.view.View) (bindings[21]));
        this.space5 = ((android.view.View) (bindings[23]));
        this.toolbar = ((android.support.v7.widget.Toolbar) (bindings[8]));
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first pass, so the views are filled only after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static PerlAtyRegisterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other view, including one with no tag,
        // fails with a RuntimeException naming the tag found.
        if (!"layout/perl_aty_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerlAtyRegisterBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type stored there. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onResetPassEnableChanged((android.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
            case 1 :
                return onSmsCodeChanged((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 2 :
                return onRegEnableChanged((android.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
            case 3 :
                return onPasswordChanged((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 4 :
                return onConfirmPasswordChanged((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 5 :
                return onTelephoneChanged((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 6 :
                return onNewPasswordChanged((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onResetPassEnableChanged(android.databinding.ObservableField<java.lang.Boolean> ResetPassEnable, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks bit 0x1; any other field id
        // returns false, so no rebind is requested. The sibling handlers below follow the same
        // rule for bits 0x2 to 0x40.
        if (fieldId == et.ralvanix.personal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmsCodeChanged(android.databinding.ObservableField<java.lang.String> SmsCode, int fieldId) {
        if (fieldId == et.ralvanix.personal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRegEnableChanged(android.databinding.ObservableField<java.lang.Boolean> RegEnable, int fieldId) {
        if (fieldId == et.ralvanix.personal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(android.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        if (fieldId == et.ralvanix.personal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmPasswordChanged(android.databinding.ObservableField<java.lang.String> ConfirmPassword, int fieldId) {
        if (fieldId == et.ralvanix.personal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTelephoneChanged(android.databinding.ObservableField<java.lang.String> Telephone, int fieldId) {
        if (fieldId == et.ralvanix.personal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPasswordChanged(android.databinding.ObservableField<java.lang.String> NewPassword, int fieldId) {
        if (fieldId == et.ralvanix.personal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 39 sets the view model and 1 sets the activity. Any other id returns false,
        // so the caller knows the variable does not belong to this layout; a value of another type
        // fails with a ClassCastException.
        if (39 == variableId) {
            setViewModel((et.ralvanix.personal.module.vm.RegisterVM) variable);
        } else if (1 == variableId) {
            setActivity((et.ralvanix.personal.view.aty.RegisterActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x100, which every read block in executeBindings includes, so all seven fields are
     * fetched from the new model and re-registered. A null model leaves every slot empty and
     * disables both buttons.
     */
    public void setViewModel(@Nullable et.ralvanix.personal.module.vm.RegisterVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Only stores the activity; no dirty bit is set and no rebind is requested.
     */
    public void setActivity(@Nullable et.ralvanix.personal.view.aty.RegisterActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A field change that arrives while
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelResetpassEnable = null;
        boolean viewModelResetpassEnableGet = false;
        java.lang.String viewModelSmsCodeGet = null;
        boolean viewModelRegEnableGet = false;
        et.ralvanix.personal.module.vm.RegisterVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelRegEnable = null;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        AfterTextChangedImpl viewModelAfterTextChanged = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTelephone = null;
        java.lang.String viewModelNewPasswordGet = null;
        java.lang.String viewModelTelephoneGet = null;

        // 0x37f combines bits 0x1 to 0x40 with 0x100 and 0x200. When none of them is set, every
        // local keeps its default and the view updates below are all skipped too, since their
        // masks lie inside this one.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each read block runs when its own bit or 0x300 is set. For example, typing in
            // smsCodeEdit leaves dirtyFlags at 0x2, so 0x2 & 0x301 is 0 and this block is skipped,
            // while 0x2 & 0x302 selects only the smsCode block.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelResetpassEnable = viewModel.resetpassEnable;
                }
                // updateRegistration moves slot 0's listener to the field just read, dropping any
                // listener on a previous model's field. With a null model it is given null, which
                // leaves the slot unregistered.
                updateRegistration(0, viewModelResetpassEnable);
                // safeUnbox turns a missing field or a null value into false, so the reset button
                // is disabled unless the model holds Boolean.TRUE.
                viewModelResetpassEnableGet = android.databinding.DynamicUtil.safeUnbox(viewModelResetpassEnable != null ? viewModelResetpassEnable.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                }
                updateRegistration(1, viewModelSmsCode);
                // With no field the string stays null, and smsCodeEdit receives null text below.
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelRegEnable = viewModel.regEnable;
                }
                updateRegistration(2, viewModelRegEnable);
                viewModelRegEnableGet = android.databinding.DynamicUtil.safeUnbox(viewModelRegEnable != null ? viewModelRegEnable.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmpassword;
                }
                updateRegistration(4, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelTelephone = viewModel.telephone;
                }
                updateRegistration(5, viewModelTelephone);
                if (viewModelTelephone != null) {
                    viewModelTelephoneGet = viewModelTelephone.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.newpassword;
                }
                updateRegistration(6, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
            // The watcher is refreshed only for a new model or a full refresh, not on ordinary
            // text changes. With a null model, viewModelAfterTextChanged stays null and the
            // EditTexts get no after-text callback.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // reuse one watcher instance, rebound to the current view model
                if (textWatcher == null) {
                    textWatcher = new AfterTextChangedImpl();
                }
                viewModelAfterTextChanged = textWatcher.setValue(viewModel);
            }
        }
        // regButton's enabled state follows regEnable. For example, dirtyFlags 0x4 after
        // regEnable.set(true) gives 0x4 & 0x304 != 0, so only this call and the matching read
        // above run.
        if ((dirtyFlags & 0x304L) != 0) {
            this.regButton.setEnabled(viewModelRegEnableGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.resetButton.setEnabled(viewModelResetpassEnableGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelNewPasswordGet);
        }
        // Each EditText gets the shared after-text callback plus its own inverse listener, which
        // is how typed text reaches the model; the before-text and on-text callbacks are left
        // null.
        if ((dirtyFlags & 0x300L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, newPasswordListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, passwordListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telephoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, telephoneListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, smsCodeListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, confirmPasswordListener);
        }
        // Writes password back to passwordEdit; when the value came from passwordListener, it
        // already equals the view's text.
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // telephoneEdit is rewritten when telephone changes, when the model is replaced or on
            // a full refresh; with no model it gets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneEdit, viewModelTelephoneGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeEdit, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The RegisterVM that afterTextChanged forwards to; it is replaced on each setValue call.
         */
        private et.ralvanix.personal.module.vm.RegisterVM value;
        /**
         * Returns this only for a non-null model and null otherwise, so executeBindings passes no
         * callback at all rather than one that would forward to nothing.
         */
        public AfterTextChangedImpl setValue(et.ralvanix.personal.module.vm.RegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Hands every edited Editable from any of the five EditTexts to the model's own
            // afterTextChanged.
            this.value.afterTextChanged(editable);
        }
    }
}

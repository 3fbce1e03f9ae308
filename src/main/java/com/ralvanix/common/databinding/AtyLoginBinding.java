/*
 * Connects the login layout to a LoginVM. phoneEdit and passwordEdit are two-way bound to vm.phone
 * and vm.password, loginButton's enabled state follows vm.loginEnable, and a click on it calls
 * vm.login(). Changes are tracked in the five-bit mDirtyFlags mask described in the flag mapping:
 * setVm and the observable callbacks set bits and request a rebind. executeBindings takes and
 * clears the mask, then refreshes only the views whose bits are set. Typing flows the other way,
 * through the inverse listeners into the vm's fields and through AfterTextChangedImpl into
 * vm.afterTextChanged.
 */
package com.ralvanix.common.databinding;

import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;

import com.ralvanix.common.R;

public class AtyLoginBinding extends ViewDataBinding implements OnClickListener.Listener  {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @android.support.annotation.NonNull
    public final com.jh.widget.mui.round.RoundButton loginButton;
    @android.support.annotation.NonNull
    public final android.widget.CheckBox agreementCheckBox;
    @android.support.annotation.NonNull
    public final android.widget.EditText passwordEdit;
    @android.support.annotation.NonNull
    public final android.widget.EditText phoneEdit;
    @android.support.annotation.NonNull
    public final android.widget.TextView forgetPassText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView logoImage;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView registerText;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView infoText;
    @android.support.annotation.NonNull
    public final android.widget.TextView pwdLabel;
    @android.support.annotation.NonNull
    public final android.widget.TextView telAreaText;
    @android.support.annotation.NonNull
    public final android.view.View spaceView1;
    @android.support.annotation.NonNull
    public final android.view.View spaceView2;
    // variables
    @android.support.annotation.Nullable
    private com.ralvanix.common.model.vm.LoginVM vm;
    // listeners
    private AtyLoginBinding.AfterTextChangedImpl afterTextChangedImpl;
    /**
     * Inverse listeners carry EditText edits back into the vm; they exist before mapBindings runs
     * and are attached in executeBindings alongside the vm's after-text callback.
     */
    private android.databinding.InverseBindingListener passwordBindingListener;
    private android.databinding.InverseBindingListener phoneBindingListener;
    /**
     * One listener serves the login button; the source id 1 it is built with comes back to
     * _internalCallbackOnClick, which does not check it.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * All bits are set, so work is pending from construction; invalidateAll then replaces this
     * value with 0x10.
     */
    private long mDirtyFlags = -1L;
    static {
        INCLUDES = null;
        // Maps ids of views with no binding expression to slots in the bindings array; slot 0
        // (root) and slots 1 to 3 (phoneEdit, passwordEdit, loginButton) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvInfo, 6);
        sViewsWithIds.put(R.id.tvTelArea, 7);
        sViewsWithIds.put(R.id.viewSpace1, 8);
        sViewsWithIds.put(R.id.tvPwd, 9);
        sViewsWithIds.put(R.id.cansee_img, 10);
        sViewsWithIds.put(R.id.viewSpace2, 11);
        sViewsWithIds.put(com.ralvanix.et.R.id.register, 12);
        sViewsWithIds.put(com.ralvanix.et.R.id.forgetpass, 13);
    }
    
    public AtyLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 3 is the number of observable fields this binding watches, matching local ids 0 to 2 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
            this.passwordBindingListener = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of vm.password.get()
                    //         is vm.password.set((java.lang.String) text)
                    String text = TextViewBindingAdapter.getTextString(AtyLoginBinding.this.passwordEdit);
                    // vm
                    com.ralvanix.common.model.vm.LoginVM vm = AtyLoginBinding.this.vm;
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.password
                    android.databinding.ObservableField<java.lang.String> vmPassword = null;
                    // vm.password != null
                    boolean vmPasswordJavaLangObjectNull = false;



                    // The edit is dropped when no vm is set or vm.password is null; nothing is
                    // created on the vm.
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmPassword = vm.password;

                        vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                        if (vmPasswordJavaLangObjectNull) {




                            // Writing the field fires onPasswordChanged, so the next pass sets the
                            // same text back on passwordEdit. TextViewBindingAdapter.setText
                            // returns early when the text is unchanged, which keeps typing from
                            // looping.
                            vmPassword.set(((String) (text)));
                        }
                    }
                }
            };
            this.phoneBindingListener = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of vm.phone.get()
                    //         is vm.phone.set((java.lang.String) text)
                    String text = TextViewBindingAdapter.getTextString(AtyLoginBinding.this.phoneEdit);
                    // vm
                    com.ralvanix.common.model.vm.LoginVM vm = AtyLoginBinding.this.vm;
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.phone
                    android.databinding.ObservableField<java.lang.String> vmPhone = null;
                    // vm.phone != null
                    boolean vmPhoneJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    // Same guard as the password listener: text reaches vm.phone only when both vm
                    // and vm.phone exist.
                    if (vmJavaLangObjectNull) {


                        vmPhone = vm.phone;

                        vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                        if (vmPhoneJavaLangObjectNull) {




                            vmPhone.set(((String) (text)));
                        }
                    }
                }
            };
        
        // 14 slots: 0 is the root, 1 to 3 are the bound views, and 4 to 13 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, INCLUDES, sViewsWithIds);
        this.loginButton = (com.jh.widget.mui.round.RoundButton) bindings[3];
        this.loginButton.setTag(null);
        this.agreementCheckBox = (android.widget.CheckBox) bindings[10];
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.forgetPassText = (android.widget.TextView) bindings[13];
        this.logoImage = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerText = (android.widget.TextView) bindings[12];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.infoText = (android.widget.TextView) bindings[6];
        this.pwdLabel = (android.widget.TextView) bindings[9];
        this.telAreaText = (android.widget.TextView) bindings[7];
        this.spaceView1 = (android.view.View) bindings[8];
        this.spaceView2 = (android.view.View) bindings[11];
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone refreshes everything, because every mask tested in executeBindings
                // (0x1f, 0x19, 0x1a, 0x18, 0x1c, 0x10) includes it.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is vm.password, 1 is
        // vm.loginEnable, 2 is vm.phone. A true result makes the base class request a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLoginEnableChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPhoneChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onPasswordChanged(android.databinding.ObservableField<java.lang.String> vmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending; only 0x1 is added, so the next pass touches
                    // only the password read and passwordEdit's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoginEnableChanged(android.databinding.ObservableField<java.lang.Boolean> vmLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds 0x2 only, so the next pass re-reads loginEnable and sets loginButton's
                    // enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(android.databinding.ObservableField<java.lang.String> vmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds 0x4 only; the next pass re-reads vm.phone and sets phoneEdit's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralvanix.common.model.vm.LoginVM vm = this.vm;



        vmJavaLangObjectNull = (vm) != (null);
        // A click is ignored while no vm is bound; sourceId is not checked because only one click
        // listener, with id 1, is built.
        if (vmJavaLangObjectNull) {


            vm.login();
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted and passed to setVm; any other id returns false and leaves the
        // binding unchanged. A value that is not a LoginVM throws ClassCastException at the cast.
        if (17 == variableId) {
            setVm((com.ralvanix.common.model.vm.LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@android.support.annotation.Nullable com.ralvanix.common.model.vm.LoginVM vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x8 is part of every vm-derived mask (0x19, 0x1a, 0x18, 0x1c), so a new vm makes
            // the next pass re-read all three fields and rebuild the text watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock the setters use, so a change arriving during
        // this pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.common.model.vm.LoginVM vm = this.vm;
        android.databinding.ObservableField<java.lang.String> vmPasswordField = null;
        java.lang.String vmPassword = null;
        java.lang.String vmPhone = null;
        boolean vmLoginEnableJavaLangBooleanBoxed = false;
        AtyLoginBinding.AfterTextChangedImpl vmAfterTextChanged = null;

        // 0x1f is the union of all five bits. Example: if only vm.phone changed, dirtyFlags is
        // 0x4, so of the branches below only the two testing 0x1c run, and only phoneEdit's text
        // is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        // read vm.password
                        if (vm != null) {
                            vmPasswordField = vm.password;
                        }
                        // Re-registers local id 0 on the current field, or unregisters it when the
                        // field is null, so a replaced vm or field stops feeding changes from the
                        // old one.
                        updateRegistration(0, vmPasswordField);
                        if (vmPasswordField != null) {
                            vmPassword = vmPasswordField.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read vm.loginEnable
                        android.databinding.ObservableField<java.lang.Boolean> vmLoginEnable = null;
                        if (vm != null) {
                            vmLoginEnable = vm.loginEnable;
                        }
                        updateRegistration(1, vmLoginEnable);
                        // safeUnbox turns a missing vm, field or value into false, so the button
                        // stays disabled until loginEnable holds true.
                        vmLoginEnableJavaLangBooleanBoxed = DynamicUtil.safeUnbox(vmLoginEnable != null ? vmLoginEnable.get() : null);
                }
                // With no vm, vmAfterTextChanged stays null, and the watchers below are set
                // without an after-text callback.
                if ((dirtyFlags & 0x18L) != 0 && vm != null) {

                        // text watcher that forwards to vm.afterTextChanged
                        if (afterTextChangedImpl == null) {
                            // One instance is kept and re-pointed at the current vm rather than
                            // built on every pass.
                            afterTextChangedImpl = new AtyLoginBinding.AfterTextChangedImpl();
                        }
                        vmAfterTextChanged = afterTextChangedImpl.withVm(vm);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read vm.phone
                        android.databinding.ObservableField<java.lang.String> vmPhoneField = null;
                        if (vm != null) {
                            vmPhoneField = vm.phone;
                        }
                        updateRegistration(2, vmPhoneField);
                        if (vmPhoneField != null) {
                            vmPhone = vmPhoneField.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loginButton.setEnabled(vmLoginEnableJavaLangBooleanBoxed);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 comes only from the initial -1 or from invalidateAll, so the listener is
            // set on the first pass and after full invalidations.
            this.loginButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, vmPassword);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both EditTexts share the vm callback, but each gets its own inverse listener, so an
            // edit only updates its own field.
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmAfterTextChanged, passwordBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmAfterTextChanged, phoneBindingListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, vmPhone);
        }
    }
    @android.support.annotation.NonNull
    public static AtyLoginBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/aty_login_0" is accepted; any other tag, null
        // included, throws.
        if (!"layout/aty_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtyLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.password
        flag 1 (0x2L): vm.loginEnable
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralvanix.common.model.vm.LoginVM vm;

        /**
         * Returns null rather than this when vm is null, so callers pass no callback for a missing
         * vm.
         */
        public AfterTextChangedImpl withVm(com.ralvanix.common.model.vm.LoginVM vm) {
            this.vm = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // vm is non-null here because withVm only hands this object out after storing a
            // non-null vm.
            vm.afterTextChanged(editable);
        }
    }
}

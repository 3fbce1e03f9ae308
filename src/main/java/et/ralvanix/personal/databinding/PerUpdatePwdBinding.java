/*
 * Ties a password-change layout to three ObservableField strings on a PerUserInfoVM: oldPwd,
 * newPwd and surePwd. Each field syncs both ways with its EditText. executeBindings writes field
 * values into the text boxes, and one inverse listener per box writes user edits back into its
 * field. mDirtyFlags uses one bit per source: 0x1 for surePwd, 0x2 for oldPwd, 0x4 for newPwd, 0x8
 * for a replaced view model, and 0x10 for a full refresh. Each update pass copies and clears the
 * mask under the lock, then rereads and rewrites only the fields whose bits, or the shared 0x8 and
 * 0x10 bits, are set. The three text watchers are attached only on a full refresh.
 */
package et.ralvanix.personal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundButton;

import et.ralvanix.personal.R;
import et.ralvanix.personal.module.vm.PerUserInfoVM;

@SuppressWarnings("unchecked")
public class PerUpdatePwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Layout ids with no binding expression get fixed slots 4 to 11. Slot 0 is the root and
        // slots 1 to 3 are the three EditTexts, whose tags the constructor clears.
        sViewsWithIds.put(R.id.viewSpace, 4);
        sViewsWithIds.put(R.id.tvOldPwd, 5);
        sViewsWithIds.put(R.id.viewSpace1, 6);
        sViewsWithIds.put(R.id.tvNewPwd, 7);
        sViewsWithIds.put(R.id.viewSpace2, 8);
        sViewsWithIds.put(R.id.tvSurePwd, 9);
        sViewsWithIds.put(R.id.viewSpace3, 10);
        sViewsWithIds.put(com.ralvanix.et.R.id.btnSure, 11);
    }
    // views
    @NonNull
    public final RoundButton btnSure;
    @NonNull
    public final EditText etNewPwd;
    @NonNull
    public final EditText etOldPwd;
    @NonNull
    public final EditText etSurePwd;
    @NonNull
    public final TextView tvNewPwd;
    @NonNull
    public final TextView tvOldPwd;
    @NonNull
    public final TextView tvSurePwd;
    @NonNull
    public final View viewSpace;
    @NonNull
    public final View viewSpace1;
    @NonNull
    public final View viewSpace2;
    @NonNull
    public final View viewSpace3;
    // variables
    @Nullable
    private PerUserInfoVM mViewModel;
    // listeners
    private InverseBindingListener newPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel.newPwd
            ObservableField<String> viewModelNewPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PerUserInfoVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
            }
            if (viewModelNewPwdJavaLangObjectNull) {
                viewModelNewPwd.set(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same for etOldPwd and viewModel.oldPwd. A stored edit marks 0x2, which refreshes
     * only etOldPwd.
     */
    private InverseBindingListener oldPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOldPwd);
            // localize variables for thread safety
            // viewModel.oldPwd
            ObservableField<String> viewModelOldPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel
            PerUserInfoVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOldPwd = viewModel.oldPwd;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
            }
            if (viewModelOldPwdJavaLangObjectNull) {
                viewModelOldPwd.set(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same for etSurePwd and viewModel.surePwd. A stored edit marks 0x1, which refreshes
     * only etSurePwd.
     */
    private InverseBindingListener surePwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surePwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSurePwd);
            // localize variables for thread safety
            // viewModel.surePwd
            ObservableField<String> viewModelSurePwd = null;
            // viewModel.surePwd != null
            boolean viewModelSurePwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PerUserInfoVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSurePwd = viewModel.surePwd;

                viewModelSurePwdJavaLangObjectNull = (viewModelSurePwd) != (null);
            }
            if (viewModelSurePwdJavaLangObjectNull) {
                viewModelSurePwd.set(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * All bits start set, so hasPendingBindings is true before the first pass. The constructor
     * then narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    public PerUpdatePwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observed fields are registered in executeBindings under local ids 0 = surePwd, 1 =
        // oldPwd and 2 = newPwd.
        super(bindingComponent, root, 3);
        // The 12 is the size of the bindings array, covering slots 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSure = ((RoundButton) bindings[11]);
        this.etNewPwd = ((EditText) bindings[2]);
        this.etNewPwd.setTag(null);
        this.etOldPwd = ((EditText) bindings[1]);
        this.etOldPwd.setTag(null);
        this.etSurePwd = ((EditText) bindings[3]);
        this.etSurePwd.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvNewPwd = ((TextView) bindings[7]);
        this.tvOldPwd = ((TextView) bindings[5]);
        this.tvSurePwd = ((TextView) bindings[9]);
        this.viewSpace = ((View) bindings[4]);
        this.viewSpace1 = ((View) bindings[6]);
        this.viewSpace2 = ((View) bindings[8]);
        this.viewSpace3 = ((View) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The case numbers must match the ids passed to updateRegistration in executeBindings. A
        // mismatch would mark the wrong field dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSurePwd((ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangeOldPwd((ObservableField<String>) variable, fieldId);
            case 2 :
                return onChangeNewPwd((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSurePwd(ObservableField<String> SurePwd, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value and marks 0x1. Any other property
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOldPwd(ObservableField<String> OldPwd, int fieldId) {
        // Marks 0x2 so that only the oldPwd branch runs in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPwd(ObservableField<String> NewPwd, int fieldId) {
        // Marks 0x4 so that only the newPwd branch runs in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the variable id of viewModel. Any other id returns false.
        if (27 == variableId) {
            setViewModel((PerUserInfoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x8, which is part of all three masks below, so every field is reread from the new
     * model and its observer slot is moved over to it.
     */
    public void setViewModel(@Nullable PerUserInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change marked while the views
        // are being updated is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.surePwd
        ObservableField<String> viewModelSurePwd = null;
        // viewModel.surePwd.get()
        String surePwdGet = null;
        // viewModel.oldPwd.get()
        String oldPwdGet = null;
        // viewModel
        PerUserInfoVM viewModel = mViewModel;
        // viewModel.newPwd.get()
        String newPwdGet = null;

        // 0x1f covers all five bits. If any of them is set, at least one of the three field reads
        // below is needed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1 | 0x8 | 0x10. Example: an edit to oldPwd sets only 0x2, so this branch
            // is skipped and etSurePwd keeps its text.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.surePwd
                        if (viewModel != null) {
                            viewModelSurePwd = viewModel.surePwd;
                        }
                        // Points observer slot 0 at the current surePwd, or at nothing when it is
                        // null, so a replaced model's field stops triggering rebinds.
                        updateRegistration(0, viewModelSurePwd);
                        if (viewModelSurePwd != null) {
                            surePwdGet = viewModelSurePwd.get();
                        }
            }
            // 0x1a is 0x2 | 0x8 | 0x10. It is true for an oldPwd change, a model swap or a full
            // refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.oldPwd
                        ObservableField<String> viewModelOldPwd = null;
                        if (viewModel != null) {
                            viewModelOldPwd = viewModel.oldPwd;
                        }
                        // Moves observer slot 1 to the current oldPwd.
                        updateRegistration(1, viewModelOldPwd);
                        if (viewModelOldPwd != null) {
                            oldPwdGet = viewModelOldPwd.get();
                        }
            }
            // 0x1c is 0x4 | 0x8 | 0x10. Example: an edit to etNewPwd sets 0x4, so only this read
            // and the etNewPwd setText run.
            if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.newPwd
                        ObservableField<String> viewModelNewPwd = null;
                        if (viewModel != null) {
                            viewModelNewPwd = viewModel.newPwd;
                        }
                        // Moves observer slot 2 to the current newPwd.
                        updateRegistration(2, viewModelNewPwd);
                        if (viewModelNewPwd != null) {
                            newPwdGet = viewModelNewPwd.get();
                        }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etNewPwd, newPwdGet);
        }
        // 0x10 is set only by invalidateAll, so each watcher is attached once per full refresh and
        // not on field-only passes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSurePwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, surePwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etOldPwd, oldPwdGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etSurePwd, surePwdGet);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than OR-ed, because 0x10 alone is part of all three
            // masks and also triggers the watchers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @NonNull
    public static PerUpdatePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag is rejected before any view is cast.
        if (!"layout/per_update_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerUpdatePwdBinding(bindingComponent, view);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
}

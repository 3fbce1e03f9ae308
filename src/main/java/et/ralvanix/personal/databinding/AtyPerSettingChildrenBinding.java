/*
 * Ties one settings layout to a PerSettingChildrenVM and to the static
 * PerSettingChildrenActivity.isAboutPage flag. The text in etContent syncs both ways with
 * viewModel.fb: executeBindings writes fb's value into the field, and the inverse listener writes
 * user edits back into fb. mDirtyFlags is a bit mask of pending work: 0x1 means fb's value
 * changed, 0x2 means the view model was replaced, and 0x8 means a full refresh. executeBindings
 * takes and clears the mask under the lock, then updates only the views those bits touch.
 * isAboutPage is read only on a full refresh, so a later change to it shows only after
 * invalidateAll.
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
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.edittext.LimitEditText;
import com.jh.widget.mui.round.RoundConstraintLayout;

import et.ralvanix.personal.R;
import et.ralvanix.personal.module.vm.PerSettingChildrenVM;
import et.ralvanix.personal.view.aty.PerSettingChildrenActivity;

@SuppressWarnings("unchecked")
public class AtyPerSettingChildrenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Each layout id here has no binding expression and gets a fixed slot, 5 to 16, in the
        // bindings array. Slots 0 to 4 hold the root and the four views with expressions, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.viewSpace, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(com.ralvanix.et.R.id.tvGn, 9);
        sViewsWithIds.put(R.id.viewSpace1, 10);
        sViewsWithIds.put(R.id.tvBb, 11);
        sViewsWithIds.put(R.id.tvBbh, 12);
        sViewsWithIds.put(R.id.viewSpace2, 13);
        sViewsWithIds.put(R.id.viewSpace3, 14);
        sViewsWithIds.put(R.id.llYjfk, 15);
        sViewsWithIds.put(R.id.tvLimit, 16);
    }
    // views
    @NonNull
    public final LimitEditText etContent;
    @NonNull
    public final Group groupContent;
    @NonNull
    public final Group groupOther;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RoundConstraintLayout llYjfk;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvBb;
    @NonNull
    public final TextView tvBbh;
    @NonNull
    public final TextView tvGn;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;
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
    private PerSettingChildrenVM mViewModel;
    @Nullable
    private PerSettingChildrenActivity mActivity;
    // listeners
    private InverseBindingListener etContentAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fb
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fb
            ObservableField<String> viewModelFb = null;
            // viewModel.fb != null
            boolean viewModelFbJavaLangObjectNull = false;
            // viewModel
            PerSettingChildrenVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFb = viewModel.fb;
                viewModelFbJavaLangObjectNull = (viewModelFb) != (null);
            }
            if (viewModelFbJavaLangObjectNull) {
                viewModelFb.set(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * All bits start set, so hasPendingBindings is true before the first pass. The constructor
     * replaces this value with 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AtyPerSettingChildrenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields. Only fb is observed, under local field id 0.
        super(bindingComponent, root, 1);
        // The 17 is the size of the bindings array, covering slots 0 to 16 of the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etContent = ((LimitEditText) bindings[4]);
        this.etContent.setTag(null);
        this.groupContent = ((Group) bindings[2]);
        this.groupContent.setTag(null);
        this.groupOther = ((Group) bindings[3]);
        this.groupOther.setTag(null);
        this.ivLogo = ((ImageView) bindings[8]);
        this.llYjfk = ((RoundConstraintLayout) bindings[15]);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.toolBar = ((Toolbar) bindings[5]);
        this.tvBb = ((TextView) bindings[11]);
        this.tvBbh = ((TextView) bindings[12]);
        this.tvGn = ((TextView) bindings[9]);
        this.tvLimit = ((TextView) bindings[16]);
        this.tvHint = ((TextView) bindings[1]);
        this.tvHint.setTag(null);
        this.tvTitle = ((TextView) bindings[6]);
        this.viewSpace = ((View) bindings[7]);
        this.viewSpace1 = ((View) bindings[10]);
        this.viewSpace2 = ((View) bindings[13]);
        this.viewSpace3 = ((View) bindings[14]);
        setRootTag(root);
        // Requests a full refresh, so the first pass sets the text, attaches the watcher and
        // applies both visibilities.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local id 0 is the fb registered by updateRegistration(0, ...) in executeBindings. Any
        // other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeFb((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeFb(ObservableField<String> Fb, int fieldId) {
        // Only fieldId 0 counts as a change of fb's value and marks 0x1. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the id of viewModel and 1 is the id of activity. Any other id returns false, so
        // the caller can tell that nothing was set.
        if (40 == variableId) {
            setViewModel((PerSettingChildrenVM) variable);
        } else if (1 == variableId) {
            setActivity((PerSettingChildrenActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2 so the next pass rereads fb from the new model and moves the observer registration
     * over to it.
     */
    public void setViewModel(@Nullable PerSettingChildrenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind.
     */
    public void setActivity(@Nullable PerSettingChildrenActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change marked while the views are
        // being updated then lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.fb.get()
        String fbGet = null;
        // viewModel
        PerSettingChildrenVM viewModel = mViewModel;
        // viewModel.fb
        ObservableField<String> viewModelFb = null;
        // isAboutPage ? View.VISIBLE : View.GONE
        int activityIsAboutPageViewVISIBLEViewGONE = 0;
        // isAboutPage ? View.GONE : View.VISIBLE
        int activityIsAboutPageViewGONEViewVISIBLE = 0;

        // 0xb is 0x1 | 0x2 | 0x8. A new fb value, a replaced model or a full refresh each requires
        // reading fb again.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.fb
                viewModelFb = viewModel.fb;
            }
            // Points observer slot 0 at the current fb, or at nothing when it is null. The
            // previous model's fb then stops triggering rebinds.
            updateRegistration(0, viewModelFb);

            if (viewModelFb != null) {
                // read viewModel.fb.get()
                fbGet = viewModelFb.get();
            }
        }
        // Bit 0x8 is set only by invalidateAll, so isAboutPage is sampled only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            boolean activityIsAboutPage = PerSettingChildrenActivity.isAboutPage;

            if (activityIsAboutPage) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }

            // Example: when isAboutPage is true, groupContent is VISIBLE while groupOther and
            // tvHint are GONE. When it is false, the three visibilities are the reverse.
            activityIsAboutPageViewVISIBLEViewGONE = (activityIsAboutPage) ? (View.VISIBLE) : (View.GONE);
            activityIsAboutPageViewGONEViewVISIBLE = (activityIsAboutPage) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.etContent, fbGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text watcher is attached only on a full refresh. Passes caused only by fb
            // changes do not attach it again.
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentAndroidTextAttrChanged);
            this.groupContent.setVisibility(activityIsAboutPageViewVISIBLEViewGONE);
            this.groupOther.setVisibility(activityIsAboutPageViewGONEViewVISIBLE);
            this.tvHint.setVisibility(activityIsAboutPageViewGONEViewVISIBLE);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than OR-ed, because 0x8 alone already selects every
            // update branch.
            mDirtyFlags = 0x8L;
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
    public static AtyPerSettingChildrenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag is rejected before any view is cast.
        if (!"layout/aty_per_setting_children_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtyPerSettingChildrenBinding(bindingComponent, view);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
}

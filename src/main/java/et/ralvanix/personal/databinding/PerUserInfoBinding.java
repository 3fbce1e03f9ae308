/*
 * Gives typed references to the views of a user-info layout, without variables or binding
 * expressions. The constructor locates each view through a fixed slot map. Each update pass only
 * clears the pending flags. Nothing is ever pushed into the views, so callers fill them directly
 * through the public fields.
 */
package et.ralvanix.personal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import et.ralvanix.personal.R;

@SuppressWarnings("unchecked")
public class PerUserInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Every view except the root is found by its id, in slots 1 to 10. Slot 0 is the root,
        // whose tag the constructor clears.
        sViewsWithIds.put(R.id.viewSpace, 1);
        sViewsWithIds.put(com.ralvanix.et.R.id.tvXgtx, 2);
        sViewsWithIds.put(R.id.viewSpace1, 3);
        sViewsWithIds.put(R.id.ivTx, 4);
        sViewsWithIds.put(R.id.tvSjh, 5);
        sViewsWithIds.put(R.id.tvphoneNumber, 6);
        sViewsWithIds.put(R.id.viewSpace2, 7);
        sViewsWithIds.put(R.id.tvDlmm, 8);
        sViewsWithIds.put(com.ralvanix.et.R.id.tvUpdatePwd, 9);
        sViewsWithIds.put(R.id.viewSpace3, 10);
    }
    // views
    @NonNull
    public final ImageView ivTx;
    @NonNull
    public final TextView tvDlmm;
    @NonNull
    public final TextView tvSjh;
    @NonNull
    public final TextView tvUpdatePwd;
    @NonNull
    public final TextView tvXgtx;
    @NonNull
    public final TextView tvphoneNumber;
    @NonNull
    public final View viewSpace;
    @NonNull
    public final View viewSpace1;
    @NonNull
    public final View viewSpace2;
    @NonNull
    public final View viewSpace3;

    /**
     * All bits start set, so hasPendingBindings reports true until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public PerUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0);
        // The 11 is the size of the bindings array, covering slots 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivTx = ((ImageView) bindings[4]);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvDlmm = ((TextView) bindings[8]);
        this.tvSjh = ((TextView) bindings[5]);
        this.tvUpdatePwd = ((TextView) bindings[9]);
        this.tvXgtx = ((TextView) bindings[2]);
        this.tvphoneNumber = ((TextView) bindings[6]);
        this.viewSpace = ((View) bindings[1]);
        this.viewSpace1 = ((View) bindings[3]);
        this.viewSpace2 = ((View) bindings[7]);
        this.viewSpace3 = ((View) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock. After a pass, hasPendingBindings returns false,
        // and no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, because this layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 only marks a pass as pending. The pass itself changes no view.
            mDirtyFlags = 0x2L;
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
    public static PerUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag is rejected before the constructor
        // casts any views.
        if (!"layout/per_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerUserInfoBinding(bindingComponent, view);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
}

/*
 * Holds the views of the enrolment-waiting layout without binding any data: ivResult, tvStatus and
 * tvError are only exposed for other code to set directly. The rebind cycle still runs, but
 * executeBindings() only clears the flag that invalidateAll() sets.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import et.ralvanix.auction.R;

public class FrgEnrolmentWaitingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every child view here has only an id and takes one of slots 1 to 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivResult, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvError, 3);
    }

    @NonNull
    public final ImageView ivResult;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvStatus;
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces it with 1.
     */
    private long dirtyFlags = -1;

    public FrgEnrolmentWaitingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are reserved, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivResult = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvError = (TextView) bindings[3];
        // tvStatus and tvError keep whatever text other code sets on them, since no pass writes to
        // them.
        this.tvStatus = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FrgEnrolmentWaitingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/frg_enrolment_waiting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgEnrolmentWaitingBinding(component, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only clears the flags, so hasPendingBindings() reports no
        // pending work afterwards.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled, so every id is reported as unhandled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses, and it stays set until executeBindings()
            // runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}

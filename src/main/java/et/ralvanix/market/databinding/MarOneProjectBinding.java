/*
 * Wraps a project layout whose body is an included scroll layout, and hands the binding work to
 * that include's binding. The static IncludedLayouts tells mapBindings to create the binding for
 * mar_one_project_scroll and place it in slot 2, and the constructor attaches it with
 * setContainedBinding. A change reported by the child as field 0 sets bit 0x1. invalidateAll,
 * hasPendingBindings and executeBindings each reach into the child, so the two are refreshed and
 * checked together.
 */
package et.ralvanix.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import et.ralvanix.market.R;
import et.ralvanix.market.module.bean.CqMarketMore;
import et.ralvanix.market.module.vm.MarProjectVM;

/**
 * Holds mar_one_project_scroll, included at slot 2 under the scroll view at slot 1. It binds
 * nothing itself and passes binding passes and invalidations down to that binding.
 */
public class MarOneProjectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    public final MarOneProjectScrollBinding scrollBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private MarProjectVM projectVM;
    @Nullable
    private CqMarketMore marketMore;
    private long dirtyFlags = -1L;

    static {
        // Three slots: root 0, scroll view 1 and the include 2, which sits under slot 1.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[]{"mar_one_project_scroll"}, new int[]{2}, new int[]{R.layout.mar_one_project_scroll});
        viewsWithIds = null;
    }

    public MarOneProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The included binding is the single observed local field, id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must be assigned before invalidateAll runs at the end of the constructor, because
        // invalidateAll calls straight into scrollBinding.
        this.scrollBinding = (MarOneProjectScrollBinding) bindings[2];
        // Links the child to this binding as its container.
        setContainedBinding(this.scrollBinding);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MarOneProjectBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_one_project_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MarOneProjectBinding(bindingComponent, root);
    }

    private boolean onChangeScrollBinding(MarOneProjectScrollBinding scrollBinding, int fieldId) {
        // Field id 0 means the whole child object changed. Any other id returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stored only. No expression reads it, so setting it causes no rebind.
     */
    public void setMarketMore(@Nullable CqMarketMore marketMore) {
        // The scroll rows are filled from the child's own marketMore, which this assignment does
        // not touch, so callers set the bean on scrollBinding.
        this.marketMore = marketMore;
    }

    /**
     * Stored only, like marketMore.
     */
    public void setProjectVM(@Nullable MarProjectVM projectVM) {
        this.projectVM = projectVM;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 22:
                setMarketMore((CqMarketMore) variable);
                return true;
            case 24:
                setProjectVM((MarProjectVM) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScrollBinding((MarOneProjectScrollBinding) obj, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only this binding's bits are cleared here; executeBindingsOn then runs the child's
            // own pass, which clears the child's bits.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.scrollBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is this binding's full-refresh bit; the child gets its own full refresh on the
            // next line.
            dirtyFlags = 0x8L;
        }
        scrollBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child keeps its own lock and bits; pending work in
        // either one counts.
        return scrollBinding.hasPendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): scrollBinding
        flag 1 (0x2L): projectVM
        flag 2 (0x4L): marketMore
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Wraps a layout whose scroll view holds an included scroll-content layout, and hands all binding
 * work to that child binding. The constructor links the child with setContainedBinding, and
 * invalidateAll refreshes both bindings. executeBindings runs only the child, and
 * hasPendingBindings also reports the child's pending work. The market and view-model setters only
 * store their values.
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

public class MarFiveProjectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    @Nullable
    public final MarFiveProjectScrollBinding scrollBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    private MarProjectVM viewModel;
    @Nullable
    private CqMarketMore marketMore;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Uses three slots: the root at 0, the scroll view at 1 and the included binding at 2;
        // setIncludes says the view in slot 1 holds mar_five_project_scroll, bound into slot 2.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[]{"mar_five_project_scroll"}, new int[]{2}, new int[]{R.layout.mar_five_project_scroll});
        // No views are found by id alone; every view comes from a binding tag or the include.
        sparseIntArray = null;
    }

    public MarFiveProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed field: the included binding, at local field id 0, which
        // onFieldChange routes to onChangeScrollBinding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollBinding = (MarFiveProjectScrollBinding) bindings[2];
        // Makes the child route its rebind requests through this binding, so both are bound in the
        // same pass.
        setContainedBinding(this.scrollBinding);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MarFiveProjectBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_five_project_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MarFiveProjectBinding(bindingComponent, root);
    }

    /**
     * A change with field id 0 sets bit 0x1 and returns true so that a rebind follows; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeScrollBinding(MarFiveProjectScrollBinding mar_five_project_scroll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 stores the market data and id 40 the view model; neither marks the binding dirty,
        // and any other id returns false.
        if (22 == variableId) {
            setMarketMore((CqMarketMore) variable);
        } else if (40 == variableId) {
            setViewModel((MarProjectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMarketMore(@Nullable CqMarketMore marketMore) {
        this.marketMore = marketMore;
    }

    public void setViewModel(@Nullable MarProjectVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
        switch (localFieldId) {
            case 0:
                return onChangeScrollBinding((MarFiveProjectScrollBinding) obj, branch);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This binding's own flags are only cleared; the child's own dirty flags decide what it
        // rewrites.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.scrollBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x8, dropping any pending bit, then invalidates the child so both
                // bindings refresh fully.
                dirtyFlags = 0x8L;
        }
        scrollBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either this binding or the included one still has unbound changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (scrollBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}

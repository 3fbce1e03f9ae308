/*
 * Wraps a layout whose scroll view holds an included scroll-content layout, and lets that child
 * binding do all view updates. setContainedBinding links the child in the constructor, and
 * invalidateAll refreshes both bindings. executeBindings clears this binding's flags and then runs
 * the child. hasPendingBindings checks both levels, while the market and view-model setters only
 * keep their values.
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

public class MarFourProjectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    @Nullable
    public final MarFourProjectScrollBinding scrollBinding;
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
        // Uses three slots: the root at 0, the scroll view at 1 and the child at 2; the include
        // puts mar_four_project_scroll inside the slot 1 view and binds it into slot 2.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[]{"mar_four_project_scroll"}, new int[]{2}, new int[]{R.layout.mar_four_project_scroll});
        // Nothing is looked up by id alone, only through binding tags and the include.
        sparseIntArray = null;
    }

    public MarFourProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the included binding at local field id 0, whose changes reach
        // onChangeScrollBinding through onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollBinding = (MarFourProjectScrollBinding) bindings[2];
        // Routes the child's rebind requests through this binding so that both bind together.
        setContainedBinding(this.scrollBinding);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MarFourProjectBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_four_project_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MarFourProjectBinding(bindingComponent, root);
    }

    /**
     * Only field id 0 counts: it sets bit 0x1 and returns true to ask for a rebind, and every
     * other field id returns false.
     */
    private boolean onChangeScrollBinding(MarFourProjectScrollBinding mar_four_project_scroll, int fieldId) {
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
        // Id 22 keeps the market data and id 40 the view model without scheduling a pass; any
        // other id returns false.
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
                return onChangeScrollBinding((MarFourProjectScrollBinding) obj, branch);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing here leaves the child's own flags to decide what the delegated pass
            // rewrites.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.scrollBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with 0x8 and invalidates the child, so the next pass
                // rebinds both levels.
                dirtyFlags = 0x8L;
        }
        scrollBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work at either this level or in the included binding counts.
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

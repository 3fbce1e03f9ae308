/*
 * Binds a screen whose body is an included list layout (MarRecyclerviewWhiteEmptyBinding) to a
 * MarCollectDemandVM. The view model is stored but triggers no rebind. This binding's work is
 * mostly delegation: invalidation, pending-binding checks and executeBindings are all forwarded to
 * the included list binding. A change reported by the child on field 0 marks dirty bit 0x1.
 */
package et.ralvanix.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import et.ralvanix.market.R;
import et.ralvanix.market.module.vm.MarCollectDemandVM;

public class MarCollectDBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final MarRecyclerviewWhiteEmptyBinding listBinding;
    @Nullable
    private MarCollectDemandVM viewModel;

    public MarCollectDBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers one observed local field, id 0, which onFieldChange maps to the included list
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.listBinding = (MarRecyclerviewWhiteEmptyBinding) bindings[1];
        // Registers the include as a child, so it is rebound together with this binding.
        setContainedBinding(this.listBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listBinding must already be assigned here because invalidateAll forwards to it.
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // Root slot 0 includes mar_recyclerview_white_empty, whose binding lands in bindings slot
        // 1.
        includedLayouts.setIncludes(0, new String[] {"mar_recyclerview_white_empty"}, new int[] {1}, new int[] {R.layout.mar_recyclerview_white_empty});
        viewsWithIds = null;
    }

    @NonNull
    public static MarCollectDBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_collect_d_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarCollectDBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a bit, under this's lock, beyond the two listed in the flag mapping, then
            // invalidates the child before scheduling a rebind.
            dirtyFlags = 0x4L;
        }
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while the included list has unexecuted bindings, even if this
        // binding's own flags are clear.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((MarCollectDemandVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model only; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable MarCollectDemandVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListBindingChanged((MarRecyclerviewWhiteEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onListBindingChanged(MarRecyclerviewWhiteEmptyBinding ListBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A child change on field 0 sets bit 0x1; returning true reports that the
                        // change was handled.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flags are cleared first and the include is then rebound; there are no views of this
        // binding's own to update.
        executeBindingsOn(listBinding);
    }
    /**
     * Starts all-ones, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBinding
        flag 1 (0x2L): viewModel
    flag mapping end*/
}

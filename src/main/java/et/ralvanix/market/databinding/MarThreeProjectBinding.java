/*
 * Binds a layout whose root LinearLayout holds a NestedScrollView, with a second layout included
 * inside it and bound through its own child binding. The constructor maps the views, registers
 * that child and marks everything dirty. executeBindings clears this object's flags and hands the
 * pass to the child, and work pending in either one counts as pending.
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

public class MarThreeProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray includedIds;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final MarThreeProjectScrollBinding scrollBinding;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private MarProjectVM projectVm;
    @Nullable
    private CqMarketMore marketMore;

    static {
        // Three binding slots are reserved: the include sits inside slot 1, the scroll view, and
        // its binding is stored in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(1,
                new String[]{"mar_three_project_scroll"},
                new int[]{2},
                new int[]{R.layout.mar_three_project_scroll});
        includedIds = null;
    }
    /**
     * Starts with every bit set. The constructor then narrows it to 0x8 through invalidateAll().
     */
    private long dirtyFlags = -1L;

    public MarThreeProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, includedIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapBindings has located the view, its binding tag is no longer needed, so it is
        // cleared.
        this.rootLayout.setTag(null);
        // This must be assigned before the constructor's final invalidateAll call, which calls
        // scrollBinding.invalidateAll() and would throw a NullPointerException on a null field.
        this.scrollBinding = (MarThreeProjectScrollBinding) bindings[2];
        // Makes the child route its rebind requests through this binding.
        setContainedBinding(scrollBinding);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        // invalidate flags
        invalidateAll();
    }

    @NonNull
    public static MarThreeProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // check that the view carries the tag generated for this layout
        if (!"layout/mar_three_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarThreeProjectBinding(bindingComponent, view);
    }

    /**
     * Only child field id 0 counts: it sets bit 0x1 and returns true, which makes the framework
     * request a rebind. Any other id is ignored.
     */
    private boolean onScrollBindingChanged(MarThreeProjectScrollBinding scrollBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id this layout does not declare, so a caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        if (22 == variableId) {
            setMarketMore((CqMarketMore) variable);
        } else if (24 == variableId) {
            setProjectVm((MarProjectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested.
     */
    public void setMarketMore(@Nullable CqMarketMore marketMore) {
        this.marketMore = marketMore;
    }

    public void setProjectVm(@Nullable MarProjectVM projectVm) {
        this.projectVm = projectVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onScrollBindingChanged((MarThreeProjectScrollBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a bit set by another thread after this
        // point stays for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Hands the pass to the included binding, which applies its own changes.
        executeBindingsOn(this.scrollBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full invalidation, distinct from the 0x1 child-change bit.
            this.dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so both layouts rebind together.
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
        if (scrollBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}

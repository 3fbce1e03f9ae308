/*
 * Binds a list page whose root LinearLayout includes the recyclerview_white_empty layout and
 * exposes that child as recyclerWhiteEmpty. The two bindings are kept in step: invalidateAll()
 * invalidates both, executeBindings() runs the child's pass after clearing its own flags, and
 * hasPendingBindings() reports pending work in either.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.vm.PropertyVM;

public class SimpleListTemplateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Index 0 is the root view, and the included layout's binding takes slot 1 of the mapped
        // array. The 2 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"recyclerview_white_empty"},
                new int[]{1},
                new int[]{R.layout.recyclerview_white_empty});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is mapped by id alone; both slots come from the root and the include.
        sViewsWithIds = null;
    }

    @Nullable
    public final RecyclerviewWhiteEmptyBinding recyclerWhiteEmpty;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private PropertyVM vm;
    private long dirtyFlags = -1;

    public SimpleListTemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field, id 0, is reserved, and onFieldChange() routes it to onChangeEmpty().
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerWhiteEmpty = (RecyclerviewWhiteEmptyBinding) bindings[1];
        // Links the child to this binding, so the child's rebind requests are passed up to this
        // one.
        setContainedBinding(this.recyclerWhiteEmpty);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SimpleListTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/simple_list_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleListTemplateBinding(component, view);
    }

    /**
     * Only change id 0 sets bit 1 and returns true; other ids are ignored.
     */
    private boolean onChangeEmpty(RecyclerviewWhiteEmptyBinding recyclerviewWhiteEmptyBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the only variable handled; other ids return false.
        if (17 == variableId) {
            setVm((PropertyVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model. It sets no flag and executeBindings() does not read it.
     */
    public void setVm(@Nullable PropertyVM vm) {
        this.vm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeEmpty((RecyclerviewWhiteEmptyBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // run the included layout's pending bindings
        executeBindingsOn(this.recyclerWhiteEmpty);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind. The child is invalidated as well, so its views are
            // rewritten in the same pass.
            dirtyFlags = 4;
        }
        this.recyclerWhiteEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock, and the child is asked
            // afterwards, outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerWhiteEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}

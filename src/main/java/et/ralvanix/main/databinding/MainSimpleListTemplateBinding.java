/*
 * Wraps a LinearLayout root that includes the main_recyclerview_with_empty layout and exposes it
 * as listBinding. The child is registered as this binding's one observed local field, so a change
 * the child reports marks the parent dirty. invalidateAll, hasPendingBindings and executeBindings
 * all pass through to the child. It has no variables of its own, so setVariable accepts no id.
 */
package et.ralvanix.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.et.R;

public class MainSimpleListTemplateBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits under the root (index 0), and its binding is stored in slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"main_recyclerview_with_empty"},
            new int[] {1},
            new int[] {R.layout.main_recyclerview_with_empty});
        sViewsWithIds = null;
    }

    @Nullable
    public final et.ralvanix.main.databinding.MainRecyclerviewWithEmptyBinding listBinding;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout container;
    private long mDirtyFlags = -1;

    public MainSimpleListTemplateBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        // The final 1 reserves one observed local field, id 0, which onFieldChange switches on.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.listBinding = (et.ralvanix.main.databinding.MainRecyclerviewWithEmptyBinding) bindings[1];
        // Registers the child as local field 0, the id onFieldChange routes to
        // onChangeListBinding.
        setContainedBinding(this.listBinding);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child is, even when its own flags are zero.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full pass and 0x1 a change in the child. The child is invalidated as
            // well, so both sides rebind.
            mDirtyFlags = 0x2L;
        }
        listBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListBinding((et.ralvanix.main.databinding.MainRecyclerviewWithEmptyBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true so a rebind is scheduled; any other field id from the child
     * returns false and is ignored.
     */
    private boolean onChangeListBinding(et.ralvanix.main.databinding.MainRecyclerviewWithEmptyBinding ListBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but not tested; each pass runs the child's pending bindings.
        executeBindingsOn(listBinding);
    }
    @NonNull
    public static MainSimpleListTemplateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/main_simple_list_template_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new MainSimpleListTemplateBinding(bindingComponent, view);
    }
}

/*
 * Binds the main-screen layout, which declares no variables. The constructor maps the root
 * LinearLayout, plus the NoScrollViewPager and BottomNavigationBar found through the id table,
 * into fields for the caller to drive. bind checks the root's layout tag before constructing. The
 * only runtime state is dirtyFlags, read and written under the instance lock: invalidateAll sets
 * it and asks for a rebind, and executeBindings just clears it, since no view receives a bound
 * value.
 */
package et.ralvanix.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.main.R;

/**
 * Main screen: the page ViewPager above the bottom navigation bar, both found by id. The layout
 * declares no variables.
 */
public class AtyMainBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the indexes read from bindings in the constructor; swapping
        // them would cast the wrong view.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.navigationBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.jh.widget.viewpager.NoScrollViewPager viewPager;
    @NonNull
    public final com.ashokvarma.bottomnavigation.BottomNavigationBar navigationBar;
    // runtime
    // 0x1: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public AtyMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root, 1 and 2 found through sViewsWithIds.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root carried a data-binding tag only so mapBindings could find it; clearing it frees
        // getTag for other use.
        this.rootLayout.setTag(null);
        this.viewPager = (com.jh.widget.viewpager.NoScrollViewPager) bindings[1];
        this.navigationBar = (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[2];
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static AtyMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from aty_main holds this tag, so a view from another layout fails
        // here rather than at a cast in the constructor.
        if (!"layout/aty_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtyMainBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so the all-ones start value becomes the single rebind-all
            // bit, and hasPendingBindings stays true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

/*
 * Gives typed access to a pull-to-refresh list layout: a SwipeToLoadLayout holding a header, a
 * footer, a RecyclerView and a SimpleEmptyView, under a ConstraintLayout root. It declares no
 * variables, so setVariable rejects every id and executeBindings only clears its dirty flags.
 * MainSimpleListTemplateBinding includes this layout and forwards invalidation, pending checks and
 * execution to it.
 */
package et.ralvanix.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.main.R;

public class MainRecyclerviewWithEmptyBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 2 to 5. Slots 0 and 1, the root and the SwipeToLoadLayout,
        // are not in this table, and the constructor clears their tags after reading them.
        sViewsWithIds.put(R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(R.id.swipe_target, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }

    @android.support.annotation.NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout container;
    private long mDirtyFlags = -1;
    /**
     * Marked nullable, unlike the other views, so callers check the header and footer for null
     * before use.
     */
    @Nullable
    public final android.view.View swipeLoadMoreFooter;
    @Nullable
    public final android.view.View swipeRefreshHeader;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;

    public MainRecyclerviewWithEmptyBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        super(bindingComponent, view, 0);
        // Six slots, so the highest index, 5 for emptyView, fits.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.emptyView = (com.jh.widget.SimpleEmptyView) bindings[5];
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.swipeLoadMoreFooter = (android.view.View) bindings[3];
        this.swipeRefreshHeader = (android.view.View) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        // The SwipeToLoadLayout comes from slot 1, which has no id entry above, and its tag is
        // cleared like the root's.
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        setRootTag(view);
        // Leaves a pass pending at construction; an including binding also calls invalidateAll on
        // this one from its own invalidateAll.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There are no variables or expressions, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MainRecyclerviewWithEmptyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/main_recyclerview_with_empty_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new MainRecyclerviewWithEmptyBinding(bindingComponent, view);
    }
}

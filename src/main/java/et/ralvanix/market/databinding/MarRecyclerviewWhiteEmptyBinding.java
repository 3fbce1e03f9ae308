/*
 * Gives typed access to a list screen: a SwipeToLoadLayout holding a header, a footer and a
 * RecyclerView, with an empty view beside it. No data is bound. The constructor maps six slots,
 * keeps the views and ends with invalidateAll, whose only effect is a pass that clears the dirty
 * bit. bind accepts only a view tagged as the root of mar_recyclerview_white_empty.
 */
package et.ralvanix.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;

import et.ralvanix.market.R;

/**
 * The white list layout of the market module: a refresh/load-more wrapper around a list, plus an
 * empty view. Same shape as the auction module's recyclerview_white_empty. No variables.
 */
public class MarRecyclerviewWhiteEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // All views but the root are found by id. swipeToLoadLayout is also the id the refresh
        // base screens look up.
        viewsWithIds.put(R.id.swipeToLoadLayout, 1);
        viewsWithIds.put(R.id.swipe_refresh_header, 2);
        viewsWithIds.put(R.id.swipe_load_more_footer, 3);
        viewsWithIds.put(R.id.swipe_target, 4);
        viewsWithIds.put(R.id.emptyView, 5);
    }

    @NonNull
    private final ConstraintLayout container;
    @NonNull
    public final SwipeToLoadLayout swipeLayout;
    /**
     * Typed as a plain View, so callers that need the header's own API must cast it.
     */
    @Nullable
    public final View refreshHeader;
    /**
     * Typed as a plain View, like the header.
     */
    @Nullable
    public final View loadMoreFooter;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The same list as recyclerView; the list screens built on mar_collect_d reach it by this name.
     */
    @NonNull
    public final RecyclerView rootLayout;
    @NonNull
    public final SimpleEmptyView emptyView;
    private long dirtyFlags = -1L;

    public MarRecyclerviewWhiteEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: the container at 0 plus the five ids put in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the five views found by id keep whatever tags they
        // carry.
        this.container.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[1];
        this.refreshHeader = (View) bindings[2];
        this.loadMoreFooter = (View) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        // rootLayout is the list, not the root view. The actual root is container, which is
        // private.
        this.rootLayout = this.recyclerView;
        this.emptyView = (SimpleEmptyView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MarRecyclerviewWhiteEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_recyclerview_white_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarRecyclerviewWhiteEmptyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the single full-refresh bit, since there are no variables that would need
            // others.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so a generic caller setting a variable here gets false
        // back.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

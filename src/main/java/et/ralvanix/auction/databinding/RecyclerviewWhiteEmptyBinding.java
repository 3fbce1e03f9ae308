/*
 * Holds the views of a pull-to-refresh list layout: a SwipeToLoadLayout, a refresh header, a
 * load-more footer, the RecyclerView and an empty view. No variables are bound, so
 * executeBindings() only clears the single flag. Other code drives the list, its adapter and the
 * empty state through the exposed fields. SimpleListTemplateBinding includes this layout and runs
 * its passes from its own.
 */
package et.ralvanix.auction.databinding;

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

import et.ralvanix.auction.R;

public class RecyclerviewWhiteEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header, footer, RecyclerView and empty view have only ids and take slots 2 to 5.
        // Slot 0 is the root and slot 1 is the swipe layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(R.id.swipe_target, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }

    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    public final View loadMoreFooter;
    @Nullable
    public final View refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeToLoadLayout swipeLayout;
    private long dirtyFlags = -1;

    public RecyclerviewWhiteEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are reserved, so onFieldChange() always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyView = (SimpleEmptyView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadMoreFooter = (View) bindings[3];
        this.refreshHeader = (View) bindings[2];
        this.recyclerView = (RecyclerView) bindings[4];
        this.swipeLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RecyclerviewWhiteEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/recyclerview_white_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerviewWhiteEmptyBinding(component, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as unhandled.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bit 1 is the only flag, and it stays set until executeBindings() runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}

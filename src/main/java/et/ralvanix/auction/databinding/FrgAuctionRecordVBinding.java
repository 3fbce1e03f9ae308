/*
 * Holds references to the views of a pull-to-refresh list screen: a SwipeToLoadLayout with a
 * refresh header, a load-more footer and a RecyclerView, plus a SimpleEmptyView, all under a
 * FrameLayout root. The class takes no variables and has no expressions, so callers work with the
 * public fields directly. A binding pass only clears the dirty flags.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;

import et.ralvanix.auction.R;

public class FrgAuctionRecordVBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeToLoadLayout swipeLayout;
    private long dirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public final View footerView;
    @Nullable
    public final View headerView;

    static {
        // Slots 2 to 5 are found by id. swipe_target fills slot 4, which becomes recyclerView; the
        // swipe layout at slot 1 and the root at 0 are found by binding tags.
        viewIds.put(R.id.swipe_refresh_header, 2);
        viewIds.put(R.id.swipe_load_more_footer, 3);
        viewIds.put(R.id.swipe_target, 4);
        viewIds.put(R.id.emptyView, 5);
    }

    public FrgAuctionRecordVBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, one for each view held below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.emptyView = (SimpleEmptyView) bindings[5];
        // The header and footer are typed only as View and marked @Nullable.
        this.footerView = (View) bindings[3];
        this.headerView = (View) bindings[2];
        this.recyclerView = (RecyclerView) bindings[4];
        this.swipeLayout = (SwipeToLoadLayout) bindings[1];
        // Only the two tag-found views have their binding tags cleared; the id-found views are not
        // touched here.
        this.swipeLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctionRecordVBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/frg_auction_record_v_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FrgAuctionRecordVBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags is the whole pass, and it makes hasPendingBindings return false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted, so this returns false for every id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single full-rebind bit and asks for a pass.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

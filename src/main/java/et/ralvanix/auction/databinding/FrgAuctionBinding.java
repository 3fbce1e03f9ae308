/*
 * Holds direct references to a screen made of two buttons, a query icon, a spacer and a view
 * pager, with no bound variables: setVariable rejects every id and executeBindings only clears the
 * dirty flags. That pass still matters, because hasPendingBindings turns false only after the
 * first rebind that invalidateAll schedules.
 */
package et.ralvanix.auction.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.auction.R;

public class FrgAuctionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only the root carries a binding tag; every other view is found by id and stored at the
        // slot given here, so queryIcon, for example, comes from ivQuery at slot 4.
        viewIdMap.put(R.id.viewSpace, 1);
        viewIdMap.put(R.id.btnLeft, 2);
        viewIdMap.put(com.ralvanix.et.R.id.btnRight, 3);
        viewIdMap.put(R.id.ivQuery, 4);
        viewIdMap.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnLeft;
    @NonNull
    public final android.widget.Button btnRight;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView queryIcon;
    @NonNull
    public final com.jh.widget.viewpager.NoScrollViewPager viewPager;
    @NonNull
    public final android.view.View viewSpace;

    public FrgAuctionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the tagged root at 0 and the five id-mapped views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.btnLeft = (android.widget.Button) bindings[2];
        this.btnRight = (android.widget.Button) bindings[3];
        this.queryIcon = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared; the other views were found by id and are left
        // untouched.
        this.rootLayout.setTag(null);
        this.viewPager = (com.jh.widget.viewpager.NoScrollViewPager) bindings[5];
        this.viewSpace = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is reported as not set.
        return false;
    }

    @NonNull
    public static FrgAuctionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/frg_auction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgAuctionBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh, and nothing else in this class
                // sets flags after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, since there are no values to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

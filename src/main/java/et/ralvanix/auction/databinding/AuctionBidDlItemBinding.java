/*
 * Binds one swipeable property list row to a PropertyInfo item and a click listener.
 * setPropertyInfo and setOnClickListener set separate dirty bits and request a rebind.
 * executeBindings fills the logo, texts and formatted price when the item bit or a full
 * invalidation is pending. It sets the click listener on the inner layoutRoot when the listener
 * bit or a full invalidation is pending. No observable fields are registered, so changes made
 * inside the same PropertyInfo object appear only after setPropertyInfo is called again or the
 * binding is invalidated.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.tool.DataTool;
import com.jh.widget.mui.round.RoundTextView;
import com.jh.widget.recycler.swipe.SwipeItemLayout;
import com.ralvanix.common.helper.GlideHelper;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.PropertyInfo;

import java.math.BigDecimal;

public class AuctionBidDlItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views fill slots 8 to 11. Slots 0 to 7 are the tagged views, with the
     * SwipeItemLayout root at 0 and layoutRoot at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rightMenu_del, 8);
        sViewsWithIds.put(R.id.tvFlag, 9);
        sViewsWithIds.put(R.id.tvUnit, 10);
        sViewsWithIds.put(R.id.textView11, 11);
    }

    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final RoundTextView tvCqType;
    @NonNull
    public final RoundTextView tvFlag;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPublishTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final SwipeItemLayout swipeLayout;



    /**
     * Inner ConstraintLayout from slot 1; the click listener is attached here, not to the
     * SwipeItemLayout root.
     */
    @NonNull
    private final ConstraintLayout layoutRoot;
    /**
     * Held as given and read field by field in executeBindings; also returned by getPropertyInfo.
     */
    @Nullable
    private PropertyInfo propertyInfo;
    @Nullable
    private View.OnClickListener onClickListener;
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1;


    /**
     * The 0 passed to super means there are no observable slots, so onFieldChange has no cases.
     * The 12-slot array from mapBindings is cast by position, so the slot numbers here must match
     * the layout's tags and sViewsWithIds.
     */
    public AuctionBidDlItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivLogo = (ImageView) bindings[2];
        this.ivLogo.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.tvDelete = (TextView) bindings[8];
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.tvArea = (TextView) bindings[4];
        this.tvArea.setTag(null);
        this.tvCqType = (RoundTextView) bindings[5];
        this.tvCqType.setTag(null);
        this.tvFlag = (RoundTextView) bindings[9];
        this.tvLabel = (TextView) bindings[11];
        this.tvPrice = (TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvPublishTime = (TextView) bindings[6];
        this.tvPublishTime.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvUnit = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Throws RuntimeException for any root whose tag is not this layout's tag string.
     */
    @NonNull
    public static AuctionBidDlItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/auction_bid_dl_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuctionBidDlItemBinding(bindingComponent, view);
    }

    /**
     * Id 16 sets the click listener and id 30 the item, matching the ids their setters notify; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (30 == variableId) {
            setPropertyInfo((PropertyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 falls only inside the 0x5 mask, so the next pass re-attaches the listener without
     * reloading the image or texts.
     */
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls only inside the 0x6 mask, so the next pass refreshes the image and texts and
     * leaves the click listener alone.
     */
    public void setPropertyInfo(@Nullable PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Always returns false: with no registered observables, there is no local field id to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Bits are 0x1 for the listener, 0x2 for the item and 0x4 for a full invalidation. For
     * example, after invalidateAll the flags are 0x4; since 0x4 & 0x6 and 0x4 & 0x5 are both
     * non-zero, one pass binds everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String propertyInfoPublishTime = null;
        java.lang.String propertyInfoLogo = null;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        java.lang.String propertyInfoCqType = null;
        java.lang.String propertyInfoAreaStreet = null;
        BigDecimal propertyInfoPrice = null;
        et.ralvanix.auction.module.bean.PropertyInfo propertyInfo = this.propertyInfo;
        java.lang.String propertyInfoTitle = null;
        java.lang.String tvPricePriceToMoneyString = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item every value stays null, and those nulls are still passed to the
            // views below, so a reused row's texts are replaced rather than kept.
            if (propertyInfo != null) {
                // read propertyInfo.publishTime
                propertyInfoPublishTime = propertyInfo.getPublishTime();
                // read propertyInfo.logo
                propertyInfoLogo = propertyInfo.getLogo();
                // read propertyInfo.cqType
                propertyInfoCqType = propertyInfo.getCqType();
                // read propertyInfo.areaStreet
                propertyInfoAreaStreet = propertyInfo.getAreaStreet();
                // read propertyInfo.price
                propertyInfoPrice = propertyInfo.getPrice();
                // read propertyInfo.title
                propertyInfoTitle = propertyInfo.getTitle();
            }


            // The price is formatted once per pass through DataTool.toMoneyString, which receives
            // null when the item is null.
            tvPricePriceToMoneyString = DataTool.toMoneyString(propertyInfoPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            GlideHelper.loadRectImage(this.ivLogo, propertyInfoLogo);
            TextViewBindingAdapter.setText(this.tvArea, propertyInfoAreaStreet);
            TextViewBindingAdapter.setText(this.tvCqType, propertyInfoCqType);
            TextViewBindingAdapter.setText(this.tvPrice, tvPricePriceToMoneyString);
            TextViewBindingAdapter.setText(this.tvPublishTime, propertyInfoPublishTime);
            TextViewBindingAdapter.setText(this.tvTitle, propertyInfoTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener here replaces any earlier listener with null.
            this.layoutRoot.setOnClickListener(onClickListener);
        }
    }

    /**
     * Returns the item last passed to setPropertyInfo, or null if none was set.
     */
    @Nullable
    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    /**
     * Assigns 0x4, which both the 0x6 and 0x5 masks include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

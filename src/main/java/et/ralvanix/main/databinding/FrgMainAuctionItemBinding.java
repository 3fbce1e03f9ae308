/*
 * Binds one auction card: a CardView whose title, project number and formatted latest price come
 * from a HomeAuctionInfo, with a click listener set on the whole card. Each setter records its
 * variable and a dirty bit, then requests a rebind. executeBindings() takes and clears the bits
 * and updates only the views whose mask intersects them. The tv, space and time views are exposed
 * through the id table but are never written here.
 */
package et.ralvanix.main.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.main.R;

public class FrgMainAuctionItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views are found by id rather than by binding tag and fill slots 4, 5 and 6,
        // after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.viewSpace, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView rootCard;
    @NonNull
    public final android.widget.TextView tvView;
    @NonNull
    public final android.widget.TextView projectNumberView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.view.View spaceView;
    // variables
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @Nullable
    private et.ralvanix.main.module.bean.HomeAuctionInfo auctionInfo;
    // runtime
    // 0x1: clickListener, 0x2: auctionInfo, 0x4: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public FrgMainAuctionItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are needed: 0 for the card, 1 for the title, 2 for the project number, 3 for
        // the price and 4 to 6 for the id-mapped views.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvView = (android.widget.TextView) bindings[4];
        this.projectNumberView = (android.widget.TextView) bindings[2];
        this.projectNumberView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.spaceView = (android.view.View) bindings[5];
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static FrgMainAuctionItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/frg_main_auction_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainAuctionItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 selects the listener and id 15 the auction info, the same pair the search item
        // uses. Any other id returns false.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (15 == variableId) {
            setAuctionInfo((et.ralvanix.main.module.bean.HomeAuctionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setAuctionInfo(@Nullable et.ralvanix.main.module.bean.HomeAuctionInfo auctionInfo) {
        this.auctionInfo = auctionInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.math.BigDecimal auctionInfoLatestPrice = null;
        android.text.SpannableStringBuilder dataToolFormatPriceAuctionInfoLatestPrice = null;
        et.ralvanix.main.module.bean.HomeAuctionInfo auctionInfo = this.auctionInfo;
        java.lang.String auctionInfoTitle = null;
        java.lang.String auctionInfoProjectNumber = null;

        // The price is formatted inside this block, so it is recomputed only when the info bit or
        // the rebind-all bit is set; a listener change alone (0x1) skips it. DataTool.formatPrice
        // runs even when the latest price is null, so its own handling of null decides what the
        // price view shows.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null auctionInfo the three reads are skipped and their locals stay null,
                // so the texts are cleared rather than kept.
                if (auctionInfo != null) {
                    // read auctionInfo.latestPrice
                    auctionInfoLatestPrice = auctionInfo.getLatestPrice();
                    // read auctionInfo.title
                    auctionInfoTitle = auctionInfo.getTitle();
                    // read auctionInfo.projectNumber
                    auctionInfoProjectNumber = auctionInfo.getProjectNumber();
                }


                // read DataTool.formatPrice(auctionInfo.latestPrice, 0.5F)
                dataToolFormatPriceAuctionInfoLatestPrice = com.jh.tool.DataTool.formatPrice(auctionInfoLatestPrice, 0.5F);
        }
        // Example: after only setClickListener the flags are 0x1. Since 0x1 & 0x5 is nonzero, the
        // card gets the listener, and since 0x1 & 0x6 is zero, the three texts are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootCard.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.projectNumberView, auctionInfoProjectNumber);
            TextViewBindingAdapter.setText(this.titleView, auctionInfoTitle);
            // The price text is a SpannableStringBuilder, so any spans it carries are passed on to
            // the TextView.
            TextViewBindingAdapter.setText(this.priceView, dataToolFormatPriceAuctionInfoLatestPrice);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks tested by executeBindings(), so the next pass reapplies the
            // listener and all three texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

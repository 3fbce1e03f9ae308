/*
 * Renders one auction record row. The isLx flag decides whether the status view is shown and which
 * color the price text uses, and an AuctionRecordInfo supplies the time, telephone and price text.
 * The setters, or setVariable with ids 13 and 15, store a value, set their dirty bit and ask for a
 * rebind. executeBindings rewrites only the views tied to those bits; the full-rebind bit from
 * invalidateAll is included in both masks.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.tool.DataTool;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionRecordInfo;

import java.math.BigDecimal;

public class FrgAuctionRecordItemVBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    public final TextView priceView;
    @Nullable
    private AuctionRecordInfo recordInfo;
    @Nullable
    private Boolean isLx;
    // bit 0: isLx, bit 1: recordInfo, bit 2: full rebind
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView telephoneView;
    @NonNull
    public final TextView statusView;

    public FrgAuctionRecordItemVBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, found by binding tag: root 0, time 1, telephone 2, price 3, status 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each tag is cleared once the view is found, and the array indices must match the slot
        // order above.
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.telephoneView = (TextView) bindings[2];
        this.telephoneView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctionRecordItemVBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/frg_auction_record_item_v_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FrgAuctionRecordItemVBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // Id 15 routes to the record and id 13 to the flag; other ids return false, and a
            // mismatched type fails at the cast.
            setRecordInfo((AuctionRecordInfo) variable);
        } else if (13 == variableId) {
            setIsLx((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordInfo(@Nullable AuctionRecordInfo recordInfo) {
        this.recordInfo = recordInfo;
        synchronized (this) {
            // Sets the record bit, 0x2, which drives the time, telephone and price text.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setIsLx(@Nullable Boolean isLx) {
        this.isLx = isLx;
        synchronized (this) {
            // Sets the flag bit, 0x1, which drives the status visibility and the price color.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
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
            // Reading and zeroing the flags under the lock means a setter that runs mid-pass is
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        String telephone = null;
        Boolean isLx = this.isLx;
        AuctionRecordInfo recordInfo = this.recordInfo;
        int statusVisibility;
        int priceColor;
        // 0x5 is the flag bit plus the full-rebind bit. If only setRecordInfo ran, the flags are
        // 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null flag unboxes to false.
            boolean safeUnboxIsLx = DynamicUtil.safeUnbox(isLx);
            if ((dirtyFlags & 0x5L) != 0) {
                if (safeUnboxIsLx) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the status view shows only when the flag is
            // true.
            statusVisibility = safeUnboxIsLx ? 0 : 8;
            boolean notLx = !safeUnboxIsLx;
            if ((dirtyFlags & 0x5L) != 0) {
                if (notLx) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: with the flag null or false, notLx is true, so the price uses R.color.c9
            // and the status view is gone; with the flag true, the price uses
            // R.color.et_red_color.
            priceColor = notLx ? getColorFromResource(this.priceView, R.color.c9) : getColorFromResource(this.priceView, R.color.et_red_color);
        } else {
            // These zeros only satisfy definite assignment; they are never applied, because the
            // write below tests the same 0x5 mask.
            priceColor = 0;
            statusVisibility = 0;
        }
        String biddingTime;
        String priceText;
        if ((dirtyFlags & 0x6L) != 0) {
            BigDecimal biddingPrice;
            // With no record, the time, telephone and price are all null, so the text views are
            // cleared and null is passed to DataTool.formatPrice.
            if (recordInfo != null) {
                biddingPrice = recordInfo.getBiddingPrice();
                telephone = recordInfo.getTelephone();
                biddingTime = recordInfo.getBiddingTime();
            } else {
                biddingTime = null;
                telephone = null;
                biddingPrice = null;
            }
            String displayPrice = DataTool.formatPrice(biddingPrice);
            // The formatted price fills the single argument of the auction_money string.
            priceText = this.priceView.getResources().getString(R.string.auction_money, displayPrice);
        } else {
            biddingTime = null;
            priceText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.statusView.setVisibility(statusVisibility);
                // The color is set in the flag block, not the record block, so a new record keeps
                // the last color until the flag or a full rebind changes it.
                this.priceView.setTextColor(priceColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.telephoneView, telephone);
                TextViewBindingAdapter.setText(this.priceView, priceText);
                // The time view shows getBiddingTime as returned, with no formatting.
                TextViewBindingAdapter.setText(this.timeView, biddingTime);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, 0x4, replacing the initial -1.
            this.dirtyFlags = 0x4L;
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

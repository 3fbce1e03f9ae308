/*
 * Renders one auction record row. The isLx flag sets the status view's text and its enabled state,
 * and an AuctionRecordInfo supplies the telephone and the price. setIsLx and setRecordInfo, or
 * setVariable with ids 13 and 15, store the value, set their own dirty bit and ask for a rebind.
 * executeBindings then refreshes only the views tied to the bits that were set. The full-rebind
 * bit, set by invalidateAll from the constructor, is covered by both masks and refreshes every
 * view.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.tool.DataTool;
import com.jh.widget.mui.round.RoundConstraintLayout;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionRecordInfo;

import java.math.BigDecimal;

public class FrgAuctionRecordItemHBinding extends ViewDataBinding {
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
    private final RoundConstraintLayout rootLayout;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView telephoneView;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a setter that runs during the
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String telephone = null;
        Boolean isLx = this.isLx;
        AuctionRecordInfo recordInfo = this.recordInfo;
        boolean safeUnboxIsLx;
        String statusText;
        // 0x5 is the isLx bit plus the full-rebind bit. Example: setIsLx(true) alone leaves flags
        // at 0x1, so this block runs, while 0x1 & 0x6 is 0 and the price and telephone views are
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag shows auction_record_out
            // and disables the status view.
            safeUnboxIsLx = DynamicUtil.safeUnbox(isLx);
            if ((dirtyFlags & 0x5L) != 0) {
                if (safeUnboxIsLx) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Both strings come from the status view's resources, so they follow that view's
            // configuration.
            statusText = safeUnboxIsLx ? this.statusView.getResources().getString(R.string.auction_record_lx)
                    : this.statusView.getResources().getString(R.string.auction_record_out);
        } else {
            // These values only satisfy definite assignment; they are never applied, because the
            // write below tests the same 0x5 mask.
            safeUnboxIsLx = false;
            statusText = null;
        }
        String priceText;
        if ((dirtyFlags & 0x6L) != 0) {
            BigDecimal biddingPrice;
            // With no record, the telephone and the price are both null: the telephone view is
            // cleared and null is passed to DataTool.formatPrice.
            if (recordInfo != null) {
                biddingPrice = recordInfo.getBiddingPrice();
                telephone = recordInfo.getTelephone();
            } else {
                telephone = null;
                biddingPrice = null;
            }
            String displayPrice = DataTool.formatPrice(biddingPrice);
            // The formatted price is the single format argument of the auction_money string.
            priceText = this.priceView.getResources().getString(R.string.auction_money, displayPrice);
        } else {
            priceText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The status view is enabled only when the flag is true.
                this.statusView.setEnabled(safeUnboxIsLx);
                TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The telephone and price views are written only when the record bit or the
                // full-rebind bit is set.
                TextViewBindingAdapter.setText(this.telephoneView, telephone);
                TextViewBindingAdapter.setText(this.priceView, priceText);
        }
    }

    public FrgAuctionRecordItemHBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, all found by binding tag: root 0, status 1, telephone 2, price 3. Each tag
        // is cleared once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[1];
        this.statusView.setTag(null);
        this.telephoneView = (TextView) bindings[2];
        this.telephoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctionRecordItemHBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/frg_auction_record_item_h_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FrgAuctionRecordItemHBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 carries the record and id 13 the flag; any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (15 == variableId) {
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
            // Bit 0x2 selects the telephone and price views in the next pass.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setIsLx(@Nullable Boolean isLx) {
        this.isLx = isLx;
        synchronized (this) {
            // Bit 0x1 selects the status view in the next pass.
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; both the 0x5 and the 0x6 masks include it, so every view
            // is refreshed.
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

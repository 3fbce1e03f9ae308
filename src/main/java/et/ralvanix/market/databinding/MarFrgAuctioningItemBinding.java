/*
 * Fills one list row from a CqMarket: an image loaded through GlideHelper, then title, type,
 * address, a money-formatted lease price and publish time. setMarket (id 21) sets bit 0x1 and
 * setClickListener (id 16) sets bit 0x2, and each requests a rebind. executeBindings then rewrites
 * the data views for 0x1 or a full refresh, and reattaches the row listener for 0x2 or a full
 * refresh. The two inputs are independent, so either can be set first.
 */
package et.ralvanix.market.databinding;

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
import com.ralvanix.common.helper.GlideHelper;

import java.math.BigDecimal;

import et.ralvanix.market.R;
import et.ralvanix.market.module.bean.CqMarket;

/**
 * One equity market row: a CqMarket's picture, title, type, address, lease price and publish
 * time. A tap on the row goes to clickListener.
 */
public class MarFrgAuctioningItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView projectImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundTextView cqTypeText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView publishTimeText;
    @Nullable
    private CqMarket market;
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x4, the full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public MarFrgAuctioningItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, then the image and the five text views at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectImage = (ImageView) bindings[1];
        this.projectImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.cqTypeText = (RoundTextView) bindings[3];
        this.cqTypeText.setTag(null);
        this.areaText = (TextView) bindings[4];
        this.areaText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.publishTimeText = (TextView) bindings[6];
        this.publishTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MarFrgAuctioningItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_frg_auctioning_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarFrgAuctioningItemBinding(bindingComponent, view);
    }

    public void setMarket(@Nullable CqMarket market) {
        // Only bit 0x1 is set here, so a new market does not touch the row's click listener.
        this.market = market;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // A value that does not match its id's type fails the cast; ids other than 21 and 16
            // return false.
            case 21:
                setMarket((CqMarket) variable);
                return true;
            case 16:
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and zeroed under the lock, so a setter that runs during this pass schedules
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CqMarket market = this.market;
        View.OnClickListener clickListener = this.clickListener;
        String marketImgPath = null;
        String marketTitle = null;
        String marketCqTypeName = null;
        String marketAreaAddr = null;
        String marketLeasePrice = null;
        String marketPublishTime = null;
        // 0x5 covers a new market (0x1) and a full refresh (0x4). A listener change (0x2) alone
        // leaves these views as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // Stays 0 when market is null, so the price row still shows the money resource around
            // a formatted zero rather than going empty.
            double leasePrice = 0;
            if (market != null) {
                marketImgPath = market.getImgPath();
                marketTitle = market.getTitle();
                marketCqTypeName = market.getCqTypeName();
                marketAreaAddr = market.getAreaAddr();
                leasePrice = market.getLeasePrice();
                marketPublishTime = market.getPublishTime();
            }
            // Built outside the null check; for example, a lease price of 1500 becomes
            // BigDecimal.valueOf(1500.0), is formatted by DataTool.formatMoney, and is placed into
            // auction_money1.
            marketLeasePrice = this.priceText.getResources().getString(R.string.auction_money1, DataTool.formatMoney(BigDecimal.valueOf(leasePrice)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image path is handed to GlideHelper even when it is null because no market is
            // set.
            GlideHelper.loadRectImage(this.projectImage, marketImgPath);
            TextViewBindingAdapter.setText(this.titleText, marketTitle);
            TextViewBindingAdapter.setText(this.cqTypeText, marketCqTypeName);
            TextViewBindingAdapter.setText(this.areaText, marketAreaAddr);
            TextViewBindingAdapter.setText(this.priceText, marketLeasePrice);
            TextViewBindingAdapter.setText(this.publishTimeText, marketPublishTime);
        }
        // 0x6 covers a listener change (0x2) and a full refresh (0x4); a new market alone does not
        // reattach the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes any earlier one from the row.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): market
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Shows one CqMarketMore as text in seventeen TextViews under a LinearLayout root. A caller passes
 * the bean through setMarketMore, or through setVariable with id 22. Either way dirty bit 0x1 is
 * set and a rebind is requested, and executeBindings later reads the bean once and writes every
 * row. The constructor finds the views with mapBindings and then calls invalidateAll, so the first
 * pass sets bit 0x2 and fills the rows even before any bean is set. dirtyFlags is shared by the
 * setters and executeBindings and is only read or changed under the binding's own lock.
 */
package et.ralvanix.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.tool.DataTool;

import java.math.BigDecimal;

import et.ralvanix.market.R;
import et.ralvanix.market.module.bean.CqMarketMore;

/**
 * The scrolling body of mar_five_project (权利人 listings): label/value rows whose values come
 * from the CqMarketMore set by MarProjectInfoAty.
 */
public class MarFiveProjectScrollBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no views looked up by id, so every bound view is found
     * through its binding tag.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView projectNumberText;
    @NonNull
    public final TextView cqTypeText;
    @NonNull
    public final TextView sellTypeText;
    @NonNull
    public final TextView areaAddrText;
    @NonNull
    public final TextView leasePriceText;
    @NonNull
    public final TextView publishTimeText;
    @NonNull
    public final TextView owerNameText;
    @NonNull
    public final TextView owerCardNoText;
    @NonNull
    public final TextView openingBankText;
    @NonNull
    public final TextView accountNameText;
    @NonNull
    public final TextView accountNumberText;
    @NonNull
    public final TextView bondText;
    @NonNull
    public final TextView clericalFeeText;
    @NonNull
    public final TextView biddingDateText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView contactPhoneText;
    @Nullable
    private CqMarketMore marketMore;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the binding exists.
     * invalidateAll in the constructor then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public MarFiveProjectScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are eighteen slots: the root at 0 and the text views at 1 to 17, in the order the
        // fields are assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings located each view by this tag, and clearing it leaves the tag free for other
        // code. The same holds for each setTag(null) below.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.projectNumberText = (TextView) bindings[2];
        this.projectNumberText.setTag(null);
        this.cqTypeText = (TextView) bindings[3];
        this.cqTypeText.setTag(null);
        this.sellTypeText = (TextView) bindings[4];
        this.sellTypeText.setTag(null);
        this.areaAddrText = (TextView) bindings[5];
        this.areaAddrText.setTag(null);
        this.leasePriceText = (TextView) bindings[6];
        this.leasePriceText.setTag(null);
        this.publishTimeText = (TextView) bindings[7];
        this.publishTimeText.setTag(null);
        this.owerNameText = (TextView) bindings[8];
        this.owerNameText.setTag(null);
        this.owerCardNoText = (TextView) bindings[9];
        this.owerCardNoText.setTag(null);
        this.openingBankText = (TextView) bindings[10];
        this.openingBankText.setTag(null);
        this.accountNameText = (TextView) bindings[11];
        this.accountNameText.setTag(null);
        this.accountNumberText = (TextView) bindings[12];
        this.accountNumberText.setTag(null);
        this.bondText = (TextView) bindings[13];
        this.bondText.setTag(null);
        this.clericalFeeText = (TextView) bindings[14];
        this.clericalFeeText.setTag(null);
        this.biddingDateText = (TextView) bindings[15];
        this.biddingDateText.setTag(null);
        this.contactText = (TextView) bindings[16];
        this.contactText.setTag(null);
        this.contactPhoneText = (TextView) bindings[17];
        this.contactPhoneText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads all
        // of them.
        invalidateAll();
    }

    @NonNull
    public static MarFiveProjectScrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly this layout key is accepted. Any other tag, including
        // null, throws, with the tag in the message.
        if (!"layout/mar_five_project_scroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarFiveProjectScrollBinding(bindingComponent, view);
    }

    public void setMarketMore(@Nullable CqMarketMore marketMore) {
        // The field is written before the flag is set under the lock, so a pass that takes the
        // lock and sees bit 0x1 also sees the new bean.
        this.marketMore = marketMore;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 22 is handled, and its value must be a CqMarketMore or null, or the
        // cast fails. Any other id returns false so the caller knows it was not taken.
        if (variableId == 22) {
            setMarketMore((CqMarketMore) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x2 alone already makes executeBindings
            // rewrite every row.
            dirtyFlags = 0x2L;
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
        // No observable fields are watched (the constructor passes a count of 0), so there is
        // never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock: a setter that runs during this pass sets its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CqMarketMore marketMore = this.marketMore;
        String marketMoreTitle = null;
        String marketMoreProjectNumber = null;
        String marketMoreCqType = null;
        String marketMoreSellType = null;
        String marketMoreAreaAddr = null;
        String marketMoreLeasePrice = null;
        String marketMorePublishTime = null;
        String marketMoreOwerName = null;
        String marketMoreOwerCardNo = null;
        String marketMoreOpeningBank = null;
        String marketMoreAccountName = null;
        String marketMoreAccountNumber = null;
        String marketMoreBond = null;
        String marketMoreClericalFee = null;
        String marketMoreBiddingDate = null;
        String marketMoreContact = null;
        String marketMoreContactPhone = null;
        // A new bean (0x1) or a full refresh (0x2) rewrites every value; a null bean clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (marketMore != null) {
                marketMoreTitle = marketMore.getTitle();
                marketMoreProjectNumber = marketMore.getProjectNumber();
                marketMoreCqType = marketMore.getCqTypeName();
                marketMoreSellType = marketMore.getSellTypeName();
                marketMoreAreaAddr = marketMore.getAreaAddr();
                // The amount goes through BigDecimal.valueOf, then DataTool.formatMoney, then into
                // the auction_money1 string resource. The bond below is built the same way.
                marketMoreLeasePrice = this.leasePriceText.getResources().getString(R.string.auction_money1, DataTool.formatMoney(BigDecimal.valueOf(marketMore.getLeasePrice())));
                marketMorePublishTime = marketMore.getPublishTime();
                marketMoreOwerName = marketMore.getOwerName();
                marketMoreOwerCardNo = marketMore.getOwerCardNo();
                marketMoreOpeningBank = marketMore.getOpeningBank();
                marketMoreAccountName = marketMore.getAccountName();
                marketMoreAccountNumber = marketMore.getAccountNumber();
                marketMoreBond = this.bondText.getResources().getString(R.string.auction_money1, DataTool.formatMoney(BigDecimal.valueOf(marketMore.getBond())));
                // The clerical fee is shown as plain String.valueOf text, not through the money
                // resource, so it gets no money formatting.
                marketMoreClericalFee = String.valueOf(marketMore.getClericalFee());
                // The range is shown only when both ends are present; for example, start "A" and
                // end "B" give "A 至 B". If either end is null the row gets null.
                marketMoreBiddingDate = marketMore.getBiddingStatime() == null || marketMore.getBiddingEndtime() == null ? null
                        : marketMore.getBiddingStatime() + " 至 " + marketMore.getBiddingEndtime();
                marketMoreContact = marketMore.getContact();
                marketMoreContactPhone = marketMore.getContactPhone();
            }
            // TextViewBindingAdapter.setText compares the new value with the current text, so rows
            // whose value is unchanged are not rewritten.
            TextViewBindingAdapter.setText(this.titleText, marketMoreTitle);
            TextViewBindingAdapter.setText(this.projectNumberText, marketMoreProjectNumber);
            TextViewBindingAdapter.setText(this.cqTypeText, marketMoreCqType);
            TextViewBindingAdapter.setText(this.sellTypeText, marketMoreSellType);
            TextViewBindingAdapter.setText(this.areaAddrText, marketMoreAreaAddr);
            TextViewBindingAdapter.setText(this.leasePriceText, marketMoreLeasePrice);
            TextViewBindingAdapter.setText(this.publishTimeText, marketMorePublishTime);
            TextViewBindingAdapter.setText(this.owerNameText, marketMoreOwerName);
            TextViewBindingAdapter.setText(this.owerCardNoText, marketMoreOwerCardNo);
            TextViewBindingAdapter.setText(this.openingBankText, marketMoreOpeningBank);
            TextViewBindingAdapter.setText(this.accountNameText, marketMoreAccountName);
            TextViewBindingAdapter.setText(this.accountNumberText, marketMoreAccountNumber);
            TextViewBindingAdapter.setText(this.bondText, marketMoreBond);
            TextViewBindingAdapter.setText(this.clericalFeeText, marketMoreClericalFee);
            TextViewBindingAdapter.setText(this.biddingDateText, marketMoreBiddingDate);
            TextViewBindingAdapter.setText(this.contactText, marketMoreContact);
            TextViewBindingAdapter.setText(this.contactPhoneText, marketMoreContactPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): marketMore
        flag 1 (0x2L): null
    flag mapping end*/
}

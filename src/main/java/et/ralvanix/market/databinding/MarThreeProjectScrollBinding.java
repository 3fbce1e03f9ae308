/*
 * Turns one CqMarketMore into the text of sixteen rows, following the same pattern as
 * MarOneProjectScrollBinding but with a different set of fields. setMarketMore and setVariable id
 * 22 set bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings reads the getters,
 * formats the lease price, turns the used-year value into text and writes all sixteen texts.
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
 * The scrolling body of mar_three_project (物品 listings): label/value rows whose values come
 * from the CqMarketMore set by MarProjectInfoAty.
 */
public class MarThreeProjectScrollBinding extends ViewDataBinding {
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
    public final TextView objectNameText;
    @NonNull
    public final TextView manufactorSpecificationsText;
    @NonNull
    public final TextView objectProdDateText;
    @NonNull
    public final TextView objectBuyDateText;
    @NonNull
    public final TextView objectCheckDateText;
    @NonNull
    public final TextView useredYearText;
    @NonNull
    public final TextView monetaryValueText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView contactPhoneText;
    /**
     * Replaced as a whole through setMarketMore. Edits inside the bean trigger no pass, because
     * onFieldChange returns false.
     */
    @Nullable
    private CqMarketMore marketMore;
    private long dirtyFlags = -1L;

    public MarThreeProjectScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 17 slots: the root at 0 and the sixteen rows at 1 to 16. No ids are used,
        // since viewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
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
        this.objectNameText = (TextView) bindings[8];
        this.objectNameText.setTag(null);
        this.manufactorSpecificationsText = (TextView) bindings[9];
        this.manufactorSpecificationsText.setTag(null);
        this.objectProdDateText = (TextView) bindings[10];
        this.objectProdDateText.setTag(null);
        this.objectBuyDateText = (TextView) bindings[11];
        this.objectBuyDateText.setTag(null);
        this.objectCheckDateText = (TextView) bindings[12];
        this.objectCheckDateText.setTag(null);
        this.useredYearText = (TextView) bindings[13];
        this.useredYearText.setTag(null);
        this.monetaryValueText = (TextView) bindings[14];
        this.monetaryValueText.setTag(null);
        this.contactText = (TextView) bindings[15];
        this.contactText.setTag(null);
        this.contactPhoneText = (TextView) bindings[16];
        this.contactPhoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MarThreeProjectScrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_three_project_scroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarThreeProjectScrollBinding(bindingComponent, view);
    }

    public void setMarketMore(@Nullable CqMarketMore marketMore) {
        this.marketMore = marketMore;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 22 as setVariable here and as MarOneProjectBinding's marketMore.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 22) {
            setMarketMore((CqMarketMore) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing them in; a dropped 0x1 does not matter because
            // 0x2 takes the same branch.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen under the lock, so a setter racing this pass leaves a
            // bit for the next one.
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
        String marketMoreObjectName = null;
        String marketMoreManufactorSpecifications = null;
        String marketMoreObjectProdDate = null;
        String marketMoreObjectBuyDate = null;
        String marketMoreObjectCheckDate = null;
        String marketMoreUseredYear = null;
        String marketMoreMonetaryValue = null;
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
                // The lease price is formatted by DataTool.formatMoney from a BigDecimal and
                // placed into R.string.auction_money1. leasePriceText only supplies the Resources.
                marketMoreLeasePrice = this.leasePriceText.getResources().getString(R.string.auction_money1, DataTool.formatMoney(BigDecimal.valueOf(marketMore.getLeasePrice())));
                marketMorePublishTime = marketMore.getPublishTime();
                marketMoreObjectName = marketMore.getObjectName();
                marketMoreManufactorSpecifications = marketMore.getManufactorSpecifications();
                marketMoreObjectProdDate = marketMore.getObjectProdDate();
                marketMoreObjectBuyDate = marketMore.getObjectBuyDate();
                marketMoreObjectCheckDate = marketMore.getObjectCheckDate();
                // useredYear is made into text with String.valueOf, unlike the neighbouring rows,
                // which take their getter's String as is.
                marketMoreUseredYear = String.valueOf(marketMore.getUseredYear());
                // The monetary value is shown exactly as the getter returns it, without the money
                // formatting applied to the lease price.
                marketMoreMonetaryValue = marketMore.getMonetaryValue();
                marketMoreContact = marketMore.getContact();
                marketMoreContactPhone = marketMore.getContactPhone();
            }
            // When neither bit is set, none of these writes run and all rows keep their text.
            TextViewBindingAdapter.setText(this.titleText, marketMoreTitle);
            TextViewBindingAdapter.setText(this.projectNumberText, marketMoreProjectNumber);
            TextViewBindingAdapter.setText(this.cqTypeText, marketMoreCqType);
            TextViewBindingAdapter.setText(this.sellTypeText, marketMoreSellType);
            TextViewBindingAdapter.setText(this.areaAddrText, marketMoreAreaAddr);
            TextViewBindingAdapter.setText(this.leasePriceText, marketMoreLeasePrice);
            TextViewBindingAdapter.setText(this.publishTimeText, marketMorePublishTime);
            TextViewBindingAdapter.setText(this.objectNameText, marketMoreObjectName);
            TextViewBindingAdapter.setText(this.manufactorSpecificationsText, marketMoreManufactorSpecifications);
            TextViewBindingAdapter.setText(this.objectProdDateText, marketMoreObjectProdDate);
            TextViewBindingAdapter.setText(this.objectBuyDateText, marketMoreObjectBuyDate);
            TextViewBindingAdapter.setText(this.objectCheckDateText, marketMoreObjectCheckDate);
            TextViewBindingAdapter.setText(this.useredYearText, marketMoreUseredYear);
            TextViewBindingAdapter.setText(this.monetaryValueText, marketMoreMonetaryValue);
            TextViewBindingAdapter.setText(this.contactText, marketMoreContact);
            TextViewBindingAdapter.setText(this.contactPhoneText, marketMoreContactPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): marketMore
        flag 1 (0x2L): null
    flag mapping end*/
}

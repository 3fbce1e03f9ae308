/*
 * Binds one CqMarketMore bean to sixteen TextViews under a LinearLayout root. The constructor
 * takes the seventeen tagged views out of the inflated tree by binding index and calls
 * invalidateAll, so the first pass writes every view even before a bean arrives. setMarketMore, or
 * setVariable with id 22, stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the flags and writes all sixteen texts in one pass. The
 * dirtyFlags field is shared between callers of the setters and the binding pass, so every read
 * and write of it holds the lock on this.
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
 * The scrolling body of mar_two_project (房屋 listings): label/value rows whose values come
 * from the CqMarketMore set by MarProjectInfoAty.
 */
public class MarTwoProjectScrollBinding extends ViewDataBinding {
    /**
     * Both of these are null, so mapBindings has no included layouts to resolve and no views to
     * look up by id only; it finds every bound view through its binding tag.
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
    public final TextView houseTypeText;
    @NonNull
    public final TextView buildYearText;
    @NonNull
    public final TextView leaseAreaText;
    @NonNull
    public final TextView ownershipTypeText;
    @NonNull
    public final TextView usageDateText;
    @NonNull
    public final TextView landAdjunctText;
    @NonNull
    public final TextView landContentText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView contactPhoneText;
    /**
     * Read only by executeBindings, which copies it once; unlike dirtyFlags it is written without
     * the lock.
     */
    @Nullable
    private CqMarketMore marketMore;
    /**
     * Bit 0x1 means a new bean was set and bit 0x2 means a full refresh; the starting value of -1
     * has every bit set, so the binding counts as pending from the start.
     */
    private long dirtyFlags = -1L;

    public MarTwoProjectScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the root at index 0 plus the sixteen TextViews at indices 1 to 16; these indices
        // must match the binding tags in the compiled layout, or the casts below fail or pick the
        // wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag frees the view's plain tag once the binding tag has been used to find
        // it.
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
        this.houseTypeText = (TextView) bindings[8];
        this.houseTypeText.setTag(null);
        this.buildYearText = (TextView) bindings[9];
        this.buildYearText.setTag(null);
        this.leaseAreaText = (TextView) bindings[10];
        this.leaseAreaText.setTag(null);
        this.ownershipTypeText = (TextView) bindings[11];
        this.ownershipTypeText.setTag(null);
        this.usageDateText = (TextView) bindings[12];
        this.usageDateText.setTag(null);
        this.landAdjunctText = (TextView) bindings[13];
        this.landAdjunctText.setTag(null);
        this.landContentText = (TextView) bindings[14];
        this.landContentText.setTag(null);
        this.contactText = (TextView) bindings[15];
        this.contactText.setTag(null);
        this.contactPhoneText = (TextView) bindings[16];
        this.contactPhoneText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding and findBinding
        // can return it later.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills every view; with no bean yet, each one
        // gets null text.
        invalidateAll();
    }

    @NonNull
    public static MarTwoProjectScrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the layout tag this class was generated for is accepted; any other
        // view throws before a binding is built.
        if (!"layout/mar_two_project_scroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarTwoProjectScrollBinding(bindingComponent, view);
    }

    /**
     * Accepts null, and setting the same bean again still marks it dirty and rebinds; the order is
     * store, flag, notify observers, then schedule the pass.
     */
    public void setMarketMore(@Nullable CqMarketMore marketMore) {
        this.marketMore = marketMore;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 22 is BR.marketMore, written as a literal; it must stay equal to that constant.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 22 belongs to this layout; any other id returns false so the caller can tell the
        // variable was not taken. A value that is not a CqMarketMore throws ClassCastException in
        // the cast.
        if (variableId == 22) {
            setMarketMore((CqMarketMore) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because the
            // 0x3 mask in executeBindings treats 0x2 the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags, including the initial -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (the 0 passed to super), so a change made
        // inside the bean never triggers a rebind; call setMarketMore again after changing it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setMarketMore that arrives
            // during this pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied once so all sixteen values come from the same bean, even if another call replaces
        // the field during the pass.
        CqMarketMore marketMore = this.marketMore;
        String marketMoreTitle = null;
        String marketMoreProjectNumber = null;
        String marketMoreCqType = null;
        String marketMoreSellType = null;
        String marketMoreAreaAddr = null;
        String marketMoreLeasePrice = null;
        String marketMorePublishTime = null;
        String marketMoreHouseType = null;
        String marketMoreBuildYear = null;
        String marketMoreLeaseArea = null;
        String marketMoreOwnershipType = null;
        String marketMoreUsageDate = null;
        String marketMoreLandAdjunct = null;
        String marketMoreLandContent = null;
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
                // The price goes through BigDecimal and DataTool.formatMoney, and the result is
                // placed into the R.string.auction_money1 format string; the resources are taken
                // from this TextView's context.
                marketMoreLeasePrice = this.leasePriceText.getResources().getString(R.string.auction_money1, DataTool.formatMoney(BigDecimal.valueOf(marketMore.getLeasePrice())));
                marketMorePublishTime = marketMore.getPublishTime();
                marketMoreHouseType = marketMore.getHouseType();
                // These two numbers are turned into text with String.valueOf, so a zero is shown
                // as a number and the row is never blank while a bean is set.
                marketMoreBuildYear = String.valueOf(marketMore.getBuildYear());
                marketMoreLeaseArea = String.valueOf(marketMore.getLeaseArea());
                marketMoreOwnershipType = marketMore.getOwnershipType();
                // Filled only when both ends are present: a start of "A" and an end of "B" give "A
                // 至 B". If either end is null, the row gets null text.
                marketMoreUsageDate = marketMore.getUsageDateStart() == null || marketMore.getUsageDateEnd() == null ? null
                        : marketMore.getUsageDateStart() + " 至 " + marketMore.getUsageDateEnd();
                marketMoreLandAdjunct = marketMore.getLandAdjunct();
                marketMoreLandContent = marketMore.getLandContent();
                marketMoreContact = marketMore.getContact();
                marketMoreContactPhone = marketMore.getContactPhone();
            }
            // TextViewBindingAdapter.setText returns without touching a view whose text already
            // matches, so rewriting all sixteen views on each pass does not reset text that has
            // not changed.
            TextViewBindingAdapter.setText(this.titleText, marketMoreTitle);
            TextViewBindingAdapter.setText(this.projectNumberText, marketMoreProjectNumber);
            TextViewBindingAdapter.setText(this.cqTypeText, marketMoreCqType);
            TextViewBindingAdapter.setText(this.sellTypeText, marketMoreSellType);
            TextViewBindingAdapter.setText(this.areaAddrText, marketMoreAreaAddr);
            TextViewBindingAdapter.setText(this.leasePriceText, marketMoreLeasePrice);
            TextViewBindingAdapter.setText(this.publishTimeText, marketMorePublishTime);
            TextViewBindingAdapter.setText(this.houseTypeText, marketMoreHouseType);
            TextViewBindingAdapter.setText(this.buildYearText, marketMoreBuildYear);
            TextViewBindingAdapter.setText(this.leaseAreaText, marketMoreLeaseArea);
            TextViewBindingAdapter.setText(this.ownershipTypeText, marketMoreOwnershipType);
            TextViewBindingAdapter.setText(this.usageDateText, marketMoreUsageDate);
            TextViewBindingAdapter.setText(this.landAdjunctText, marketMoreLandAdjunct);
            TextViewBindingAdapter.setText(this.landContentText, marketMoreLandContent);
            TextViewBindingAdapter.setText(this.contactText, marketMoreContact);
            TextViewBindingAdapter.setText(this.contactPhoneText, marketMoreContactPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): marketMore
        flag 1 (0x2L): null
    flag mapping end*/
}

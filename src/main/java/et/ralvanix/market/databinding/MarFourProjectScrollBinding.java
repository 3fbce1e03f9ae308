/*
 * Shows one CqMarketMore as text in fifteen TextViews under a LinearLayout root: listing details,
 * evaluation details and contact rows. setMarketMore, or setVariable with id 22, stores the bean,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings then reads the bean once and writes
 * every row. invalidateAll, called from the constructor, sets bit 0x2 so the rows are filled on
 * the first pass even without a bean. The dirty flags are touched only under the binding's lock.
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
 * The scrolling body of mar_four_project (评估 listings): label/value rows whose values come
 * from the CqMarketMore set by MarProjectInfoAty.
 */
public class MarFourProjectScrollBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, each bound view is found through its binding
     * tag.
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
    public final TextView evaluationAgencyText;
    @NonNull
    public final TextView evaluationDateText;
    @NonNull
    public final TextView evaluationValueText;
    @NonNull
    public final TextView performEstimatesText;
    @NonNull
    public final TextView assigneeConditionText;
    @NonNull
    public final TextView supplementaryInfoText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView contactPhoneText;
    @Nullable
    private CqMarketMore marketMore;
    /**
     * All bits start set, so a pass is pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public MarFourProjectScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are sixteen slots: the root at 0 and the fifteen text views at 1 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was only needed by mapBindings to locate the view; clearing it frees it for
        // other code.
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
        this.evaluationAgencyText = (TextView) bindings[8];
        this.evaluationAgencyText.setTag(null);
        this.evaluationDateText = (TextView) bindings[9];
        this.evaluationDateText.setTag(null);
        this.evaluationValueText = (TextView) bindings[10];
        this.evaluationValueText.setTag(null);
        this.performEstimatesText = (TextView) bindings[11];
        this.performEstimatesText.setTag(null);
        this.assigneeConditionText = (TextView) bindings[12];
        this.assigneeConditionText.setTag(null);
        this.supplementaryInfoText = (TextView) bindings[13];
        this.supplementaryInfoText.setTag(null);
        this.contactText = (TextView) bindings[14];
        this.contactText.setTag(null);
        this.contactPhoneText = (TextView) bindings[15];
        this.contactPhoneText.setTag(null);
        setRootTag(root);
        // Called last so that the requested rebind finds every view field already assigned.
        invalidateAll();
    }

    @NonNull
    public static MarFourProjectScrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, null included, makes bind throw instead of wiring the wrong
        // layout.
        if (!"layout/mar_four_project_scroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarFourProjectScrollBinding(bindingComponent, view);
    }

    public void setMarketMore(@Nullable CqMarketMore marketMore) {
        // The bean is stored before bit 0x1 is set under the lock, so the pass that clears the bit
        // reads this bean.
        this.marketMore = marketMore;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 22 is the only variable; a value that is not a CqMarketMore fails the cast, and other
        // ids return false.
        if (variableId == 22) {
            setMarketMore((CqMarketMore) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 0x2 outright, which is enough for executeBindings to rewrite every
            // row.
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
        // No observable fields are registered (count 0 in the constructor), so no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter running mid-pass
            // marks a new pass rather than being dropped.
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
        String marketMoreEvaluationAgency = null;
        String marketMoreEvaluationDate = null;
        String marketMoreEvaluationValue = null;
        String marketMorePerformEstimates = null;
        String marketMoreAssigneeCondition = null;
        String marketMoreSupplementaryInfo = null;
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
                // The lease price is wrapped as BigDecimal, formatted by DataTool.formatMoney and
                // placed into the auction_money1 string resource.
                marketMoreLeasePrice = this.leasePriceText.getResources().getString(R.string.auction_money1, DataTool.formatMoney(BigDecimal.valueOf(marketMore.getLeasePrice())));
                marketMorePublishTime = marketMore.getPublishTime();
                marketMoreEvaluationAgency = marketMore.getEvaluationAgency();
                marketMoreEvaluationDate = marketMore.getEvaluationDate();
                // The evaluation value is built the same way as the lease price, so both money
                // rows share one format.
                marketMoreEvaluationValue = this.evaluationValueText.getResources().getString(R.string.auction_money1, DataTool.formatMoney(BigDecimal.valueOf(marketMore.getEvaluationValue())));
                marketMorePerformEstimates = marketMore.getPerformEstimates();
                marketMoreAssigneeCondition = marketMore.getAssigneeCondition();
                marketMoreSupplementaryInfo = marketMore.getSupplementaryInfo();
                marketMoreContact = marketMore.getContact();
                marketMoreContactPhone = marketMore.getContactPhone();
            }
            // Every row is written on each pass that has bit 0x1 or 0x2; setText skips any row
            // whose text has not changed.
            TextViewBindingAdapter.setText(this.titleText, marketMoreTitle);
            TextViewBindingAdapter.setText(this.projectNumberText, marketMoreProjectNumber);
            TextViewBindingAdapter.setText(this.cqTypeText, marketMoreCqType);
            TextViewBindingAdapter.setText(this.sellTypeText, marketMoreSellType);
            TextViewBindingAdapter.setText(this.areaAddrText, marketMoreAreaAddr);
            TextViewBindingAdapter.setText(this.leasePriceText, marketMoreLeasePrice);
            TextViewBindingAdapter.setText(this.publishTimeText, marketMorePublishTime);
            TextViewBindingAdapter.setText(this.evaluationAgencyText, marketMoreEvaluationAgency);
            TextViewBindingAdapter.setText(this.evaluationDateText, marketMoreEvaluationDate);
            TextViewBindingAdapter.setText(this.evaluationValueText, marketMoreEvaluationValue);
            TextViewBindingAdapter.setText(this.performEstimatesText, marketMorePerformEstimates);
            TextViewBindingAdapter.setText(this.assigneeConditionText, marketMoreAssigneeCondition);
            TextViewBindingAdapter.setText(this.supplementaryInfoText, marketMoreSupplementaryInfo);
            TextViewBindingAdapter.setText(this.contactText, marketMoreContact);
            TextViewBindingAdapter.setText(this.contactPhoneText, marketMoreContactPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): marketMore
        flag 1 (0x2L): null
    flag mapping end*/
}

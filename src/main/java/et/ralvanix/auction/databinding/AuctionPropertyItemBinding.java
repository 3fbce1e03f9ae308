/*
 * Binds one PropertyInfo and a click listener to a list row whose root is a ConstraintLayout
 * holding a logo, title, area, type tag, publish time and price. Each setter stores its value,
 * sets its own dirty bit and asks for a rebind. executeBindings then uses the bits to refresh the
 * image and text group, the root's listener, or both. With no observed fields, values change only
 * through the setters, setVariable or invalidateAll.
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
import com.ralvanix.common.helper.GlideHelper;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.PropertyInfo;

import java.math.BigDecimal;

public class AuctionPropertyItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvFlag, tvUnit and textView11 are found by id at indexes 7 to 9 and get no bound values.
        sViewsWithIds.put(R.id.tvFlag, 7);
        sViewsWithIds.put(R.id.tvUnit, 8);
        sViewsWithIds.put(R.id.textView11, 9);
    }

    @NonNull
    public final TextView areaStreet;
    @NonNull
    public final RoundTextView cqType;
    @NonNull
    public final RoundTextView flag;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView publishTime;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView unit;
    @Nullable
    private View.OnClickListener clickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private PropertyInfo propertyInfo;
    /**
     * 0x1 marks a new click listener, 0x2 a new PropertyInfo and 0x4 a full refresh. invalidateAll
     * in the constructor turns the starting -1 into 0x4.
     */
    private long dirtyFlags = -1L;

    public AuctionPropertyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are reserved, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.logo = (ImageView) bindings[1];
        this.logo.setTag(null);
        // Here the ConstraintLayout is the root at index 0 and also the view that takes the click
        // listener.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView11 = (TextView) bindings[9];
        this.areaStreet = (TextView) bindings[3];
        this.areaStreet.setTag(null);
        this.publishTime = (TextView) bindings[5];
        this.publishTime.setTag(null);
        this.flag = (RoundTextView) bindings[7];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.price = (TextView) bindings[6];
        this.price.setTag(null);
        this.cqType = (RoundTextView) bindings[4];
        this.cqType.setTag(null);
        this.unit = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AuctionPropertyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without exactly this layout tag is refused with RuntimeException.
        if (!"layout/auction_property_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuctionPropertyItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 selects the click listener and 30 the PropertyInfo. Other ids return false and change
        // nothing.
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (30 == variableId) {
            setPropertyInfo((PropertyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Sets only 0x1, so the following pass touches the listener and skips the logo and text.
        super.requestRebind();
    }

    public void setPropertyInfo(@Nullable PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        // Sets only 0x2, so the following pass skips the listener and refreshes the logo and text.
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
            this.dirtyFlags = 0;
        }
        java.lang.String propertyInfoPrice = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String propertyInfoPublishTime = null;
        java.lang.String propertyInfoLogo = null;
        java.lang.String propertyInfoCqType = null;
        java.lang.String propertyInfoAreaStreet = null;
        BigDecimal propertyInfoPriceDeczimal2 = null;
        PropertyInfo propertyInfo = this.propertyInfo;
        java.lang.String propertyInfoTitle = null;

        // Runs when 0x2 or 0x4 is set. For example, a mask of 0x1 from setClickListener gives 0x1
        // & 0x6 = 0, so neither this block nor the view updates below run.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null PropertyInfo leaves every value null. The texts are then set to null, the
            // logo call gets a null URL, and formatPrice gets a null price.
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
                propertyInfoPriceDeczimal2 = propertyInfo.getPrice();
                // read propertyInfo.title
                propertyInfoTitle = propertyInfo.getTitle();
            }

            // read DataTool.formatPrice(propertyInfo.price)
            propertyInfoPrice = DataTool.formatPrice(propertyInfoPriceDeczimal2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The logo is requested again whenever the PropertyInfo changes, whatever field
            // differs.
            GlideHelper.loadRectImage(this.logo, propertyInfoLogo);
            TextViewBindingAdapter.setText(this.areaStreet, propertyInfoAreaStreet);
            TextViewBindingAdapter.setText(this.publishTime, propertyInfoPublishTime);
            TextViewBindingAdapter.setText(this.title, propertyInfoTitle);
            TextViewBindingAdapter.setText(this.price, propertyInfoPrice);
            TextViewBindingAdapter.setText(this.cqType, propertyInfoCqType);
        }
        // Runs for 0x1 or 0x4. A mask of 0x2 alone gives 0x2 & 0x5 = 0, so the existing listener
        // stays. A null listener is set as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask means a change is still waiting for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }
}

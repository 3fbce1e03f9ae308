/*
 * Binds one list row of published properties: a PropertyInfo supplies the logo image, title,
 * street area, publish time, formatted price and type text, and a click listener is attached to
 * the row root. Setters store the value, set bit 0x1 (listener) or 0x2 (property info) in
 * mDirtyFlags and request a rebind, and invalidateAll sets 0x4 for a full refresh. executeBindings
 * takes and clears the bits, then reads and writes the property views when 0x6 matches and rebinds
 * the listener when 0x5 matches.
 */
package et.ralvanix.auction.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.PropertyInfo;

public class AuctionBidPublishItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvFlag, tvUnit and textView11 have ids but no binding expressions and sit at indexes 7
        // to 9 of the mapped array; the bound views occupy 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFlag, 7);
        sViewsWithIds.put(R.id.tvUnit, 8);
        sViewsWithIds.put(R.id.textView11, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView pictureImage;
    @NonNull
    public final com.jh.widget.mui.round.RoundTextView flagView;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final com.jh.widget.mui.round.RoundTextView typeView;
    @NonNull
    public final android.widget.TextView publishTimeText;
    @NonNull
    public final android.widget.TextView areaText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private PropertyInfo mPropertyInfo;

    public AuctionBidPublishItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are declared, so onFieldChange has nothing to report; ten views are
        // mapped from the root.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.pictureImage = (android.widget.ImageView) bindings[1];
        // Bound views get their tag reset to null after mapping; flagView, textView11 and
        // unitText, found by id only, keep theirs.
        this.pictureImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[9];
        this.areaText = (android.widget.TextView) bindings[3];
        this.areaText.setTag(null);
        this.publishTimeText = (android.widget.TextView) bindings[5];
        this.publishTimeText.setTag(null);
        this.flagView = (com.jh.widget.mui.round.RoundTextView) bindings[7];
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.typeView = (com.jh.widget.mui.round.RoundTextView) bindings[4];
        this.typeView.setTag(null);
        this.unitText = (android.widget.TextView) bindings[8];
        // After the root is linked to this binding, invalidateAll swaps the all-ones initial flags
        // for 0x4 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AuctionBidPublishItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before a field is cast.
        if (!"layout/auction_bid_publish_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuctionBidPublishItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both guards in executeBindings include 0x4, so this bit alone rebinds every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 16 feeds the listener and id 30 the property info. Any other id returns false, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (30 == variableId) {
            setPropertyInfo((PropertyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * The property info is stored before its bit is set, so the pass scheduled by requestRebind
     * reads the new value.
     */
    public void setPropertyInfo(@Nullable PropertyInfo PropertyInfo) {
        this.mPropertyInfo = PropertyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public PropertyInfo getPropertyInfo() {
        return mPropertyInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // marks work for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publishTime = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String logo = null;
        java.lang.String cqType = null;
        java.lang.String priceGetPriceToString = null;
        PropertyInfo propertyInfo = mPropertyInfo;
        java.lang.String areaStreet = null;
        java.math.BigDecimal price = null;
        java.lang.String title = null;

        // With a null propertyInfo every local stays null, so formatDecimal receives a null price
        // and each text view receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (propertyInfo != null) {
                    // read propertyInfo.publishTime
                    publishTime = propertyInfo.getPublishTime();
                    // read propertyInfo.logo
                    logo = propertyInfo.getLogo();
                    // read propertyInfo.cqType
                    cqType = propertyInfo.getCqType();
                    // read propertyInfo.areaStreet
                    areaStreet = propertyInfo.getAreaStreet();
                    // read propertyInfo.price
                    price = propertyInfo.getPrice();
                    // read propertyInfo.title
                    title = propertyInfo.getTitle();
                }


                priceGetPriceToString = com.jh.tool.DataTool.formatDecimal(price);
        }
        // Uses the same 0x6 guard as the read block, so views are written only in passes that
        // computed their values; a listener change alone (0x1) touches no text or image.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralvanix.common.helper.GlideHelper.loadRectImage(this.pictureImage, logo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, areaStreet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, publishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceGetPriceToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, cqType);
        }
        // Bit 0x5 covers a listener change or a full refresh; the whole row root is given the
        // current listener, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): propertyInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

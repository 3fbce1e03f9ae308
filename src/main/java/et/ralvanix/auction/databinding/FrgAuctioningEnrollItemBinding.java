/*
 * Fills one list row from an AuctionInfo and makes the whole row clickable with a supplied
 * listener. setAuctionInfo() and setClickListener() each store their value, set their own dirty
 * bit and ask for a rebind. executeBindings() then copies and clears the bits and refreshes only
 * the views whose mask is hit. The enroll status string picks the status badge's text and
 * background. A null AuctionInfo leaves every text null, formats a price of 0 and gives the badge
 * its shape_yellow and auction_enrolmented look. The tvUnit view is exposed as unitText but never
 * written here.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import et.ralvanix.module.bean.AuctionInfo;

public class FrgAuctioningEnrollItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvUnit is mapped to slot 8 by its id, which makes it the one view whose tag the
        // constructor does not clear.
        sViewsWithIds.put(R.id.tvUnit, 8);
    }

    @NonNull
    public final ImageView projectImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView registerDateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RoundTextView cqTypeText;
    @NonNull
    public final TextView unitText;
    @Nullable
    private View.OnClickListener clickListener;
    @Nullable
    private AuctionInfo auctionInfo;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll() narrows it to the
     * full-rebind bit.
     */
    private long dirtyFlags = -1;

    public FrgAuctioningEnrollItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed local fields, so onFieldChange() has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        // The nine slots are: 0 root, 1 image, 2 status, 3 name, 4 location, 5 cqTypeText, 6
        // register date, 7 price, 8 unit.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.projectImage = (ImageView) bindings[1];
        this.projectImage.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.locationText = (TextView) bindings[4];
        this.locationText.setTag(null);

        this.registerDateText = (TextView) bindings[6];
        this.registerDateText.setTag(null);

        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);

        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);

        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);

        this.cqTypeText = (RoundTextView) bindings[5];
        this.cqTypeText.setTag(null);

        this.unitText = (TextView) bindings[8];

        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctioningEnrollItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws instead of
        // being cast wrongly.
        if (!"layout/frg_auctioning_enroll_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgAuctioningEnrollItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 1 is clickListener, 2 is auctionInfo and 4 is full rebind. Bit 4 is
            // inside both masks used in executeBindings() (0x6 and 0x5), so one pass refreshes
            // everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16 and 3 pick the setter. Unknown ids are reported as not set.
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setAuctionInfo((AuctionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 reaches only the 0x5 mask, so a new listener does not redo the image, texts or
            // badge.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setAuctionInfo(@Nullable AuctionInfo auctionInfo) {
        this.auctionInfo = auctionInfo;
        synchronized (this) {
            // Bit 2 reaches only the 0x6 mask, so the row content is redone and the listener is
            // left as it is.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks a new rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String auctionInfoRegisterDate = null;
        String auctionInfoLocation = null;
        int auctionInfoLeasePrice = 0;
        String priceTextToString = null;
        View.OnClickListener clickListener = this.clickListener;
        AuctionInfo auctionInfo = this.auctionInfo;
        String auctionInfoCqType = null;
        Drawable statusTextViewStatusTextAndroidDrawableDrawableShapeLightComEtRalvanixAuctionRShapeLightStatusTextViewStatusTextAndroidDrawableDrawableShapeYellow = null;
        String auctionInfoProjectName = null;
        String auctionInfoEnrollStatus = null;
        String auctionInfoProjectPic = null;
        boolean auctionInfoEnrollStatusEt = false;
        String statusTextViewStatusTextAndroidStringsAuction_no_enrolment = null;
        // This runs when auctionInfo changed or on a full rebind. Otherwise the locals stay null
        // and the content views are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null auctionInfo keeps every value at its default: null strings, a null status and
            // a lease price of 0.
            if (auctionInfo != null) {
                auctionInfoRegisterDate = auctionInfo.getRegisterDate();
                auctionInfoLocation = auctionInfo.getLocation();
                auctionInfoEnrollStatus = auctionInfo.getEnrollStatus();
                auctionInfoProjectPic = auctionInfo.getProjectPic();
                auctionInfoCqType = auctionInfo.getCqType();
                auctionInfoProjectName = auctionInfo.getProjectName();
                auctionInfoLeasePrice = auctionInfo.getLeasePrice();
            }


            if (auctionInfoEnrollStatus != null) {
                // Only the exact string "0" counts. Null, an empty string or any other value gives
                // false. Example: "1" gives false, so the badge gets shape_yellow and
                // auction_enrolmented.
                auctionInfoEnrollStatusEt = auctionInfoEnrollStatus.equals("0");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (auctionInfoEnrollStatusEt) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // The int price is formatted before it reaches priceText. With no auctionInfo, the
            // formatted value is that of 0.
            priceTextToString = DataTool.numberFormat(auctionInfoLeasePrice);


            // enroll status "0" means not enrolled yet
            statusTextViewStatusTextAndroidDrawableDrawableShapeLightComEtRalvanixAuctionRShapeLightStatusTextViewStatusTextAndroidDrawableDrawableShapeYellow = (auctionInfoEnrollStatusEt) ? getDrawableFromResource(statusText, R.drawable.shape_light) : getDrawableFromResource(statusText, R.drawable.shape_yellow);
            statusTextViewStatusTextAndroidStringsAuction_no_enrolment = (auctionInfoEnrollStatusEt) ? statusText.getResources().getString(R.string.auction_no_enrolment) : statusText.getResources().getString(R.string.auction_enrolmented);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image and all the texts are set in the same pass, so the row never shows fields
            // from two different AuctionInfo values.
            GlideHelper.loadRectImage(this.projectImage, auctionInfoProjectPic);
            TextViewBindingAdapter.setText(this.locationText, auctionInfoLocation);
            TextViewBindingAdapter.setText(this.registerDateText, auctionInfoRegisterDate);
            TextViewBindingAdapter.setText(this.statusText, statusTextViewStatusTextAndroidStringsAuction_no_enrolment);
            ViewBindingAdapter.setBackground(this.statusText, statusTextViewStatusTextAndroidDrawableDrawableShapeLightComEtRalvanixAuctionRShapeLightStatusTextViewStatusTextAndroidDrawableDrawableShapeYellow);
            TextViewBindingAdapter.setText(this.nameText, auctionInfoProjectName);
            TextViewBindingAdapter.setText(this.priceText, priceTextToString);
            TextViewBindingAdapter.setText(this.cqTypeText, auctionInfoCqType);
        }
        // Mask 0x5 is the listener bit or the full-rebind bit. Setting a null clickListener clears
        // the row's listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}

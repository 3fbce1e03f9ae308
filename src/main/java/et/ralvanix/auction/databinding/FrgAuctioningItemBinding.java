/*
 * Fills one list row from an AuctionInfo and makes the row clickable. It also colours the name and
 * location text from the login state held by an AuctionVM and from the row's price status. Each of
 * the three setters stores its value, sets one dirty bit and asks for a rebind. executeBindings()
 * copies and clears those bits, then widens its local copy with derived bits of 0x10 and up. These
 * record which branch each condition took, so later steps compute only the colours that branch
 * needs. Content and listener are applied as for a plain row, and the text colours are recomputed
 * whenever the view model, the info or a full rebind is pending.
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
import com.ralvanix.common.helper.LoginHelper;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.vm.AuctionVM;
import et.ralvanix.module.bean.AuctionInfo;

public class FrgAuctioningItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvUnit is mapped to slot 8 by its id, which makes it the one view whose tag the
        // constructor does not clear.
        sViewsWithIds = new SparseIntArray();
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
    private AuctionVM auctionVM;
    @Nullable
    private AuctionInfo auctionInfo;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll() sets it to the full-rebind
     * bit.
     */
    private long dirtyFlags = -1;

    public FrgAuctioningItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed local fields, so onFieldChange() always returns false.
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
    public static FrgAuctioningItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws.
        if (!"layout/frg_auctioning_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgAuctioningItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 1 is auctionVM, 2 is clickListener, 4 is auctionInfo and 8 is full
            // rebind. The masks used in executeBindings() are 0xd (vm, info or full), 0xc (info or
            // full) and 0xa (listener or full).
            dirtyFlags = 8;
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
        // Ids 16, 40 and 3 pick the setter. Other ids are reported as not set.
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (40 == variableId) {
            setAuctionVM((AuctionVM) variable);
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
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setAuctionVM(@Nullable AuctionVM auctionVM) {
        this.auctionVM = auctionVM;
        synchronized (this) {
            // Bit 1 reaches only the 0xd mask, so a new view model redoes the text colours but not
            // the content or the listener.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setAuctionInfo(@Nullable AuctionInfo auctionInfo) {
        this.auctionInfo = auctionInfo;
        synchronized (this) {
            // Bit 4 falls in both the 0xd and 0xc masks, so new info refreshes both the content
            // and the colours.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass
            // marks a new rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuctionVM auctionVM = this.auctionVM;
        View.OnClickListener clickListener = this.clickListener;
        boolean auctioningAuctionVMHelperIsLoggedIn = false;
        String auctionInfoRegisterDate = null;
        AuctionInfo auctionInfo = this.auctionInfo;
        if ((dirtyFlags & 0xdL) != 0) {
            LoginHelper auctionVMHelper = null;
            if (auctionVM != null) {
                // The helper is read once per pass. Because nothing is observed, a later login
                // change shows only after a setter or invalidateAll() triggers another pass.
                auctionVMHelper = auctionVM.helper;
            }

            // true when there is no helper or the user is not logged in
            auctioningAuctionVMHelperIsLoggedIn = auctionVMHelper != null ? !auctionVMHelper.isLoggedIn() : true;

            if ((dirtyFlags & 0xdL) != 0) {
                if (auctioningAuctionVMHelperIsLoggedIn) {
                    // Not logged in: bits 0x80 and 0x80000 are set, so neither price-status branch
                    // below runs and both colours end up as et_light_color.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
                } else {
                    // Logged in: bits 0x40 and 0x40000 request the price-status colours for
                    // location and name.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        String statusTextViewStatusTextAndroidStringsAuction_no_enrolment;
        String priceTextToString;
        Drawable statusTextViewStatusTextAndroidDrawableDrawableShapeLightComEtRalvanixAuctionRShapeLightStatusTextViewStatusTextAndroidDrawableDrawableShapeYellow;
        String auctionInfoCqType;
        String auctionInfoProjectPic;
        String auctionInfoLocation;
        String auctionInfoProjectName;
        // This is the same content path as the plain row. Without bit 4 or bit 8, the else branch
        // nulls the locals, and the 0xc block that would use them does not run either.
        if ((dirtyFlags & 0xcL) != 0) {
            String auctionInfoEnrollStatusString = null;
            int auctionInfoLeasePrice = 0;
            auctionInfoLocation = null;
            auctionInfoProjectPic = null;
            auctionInfoCqType = null;
            auctionInfoProjectName = null;

            if (auctionInfo != null) {
                auctionInfoRegisterDate = auctionInfo.getRegisterDate();
                auctionInfoLocation = auctionInfo.getLocation();
                auctionInfoEnrollStatusString = auctionInfo.getEnrollStatus();
                auctionInfoProjectPic = auctionInfo.getProjectPic();
                auctionInfoCqType = auctionInfo.getCqType();
                auctionInfoProjectName = auctionInfo.getProjectName();
                auctionInfoLeasePrice = auctionInfo.getLeasePrice();
            }


            boolean auctionInfoEnrollStatusEt = false;
            if (auctionInfoEnrollStatusString != null) {
                // "0" alone selects shape_light and auction_no_enrolment. Null or any other value
                // selects shape_yellow and auction_enrolmented.
                auctionInfoEnrollStatusEt = auctionInfoEnrollStatusString.equals("0");
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (auctionInfoEnrollStatusEt) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


            priceTextToString = DataTool.numberFormat(auctionInfoLeasePrice);


            // enroll status "0" means not enrolled yet
            statusTextViewStatusTextAndroidDrawableDrawableShapeLightComEtRalvanixAuctionRShapeLightStatusTextViewStatusTextAndroidDrawableDrawableShapeYellow = (auctionInfoEnrollStatusEt) ? getDrawableFromResource(statusText, R.drawable.shape_light) : getDrawableFromResource(statusText, R.drawable.shape_yellow);
            statusTextViewStatusTextAndroidStringsAuction_no_enrolment = (auctionInfoEnrollStatusEt) ? statusText.getResources().getString(R.string.auction_no_enrolment) : statusText.getResources().getString(R.string.auction_enrolmented);
        } else {
            statusTextViewStatusTextAndroidStringsAuction_no_enrolment = null;
            priceTextToString = null;
            statusTextViewStatusTextAndroidDrawableDrawableShapeLightComEtRalvanixAuctionRShapeLightStatusTextViewStatusTextAndroidDrawableDrawableShapeYellow = null;
            auctionInfoProjectName = null;
            auctionInfoCqType = null;
            auctionInfoProjectPic = null;
            auctionInfoLocation = null;
        }
        String auctionInfoPriceStatusString = null;
        boolean auctionInfoPriceStatusStringEt = false;
        // This is reached only on the logged-in path. Price status "2" is tested here. When that
        // test fails, bit 0x1000 (location) and bit 0x10000 (name) ask for the "1" test below.
        if ((dirtyFlags & 0x40040L) != 0) {


            if (auctionInfo != null) {
                auctionInfoPriceStatusString = auctionInfo.getPriceStatus();
            }
            if (auctionInfoPriceStatusString != null) {
                // The match is exact, so null, an empty string or "02" all give false.
                auctionInfoPriceStatusStringEt = auctionInfoPriceStatusString.equals("2");
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (auctionInfoPriceStatusStringEt) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (auctionInfoPriceStatusStringEt) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        int locationTextPriceStatusColor = 0;
        int nameTextPriceStatusColor = 0;
        // This runs only when the "2" test failed for at least one of the two views.
        if ((dirtyFlags & 0x11000L) != 0) {

            boolean auctionInfoPriceStatusStringEt1 = false;
            if (auctionInfoPriceStatusString != null) {
                auctionInfoPriceStatusStringEt1 = auctionInfoPriceStatusString.equals("1");
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (auctionInfoPriceStatusStringEt1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (auctionInfoPriceStatusStringEt1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // Example: a logged-in user with price status "1". The "2" test fails, so 0x1000
                // is set, and "1" matches, so location gets et_red_color. With "3" it would get
                // et_light_color.
                locationTextPriceStatusColor = (auctionInfoPriceStatusStringEt1) ? getColorFromResource(locationText, R.color.et_red_color) : getColorFromResource(locationText, R.color.et_light_color);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                nameTextPriceStatusColor = (auctionInfoPriceStatusStringEt1) ? getColorFromResource(nameText, R.color.et_red_color) : getColorFromResource(nameText, R.color.et_light_color);
            }
        }
        // For a logged-in user, the location colour is et_blue_color for "2" and otherwise the
        // colour from the block above. It stays 0 when not logged in, where it is never used.
        int locationTextLoggedInColor = (dirtyFlags & 0x40L) != 0 ? ((auctionInfoPriceStatusStringEt) ? getColorFromResource(locationText, R.color.et_blue_color) : locationTextPriceStatusColor) : 0;
        int nameTextLoggedInColor = (dirtyFlags & 0x40000L) != 0 ? ((auctionInfoPriceStatusStringEt) ? getColorFromResource(nameText, R.color.et_blue_color) : nameTextPriceStatusColor) : 0;
        int locationTextColor = 0;
        int nameTextColor = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // true here selects et_light_color, and false takes the price-status colour worked out
            // above.
            locationTextColor = (auctioningAuctionVMHelperIsLoggedIn) ? getColorFromResource(locationText, R.color.et_light_color) : locationTextLoggedInColor;
            nameTextColor = (auctioningAuctionVMHelperIsLoggedIn) ? getColorFromResource(nameText, R.color.et_light_color) : nameTextLoggedInColor;
        }

        // Mask 0xc is the info bit or the full-rebind bit. A view-model change alone does not
        // reload the image or texts.
        if ((dirtyFlags & 0xcL) != 0) {

            GlideHelper.loadRectImage(this.projectImage, auctionInfoProjectPic);
            TextViewBindingAdapter.setText(this.locationText, auctionInfoLocation);
            TextViewBindingAdapter.setText(this.registerDateText, auctionInfoRegisterDate);
            TextViewBindingAdapter.setText(this.statusText, statusTextViewStatusTextAndroidStringsAuction_no_enrolment);
            ViewBindingAdapter.setBackground(this.statusText, statusTextViewStatusTextAndroidDrawableDrawableShapeLightComEtRalvanixAuctionRShapeLightStatusTextViewStatusTextAndroidDrawableDrawableShapeYellow);
            TextViewBindingAdapter.setText(this.nameText, auctionInfoProjectName);
            TextViewBindingAdapter.setText(this.priceText, priceTextToString);
            TextViewBindingAdapter.setText(this.cqTypeText, auctionInfoCqType);
        }
        // Mask 0xa is the listener bit or the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // Colours are applied under the same mask that computed them, so the 0 defaults above are
        // never written to the views.
        if ((dirtyFlags & 0xdL) != 0) {

            this.locationText.setTextColor(locationTextColor);
            this.nameText.setTextColor(nameTextColor);
        }
    }
}

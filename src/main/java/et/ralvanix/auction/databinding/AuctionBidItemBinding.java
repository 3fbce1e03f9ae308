/*
 * Binds one list row of bid results. It fills the picture, project name, location, register date,
 * formatted lease price and type text from an EnrolledResultInfo, makes the row root clickable,
 * and colors the name and location texts from the PropertyVM login state and the result's price
 * status. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings then takes and clears those bits and redoes only the work they cover. Bits 0x1,
 * 0x2, 0x4 and 0x8 mark the listener, the result info, the view model and a full refresh. Higher
 * bits live only inside one pass and record which branch of each color choice was taken.
 */
package et.ralvanix.auction.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.EnrolledResultInfo;
import et.ralvanix.auction.module.vm.PropertyVM;

public class AuctionBidItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression; mapBindings puts them at indexes 7 to
        // 9 of the bindings array, after the bound views at 0 to 6.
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
    public final android.widget.TextView registerDateText;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.TextView projectNameText;
    // variables
    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private PropertyVM mViewModel;
    @Nullable
    private EnrolledResultInfo mResultInfo;

    /**
     * Passing 0 to the superclass declares no observable fields, so onFieldChange has nothing to
     * report; mapBindings walks the root and returns the 10 views indexed as described above.
     */
    public AuctionBidItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.pictureImage = (android.widget.ImageView) bindings[1];
        // Each view with a binding expression has its tag reset to null once it is mapped;
        // flagView, textView11 and unitText are looked up by id only, so their tags are left
        // untouched.
        this.pictureImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[9];
        this.locationText = (android.widget.TextView) bindings[3];
        this.locationText.setTag(null);
        this.registerDateText = (android.widget.TextView) bindings[5];
        this.registerDateText.setTag(null);
        this.flagView = (com.jh.widget.mui.round.RoundTextView) bindings[7];
        this.projectNameText = (android.widget.TextView) bindings[2];
        this.projectNameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.typeView = (com.jh.widget.mui.round.RoundTextView) bindings[4];
        this.typeView.setTag(null);
        this.unitText = (android.widget.TextView) bindings[8];
        // setRootTag links the root to this binding; invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with the full-refresh bit 0x8 and schedules the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AuctionBidItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout throws here
        // before any field is cast.
        if (!"layout/auction_bid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuctionBidItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x8 is set, but every guard in executeBindings (0xa, 0xe, 0x9) includes it, so
        // every bound view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the all-ones value that exists before the
        // constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a numeric variable id to its setter. An unknown id changes nothing and returns
        // false. A value of the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (32 == variableId) {
            setViewModel((PropertyVM) variable);
        } else if (11 == variableId) {
            setResultInfo((EnrolledResultInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value before setting its bit under the lock, so the pass scheduled by
     * requestRebind reads the new value; notifyPropertyChanged then informs anything observing
     * this binding.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(@Nullable PropertyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setResultInfo(@Nullable EnrolledResultInfo ResultInfo) {
        this.mResultInfo = ResultInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public EnrolledResultInfo getResultInfo() {
        return mResultInfo;
    }

    /**
     * No observable field is ever registered here, so a field change never marks work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceGetPriceToString = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String cqType = null;
        java.lang.String projectName = null;
        boolean priceStatusIs1 = false;
        java.lang.String priceStatus = null;
        int locationTextTextColor = 0;
        PropertyVM viewModel = mViewModel;
        boolean priceStatusIs0 = false;
        EnrolledResultInfo resultInfo = mResultInfo;
        java.lang.String location = null;
        int priceStatusIs1ProjectNameTextColor = 0;
        int priceStatusIs0ProjectNameTextColor = 0;
        java.lang.String propertyPic = null;
        int projectNameTextTextColor = 0;
        int priceStatusIs0LocationTextColor = 0;
        int priceStatusIs1LocationTextColor = 0;
        java.lang.String registerDate = null;
        int leasePrice = 0;
        boolean viewModelHelperIsLoggedInNot = false;
        com.ralvanix.common.helper.LoginHelper viewModelHelper = null;

        // Texts and the picture depend only on the result info, so this runs for bit 0x2 or 0x8.
        // With a null resultInfo every text stays null and leasePrice stays 0, and that 0 is still
        // passed to formatPrice.
        if ((dirtyFlags & 0xaL) != 0) {



                if (resultInfo != null) {
                    // read resultInfo.cqType
                    cqType = resultInfo.getCqType();
                    // read resultInfo.projectName
                    projectName = resultInfo.getProjectName();
                    // read resultInfo.location
                    location = resultInfo.getLocation();
                    // read resultInfo.projectPic
                    propertyPic = resultInfo.getProjectPic();
                    // read resultInfo.registerDate
                    registerDate = resultInfo.getRegisterDate();
                    // read resultInfo.leasePrice
                    leasePrice = resultInfo.getLeasePrice();
                }


                priceGetPriceToString = com.jh.tool.DataTool.formatPrice(leasePrice);
        }
        // Login state is computed whenever the view model, the result info or a full refresh is
        // marked (0xe), because the final colors combine it with the result's price status.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.helper
                    viewModelHelper = viewModel.helper;
                }


                // a missing helper counts as not logged in
                viewModelHelperIsLoggedInNot = viewModelHelper == null || !viewModelHelper.isLoggedIn();
                // The login result picks a branch for each colored text. Not logged in sets 0x80
                // (location) and 0x800 (project name). Logged in sets 0x40 and 0x400, so the price
                // status is examined below.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHelperIsLoggedInNot) {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
                }
        }
        // The price status is read only on the logged-in branch; when not logged in, priceStatus
        // stays null and both texts get the light color anyway. A null status leaves
        // priceStatusIs0 false.
        if ((dirtyFlags & 0x440L) != 0) {



                if (resultInfo != null) {
                    // read resultInfo.priceStatus
                    priceStatus = resultInfo.getPriceStatus();
                }


                if (priceStatus != null) {
                    // read resultInfo.priceStatus.equals("0")
                    priceStatusIs0 = priceStatus.equals("0");
                }


                // Status "0" settles the choice as light (0x200 for the project name, 0x8000 for
                // the location); any other status sets 0x100 or 0x4000 so that "1" is tested next.
                if((dirtyFlags & 0x400L) != 0) {
                    if(priceStatusIs0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(priceStatusIs0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // Runs only when the status was not "0"; "1" gives red, and anything else, including a
        // null status, gives blue. For example, logged in with status "1" sets 0x40 and 0x400,
        // then 0x100 and 0x4000, and both texts turn red.
        if ((dirtyFlags & 0x4100L) != 0) {



                if (priceStatus != null) {
                    // read resultInfo.priceStatus.equals("1")
                    priceStatusIs1 = priceStatus.equals("1");
                }


                if((dirtyFlags & 0x100L) != 0) {
                    if(priceStatusIs1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(priceStatusIs1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                if ((dirtyFlags & 0x100L) != 0) {
                    priceStatusIs1ProjectNameTextColor = priceStatusIs1 ? getColorFromResource(projectNameText, R.color.et_red_color) : getColorFromResource(projectNameText, R.color.et_blue_color);
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    priceStatusIs1LocationTextColor = priceStatusIs1 ? getColorFromResource(locationText, R.color.et_red_color) : getColorFromResource(locationText, R.color.et_blue_color);
                }
        }

        // Folds the two tests into one color per text: "0" gives light, otherwise the red or blue
        // chosen above. For example, status "2" matches neither test, so both texts end up blue.
        if ((dirtyFlags & 0x400L) != 0) {
            priceStatusIs0ProjectNameTextColor = priceStatusIs0 ? getColorFromResource(projectNameText, R.color.et_light_color) : priceStatusIs1ProjectNameTextColor;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            priceStatusIs0LocationTextColor = priceStatusIs0 ? getColorFromResource(locationText, R.color.et_light_color) : priceStatusIs1LocationTextColor;
        }
        if((dirtyFlags & 0xeL) != 0) {
            // when not logged in both texts use the light color, otherwise the color follows the price status
            locationTextTextColor = viewModelHelperIsLoggedInNot ? getColorFromResource(locationText, R.color.et_light_color) : priceStatusIs0LocationTextColor;
            projectNameTextTextColor = viewModelHelperIsLoggedInNot ? getColorFromResource(projectNameText, R.color.et_light_color) : priceStatusIs0ProjectNameTextColor;
        }

        // The picture and texts are pushed only on a result-info change or a full refresh;
        // changing the view model alone never reloads the picture.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralvanix.common.helper.GlideHelper.loadRectImage(this.pictureImage, propertyPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, location);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerDateText, registerDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameText, projectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceGetPriceToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, cqType);
        }
        // The whole row root is the click target, and it is rebound for bits 0x1 or 0x8 with the
        // current listener, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        // Colors are applied under the same 0xe guard that computed them, so the default 0 values
        // are never written.
        if ((dirtyFlags & 0xeL) != 0) {

            this.locationText.setTextColor(locationTextTextColor);
            this.projectNameText.setTextColor(projectNameTextTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): resultInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

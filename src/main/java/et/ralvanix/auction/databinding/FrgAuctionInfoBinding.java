/*
 * Binds the auction project detail screen to a ProjectDetailVM. It fills the two contact texts,
 * chooses the auction button's caption, colour and visibility, and hides the inline layout for
 * inline auctions. Two included bindings (project title and info) and nine ViewStubProxy holders
 * are refreshed with it, and each stub's binding runs only once that stub has been inflated.
 * Values flow in from setVm and from the model's observable fields vm.project and
 * vm.auctionButtonVisible. executeBindings registers these under local ids 3 and 1, the second
 * only while a user is logged in, so later changes return through onFieldChange as dirty bits.
 * Taps on the button go through one callback to vm.toEnrolment.
 */
package et.ralvanix.auction.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.common.helper.LoginHelper;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionDetail;

public class FrgAuctionInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1, topLayout, holds two includes whose bindings land in slot 6 (title) and slot 7
        // (info) of the 30-slot array.
        includedLayouts.setIncludes(1, 
            new String[] {"auction_project_title", "auction_project_info"},
            new int[] {6, 7},
            new int[] {et.ralvanix.auction.R.layout.auction_project_title, et.ralvanix.auction.R.layout.auction_project_info});
        viewIdMap = new android.util.SparseIntArray();
        // Ids 8 to 29 are looked up by view id, so none of these views has a tag to clear.
        viewIdMap.put(R.id.barLayout, 8);
        viewIdMap.put(R.id.tbLayout, 9);
        viewIdMap.put(R.id.banner, 10);
        viewIdMap.put(R.id.spaceBar, 11);
        viewIdMap.put(R.id.viewStatus, 12);
        viewIdMap.put(R.id.viewStubPause, 13);
        viewIdMap.put(R.id.viewStubAuctioning, 14);
        viewIdMap.put(R.id.viewStubAuctioningNoLogin, 15);
        viewIdMap.put(R.id.viewStubNoDeal, 16);
        viewIdMap.put(R.id.viewStubEnrolmenting, 17);
        viewIdMap.put(R.id.viewStubEnrolmentingNoLogin, 18);
        viewIdMap.put(R.id.scrollView, 19);
        viewIdMap.put(R.id.viewDealPrice, 20);
        viewIdMap.put(R.id.vsDealPrice, 21);
        viewIdMap.put(R.id.viewInfo, 22);
        viewIdMap.put(R.id.viewAuctionProjectType, 23);
        viewIdMap.put(R.id.viewAuctionProjectTypeNoInLine, 24);
        viewIdMap.put(R.id.view5, 25);
        viewIdMap.put(com.ralvanix.et.R.id.frameRecord, 26);
        viewIdMap.put(R.id.view6, 27);
        viewIdMap.put(R.id.ivHeader, 28);
        viewIdMap.put(R.id.tvCall, 29);
    }
    // views
    @Nullable
    public final et.ralvanix.auction.databinding.AuctionProjectTitleBinding projectTitleBinding;
    @Nullable
    public final et.ralvanix.auction.databinding.AuctionProjectInfoBinding projectInfoBinding;
    @NonNull
    private final android.support.constraint.ConstraintLayout inlineLayout;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.support.constraint.ConstraintLayout topLayout;
    @NonNull
    public final android.support.design.widget.AppBarLayout barLayout;
    @NonNull
    public final com.jh.widget.banner.Banner banner;
    @NonNull
    public final android.widget.Button btAuction;
    @NonNull
    public final android.widget.FrameLayout frameRecord;
    @NonNull
    public final android.widget.TextView tvCall;
    @NonNull
    public final android.widget.TextView tvContactPerson;
    @NonNull
    public final android.widget.TextView tvContactPhone;
    @NonNull
    public final android.widget.ImageView ivHeader;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.support.v7.widget.Toolbar spaceBar;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.view.View view6;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout tbLayout;
    /**
     * Each ViewStubProxy wraps a stub that may still be uninflated; its getBinding stays null
     * until the stub is inflated with a binding, and executeBindings checks for that before
     * running it.
     */
    @NonNull
    public final android.databinding.ViewStubProxy viewAuctionProjectType;
    @NonNull
    public final android.databinding.ViewStubProxy viewAuctionProjectTypeNoInLine;
    @NonNull
    public final android.widget.FrameLayout viewDealPrice;
    @NonNull
    public final android.widget.FrameLayout viewInfo;
    @NonNull
    public final android.widget.FrameLayout viewStatus;
    @NonNull
    public final android.databinding.ViewStubProxy viewStubAuctioning;
    @NonNull
    public final android.databinding.ViewStubProxy viewStubAuctioningNoLogin;
    @NonNull
    public final android.databinding.ViewStubProxy viewStubEnrolmenting;
    @NonNull
    public final android.databinding.ViewStubProxy viewStubEnrolmentingNoLogin;
    @NonNull
    public final android.databinding.ViewStubProxy viewStubNoDeal;
    @NonNull
    public final android.databinding.ViewStubProxy viewStubPause;
    @NonNull
    public final android.databinding.ViewStubProxy vsDealPrice;
    // variables
    @Nullable
    private et.ralvanix.auction.module.vm.ProjectDetailVM vm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener enrolmentCallback;

    public FrgAuctionInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, matching the four local ids handled in onFieldChange: 0 info
        // binding, 1 vm.auctionButtonVisible, 2 title binding, 3 vm.project.
        super(bindingComponent, root, 4);
        // Slots 0 to 7 come from tags (root, top layout, button, inline layout, the two contact
        // texts and the two includes), and slots 8 to 29 from viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap);
        this.banner = (com.jh.widget.banner.Banner) bindings[10];
        this.barLayout = (android.support.design.widget.AppBarLayout) bindings[8];
        this.btAuction = (android.widget.Button) bindings[2];
        this.btAuction.setTag(null);
        this.frameRecord = (android.widget.FrameLayout) bindings[26];
        this.ivHeader = (android.widget.ImageView) bindings[28];
        this.inlineLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.inlineLayout.setTag(null);
        this.coordinatorRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.topLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.topLayout.setTag(null);
        this.projectInfoBinding = (et.ralvanix.auction.databinding.AuctionProjectInfoBinding) bindings[7];
        setContainedBinding(this.projectInfoBinding);
        this.projectTitleBinding = (et.ralvanix.auction.databinding.AuctionProjectTitleBinding) bindings[6];
        setContainedBinding(this.projectTitleBinding);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[19];
        this.spaceBar = (android.support.v7.widget.Toolbar) bindings[11];
        this.tbLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[9];
        this.tvCall = (android.widget.TextView) bindings[29];
        this.tvContactPerson = (android.widget.TextView) bindings[4];
        this.tvContactPerson.setTag(null);
        this.tvContactPhone = (android.widget.TextView) bindings[5];
        this.tvContactPhone.setTag(null);
        this.view5 = (android.view.View) bindings[25];
        this.view6 = (android.view.View) bindings[27];
        this.viewAuctionProjectType = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[23]);
        // Gives each proxy this binding as its container, which the proxy uses when its stub is
        // inflated.
        this.viewAuctionProjectType.setContainingBinding(this);
        this.viewAuctionProjectTypeNoInLine = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[24]);
        this.viewAuctionProjectTypeNoInLine.setContainingBinding(this);
        this.viewDealPrice = (android.widget.FrameLayout) bindings[20];
        this.viewInfo = (android.widget.FrameLayout) bindings[22];
        this.viewStatus = (android.widget.FrameLayout) bindings[12];
        this.viewStubAuctioning = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[14]);
        this.viewStubAuctioning.setContainingBinding(this);
        this.viewStubAuctioningNoLogin = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[15]);
        this.viewStubAuctioningNoLogin.setContainingBinding(this);
        this.viewStubEnrolmenting = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[17]);
        this.viewStubEnrolmenting.setContainingBinding(this);
        this.viewStubEnrolmentingNoLogin = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[18]);
        this.viewStubEnrolmentingNoLogin.setContainingBinding(this);
        this.viewStubNoDeal = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[16]);
        this.viewStubNoDeal.setContainingBinding(this);
        this.viewStubPause = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[13]);
        this.viewStubPause.setContainingBinding(this);
        this.vsDealPrice = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[21]);
        this.vsDealPrice.setContainingBinding(this);
        setRootTag(root);
        // listeners
        enrolmentCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctionInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/frg_auction_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgAuctionInfoBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // A full refresh cascades to both included bindings so their views are rewritten in the
        // same pass.
        projectTitleBinding.invalidateAll();
        projectInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding keeps this one pending.
        if (projectTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (projectInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is known: it goes to setVm, and anything else returns false.
        if (40 == variableId) {
            setVm((et.ralvanix.auction.module.vm.ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable et.ralvanix.auction.module.vm.ProjectDetailVM vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x10 sits in every mask that reads the model (0x5a, 0x52, 0x58), so a new vm
            // recomputes the button and contact values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 3 for vm.project and 1
        // for vm.auctionButtonVisible, while 0 and 2 map to the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProjectInfoBinding((et.ralvanix.auction.databinding.AuctionProjectInfoBinding) object, fieldId);
            case 1 :
                return onChangeVmAuctionButtonVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProjectTitleBinding((et.ralvanix.auction.databinding.AuctionProjectTitleBinding) object, fieldId);
            case 3 :
                return onChangeVmProject((android.databinding.ObservableField<et.ralvanix.auction.module.bean.AuctionDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectInfoBinding(et.ralvanix.auction.databinding.AuctionProjectInfoBinding ProjectInfoBinding, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, and other field ids are ignored; the three
        // handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuctionButtonVisible(android.databinding.ObservableField<java.lang.Boolean> VmAuctionButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectTitleBinding(et.ralvanix.auction.databinding.AuctionProjectTitleBinding ProjectTitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProject(android.databinding.ObservableField<et.ralvanix.auction.module.bean.AuctionDetail> VmProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; bits above 0x40 are then added only to
            // the local copy, to record choices made during this pass.
            mDirtyFlags = 0;
        }
        et.ralvanix.auction.module.vm.ProjectDetailVM vm = this.vm;
        boolean notLoggedIn = false;
        ObservableField<AuctionDetail> vmProject = null;
        String contactPhone = null;
        String contactPerson = null;
        // Each default is written to a view only inside a block whose mask also guards its
        // computation, so an uncomputed zero is not applied.
        int inlineLayoutVisibility = 0;
        String btAuctionText = null;
        int btAuctionColor = 0;
        int btAuctionVisibility = 0;

        // 0x5a joins the full refresh 0x40, vm 0x10, vm.project 0x8 and vm.auctionButtonVisible
        // 0x2; the inner blocks split these into the login check (0x52) and the project values
        // (0x58).
        if ((dirtyFlags & 0x5aL) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                LoginHelper helper = null;
                if (vm != null) {
                    helper = vm.helper;
                }
                // A missing vm or a missing helper counts as not logged in.
                notLoggedIn = helper == null || !helper.isLoggedIn();
                // 0x80 marks that the button visibility has to be read from vm.auctionButtonVisible
                if (notLoggedIn) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (vm != null) {
                    vmProject = vm.project;
                }
                // Registering under local id 3 on each pass follows whichever project field the
                // current vm holds, so a later value set on it arrives as bit 0x8 through
                // onChangeVmProject; a null field leaves nothing registered.
                updateRegistration(3, vmProject);
                AuctionDetail vmProjectGet = null;
                if (vmProject != null) {
                    vmProjectGet = vmProject.get();
                }
                boolean vmProjectDetailStatusEnrolmenting = false;
                boolean inlineAuction = false;
                // With no project value, the status counts as not enrolmenting and inlineAuction
                // as false, so the button reads auction_now on et_red_color, the inline layout
                // stays visible and both contact texts are set to null.
                if (vmProjectGet != null) {
                    vmProjectDetailStatusEnrolmenting = vmProjectGet.inEnrolmentingStatus();
                    contactPhone = vmProjectGet.getContactPhone();
                    inlineAuction = vmProjectGet.isInlineAuction();
                    contactPerson = vmProjectGet.getContact();
                }
                if (vmProjectDetailStatusEnrolmenting) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                if (inlineAuction) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                // For example, a project in enrolmenting status gets the auction_enrolment_now
                // caption on et_light_color; any other status gets auction_now on et_red_color.
                btAuctionText = vmProjectDetailStatusEnrolmenting
                        ? btAuction.getResources().getString(R.string.auction_enrolment_now)
                        : btAuction.getResources().getString(R.string.auction_now);
                btAuctionColor = vmProjectDetailStatusEnrolmenting
                        ? getColorFromResource(btAuction, R.color.et_light_color)
                        : getColorFromResource(btAuction, R.color.et_red_color);
                // Inline auctions hide the inline layout with GONE; all others show it.
                inlineLayoutVisibility = ((inlineAuction) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // This block runs only when this pass found a logged-in user, because mDirtyFlags never
        // holds 0x80 and the bit is added solely by the login check above.
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableField<Boolean> vmAuctionButtonVisible = null;
            if (vm != null) {
                vmAuctionButtonVisible = vm.auctionButtonVisible;
            }
            // Registered under local id 1, so toggling auctionButtonVisible later sets bit 0x2 and
            // reruns both the login check and this block.
            updateRegistration(1, vmAuctionButtonVisible);
            // safeUnbox turns a missing field or a null value into false, which gives GONE.
            boolean vmAuctionButtonVisibleGet = android.databinding.DynamicUtil.safeUnbox(
                    vmAuctionButtonVisible != null ? vmAuctionButtonVisible.get() : null);
            if (vmAuctionButtonVisibleGet) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            btAuctionVisibility = ((vmAuctionButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A logged-out state always wins, making the button GONE whatever auctionButtonVisible
        // holds. For example, logged in with auctionButtonVisible true gives VISIBLE, while logged
        // out with it true gives GONE.
        if ((dirtyFlags & 0x52L) != 0) {
            if (notLoggedIn) {
                btAuctionVisibility = android.view.View.GONE;
            }
        }
        else {
            // Outside the 0x52 case this value is never read, because visibility is applied only
            // under the same mask.
            btAuctionVisibility = 0;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.btAuction.setVisibility(btAuctionVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            this.btAuction.setOnClickListener(enrolmentCallback);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btAuction, btAuctionText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btAuction, android.databinding.adapters.Converters.convertColorToDrawable(btAuctionColor));
            this.inlineLayout.setVisibility(inlineLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPerson, contactPerson);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPhone, contactPhone);
        }
        // The included bindings run their own pending passes after this layout's views are set.
        executeBindingsOn(projectTitleBinding);
        executeBindingsOn(projectInfoBinding);
        // A stub's binding exists only after the stub has been inflated with one, and until then
        // it is skipped; the same check guards each stub below.
        if ((viewAuctionProjectType.getBinding()) != null) {
            executeBindingsOn(viewAuctionProjectType.getBinding());
        }
        if ((viewAuctionProjectTypeNoInLine.getBinding()) != null) {
            executeBindingsOn(viewAuctionProjectTypeNoInLine.getBinding());
        }
        if ((viewStubAuctioning.getBinding()) != null) {
            executeBindingsOn( viewStubAuctioning.getBinding());
        }
        if ((viewStubAuctioningNoLogin.getBinding()) != null) {
            executeBindingsOn( viewStubAuctioningNoLogin.getBinding());
        }
        if ((viewStubEnrolmenting.getBinding()) != null) {
            executeBindingsOn( viewStubEnrolmenting.getBinding());
        }
        if ((viewStubEnrolmentingNoLogin.getBinding()) != null) {
            executeBindingsOn( viewStubEnrolmentingNoLogin.getBinding());
        }
        if ((viewStubNoDeal.getBinding()) != null) {
            executeBindingsOn( viewStubNoDeal.getBinding());
        }
        if ((viewStubPause.getBinding()) != null) {
            executeBindingsOn( viewStubPause.getBinding());
        }
        if ((vsDealPrice.getBinding()) != null) {
            executeBindingsOn( vsDealPrice.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // All taps share source id 1, so sourceId is not examined; vm is read when the tap
        // happens, and a null vm makes the tap do nothing.
        boolean vmNotNull = false;
        et.ralvanix.auction.module.vm.ProjectDetailVM vm = this.vm;



        vmNotNull = (vm) != (null);
        if (vmNotNull) {


            vm.toEnrolment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectInfoBinding
        flag 1 (0x2L): vm.auctionButtonVisible
        flag 2 (0x4L): projectTitleBinding
        flag 3 (0x8L): vm.project
        flag 4 (0x10L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.helper logged in
        flag 8 (0x100L): vm.helper not logged in
    flag mapping end*/
}

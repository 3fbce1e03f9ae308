/*
 * Binds a ProjectDetailVM's observable AuctionDetail to the text views of a project info layout,
 * and sends a click on tvDetail back to the view model. Setting the view model, a change to its
 * project observable, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, re-registers on the current
 * project observable, derives every display string and writes them to the views. Text is rewritten
 * whenever any of bits 1, 2 or 4 is pending, while the click listener is attached only on the pass
 * that follows invalidateAll.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.tool.DataTool;
import com.ralvanix.common.view.widget.DefaultWebView;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionDetail;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

import java.math.BigDecimal;

public class AuctionProjectInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id; each value is that view's slot in the
        // array returned by mapBindings, so slots 11 to 20 hold these and slots 0 to 10 hold the
        // root and the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPublishTimeName, 11);
        sViewsWithIds.put(R.id.tvBzj, 12);
        sViewsWithIds.put(R.id.tvLzfs, 13);
        sViewsWithIds.put(R.id.tvQslx, 14);
        sViewsWithIds.put(R.id.tvLzqx, 15);
        sViewsWithIds.put(R.id.tvAddress, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.frgMap, 18);
        sViewsWithIds.put(R.id.viewSpace, 19);
        sViewsWithIds.put(R.id.tvAuctionProjectDesc, 20);
    }

    @NonNull
    public final Barrier barrier;
    @Nullable
    private final View.OnClickListener mClickListener;
    @NonNull
    public final DefaultWebView webView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAreaAddr;
    @NonNull
    public final TextView tvBetweenDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvSellType;
    @NonNull
    public final TextView tvLzDate;
    @NonNull
    public final TextView tvLandContent;
    @NonNull
    public final TextView tvAuctionProjectDesc;
    @NonNull
    public final TextView tvPublishTime;
    @NonNull
    public final TextView tvOwnership;
    @NonNull
    public final TextView tvEnrolmentStatus;
    @NonNull
    public final TextView tvBzj;
    @NonNull
    public final TextView tvLzfs;
    @NonNull
    public final TextView tvLzqx;
    @NonNull
    public final TextView tvPublishTimeName;
    @NonNull
    public final TextView tvQslx;
    @NonNull
    public final View viewSpace;
    @Nullable
    private ProjectDetailVM mVm;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4. Bit 1
     * marks the project observable changed, bit 2 a new view model and bit 4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AuctionProjectInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observables this binding listens to; local field 0 is the view
        // model's project.
        super(bindingComponent, root, 1);
        // 21 slots: the root at 0, bound views at 1 to 10 and id-mapped views at 11 to 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.barrier = (Barrier) bindings[17];
        this.webView = (DefaultWebView) bindings[18];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only views found through a binding tag have it cleared; the id-mapped views keep their
        // tags.
        this.rootLayout.setTag(null);
        this.tvDetail = (TextView) bindings[9];
        this.tvDetail.setTag(null);
        this.tvAddress = (TextView) bindings[16];
        this.tvAreaAddr = (TextView) bindings[8];
        this.tvAreaAddr.setTag(null);
        this.tvBetweenDate = (TextView) bindings[6];
        this.tvBetweenDate.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvSellType = (TextView) bindings[4];
        this.tvSellType.setTag(null);
        this.tvLzDate = (TextView) bindings[7];
        this.tvLzDate.setTag(null);
        this.tvLandContent = (TextView) bindings[10];
        this.tvLandContent.setTag(null);
        this.tvAuctionProjectDesc = (TextView) bindings[20];
        this.tvPublishTime = (TextView) bindings[2];
        this.tvPublishTime.setTag(null);
        this.tvOwnership = (TextView) bindings[5];
        this.tvOwnership.setTag(null);
        this.tvEnrolmentStatus = (TextView) bindings[1];
        this.tvEnrolmentStatus.setTag(null);
        this.tvBzj = (TextView) bindings[12];
        this.tvLzfs = (TextView) bindings[13];
        this.tvLzqx = (TextView) bindings[15];
        this.tvPublishTimeName = (TextView) bindings[11];
        this.tvQslx = (TextView) bindings[14];
        this.viewSpace = (View) bindings[19];
        // Stores this binding on the root view, so looking the binding up from that view later
        // returns this instance.
        setRootTag(root);
        this.mClickListener = new OnClickListener(this, 1);
        // Sets bit 4 and requests the first rebind, so text and the click listener are both
        // applied on the first pass.
        invalidateAll();
    }

    @NonNull
    public static AuctionProjectInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly this layout string is accepted; a null or different tag
        // throws, with the tag in the message.
        if (!"layout/auction_project_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AuctionProjectInfoBinding(bindingComponent, view);
        }
    }

    private boolean onChangeProject(ObservableField<AuctionDetail> projectObservableField, int fieldId) {
        // Only fieldId 0 marks bit 1 dirty and reports the change as handled; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean javaLangObjectNull = false;
        ProjectDetailVM vm = this.mVm;
        // sourceId is not checked because this binding creates a single listener; with no view
        // model set, the click does nothing.
        javaLangObjectNull = vm != null ? true : javaLangObjectNull;
        if (javaLangObjectNull) {
            vm.toMoreDetail();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted and cast to ProjectDetailVM, so a value of another type
        // under 40 throws ClassCastException; any other id returns false and changes nothing.
        if (40 == variableId) {
            setVm((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ProjectDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // Set under the same lock executeBindings uses to take and clear the bits, so a view
            // model set during a pass is kept for the next one.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(40);
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the project observable registered in executeBindings; any other
                // local id is not handled.
                return onChangeProject((ObservableField<AuctionDetail>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String vmProjectAreaAddr = null;
        String vmProjectPublishTime = null;
        ObservableField<AuctionDetail> vmProject = null;
        String vmProjectEnrolmentStatusName = null;
        String vmProjectLzBetweenDate = null;
        String vmProjectSellTypeName = null;
        String vmProjectMoneyName = null;
        String vmProjectBetweenDate = null;
        AuctionDetail vmProjectGet = null;
        java.lang.String vmProjectEnrolmentStatusNameVmProjectAreaAddr1 = null;
        boolean vmProjectEnrolmentStatus = false;
        BigDecimal vmProjectMoney = null;
        java.lang.String vmProjectOwnership = null;
        java.lang.String vmProjectMoneyVmProjectGet = null;
        boolean vmProjectOwnershipEquals1 = false;
        java.lang.String vmProjectLandContent = null;
        synchronized (this) {
            // Copies and zeroes the bits in one locked step; a change after this point sets fresh
            // bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProjectDetailVM vm = this.mVm;
        // Mask 7 covers bits 1, 2 and 4, so a project change, a new view model or invalidateAll
        // each recompute every text value.
        if ((dirtyFlags & 7L) != 0) {
            if (vm != null) {
                vmProject = vm.project;
            }
            // Registers on the current project observable as local field 0, or clears the
            // registration when there is no view model, so later changes to an older observable no
            // longer reach this binding.
            updateRegistration(0, vmProject);
            if (vmProject != null) {
                vmProjectGet = vmProject.get();
            }
            // With no project the strings stay null, enrolment stays false and ownership is null,
            // so the views get null text, the auction_jjqzsj label and the auction_type_gov label.
            if (vmProjectGet != null) {
                vmProjectLzBetweenDate = vmProjectGet.getLzBetweenDate();
                vmProjectSellTypeName = vmProjectGet.getSellTypeName();
                vmProjectOwnership = vmProjectGet.getOwnershipType();
                vmProjectEnrolmentStatus = vmProjectGet.inEnrolmentStatus();
                vmProjectBetweenDate = vmProjectGet.getBetweenDate();
                vmProjectMoney = vmProjectGet.getBond();
                vmProjectAreaAddr = vmProjectGet.getAreaAddr();
                vmProjectPublishTime = vmProjectGet.getPublishTime();
                vmProjectLandContent = vmProjectGet.getLandContent();
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= vmProjectEnrolmentStatus ? 256L : 128L;
            }
            // Ownership codes compare exactly, so null or "01" does not match "1".
            vmProjectOwnershipEquals1 = "1".equals(vmProjectOwnership);
            // The enrolment label is one of two string resources, picked by inEnrolmentStatus.
            vmProjectEnrolmentStatusName = vmProjectEnrolmentStatus ? tvEnrolmentStatus.getResources().getString(R.string.auction_bmqzsj) : tvEnrolmentStatus.getResources().getString(R.string.auction_jjqzsj);
            vmProjectMoneyName = DataTool.formatDecimal(vmProjectMoney);
            if ((dirtyFlags & 7L) != 0) {
                // Bit 8 is added only when ownership is not "1", and it gates the "2" check below
                // so that check runs only when its result is used.
                dirtyFlags |= vmProjectOwnershipEquals1 ? 16L : 8L;
            }
            // The bond, formatted by DataTool.formatDecimal, fills the auction_money1 format
            // string.
            vmProjectMoneyVmProjectGet = tvMoney.getResources().getString(R.string.auction_money1, vmProjectMoneyName);
        }
        String vmProjectTitle = null;
        boolean vmProjectOwnershipEquals2 = false;
        if ((dirtyFlags & 8L) != 0) {
            vmProjectOwnershipEquals2 = "2".equals(vmProjectOwnership);
            if ((dirtyFlags & 8L) != 0) {
                dirtyFlags |= vmProjectOwnershipEquals2 ? 64L : 32L;
            }
            // For example, ownership "2" gives auction_type_all, while "3" or null gives
            // auction_type_gov.
            vmProjectEnrolmentStatusNameVmProjectAreaAddr1 = vmProjectOwnershipEquals2 ? tvOwnership.getResources().getString(R.string.auction_type_all) : tvOwnership.getResources().getString(R.string.auction_type_gov);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Ownership "1" gives auction_type_personal; otherwise the label from the bit 8 block
            // is used, which has always been computed by then because bit 8 is added whenever
            // ownership is not "1".
            vmProjectTitle = vmProjectOwnershipEquals1 ? tvOwnership.getResources().getString(R.string.auction_type_personal) : vmProjectEnrolmentStatusNameVmProjectAreaAddr1;
        }
        // The listener never changes, so it is attached only on the pass after invalidateAll; a
        // new view model is picked up because the click reads mVm when it happens.
        if ((dirtyFlags & 4L) != 0) {
            this.tvDetail.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.tvAreaAddr, vmProjectAreaAddr);
            TextViewBindingAdapter.setText(this.tvBetweenDate, vmProjectBetweenDate);
            TextViewBindingAdapter.setText(this.tvMoney, vmProjectMoneyVmProjectGet);
            TextViewBindingAdapter.setText(this.tvSellType, vmProjectSellTypeName);
            TextViewBindingAdapter.setText(this.tvLzDate, vmProjectLzBetweenDate);
            TextViewBindingAdapter.setText(this.tvLandContent, vmProjectLandContent);
            TextViewBindingAdapter.setText(this.tvPublishTime, vmProjectPublishTime);
            TextViewBindingAdapter.setText(this.tvOwnership, vmProjectTitle);
            TextViewBindingAdapter.setText(this.tvEnrolmentStatus, vmProjectEnrolmentStatusName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 alone passes every mask 7 check and forces
            // every view to be rewritten.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so bits set by another thread are seen.
            return this.mDirtyFlags != 0;
        }
    }
}

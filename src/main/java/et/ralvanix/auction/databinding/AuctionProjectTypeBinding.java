/*
 * Binds a ProjectDetailVM to a ConstraintLayout of text rows that describe one auction project.
 * setVm, or setVariable with id 40, stores the model and sets a dirty bit. requestRebind then
 * leads the data binding framework to call executeBindings. That method reads vm.project, turns
 * its three flags into string resources, formats the lease price and writes six TextViews. The
 * project ObservableField is registered as observed slot 0, so a new value in it reaches
 * onFieldChange and marks the view dirty again. dirtyFlags is only read or written inside
 * synchronized(this).
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.tool.DataTool;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionDetail;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

import java.math.BigDecimal;

public class AuctionProjectTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views listed here have ids but no binding expressions. Each value is the view's index in
        // the array that mapBindings fills, here 7 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descBmQzsj, 7);
        sViewsWithIds.put(R.id.descJjfs, 8);
        sViewsWithIds.put(R.id.descDj, 9);
        sViewsWithIds.put(R.id.descSfzxjj, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView betweenDate;
    @NonNull
    public final TextView cqTypeName;
    @NonNull
    public final TextView descBmQzsj;
    @NonNull
    public final TextView descDj;
    @NonNull
    public final TextView descJjfs;
    @NonNull
    public final TextView descSfzxjj;
    @NonNull
    public final TextView enrolmentStatus;
    @NonNull
    public final TextView jtOrAuto;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView yesNo;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private ProjectDetailVM vm;
    /**
     * Bit mask of pending work: 0x1 means the observed project field changed, 0x2 means a new vm
     * was set, and 0x4 means a full refresh was asked for. It starts at -1, but the constructor's
     * invalidateAll replaces that with 0x4.
     */
    private long dirtyFlags = -1L;

    public AuctionProjectTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-field slot in the base class, which updateRegistration(0,
        // ...) fills in executeBindings.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and returns 12 slots. Indexes 0 to 6 are views found by
        // their binding tags, and 7 to 11 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.barrier = (Barrier) bindings[11];
        this.descBmQzsj = (TextView) bindings[7];
        this.enrolmentStatus = (TextView) bindings[1];
        // Only views found by binding tag have their tag cleared. The id-only views, such as
        // descBmQzsj and barrier, are assigned without it.
        this.enrolmentStatus.setTag(null);
        this.descDj = (TextView) bindings[9];
        this.descJjfs = (TextView) bindings[8];
        this.descSfzxjj = (TextView) bindings[10];
        this.jtOrAuto = (TextView) bindings[3];
        this.jtOrAuto.setTag(null);
        this.cqTypeName = (TextView) bindings[5];
        this.cqTypeName.setTag(null);
        this.money = (TextView) bindings[4];
        this.money.setTag(null);
        this.yesNo = (TextView) bindings[6];
        this.yesNo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.betweenDate = (TextView) bindings[2];
        this.betweenDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before setVm is called.
        invalidateAll();
    }

    @NonNull
    public static AuctionProjectTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag. Any other tag, including null, throws
        // rather than casting views from the wrong indexes.
        if (!"layout/auction_project_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuctionProjectTypeBinding(bindingComponent, view);
    }

    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1 and returns true so that a rebind
     * follows; any other id is ignored and returns false.
     */
    private boolean onChangeProject(ObservableField<AuctionDetail> project, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (40 == variableId) {
            setVm((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ProjectDetailVM vm) {
        // The field is assigned outside the lock; only the dirty bit is set inside it.
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding under the same id 40 that setVariable
        // checks, then asks for a rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it holds vm.project.
        switch (localFieldId) {
            case 0:
                return onChangeProject((ObservableField<AuctionDetail>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the mask in one locked step means a change arriving during the
            // rest of this method sets new bits and causes another pass, instead of being wiped
            // out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmProjectCqTypeName = null;
        java.lang.String vmProjectYesNoAndroidStringYesRes0NoAndroidStringNoRes1 = null;
        boolean vmProjectEnrolmentStatus = false;
        java.lang.String vmProjectJtOrAutoAndroidStringJtRes0AndroidStringAutoRes1 = null;
        java.lang.String vmProjectMoneyAndroidStringMoney1DmaxInfoLeasePriceDecimal2RoundHalfUP = null;
        java.lang.String vmProjectBetweenDate = null;
        java.lang.String vmProjectEnrolmentStatusAndroidStringBmqzsjRes2AndroidStringJjqzsjRes3 = null;
        AuctionDetail vmProject = null;
        boolean vmProjectInlineAuction = false;
        boolean vmProjectJtBinding = false;
        BigDecimal vmProjectLeasePrice = null;
        ProjectDetailVM vm = this.vm;
        ObservableField<AuctionDetail> project = null;

        // 0x7 covers all three reasons, so any pending change recomputes every text; nothing here
        // updates one view alone.
        if ((dirtyFlags & 0x7L) != 0) {
            // read vm.project
            project = vm != null ? vm.project : null;
            // Points observed slot 0 at the current vm.project, or at null when vm is null. After
            // setVm with another model, changes in the old model's field no longer arrive here.
            updateRegistration(0, project);

            if (project != null) {
                // read vm.project.get()
                vmProject = project.get();
            }

            // A null vm, a null project field or an empty project value skips every read. The
            // three booleans then stay false, and cqTypeName, betweenDate and leasePrice stay
            // null.
            if (vmProject != null) {
                // read vm.project.cqTypeName
                vmProjectCqTypeName = vmProject.getCqTypeName();
                // read vm.project.enrolmentStatus
                vmProjectEnrolmentStatus = vmProject.inEnrolmentStatus();
                // read vm.project.betweenDate
                vmProjectBetweenDate = vmProject.getBetweenDate();
                // read vm.project.jtBinding
                vmProjectJtBinding = vmProject.isJtBinding();
                // read vm.project.inlineAuction
                vmProjectInlineAuction = vmProject.isInlineAuction();
                // read vm.project.leasePrice
                vmProjectLeasePrice = vmProject.getLeasePrice();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmProjectEnrolmentStatus) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmProjectJtBinding) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmProjectInlineAuction) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read vm.project.enrolmentStatus ? R.string.auction_bmqzsj : R.string.auction_jjqzsj
            vmProjectEnrolmentStatusAndroidStringBmqzsjRes2AndroidStringJjqzsjRes3 = vmProjectEnrolmentStatus ? this.enrolmentStatus.getResources().getString(R.string.auction_bmqzsj) : this.enrolmentStatus.getResources().getString(R.string.auction_jjqzsj);
            // read vm.project.jtBinding ? R.string.auction_jt : R.string.auction_auto
            vmProjectJtOrAutoAndroidStringJtRes0AndroidStringAutoRes1 = vmProjectJtBinding ? this.jtOrAuto.getResources().getString(R.string.auction_jt) : this.jtOrAuto.getResources().getString(R.string.auction_auto);
            // read vm.project.inlineAuction ? R.string.auction_yes : R.string.auction_no
            vmProjectYesNoAndroidStringYesRes0NoAndroidStringNoRes1 = vmProjectInlineAuction ? this.yesNo.getResources().getString(R.string.auction_yes) : this.yesNo.getResources().getString(R.string.auction_no);
            // read DataTool.formatAmount(vm.project.leasePrice)
            vmProjectMoneyAndroidStringMoney1DmaxInfoLeasePriceDecimal2RoundHalfUP = DataTool.formatAmount(vmProjectLeasePrice);
            // read R.string.auction_money1(DataTool.formatAmount(vm.project.leasePrice))
            vmProjectMoneyAndroidStringMoney1DmaxInfoLeasePriceDecimal2RoundHalfUP = this.money.getResources().getString(R.string.auction_money1, vmProjectMoneyAndroidStringMoney1DmaxInfoLeasePriceDecimal2RoundHalfUP);
        }
        // Worked case with vm null: enrolmentStatus shows auction_jjqzsj, jtOrAuto shows
        // auction_auto and yesNo shows auction_no. cqTypeName and betweenDate get null text, and
        // money shows auction_money1 filled with DataTool.formatAmount of a null price.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.enrolmentStatus, vmProjectEnrolmentStatusAndroidStringBmqzsjRes2AndroidStringJjqzsjRes3);
            TextViewBindingAdapter.setText(this.jtOrAuto, vmProjectJtOrAutoAndroidStringJtRes0AndroidStringAutoRes1);
            TextViewBindingAdapter.setText(this.cqTypeName, vmProjectCqTypeName);
            TextViewBindingAdapter.setText(this.money, vmProjectMoneyAndroidStringMoney1DmaxInfoLeasePriceDecimal2RoundHalfUP);
            TextViewBindingAdapter.setText(this.yesNo, vmProjectYesNoAndroidStringYesRes0NoAndroidStringNoRes1);
            TextViewBindingAdapter.setText(this.betweenDate, vmProjectBetweenDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone already passes every 0x7 check and
            // forces a full recompute.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

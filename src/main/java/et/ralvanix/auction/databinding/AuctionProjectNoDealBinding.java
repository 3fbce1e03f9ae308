/*
 * Shows the view model's auction count in a single text view through a string resource. setVm, a
 * change to the count observable and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-registers on the current count observable and
 * rewrites the text whenever any of bits 1, 2 or 4 is pending.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.tool.DataTool;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

public class AuctionProjectNoDealBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvAuctionCount;
    @Nullable
    private ProjectDetailVM mVm;
    /**
     * Bit 1 marks the count observable changed, bit 2 a new view model and bit 4 a full rebind;
     * the constructor's invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public AuctionProjectNoDealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots: the root at 0 and the count view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuctionCount = (TextView) bindings[1];
        this.tvAuctionCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AuctionProjectNoDealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/auction_project_no_deal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AuctionProjectNoDealBinding(bindingComponent, view);
        }
    }

    private boolean onChangeAuctionCount(ObservableField<Integer> auctionCountObservableField, int fieldId) {
        // Only fieldId 0 marks bit 1 dirty; other field ids are reported as not handled.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; other ids return false, and a value under 40 that is not a
        // ProjectDetailVM throws ClassCastException.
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
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAuctionCount((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String auctionCountAndroidContentResMoudleProjectAuctionEquipAuction = null;
        long dirtyFlags = 0l;
        // Bits are taken and cleared in one locked step, so a change made during the pass triggers
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0l;
        }
        ObservableField<Integer> vmAuctionCount = null;
        ProjectDetailVM vm = this.mVm;

        if ((dirtyFlags & 7L) != 0) {
            if (vm != null) {
                // read vm.auctionCount
                vmAuctionCount = vm.auctionCount;
            }
            // Registers on the current count observable, or drops the registration when there is
            // no view model.
            updateRegistration(0, vmAuctionCount);


            // A missing view model or observable passes null to DataTool.formatInteger; the result
            // then fills the auction_project_auction format string.
            java.lang.String auctionCount = DataTool.formatInteger(vmAuctionCount != null ? vmAuctionCount.get() : null);
            auctionCountAndroidContentResMoudleProjectAuctionEquipAuction = tvAuctionCount.getResources().getString(R.string.auction_project_auction, auctionCount);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.tvAuctionCount, auctionCountAndroidContentResMoudleProjectAuctionEquipAuction);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask 7 check, so this forces the text to be rewritten.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so bits set by another thread are seen.
            return mDirtyFlags != 0;
        }
    }
}

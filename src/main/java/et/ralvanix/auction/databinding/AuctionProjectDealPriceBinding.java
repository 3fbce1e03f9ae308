/*
 * Keeps two price labels in a ConstraintLayout in step with a ProjectDetailVM. tvMinePrice shows
 * DataTool.formatMoney of vm.minePrice. tvCurrentPrice shows the formatted vm.currentPrice placed
 * into the auction_money1 string resource. setVm, invalidateAll and the observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and rewrites only the labels whose bits are set. Each
 * pass also re-registers listeners on the fields read from the current vm, so replacing the vm
 * moves change tracking to its fields.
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

import java.math.BigDecimal;

public class AuctionProjectDealPriceBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps the five id-only views (viewTop, viewBottom, viewCenter and the two demo labels) to
     * slots 3 to 7 of the array that mapBindings fills; these views have no bound expressions and
     * are only exposed as fields.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvDealPriceDemo;
    @NonNull
    public final TextView tvMinePrice;
    @NonNull
    public final TextView tvDealYourPriceDemo;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewCenter;
    @NonNull
    public final View viewTop;
    // bit 0: vm.minePrice, bit 1: vm.currentPrice, bit 2: vm, bit 3: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private ProjectDetailVM mVm;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewTop, 3);
        viewsWithIds.put(R.id.viewBottom, 4);
        viewsWithIds.put(R.id.viewCenter, 5);
        viewsWithIds.put(R.id.tvDealPriceDemo, 6);
        viewsWithIds.put(R.id.tvDealYourPriceDemo, 7);
    }

    public AuctionProjectDealPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots tracked: slot 0 for vm.minePrice and slot 1 for
        // vm.currentPrice, the same indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Fills an 8-slot array: slot 0 is the root layout, slots 1 and 2 are the two bound price
        // labels, and slots 3 to 7 come from viewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvCurrentPrice = (TextView) bindings[1];
        this.tvCurrentPrice.setTag(null);

        this.tvDealPriceDemo = (TextView) bindings[6];

        this.tvMinePrice = (TextView) bindings[2];
        this.tvMinePrice.setTag(null);

        this.tvDealYourPriceDemo = (TextView) bindings[7];

        this.viewBottom = (View) bindings[4];

        this.viewCenter = (View) bindings[5];

        this.viewTop = (View) bindings[3];

        setRootTag(root);

        // Replaces the initial -1 with just the full-rebind bit (8), which matches both masks in
        // executeBindings, so the first pass fills both labels.
        invalidateAll();
    }

    @NonNull
    public static AuctionProjectDealPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout, or one with no
        // tag, throws here before any slot is cast.
        if (!"layout/auction_project_deal_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AuctionProjectDealPriceBinding(bindingComponent, view);
    }

    /**
     * Reached from onFieldChange for slot 0. Only fieldId 0, the whole-value change that
     * ObservableField.set reports, marks bit 0 and returns true so a rebind is scheduled; any
     * other id returns false and leaves the flags alone.
     */
    private boolean onChangeMinePrice(ObservableField<BigDecimal> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        // Changed under the same lock that executeBindings holds while it takes its snapshot, so a
        // change that arrives mid-pass is kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeCurrentPrice(ObservableField<BigDecimal> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is handled, by forwarding to setVm; any other id returns false and
        // changes nothing.
        if (40 == variableId) {
            setVm((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. Example: on a clean binding this leaves flags at 4, which matches both 13 and
     * 14, so both labels are recomputed from the new vm and both registrations move to its fields.
     */
    public void setVm(@Nullable ProjectDetailVM parm) {
        this.mVm = parm;

        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeMinePrice((ObservableField<BigDecimal>) object, fieldId);
            case 1:
                return this.onChangeCurrentPrice((ObservableField<BigDecimal>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vmCurrentPriceTvCurrentPriceResourcesGetStringR1CurrentPriceJavaLangStringTvCurrentPriceResourcesGetStringR1AndroidStringAuctionMoney1CurrentPriceJavaLangSt = null;
        String dataToolBVmMinePriceGetJavaLangStringVmMinePriceG = null;
        BigDecimal vmMinePriceGet = null;
        BigDecimal vmCurrentPriceGet = null;
        String dataToolBVmCurrentPriceGetJavaLangString = null;
        ObservableField<BigDecimal> vmMinePrice = null;
        ObservableField<BigDecimal> vmCurrentPrice = null;
        // Takes and clears the pending bits in one locked step, so bits that callbacks set while
        // this pass runs survive for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProjectDetailVM vm = this.mVm;

        if ((dirtyFlags & 15L) != 0) {


            // Mask 13 is bits 0, 2 and 3 (minePrice, vm, full). Example: only minePrice changed,
            // so flags are 1; 1 & 13 is 1 and this block runs, while 1 & 14 is 0, so
            // tvCurrentPrice is left untouched.
            if ((dirtyFlags & 13L) != 0) {

                if (vm != null) {
                    // read vm.minePrice
                    vmMinePrice = vm.minePrice;
                }
                // Called even when vmMinePrice is null, so the listener leaves the field of a
                // previous vm and follows only the current one.
                this.updateRegistration(0, vmMinePrice);


                if (vmMinePrice != null) {
                    // read vm.minePrice.get()
                    vmMinePriceGet = vmMinePrice.get();
                }

                // read DataTool.formatMoney(vm.minePrice.get())
                dataToolBVmMinePriceGetJavaLangStringVmMinePriceG = DataTool.formatMoney(vmMinePriceGet);
            }
            // Mask 14 is bits 1, 2 and 3 (currentPrice, vm, full).
            if ((dirtyFlags & 14L) != 0) {

                if (vm != null) {
                    // read vm.currentPrice
                    vmCurrentPrice = vm.currentPrice;
                }
                this.updateRegistration(1, vmCurrentPrice);


                if (vmCurrentPrice != null) {
                    // read vm.currentPrice.get()
                    vmCurrentPriceGet = vmCurrentPrice.get();
                }

                // read DataTool.formatMoney(vm.currentPrice.get())
                dataToolBVmCurrentPriceGetJavaLangString = DataTool.formatMoney(vmCurrentPriceGet);

                // read tvCurrentPrice.getResources().getString(R.string.auction_money1,DataTool.formatMoney(vm.currentPrice.get()))
                vmCurrentPriceTvCurrentPriceResourcesGetStringR1CurrentPriceJavaLangStringTvCurrentPriceResourcesGetStringR1AndroidStringAuctionMoney1CurrentPriceJavaLangSt = this.tvCurrentPrice.getResources().getString(R.string.auction_money1, dataToolBVmCurrentPriceGetJavaLangString);
            }
        }
        // Uses the same mask as the block that built the text; writing outside it would blank the
        // label with the variable's null default.
        if ((dirtyFlags & 14L) != 0) {

            TextViewBindingAdapter.setText(this.tvCurrentPrice, vmCurrentPriceTvCurrentPriceResourcesGetStringR1CurrentPriceJavaLangStringTvCurrentPriceResourcesGetStringR1AndroidStringAuctionMoney1CurrentPriceJavaLangSt);
        }
        if ((dirtyFlags & 13L) != 0) {

            TextViewBindingAdapter.setText(this.tvMinePrice, dataToolBVmMinePriceGetJavaLangStringVmMinePriceG);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: the full-rebind bit is in every mask, so replacing any
            // pending bits loses no update.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

}

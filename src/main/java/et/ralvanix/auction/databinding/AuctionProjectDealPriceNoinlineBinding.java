/*
 * Fills two labels in a ConstraintLayout from the AuctionDetail held in vm.project of a
 * ProjectDetailVM. tvCqTypeName gets its getCqTypeName value. tvLeasePrice gets its lease price,
 * formatted by DataTool.formatMoney and placed into the auction_money1 string resource. setVm,
 * invalidateAll and replacement of the vm.project value only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits and, if any is set, re-reads the project
 * and rewrites both labels together.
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
import et.ralvanix.auction.module.bean.AuctionDetail;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

import java.math.BigDecimal;

public class AuctionProjectDealPriceNoinlineBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps the seven id-only views to slots 3 to 9, after the root (0) and the two bound labels (1
     * and 2); this is why mapBindings is sized 10.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView tvLeasePrice;
    @NonNull
    public final TextView tvDealPriceDemo;
    @NonNull
    public final TextView tvCqTypeName;
    @NonNull
    public final TextView tvDealYourPriceDemo;
    @NonNull
    public final TextView tvInlineDesc;
    @NonNull
    public final TextView tvInlineDescNo;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewCenter;
    @NonNull
    public final View viewTop;
    // bit 0: vm.project, bit 1: vm, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private ProjectDetailVM mVm;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvInlineDesc, 3);
        viewsWithIds.put(R.id.tvInlineDescNo, 4);
        viewsWithIds.put(R.id.viewTop, 5);
        viewsWithIds.put(R.id.viewBottom, 6);
        viewsWithIds.put(R.id.viewCenter, 7);
        viewsWithIds.put(R.id.tvDealPriceDemo, 8);
        viewsWithIds.put(R.id.tvDealYourPriceDemo, 9);
    }

    public AuctionProjectDealPriceNoinlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, slot 0, for vm.project; a change of vm itself is tracked by
        // bit 1 instead.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvLeasePrice = (TextView) bindings[1];
        this.tvLeasePrice.setTag(null);

        this.tvDealPriceDemo = (TextView) bindings[8];

        this.tvCqTypeName = (TextView) bindings[2];
        this.tvCqTypeName.setTag(null);

        this.tvDealYourPriceDemo = (TextView) bindings[9];

        this.tvInlineDesc = (TextView) bindings[3];

        this.tvInlineDescNo = (TextView) bindings[4];

        this.viewBottom = (View) bindings[6];

        this.viewCenter = (View) bindings[7];

        this.viewTop = (View) bindings[5];

        setRootTag(root);

        // Replaces the initial -1 with the full-rebind bit (4), so the first pass writes both
        // labels.
        invalidateAll();
    }

    @NonNull
    public static AuctionProjectDealPriceNoinlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; otherwise this throws before any slot is
        // cast.
        if (!"layout/auction_project_deal_price_noinline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AuctionProjectDealPriceNoinlineBinding(bindingComponent, view);
    }

    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0 and
     * returns true to schedule a rebind; any other id returns false.
     */
    private boolean onChangeProject(ObservableField<AuctionDetail> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is handled, by forwarding to setVm; other ids return false.
        if (40 == variableId) {
            setVm((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the next pass then clears the registration in slot 0, sets tvCqTypeName to
     * null and hands formatMoney a null amount.
     */
    public void setVm(@Nullable ProjectDetailVM parm) {
        this.mVm = parm;

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeProject((ObservableField<AuctionDetail>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String javaLangStringProjectNullNullCqTypeNameCqTypeName = null;
        String tvLeasePriceResourcesGetStringR1AuctionMoney1BDataToolJavaLangStringTvLeasePriceResourcesGetStringR1AndroidStringAuctionMoney1DataToolB = null;
        AuctionDetail project = null;
        BigDecimal projectNullNullProjectGetLeasePrice = null;
        ObservableField<AuctionDetail> project1 = null;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so bits set during the pass are kept for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProjectDetailVM vm = this.mVm;

        // Mask 7 covers all three bits, so a replaced project, a new vm or a full rebind each
        // recompute both labels; with a single source there is no per-label split.
        if ((dirtyFlags & 7L) != 0) {

            if (vm != null) {
                // read vm.project
                project1 = vm.project;
            }
            // Re-pointed at the current field even when it is null, so a previous vm's field stops
            // triggering this binding.
            this.updateRegistration(0, project1);


            // The project is read once here, and both labels come from that same AuctionDetail, so
            // they cannot show values from two different projects.
            if (project1 != null) {
                // read vm.project.get()
                project = project1.get();
            }


            // With no project, both values stay null: tvCqTypeName is cleared and formatMoney is
            // given null. The formatted amount is then placed into auction_money1 through the same
            // variable, which ends up holding the full label text.
            if (project != null) {
                // read vm.project.get().getCqTypeName()
                javaLangStringProjectNullNullCqTypeNameCqTypeName = project.getCqTypeName();

                // read vm.project.get().getLeasePrice()
                projectNullNullProjectGetLeasePrice = project.getLeasePrice();
            }
            // read DataTool.formatMoney(vm.project.get().getLeasePrice())
            tvLeasePriceResourcesGetStringR1AuctionMoney1BDataToolJavaLangStringTvLeasePriceResourcesGetStringR1AndroidStringAuctionMoney1DataToolB = DataTool.formatMoney(projectNullNullProjectGetLeasePrice);

            // read tvLeasePrice.getResources().getString(R.string.auction_money1,DataTool.formatMoney(vm.project.get().getLeasePrice()))
            tvLeasePriceResourcesGetStringR1AuctionMoney1BDataToolJavaLangStringTvLeasePriceResourcesGetStringR1AndroidStringAuctionMoney1DataToolB = this.tvLeasePrice.getResources().getString(R.string.auction_money1, tvLeasePriceResourcesGetStringR1AuctionMoney1BDataToolJavaLangStringTvLeasePriceResourcesGetStringR1AndroidStringAuctionMoney1DataToolB);
        }
        // Same mask as the computing block, so the labels are written only when their values were
        // just rebuilt.
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.tvLeasePrice, tvLeasePriceResourcesGetStringR1AuctionMoney1BDataToolJavaLangStringTvLeasePriceResourcesGetStringR1AndroidStringAuctionMoney1DataToolB);
            TextViewBindingAdapter.setText(this.tvCqTypeName, javaLangStringProjectNullNullCqTypeNameCqTypeName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 is in mask 7, so no pending update is lost.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and whenever a bit has been set since the
        // last pass.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

}

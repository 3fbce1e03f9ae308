/*
 * Drives two labels from a ProjectDetailVM. tvRichText shows the SpannableStringBuilder in
 * vm.richText. tvEnrolmentStatus shows the formatted vm.enrolmentCount inside one of two string
 * resources: auction_project_wait_enrolmenting when the project's bidding status is "0",
 * auction_project_enrolmenting otherwise. Three observable fields (richText, enrolmentCount,
 * project) and vm itself each own a bit in mDirtyFlags, plus a full-rebind bit. executeBindings
 * snapshots these, derives a local bit 32 or 64 from the bidding status to choose the resource,
 * and writes each label only when a bit it depends on is set.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.tool.DataTool;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionDetail;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

public class AuctionProjectEnrolmentingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView tvEnrolmentStatus;
    @NonNull
    public final TextView tvRichText;
    // bit 0: vm.richText, bit 1: vm.enrolmentCount, bit 2: vm.project, bit 3: vm, bit 4: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private ProjectDetailVM mVm;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        includedLayouts = null;
        // There are no id-only views, so the array holds just the root and the two bound labels.
        viewsWithIds = null;
    }

    public AuctionProjectEnrolmentingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 richText, 1 enrolmentCount, 2 project, matching onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvEnrolmentStatus = (TextView) bindings[1];
        this.tvEnrolmentStatus.setTag(null);

        this.tvRichText = (TextView) bindings[2];
        this.tvRichText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @NonNull
    public static AuctionProjectEnrolmentingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/auction_project_enrolmenting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AuctionProjectEnrolmentingBinding(bindingComponent, view);
    }

    /**
     * This handler and the two below mark their own bit (1, 2 or 4) only for fieldId 0, the
     * whole-value change, and return true so a rebind is scheduled; other ids return false.
     */
    private boolean onChangeRichText(ObservableField<SpannableStringBuilder> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeEnrolmentCount(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeProject(ObservableField<AuctionDetail> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 4L;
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
     * Accepts null. Example: on a clean binding flags become 8, which matches both 25 and 30, so
     * the pass re-reads all three fields and rewrites both labels.
     */
    public void setVm(@Nullable ProjectDetailVM parm) {
        this.mVm = parm;

        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers route to the handler of the field that was registered at that index; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeRichText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 1:
                return this.onChangeEnrolmentCount((ObservableField<Integer>) object, fieldId);
            case 2:
                return this.onChangeProject((ObservableField<AuctionDetail>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vmEnrolmentCountGetDataToolA1 = null;
        String tvEnrolmentStatusResourcesGetStringR1AuctionProjectWaitEnrolmentingDataToolA = null;
        boolean vmProjectGetNullBiddingStatusEquals0 = false;
        ObservableField<Integer> vmEnrolmentCount = null;
        SpannableStringBuilder vmRichTextGet = null;
        ObservableField<AuctionDetail> vmProject = null;
        AuctionDetail vmProjectGet = null;
        String vmProjectGetBiddingStatus = null;
        String tvEnrolmentStatusResourcesGetStringR1AuctionProjectEnrolmentingDataToolA = null;
        ObservableField<SpannableStringBuilder> vmRichText = null;
        // Snapshot and reset happen under one lock, so bits set while the pass runs are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProjectDetailVM vm = this.mVm;

        if ((dirtyFlags & 31L) != 0) {


            // Mask 25 is bits 0, 3 and 4 (richText, vm, full); a change to enrolmentCount or
            // project alone skips the rich text.
            if ((dirtyFlags & 25L) != 0) {

                if (vm != null) {
                    // read vm.richText
                    vmRichText = vm.richText;
                }
                this.updateRegistration(0, vmRichText);


                if (vmRichText != null) {
                    // read vm.richText.get()
                    vmRichTextGet = vmRichText.get();
                }
            }
            // Mask 30 is bits 1 to 4, so a change to enrolmentCount alone also re-reads the
            // project. The status must be rechecked in every pass that rebuilds tvEnrolmentStatus,
            // because bits 32 and 64 live only in this local copy and are never stored.
            if ((dirtyFlags & 30L) != 0) {

                if (vm != null) {
                    // read vm.project
                    vmProject = vm.project;
                }
                this.updateRegistration(2, vmProject);


                if (vmProject != null) {
                    // read vm.project.get()
                    vmProjectGet = vmProject.get();
                }


                // A null vm, field or project leaves the status null; "0".equals(null) is false,
                // so the enrolmenting text is chosen.
                if (vmProjectGet != null) {
                    // read vm.project.get().getBiddingStatus()
                    vmProjectGetBiddingStatus = vmProjectGet.getBiddingStatus();
                }


                // read "0".equals(vm.project.get().getBiddingStatus())
                vmProjectGetNullBiddingStatusEquals0 = "0".equals(vmProjectGetBiddingStatus);
            }
            // Exactly one of the two local bits is added whenever the status was just evaluated.
            if ((dirtyFlags & 30L) != 0) {

                // bit 6 selects the waiting text, bit 5 the enrolmenting text
                if (vmProjectGetNullBiddingStatusEquals0) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }
        // 96 is bits 32 and 64, so this runs only after one of them was set above. Example: status
        // "1" and flags 2 from a count change: 2 & 30 is nonzero, 32 is added, the count is read
        // and formatted, and only the enrolmenting string is built.
        if ((dirtyFlags & 96L) != 0) {

            if (vm != null) {
                // read vm.enrolmentCount
                vmEnrolmentCount = vm.enrolmentCount;
            }
            // Re-registered only in passes that touch the status label; a pass for richText alone
            // keeps the earlier registration.
            this.updateRegistration(1, vmEnrolmentCount);


            // read DataTool.formatCount(vm.enrolmentCount.get())
            vmEnrolmentCountGetDataToolA1 = DataTool.formatCount(vmEnrolmentCount != null ? vmEnrolmentCount.get() : null);
            // Only the resource chosen by the bit is formatted; the other string variable stays
            // null.
            if ((dirtyFlags & 32L) != 0) {

                // read tvEnrolmentStatus.getResources().getString(R.string.auction_project_enrolmenting,DataTool.formatCount(vm.enrolmentCount.get()))
                tvEnrolmentStatusResourcesGetStringR1AuctionProjectEnrolmentingDataToolA = this.tvEnrolmentStatus.getResources().getString(R.string.auction_project_enrolmenting, vmEnrolmentCountGetDataToolA1);
            }
            if ((dirtyFlags & 64L) != 0) {

                // read tvEnrolmentStatus.getResources().getString(R.string.auction_project_wait_enrolmenting,DataTool.formatCount(vm.enrolmentCount.get()))
                tvEnrolmentStatusResourcesGetStringR1AuctionProjectWaitEnrolmentingDataToolA = this.tvEnrolmentStatus.getResources().getString(R.string.auction_project_wait_enrolmenting, vmEnrolmentCountGetDataToolA1);
            }
        }
        // After this step the enrolmenting variable holds whichever text was chosen, and that is
        // what the label receives.
        if ((dirtyFlags & 30L) != 0) {

            // waiting text when the bidding status is "0", otherwise the enrolmenting text
            tvEnrolmentStatusResourcesGetStringR1AuctionProjectEnrolmentingDataToolA = vmProjectGetNullBiddingStatusEquals0 ? (tvEnrolmentStatusResourcesGetStringR1AuctionProjectWaitEnrolmentingDataToolA) : (tvEnrolmentStatusResourcesGetStringR1AuctionProjectEnrolmentingDataToolA);
        }
        if ((dirtyFlags & 30L) != 0) {

            TextViewBindingAdapter.setText(this.tvEnrolmentStatus, tvEnrolmentStatusResourcesGetStringR1AuctionProjectEnrolmentingDataToolA);
        }
        // The builder itself is passed as the CharSequence, so its spans reach the TextView.
        if ((dirtyFlags & 25L) != 0) {

            TextViewBindingAdapter.setText(this.tvRichText, vmRichTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in both masks 25 and 30, so the first pass after construction, or after
            // any invalidateAll, rebuilds both labels.
            this.mDirtyFlags = 16L;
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

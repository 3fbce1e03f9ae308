/*
 * Shows the enrolment count of a ProjectDetailVM in tvEnrolmentCount: vm.enrolmentCount is
 * formatted with DataTool.formatCount and placed into the auction_enrolment_count string resource.
 * tvTime is only looked up by id and exposed; nothing here writes to it. A new vm, a changed
 * enrolmentCount value or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then rebuilds the one label when any bit is set.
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

public class AuctionProjectEnrolmentNoLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView tvEnrolmentCount;
    @NonNull
    public final TextView tvTime;
    // bit 0: vm.enrolmentCount, bit 1: vm, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private ProjectDetailVM mVm;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // tvTime is the only id-only view and takes slot 2, after the root (0) and the bound
        // tvEnrolmentCount (1); this is why the constructor maps 3 slots.
        viewsWithIds.put(R.id.tvTime, 2);
    }

    public AuctionProjectEnrolmentNoLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, slot 0, for vm.enrolmentCount.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvEnrolmentCount = (TextView) bindings[1];
        this.tvEnrolmentCount.setTag(null);

        this.tvTime = (TextView) bindings[2];

        setRootTag(root);

        invalidateAll();
    }

    @NonNull
    public static AuctionProjectEnrolmentNoLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, or this throws before the constructor runs.
        if (!"layout/auction_project_enrolment_no_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AuctionProjectEnrolmentNoLoginBinding(bindingComponent, view);
    }

    /**
     * Only fieldId 0, the whole-value change, marks bit 0 and returns true to schedule a rebind;
     * any other id returns false.
     */
    private boolean onChangeEnrolmentCount(ObservableField<Integer> field, int fieldId) {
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
        // Only variable id 40 is handled; other ids return false.
        if (40 == variableId) {
            setVm((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the label is then rebuilt with formatCount given null.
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
        switch (localFieldId) {
            case 0:
                return this.onChangeEnrolmentCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String javaLangThisTvEnrolmentCountResourcesGetStringR1AuctionEnrolmentCountDataToolA = null;
        String dataToolACount = null;
        ObservableField<Integer> count = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProjectDetailVM vm = this.mVm;

        // Mask 7 is all three bits: count changed (1), vm set (2) or full rebind (4). Example:
        // enrolmentCount.set(5) reports fieldId 0, flags become 1, and this pass rebuilds the
        // label from 5.
        if ((dirtyFlags & 7L) != 0) {


            if (vm != null) {
                // read vm.enrolmentCount
                count = vm.enrolmentCount;
            }
            // Moves the listener to the current vm's field, or clears it when there is none. A
            // null vm or field still reaches formatCount, as null, rather than skipping the call.
            this.updateRegistration(0, count);


            // read DataTool.formatCount(vm.enrolmentCount.get())
            dataToolACount = DataTool.formatCount(count != null ? count.get() : null);

            // read tvEnrolmentCount.getResources().getString(R.string.auction_enrolment_count,DataTool.formatCount(vm.enrolmentCount.get()))
            javaLangThisTvEnrolmentCountResourcesGetStringR1AuctionEnrolmentCountDataToolA = tvEnrolmentCount.getResources().getString(R.string.auction_enrolment_count, dataToolACount);
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.tvEnrolmentCount, javaLangThisTvEnrolmentCountResourcesGetStringR1AuctionEnrolmentCountDataToolA);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with bit 4 only, so the first pass fills the label.
            this.mDirtyFlags = 4L;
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

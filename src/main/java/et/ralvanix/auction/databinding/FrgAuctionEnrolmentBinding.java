/*
 * Binds a filter bar of three tappable text views (area, type, enrolment status) and an included
 * empty-list layout to a CommonVM. Clicks travel through three callback objects, each carrying a
 * fixed source id into _internalCallbackOnClick, which picks the matching vm method. The included
 * binding is driven along with this one: invalidateAll, hasPendingBindings and executeBindings
 * each pass through to emptyBinding. A change reported by emptyBinding sets bit 0x1 through
 * onFieldChange.
 */
package et.ralvanix.auction.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.auction.R;

public class FrgAuctionEnrolmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, contains one include of recyclerview_white_empty, whose binding goes
        // to slot 4 of the 7-slot array.
        includedLayouts.setIncludes(0, 
            new String[] {"recyclerview_white_empty"},
            new int[] {4},
            new int[] {et.ralvanix.auction.R.layout.recyclerview_white_empty});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tvEnrolmentTime, 5);
        viewIdMap.put(R.id.view2, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final et.ralvanix.auction.databinding.RecyclerviewWhiteEmptyBinding emptyBinding;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvEnrolmentStatus;
    @NonNull
    public final android.widget.TextView tvEnrolmentTime;
    @NonNull
    public final android.widget.TextView tvEtType;
    @NonNull
    public final android.view.View viewDivider;
    // variables
    @Nullable
    private et.ralvanix.module.vm.CommonVM vm;
    @Nullable
    private et.ralvanix.auction.module.vm.AuctionVM vmAuction;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener etTypeCallback;
    @Nullable
    private final android.view.View.OnClickListener enrolmentStatusCallback;
    @Nullable
    private final android.view.View.OnClickListener areaCallback;

    public FrgAuctionEnrolmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, which onFieldChange maps to the included empty binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.emptyBinding = (et.ralvanix.auction.databinding.RecyclerviewWhiteEmptyBinding) bindings[4];
        // Links emptyBinding to this binding as its container.
        setContainedBinding(this.emptyBinding);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[1];
        this.tvArea.setTag(null);
        this.tvEnrolmentStatus = (android.widget.TextView) bindings[3];
        this.tvEnrolmentStatus.setTag(null);
        // tvEnrolmentTime and viewDivider come from viewIdMap, so they have no tag to clear and no
        // bound behaviour.
        this.tvEnrolmentTime = (android.widget.TextView) bindings[5];
        this.tvEtType = (android.widget.TextView) bindings[2];
        this.tvEtType.setTag(null);
        this.viewDivider = (android.view.View) bindings[6];
        setRootTag(root);
        // listeners
        etTypeCallback = new OnClickListener(this, 2);
        enrolmentStatusCallback = new OnClickListener(this, 3);
        areaCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctionEnrolmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/frg_auction_enrolment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgAuctionEnrolmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full refresh of this binding also forces the included binding to refresh everything.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the empty view.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 dispatches to setVmCommon and id 2 to setVmAuction; any other id returns false.
        if (9 == variableId) {
            setVmCommon((et.ralvanix.module.vm.CommonVM) variable);
        } else if (2 == variableId) {
            setVmAuction((et.ralvanix.auction.module.vm.AuctionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmCommon(@Nullable et.ralvanix.module.vm.CommonVM vm) {
        this.vm = vm;
        synchronized(this) {
            // Marks bit 0x2. The click handlers read this.vm when a tap happens, so a new model
            // takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setVmAuction(@Nullable et.ralvanix.auction.module.vm.AuctionVM vmAuction) {
        this.vmAuction = vmAuction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((et.ralvanix.auction.databinding.RecyclerviewWhiteEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyBinding(et.ralvanix.auction.databinding.RecyclerviewWhiteEmptyBinding EmptyBinding, int fieldId) {
        // Only field id 0 from the included binding marks bit 0x1 and returns true; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        et.ralvanix.module.vm.CommonVM vm = this.vm;
        // The three callbacks never change, so they are attached only when invalidateAll has set
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvArea.setOnClickListener(areaCallback);
            this.tvEnrolmentStatus.setOnClickListener(enrolmentStatusCallback);
            this.tvEtType.setOnClickListener(etTypeCallback);
        }
        // Runs the included binding's own pending pass inside this one, after this layout's
        // listeners are in place.
        executeBindingsOn(emptyBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Each case reads this.vm when the tap happens; with no model set, the tap does nothing.
        switch(sourceId) {
            case 2: {
                et.ralvanix.module.vm.CommonVM vm = this.vm;
                boolean vmNotNull = false;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.selectEtType();
                }
                break;
            }
            case 3: {
                et.ralvanix.module.vm.CommonVM vm = this.vm;
                boolean vmNotNull = false;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.selectEnrolmentStatus();
                }
                break;
            }
            case 1: {
                et.ralvanix.module.vm.CommonVM vm = this.vm;
                boolean vmNotNull = false;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.selectArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyBinding
        flag 1 (0x2L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a screen with two tappable text views and an included empty-state layout. Taps on the area
 * view and the type view go through generated OnClickListener objects with source ids 1 and 2 into
 * _internalCallbackOnClick. That method reads the current CommonVM and calls selectArea or
 * selectEtType on it. executeBindings attaches the listeners only on a full refresh (bit 0x8 from
 * invalidateAll) and runs the included binding on every pass. setCommonVM sets bit 0x2 and
 * requests a rebind, while setMarketVM only stores its value.
 */
package et.ralvanix.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import et.ralvanix.market.R;
import et.ralvanix.market.module.vm.MarketVM;
import et.ralvanix.module.vm.CommonVM;

public class MarFrgAuctionEnrolmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    @Nullable
    public final MarRecyclerviewWhiteEmptyBinding emptyBinding;
    @NonNull
    public final TextView areaView;
    @NonNull
    public final TextView etTypeView;
    @NonNull
    public final View view2;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener selectEtTypeListener;
    @Nullable
    private final View.OnClickListener selectAreaListener;
    @Nullable
    private CommonVM commonVM;
    @Nullable
    private MarketVM marketVM;
    private long dirtyFlags = -1L;

    static {
        // Uses five slots: the root at 0, the two text views at 1 and 2, the included
        // mar_recyclerview_white_empty binding at 3, and view2 found by id at 4.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"mar_recyclerview_white_empty"}, new int[]{3}, new int[]{R.layout.mar_recyclerview_white_empty});
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.view2, 4);
    }

    public MarFrgAuctionEnrolmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the included empty-state binding, at local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray);
        this.emptyBinding = (MarRecyclerviewWhiteEmptyBinding) bindings[3];
        setContainedBinding(this.emptyBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.areaView = (TextView) bindings[1];
        this.areaView.setTag(null);
        this.etTypeView = (TextView) bindings[2];
        this.etTypeView.setTag(null);
        this.view2 = (View) bindings[4];
        setRootTag(root);
        // Each listener carries the source id that picks its branch in _internalCallbackOnClick: 2
        // for the type view and 1 for the area view. Both are assigned before invalidateAll, so
        // they already exist when that pass attaches them.
        this.selectEtTypeListener = new OnClickListener(this, 2);
        this.selectAreaListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static MarFrgAuctionEnrolmentBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_frg_auction_enrolment_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MarFrgAuctionEnrolmentBinding(bindingComponent, root);
    }

    /**
     * Field id 0 sets bit 0x1 and returns true to request a rebind; other field ids return false.
     */
    private boolean onChangeEmptyBinding(MarRecyclerviewWhiteEmptyBinding mar_recyclerview_white_empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a CommonVM set after the listeners were
        // attached still gets the calls; if none is set, a tap does nothing.
        switch (sourceId) {
            case 1: {
                final CommonVM commonVM = this.commonVM;

                final boolean commonVMJavaLangObjectNull = (commonVM) != (null);
                if (commonVMJavaLangObjectNull) {
                    commonVM.selectArea();
                }
                break;
            }
            case 2: {
                final CommonVM commonVM = this.commonVM;

                final boolean commonVMJavaLangObjectNull = (commonVM) != (null);
                if (commonVMJavaLangObjectNull) {
                    commonVM.selectEtType();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 stores the MarketVM and id 9 the CommonVM; any other id returns false.
        if (23 == variableId) {
            setMarketVM((MarketVM) variable);
        } else if (9 == variableId) {
            setCommonVM((CommonVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMarketVM(@Nullable MarketVM marketVM) {
        this.marketVM = marketVM;
    }

    public void setCommonVM(@Nullable CommonVM commonVM) {
        this.commonVM = commonVM;
        // Bit 0x2 and notifyPropertyChanged(9) report the new view model, and the listeners need
        // no reattaching because they read commonVM on each click.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyBinding((MarRecyclerviewWhiteEmptyBinding) obj, branch);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonVM commonVM = this.commonVM;

        // Only invalidateAll sets bit 0x8, so listeners are attached on the first pass and after
        // each full refresh, not when setCommonVM sets bit 0x2 alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.areaView.setOnClickListener(selectAreaListener);
            this.etTypeView.setOnClickListener(selectEtTypeListener);
        }
        // The included empty-state binding runs on every pass, whichever bits are set here.
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x8, replacing any pending bits, and also invalidates the included
                // binding.
                dirtyFlags = 0x8L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports unbound changes left either in this binding or in the included one.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}

/*
 * Wires the two filter labels of a page to CommonVM and drives the included list layout held in
 * emptyBinding. Clicks pass through two fixed listener objects into _internalCallbackOnClick,
 * which reads the current CommonVM at click time. setCommonVM only marks the binding dirty.
 * setMarketVM neither marks nor rebinds. executeBindings attaches the listeners on a full refresh
 * and always runs the included binding's pending work. invalidateAll and hasPendingBindings also
 * cover the included binding, so it refreshes and reports together with this one.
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

/**
 * Binds the demand market page: area and type filter labels whose clicks go to CommonVM, over the
 * included list layout at slot 3. Same shape as mar_frg_auction_enrolment.
 */
public class MarFrgAuctioningBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    public final MarRecyclerviewWhiteEmptyBinding emptyBinding;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView etTypeText;
    @NonNull
    public final View view2;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener selectAreaListener;
    @Nullable
    private final View.OnClickListener selectEtTypeListener;
    @Nullable
    private CommonVM commonVM;
    @Nullable
    private MarketVM marketVM;
    private long dirtyFlags = -1L;

    static {
        // Slots: root 0, areaText 1, etTypeText 2, the include 3 (directly under the root), view2 4.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"mar_recyclerview_white_empty"}, new int[]{3}, new int[]{R.layout.mar_recyclerview_white_empty});
        viewsWithIds = new SparseIntArray();
        // view2 is found by its id rather than by a tag, which is why the constructor never clears
        // a tag on it.
        viewsWithIds.put(R.id.view2, 4);
    }

    public MarFrgAuctioningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the included list binding, field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.emptyBinding = (MarRecyclerviewWhiteEmptyBinding) bindings[3];
        // Links the included binding to this one, so a rebind it requests runs through this
        // binding's pass.
        setContainedBinding(this.emptyBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.areaText = (TextView) bindings[1];
        this.areaText.setTag(null);
        this.etTypeText = (TextView) bindings[2];
        this.etTypeText.setTag(null);
        this.view2 = (View) bindings[4];
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on. These listeners are
        // built once and never replaced.
        this.selectAreaListener = new OnClickListener(this, 1);
        this.selectEtTypeListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @NonNull
    public static MarFrgAuctioningBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_frg_auctioning_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MarFrgAuctioningBinding(bindingComponent, root);
    }

    private boolean onChangeEmptyBinding(MarRecyclerviewWhiteEmptyBinding emptyBinding, int fieldId) {
        // Field id 0 marks the whole included binding changed and sets bit 0x1; any other field id
        // is reported as not handled. executeBindings never tests 0x1, since it runs the included
        // binding on every pass anyway.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source 1 is the area label, 2 the type label. Without a CommonVM the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final CommonVM commonVM = this.commonVM;
        if (commonVM == null) {
            return;
        }
        // Any source id other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1:
                commonVM.selectArea();
                break;
            case 2:
                commonVM.selectEtType();
                break;
        }
    }

    /**
     * Stored only; no expression reads it.
     */
    public void setMarketVM(@Nullable MarketVM marketVM) {
        this.marketVM = marketVM;
    }

    public void setCommonVM(@Nullable CommonVM commonVM) {
        this.commonVM = commonVM;
        synchronized (this) {
            // Bit 0x2 only triggers a pass; executeBindings writes nothing for it, because the
            // listeners look up commonVM themselves.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Ids 9 and 23 are taken, and a value of the wrong type for its id fails the cast.
            // Other ids return false.
            case 9:
                setCommonVM((CommonVM) variable);
                return true;
            case 23:
                setMarketVM((MarketVM) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyBinding((MarRecyclerviewWhiteEmptyBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are fixed objects, attached on a full refresh (0x8) only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.areaText.setOnClickListener(selectAreaListener);
            this.etTypeText.setOnClickListener(selectEtTypeListener);
        }
        // Runs after the listeners are set, so the included list binds in this same pass whichever
        // bits were set.
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh here also rebinds the list.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        return emptyBinding.hasPendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): emptyBinding
        flag 1 (0x2L): commonVM
        flag 2 (0x4L): marketVM
        flag 3 (0x8L): null
    flag mapping end*/
}

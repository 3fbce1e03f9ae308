/*
 * Shows the title and publish time of one MarDemandBean in a list row. setDemand, or setVariable
 * with id 19, stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits and, when either bit is set, writes both texts,
 * using null for both when no bean is set.
 */
package et.ralvanix.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import et.ralvanix.market.module.bean.MarDemandBean;

/**
 * Binds a published MarDemandBean's title and publish time into a list row (the collected-demand
 * row without the swipe menu).
 */
public class MarPublishDeItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView publishTimeText;
    /**
     * Also returned by getDemand, so the row's current bean can be read back from the binding.
     */
    @Nullable
    private MarDemandBean demand;
    private long dirtyFlags = -1L;

    public MarPublishDeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are three slots: the root at 0, the title at 1 and the publish time at 2, all
        // found without ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.publishTimeText = (TextView) bindings[2];
        this.publishTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MarPublishDeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_publish_de_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarPublishDeItemBinding(bindingComponent, view);
    }

    public void setDemand(@Nullable MarDemandBean demand) {
        this.demand = demand;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 19 matches the id setVariable takes for this bean.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public MarDemandBean getDemand() {
        // Returns whatever was last set, which is null before any setDemand or after setting null.
        // It does not wait for the binding pass.
        return demand;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 19) {
            setDemand((MarDemandBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-refresh bit, which the 0x3 mask below
            // covers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen together under the lock, so a setDemand during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarDemandBean demand = this.demand;
        String demandTitle = null;
        String demandPublishTime = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a bean with title T and no publish time writes T and null, and a null bean
            // writes null to both.
            if (demand != null) {
                demandTitle = demand.getTitle();
                demandPublishTime = demand.getPublishTime();
            }
            TextViewBindingAdapter.setText(this.titleText, demandTitle);
            TextViewBindingAdapter.setText(this.publishTimeText, demandPublishTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): demand
        flag 1 (0x2L): null
    flag mapping end*/
}

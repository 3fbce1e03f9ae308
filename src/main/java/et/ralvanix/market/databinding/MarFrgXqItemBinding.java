/*
 * Fills one demand list row from an XqMarket and wires the row's click handler, rebinding only the
 * parts whose inputs changed. Each setter stores its value, sets its dirty bit, notifies its
 * property id and requests a rebind, and setVariable routes ids 28 and 16 to those same setters.
 * executeBindings copies and clears the bits under the lock. It then rewrites the four texts when
 * the bean or a full refresh is marked, and reapplies the listener when the listener or a full
 * refresh is marked.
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

import et.ralvanix.market.module.bean.XqMarket;

/**
 * One demand market row: an XqMarket's title, address, price and publish time. A tap on the row
 * goes to clickListener.
 */
public class MarFrgXqItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView publishTimeText;
    /**
     * Read only during the binding pass. Edits inside the same bean mark nothing, since
     * onFieldChange returns false and the binding is built with zero local fields.
     */
    @Nullable
    private XqMarket xqMarket;
    @Nullable
    private View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public MarFrgXqItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.areaText = (TextView) bindings[2];
        this.areaText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.publishTimeText = (TextView) bindings[4];
        this.publishTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MarFrgXqItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mar_frg_xq_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarFrgXqItemBinding(bindingComponent, view);
    }

    public void setXqMarket(@Nullable XqMarket xqMarket) {
        this.xqMarket = xqMarket;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 28 is the same id setVariable accepts for this bean, so property listeners on the
        // binding see the change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 28:
                setXqMarket((XqMarket) variable);
                return true;
            case 16:
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and is included in both masks below, 0x5 and 0x6, so one
            // pass after this rewrites the texts and the listener.
            dirtyFlags = 0x4L;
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
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        XqMarket xqMarket = this.xqMarket;
        View.OnClickListener clickListener = this.clickListener;
        String xqMarketTitle = null;
        String xqMarketAreaAddr = null;
        String xqMarketLandPrice = null;
        String xqMarketPublishTime = null;
        // Example: after only setClickListener the bits are 0x2. Since 0x2 & 0x5 is 0, the texts
        // are left as they are, while 0x2 & 0x6 is 2, so the listener is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean the four strings stay null and the texts are set to null, which
            // blanks the row.
            if (xqMarket != null) {
                xqMarketTitle = xqMarket.getTitle();
                xqMarketAreaAddr = xqMarket.getAreaAddr();
                xqMarketLandPrice = xqMarket.getLandPrice();
                xqMarketPublishTime = xqMarket.getPublishTime();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, xqMarketTitle);
            TextViewBindingAdapter.setText(this.areaText, xqMarketAreaAddr);
            TextViewBindingAdapter.setText(this.priceText, xqMarketLandPrice);
            TextViewBindingAdapter.setText(this.publishTimeText, xqMarketPublishTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes the row's click handler.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xqMarket
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

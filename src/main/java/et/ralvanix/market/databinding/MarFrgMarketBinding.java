/*
 * Gives typed access to the seven views of the market tab and takes part in the binding rebind
 * cycle without binding any data. The constructor maps the inflated tree into an array with
 * mapBindings, keeps one reference per slot, and ends with invalidateAll, which marks a pending
 * pass. Because the layout has no expressions, executeBindings later only clears that mark. bind
 * checks the root's layout tag before it builds the binding.
 */
package et.ralvanix.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import et.ralvanix.market.R;

/**
 * The market tab: a status-bar spacer, a top bar with the equity/demand switches and two icons,
 * and the pager holding both pages. No variables; every view is found by id.
 */
public class MarFrgMarketBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slot numbers match the indices read in the constructor: slot 0 is the root, and each id
        // here picks the array entry its view lands in. For example, R.id.ivQuery ends up in
        // bindings[5].
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewSpace, 1);
        viewsWithIds.put(R.id.btnLeft, 2);
        viewsWithIds.put(R.id.btnRight, 3);
        viewsWithIds.put(R.id.ivDt, 4);
        viewsWithIds.put(R.id.ivQuery, 5);
        viewsWithIds.put(R.id.viewPager, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final View viewSpace;
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final ImageView ivDt;
    @NonNull
    public final ImageView ivQuery;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass even
     * without a call to invalidateAll.
     */
    private long dirtyFlags = -1L;

    public MarFrgMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been read, so a later bind on this same view
        // fails the tag check in bind.
        this.rootLayout.setTag(null);
        this.viewSpace = (View) bindings[1];
        this.btnLeft = (TextView) bindings[2];
        this.btnRight = (TextView) bindings[3];
        this.ivDt = (ImageView) bindings[4];
        this.ivQuery = (ImageView) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MarFrgMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws, and so does a missing one, because equals on the literal is false
        // for null.
        if (!"layout/mar_frg_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarFrgMarketBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full refresh; requestRebind schedules the pass
            // that clears it.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }
}

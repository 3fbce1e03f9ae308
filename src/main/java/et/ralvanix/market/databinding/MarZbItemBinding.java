/*
 * Fills one item view from a ZbBean: the project name goes to one text view, and the bid date,
 * passed through a string template, goes to another. A third text view is only located by id.
 * setZbBean stores the bean, sets a dirty bit and requests a rebind, and executeBindings later
 * consumes the bits under the instance lock and writes both texts.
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

import et.ralvanix.market.R;
import et.ralvanix.market.module.bean.ZbBean;

public class MarZbItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray includedIds;
    // views
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView projectNameView;
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private ZbBean zbBean;

    static {
        includes = null;
        includedIds = new SparseIntArray();
        // The label view has no binding expression, so it is found by its id and placed in slot 3.
        includedIds.put(R.id.textView11, 3);
    }
    /**
     * Starts fully set. The constructor's invalidateAll narrows it to 0x2 before the first pass.
     */
    private long dirtyFlags = -1L;

    public MarZbItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the bean is read as a plain value, so changes inside it are not
        // tracked.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, includedIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // No setTag(null) here, because the label was matched by id, not by a binding tag.
        this.labelView = (TextView) bindings[3];
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.projectNameView = (TextView) bindings[1];
        this.projectNameView.setTag(null);
        setRootTag(root);
        // invalidate flags
        invalidateAll();
    }

    @NonNull
    public static MarZbItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // check that the view carries the tag generated for this layout
        if (!"layout/mar_zb_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarZbItemBinding(bindingComponent, view);
    }

    @Nullable
    public ZbBean getZbBean() {
        return zbBean;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setZbBean((ZbBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setZbBean(@Nullable ZbBean zbBean) {
        this.zbBean = zbBean;
        synchronized (this) {
            // Bit 0x1 marks a new bean. invalidateAll() uses bit 0x2 for full invalidation.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy keeps the pass consistent if setZbBean runs meanwhile.
        final ZbBean zbBean = this.zbBean;
        java.lang.String stringBidDate = null;
        java.lang.String zbBeanProjectName = null;
        android.content.res.Resources viewResources = null;
        // Mask 0x3 covers both the new-bean bit and the full-invalidation bit. After construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass writes the texts before any bean
        // is set; a null bean leaves the name and the date argument null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (zbBean != null) {
                zbBeanProjectName = zbBean.getProjectName();
                stringBidDate = zbBean.getBidDate();
            }
            viewResources = dateView.getResources();
            // format the bid date with the localized template
            stringBidDate = viewResources.getString(R.string.mar_zb_date, stringBidDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dateView.setText(stringBidDate);
            TextViewBindingAdapter.setText(this.projectNameView, zbBeanProjectName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them, which is enough because 0x2
            // alone passes the 0x3 mask.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}

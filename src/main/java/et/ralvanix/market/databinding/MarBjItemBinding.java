/*
 * Binds one HisBjBean to a list row, showing its project name, time and formatted price in three
 * TextViews. The constructor maps the row's views and marks everything dirty. setBean stores the
 * bean, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the dirty
 * bits under a lock, then reads the bean and pushes its text to the views. The label view is only
 * looked up by id and never receives data.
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
import et.ralvanix.market.module.bean.HisBjBean;

public class MarBjItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps views located by id rather than by binding tag to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView label;
    @Nullable
    private HisBjBean bean;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView projectNameText;
    @NonNull
    public final TextView priceText;
    /**
     * Dirty bits, guarded by this: 0x1 means the bean changed and 0x2 means a full invalidate. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long dirtyFlags = -1L;

    public MarBjItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 5 views: slot 0 is the root, slots 1 to 3 are the tagged TextViews, and slot 4
        // is the id-mapped label.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        // Binding tags are cleared on tagged views once they are captured. The label is found by
        // id, so its tag is left alone.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[4];
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.projectNameText = (TextView) bindings[1];
        this.projectNameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // textView11 fills slot 4, which becomes label.
        viewsWithIds.put(R.id.textView11, 4);
    }

    @NonNull
    public static MarBjItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from another layout, identified by its root tag.
        if (!"layout/mar_bj_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarBjItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (6 == variableId) {
            setBean((HisBjBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable HisBjBean bean) {
        this.bean = bean;
        // The dirty bit is set under the same lock that executeBindings uses to snapshot and clear
        // the flags.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public HisBjBean getBean() {
        return this.bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanTime = null;
        java.lang.String beanPrice = null;
        java.lang.String beanProjectName = null;
        java.lang.String priceTextResourcesGetStringBeanPrice = null;
        et.ralvanix.market.module.bean.HisBjBean bean = this.bean;

        // Either bit, whether the bean changed or a full invalidate, causes every field to be
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, which clears the text views.
                if (bean != null) {
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.projectName
                    beanProjectName = bean.getProjectName();
                    // read bean.price
                    beanPrice = bean.getPrice();
                }


                // read priceText.resources.getString(R.string.mar_price, bean.price)
                priceTextResourcesGetStringBeanPrice = priceText.getResources().getString(R.string.mar_price, beanPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, beanTime);
            TextViewBindingAdapter.setText(this.projectNameText, beanProjectName);
            TextViewBindingAdapter.setText(this.priceText, priceTextResourcesGetStringBeanPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

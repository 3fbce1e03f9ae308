/*
 * Binds one MarDemandBean to a swipeable list row, filling its title and publish time. The
 * constructor maps five views and marks everything dirty. setBean stores the bean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under a lock and
 * pushes the bean's title and publish time into their TextViews. The delete text and the label are
 * only looked up by id and receive no data.
 */
package et.ralvanix.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.recycler.swipe.SwipeItemLayout;

import et.ralvanix.market.R;
import et.ralvanix.market.module.bean.MarDemandBean;

public class MarCollectDeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps views located by id to their bindings slot: the delete menu item to slot 3 and
     * textView11 to slot 4.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private MarDemandBean bean;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final SwipeItemLayout swipeLayout;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView publishTimeText;
    @NonNull
    public final TextView titleText;
    /**
     * Dirty bits guarded by this: 0x1 means the bean changed and 0x2 means a full invalidate. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long dirtyFlags = -1L;

    public MarCollectDeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the SwipeItemLayout root and slots 1 and 2 are the tagged title and time
        // views; slots 3 and 4 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        // Id-mapped views such as deleteText keep their tags; only the tagged views are cleared.
        this.deleteText = (TextView) bindings[3];
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.label = (TextView) bindings[4];
        this.publishTimeText = (TextView) bindings[2];
        this.publishTimeText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rightMenu_del, 3);
        viewsWithIds.put(R.id.textView11, 4);
    }

    @NonNull
    public static MarCollectDeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses views whose root tag names a different layout.
        if (!"layout/mar_collect_de_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarCollectDeItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        // Accepts only variable id 20; any other id returns false.
        if (20 == variableId) {
            setBean((MarDemandBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MarDemandBean bean) {
        this.bean = bean;
        // The bit is set under the lock that executeBindings uses to take and reset the flags.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public MarDemandBean getBean() {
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
        java.lang.String beanTitle = null;
        et.ralvanix.market.module.bean.MarDemandBean bean = this.bean;
        java.lang.String beanPublishTime = null;

        // Either a bean change (0x1) or a full invalidate (0x2) re-reads both fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both text views are cleared.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.publishTime
                    beanPublishTime = bean.getPublishTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is applied through TextViewBindingAdapter.setText rather than by calling
            // setText directly.
            TextViewBindingAdapter.setText(this.publishTimeText, beanPublishTime);
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

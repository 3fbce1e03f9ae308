/*
 * Binds an add-image tile whose only variable is a click listener. executeBindings() attaches that
 * listener to the round root layout, so the whole tile takes the tap. setClickListener() sets bit
 * 1 and invalidateAll() sets bit 2, and either one makes the next pass attach the listener again.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundConstraintLayout;

import et.ralvanix.auction.R;

public class ImageAddItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ivAdd and tvAddLabel have no expression and take slots 1 and 2. The root at slot 0
        // carries the listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.textView2, 2);
    }

    @NonNull
    public final ImageView ivAdd;
    @NonNull
    private final RoundConstraintLayout rootLayout;
    @NonNull
    public final TextView tvAddLabel;
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new listener and bit 2 a full rebind. The value stays -1 until the
     * constructor's invalidateAll() sets it to 2.
     */
    private long dirtyFlags = -1;

    public ImageAddItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.ivAdd = (ImageView) bindings[1];
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddLabel = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ImageAddItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/image_add_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageAddItemBinding(component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable handled; other ids return false.
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listener is not attached here but reaches the root on the next executeBindings().
     * Passing null detaches the previous listener on that pass.
     */
    public void setClickListener(@Nullable View.OnClickListener l) {
        this.clickListener = l;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 matches bit 1 or 2. For example, flags 2 after construction attach whatever
        // listener is held, which may be null.
        if ((flags & 3) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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

/*
 * Binds an image tile with a delete button. A click listener is attached to ivDelete, while the
 * FileUploadBean is only stored and read back through getFile(). setClickListener() sets bit 1 and
 * invalidateAll() sets bit 4, and executeBindings() attaches the listener again when either bit is
 * present. ivImage is exposed for other code to fill directly.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ralvanix.api.model.bean.FileUploadBean;

import et.ralvanix.auction.R;

public class ImageWithDelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only ivImage has no expression and sits at slot 2. ivDelete at slot 1 is a bound view,
        // and the root is at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 2);
    }

    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private FileUploadBean file;
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new listener and bit 4 a full rebind.
     */
    private long dirtyFlags = -1;

    public ImageWithDelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivDelete = (ImageView) bindings[1];
        this.ivDelete.setTag(null);
        this.ivImage = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ImageWithDelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/image_with_del_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageWithDelBinding(component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16 and 7 select the listener and the file; any other id returns false.
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (7 == variableId) {
            setFile((FileUploadBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes effect on the next executeBindings(). The listener goes on ivDelete, not on the whole
     * tile, so taps elsewhere on the tile do not reach it.
     */
    public void setClickListener(@Nullable View.OnClickListener l) {
        this.clickListener = l;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Only stores the bean. No dirty bit is set and executeBindings() never reads it, so the views
     * do not change.
     */
    public void setFile(@Nullable FileUploadBean file) {
        this.file = file;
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
        // setClickListener() gives flags 1 and 1 & 5 = 1, so the listener is attached again. A
        // null listener removes the previous one.
        if ((flags & 5L) != 0) {
            this.ivDelete.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own still matches the mask 5 in executeBindings().
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Nullable
    public FileUploadBean getFile() {
        return file;
    }
}

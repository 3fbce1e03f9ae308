/*
 * Binds the enrolment-success layout: one String variable, message, is written into tvMessage,
 * while ivResult and tvStatus are only exposed as fields. setMessage() sets bit 1 and requests a
 * rebind, invalidateAll() sets bit 2, and executeBindings() writes the text whenever either bit is
 * present.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import et.ralvanix.auction.R;

public class FrgEnrolmentSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ivResult and tvStatus have no binding expression and get slots 2 and 3. Slot 0 is the
        // root and slot 1 is tvMessage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivResult, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
    }

    @NonNull
    public final ImageView ivResult;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvStatus;
    @Nullable
    private String message;
    /**
     * Bit 1 is set by setMessage() and bit 2 by invalidateAll(). The starting value -1 is replaced
     * when the constructor calls invalidateAll().
     */
    private long dirtyFlags = -1;

    public FrgEnrolmentSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, so onFieldChange() has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivResult = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessage = (TextView) bindings[1];
        this.tvMessage.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FrgEnrolmentSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/frg_enrolment_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgEnrolmentSuccessBinding(component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable handled; any other id returns false.
        if (15 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The text view keeps its old value until the next executeBindings(), and a null message
     * clears it.
     */
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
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
        String message = this.message;
        // Mask 3 covers both bits. Flags 1 after setMessage() give 1 & 3 = 1, and flags 2 after
        // invalidateAll() give 2, so either way the text is written.
        if ((flags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, message);
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 2 alone matches the mask in executeBindings(), which forces the message to be written
        // again.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}

/*
 * Binds a layout holding a TextView, two RoundButtons and two plain Views to a click listener and
 * three strings. Each setter stores its value, sets one dirty bit and schedules a rebind.
 * executeBindings later takes and clears the bits under the object's lock, then writes only the
 * changed values into the views.
 */
package com.ralvanix.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundButton;
import com.ralvanix.common.R;

public class MarDlgSureBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Views located by resource id instead of a binding tag; the static block puts them in slots 4
     * and 5 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final RoundButton cancelButton;
    @NonNull
    public final RoundButton confirmButton;
    @NonNull
    public final View centerDivider;
    @Nullable
    private View.OnClickListener clickListener;
    @Nullable
    private String contentText;
    /**
     * Bits: 1 listener, 2 contentText, 4 confirmText, 8 cancelText, 0x10 full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String confirmText;
    @Nullable
    private String cancelText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final View topDivider;

    static {
        viewIdMap.put(R.id.view4, 4);
        viewIdMap.put(R.id.viewCenter, 5);
    }

    public MarDlgSureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 3 come from tagged views and 4 and 5 from viewIdMap; setTag(null)
        // removes the binding tags once the views are held.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.cancelButton = (RoundButton) bindings[2];
        this.cancelButton.setTag(null);
        this.confirmButton = (RoundButton) bindings[3];
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        this.topDivider = (View) bindings[4];
        this.centerDivider = (View) bindings[5];
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes all four variables, nulls
        // included.
        invalidateAll();
    }

    @NonNull
    public static MarDlgSureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view throws instead of
        // being bound.
        if (!"layout/mar_dlg_sure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarDlgSureBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids change nothing and return false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (10 == variableId) {
            setContentText((String) variable);
        } else if (34 == variableId) {
            setConfirmText((String) variable);
        } else if (8 == variableId) {
            setCancelText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setContentText(@Nullable String contentText) {
        this.contentText = contentText;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The constructor registers no observable fields, so there is never a field change to
        // handle.
        return false;
    }

    public void setConfirmText(@Nullable String confirmText) {
        this.confirmText = confirmText;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter called during the view updates
        // sets a new bit and gets another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener linkerClick = this.clickListener;
        String linkerContentText = this.contentText;
        String linkerConfirmText = this.confirmText;
        String linkerCancelText = this.cancelText;

        // Each mask is one variable's bit plus 0x10. Example: after only setConfirmText,
        // dirtyFlags is 4. 4 & 20 is 4, so the confirm button text is set, while 4 & 24, 4 & 17
        // and 4 & 18 are 0 and the other views are skipped.
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, linkerCancelText);
        }
        // Both buttons receive the same listener, which must tell them apart by the clicked View.
        if ((dirtyFlags & 17) != 0) {
            this.cancelButton.setOnClickListener(linkerClick);
            this.confirmButton.setOnClickListener(linkerClick);
        }
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, linkerConfirmText);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.messageView, linkerContentText);
        }
    }

    public void setCancelText(@Nullable String cancelText) {
        this.cancelText = cancelText;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 alone is enough because every mask in executeBindings
            // includes it.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}

/*
 * Binds a two-button confirmation dialog layout to four values: a message string, the left and
 * right button captions and one click listener. Each setter stores its value, raises its own bit
 * in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under
 * the lock and pushes only the marked values into the views. Bit 0x10 means refresh everything;
 * invalidateAll sets it, and the constructor calls invalidateAll, so the first pass writes every
 * view.
 */
package et.ralvanix.auction.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.auction.R;

public class DlgSureBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings finds every view either by its binding tag or
     * through viewIdMap.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Views without a binding tag are looked up by id, and the value is their slot in the
        // bindings array: view4 lands in slot 4 and viewCenter in slot 5.
        viewIdMap.put(R.id.view4, 4);
        viewIdMap.put(R.id.viewCenter, 5);
    }
    // views
    @NonNull
    public final com.jh.widget.mui.round.RoundButton leftButton;
    @NonNull
    public final com.jh.widget.mui.round.RoundButton rightButton;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.view.View viewCenter;
    @NonNull
    public final android.widget.TextView message;
    // variables
    @Nullable
    private String leftButtonText;
    @Nullable
    private String rightButtonText;
    @Nullable
    private String messageText;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    public DlgSureBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up means this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills a 6-slot array: slots 0 to 3 come from
        // binding tags on the root, message and the two buttons, and slots 4 and 5 come from
        // viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.leftButton = (com.jh.widget.mui.round.RoundButton) bindings[2];
        // Tagged views have their tag cleared once captured, which leaves getTag free for other
        // code; viewDivider and viewCenter were found by id and are left alone.
        this.leftButton.setTag(null);
        this.rightButton = (com.jh.widget.mui.round.RoundButton) bindings[3];
        this.rightButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message = (android.widget.TextView) bindings[1];
        this.message.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewCenter = (android.view.View) bindings[5];
        // Stores this binding on root so it can be fetched again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DlgSureBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; any other tag, null included,
        // throws before any view is looked up.
        if (!"layout/dlg_sure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DlgSureBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits rather than ORing into them: 0x10 alone already
                // matches every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id not listed, telling the caller this layout has no such
        // variable; a value of the wrong type fails its cast with ClassCastException.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (8 == variableId) {
            setLeftButtonText((String) variable);
        } else if (34 == variableId) {
            setRightButtonText((String) variable);
        } else if (10 == variableId) {
            setMessageText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Each setter keeps the same order: store the field, mark its bit under the lock,
            // notify observers of this binding, then schedule a rebind, so the scheduled pass sees
            // both the new value and its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setLeftButtonText(@Nullable String leftButtonText) {
        this.leftButtonText = leftButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setRightButtonText(@Nullable String rightButtonText) {
        this.rightButtonText = rightButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setMessageText(@Nullable String messageText) {
        this.messageText = messageText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        android.view.View.OnClickListener clickListener = this.clickListener;
        String messageText = this.messageText;
        String rightButtonText = this.rightButtonText;
        String leftButtonText = this.leftButtonText;
        // Each mask pairs one value bit with 0x10: 0x18 fires when leftButtonText changed (0x8) or
        // on a full refresh (0x10), while a change to messageText alone (0x2) skips this block.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, leftButtonText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // One listener serves both buttons, so it can tell them apart only by the View it
            // receives; a null listener removes the listener from both.
            this.leftButton.setOnClickListener(clickListener);
            this.rightButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, rightButtonText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): messageText
        flag 2 (0x4L): rightButtonText
        flag 3 (0x8L): leftButtonText
        flag 4 (0x10L): null
    flag mapping end*/
}

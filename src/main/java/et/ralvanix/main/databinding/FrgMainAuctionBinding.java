/*
 * Binds an auction section layout whose only bound value is a header string; the RecyclerView is
 * exposed for outside code to fill and is never written here. setTextValue records the string and
 * bit 0x1, and executeBindings() copies it into the header when either that bit or the rebind-all
 * bit 0x2 is pending.
 */
package et.ralvanix.main.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.main.R;

public class FrgMainAuctionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView is located by this id rather than by a binding tag and lands in slot 2
        // of the bindings array.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    private java.lang.String textValue;
    @NonNull
    public final android.widget.TextView headerView;
    // runtime
    // 0x1: textValue, 0x2: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public FrgMainAuctionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are needed: 0 for the root, 1 for the header and 2 for the RecyclerView. The
        // size must cover the highest index used.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.headerView = (android.widget.TextView) bindings[1];
        this.headerView.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static FrgMainAuctionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected here, before the constructor casts its
        // children.
        if (!"layout/frg_main_auction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainAuctionBinding(bindingComponent, view);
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
        // Any id other than 35 returns false and leaves the binding unchanged.
        if (35 == variableId) {
            setTextValue((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextValue(@Nullable java.lang.String textValue) {
        this.textValue = textValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The id passed here is the same one setVariable accepts. requestRebind then schedules
        // executeBindings() to apply the change.
        notifyPropertyChanged(35);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textValue = this.textValue;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // first pass sets the header even while textValue is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, textValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With 0x2 alone, the next executeBindings() still sets the header from the current
            // textValue.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

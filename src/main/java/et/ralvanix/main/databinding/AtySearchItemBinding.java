/*
 * Binds one search result row: a LinearLayout root holding two TextViews, filled from a
 * SearchInfo's title and project number, with an optional click listener on the whole row. Each
 * setter stores its variable, ORs its bit into dirtyFlags and requests a rebind. executeBindings()
 * later takes and clears the flags under the object lock and updates only the views whose mask
 * matches the snapshot. The invalidateAll() call in the constructor makes the first pass apply
 * everything, and bind() is the checked entry point for an already inflated view.
 */
package et.ralvanix.main.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AtySearchItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @Nullable
    private et.ralvanix.main.module.bean.SearchInfo searchInfo;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView projectNumberView;
    // runtime
    // 0x1: clickListener, 0x2: searchInfo, 0x4: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public AtySearchItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 and 2 are the two text views. With no id table,
        // mapBindings can only find these three views through the binding tags they carry in the
        // layout.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it is found, and setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.projectNumberView = (android.widget.TextView) bindings[2];
        this.projectNumberView.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static AtySearchItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag names the layout variant, so a view inflated from any other layout is rejected
        // before the constructor casts its children.
        if (!"layout/aty_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtySearchItemBinding(bindingComponent, view);
    }

    /**
     * This is true right after construction, because invalidateAll() replaces the all-ones start
     * value with 0x4. It stays true until executeBindings() clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (15 == variableId) {
            setSearchInfo((et.ralvanix.main.module.bean.SearchInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings() uses to read and clear the
            // flags, so a bit set during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setSearchInfo(@Nullable et.ralvanix.main.module.bean.SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // Work is done from this snapshot, so setters can keep marking bits while the views are
        // updated. Example: setSearchInfo alone leaves 0x2, so 0x2 & 0x6 is nonzero and both texts
        // are set, while 0x2 & 0x5 is zero and the row listener is left as it is.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        String searchInfoTitle = null;
        String searchInfoProjectNumber = null;
        et.ralvanix.main.module.bean.SearchInfo searchInfo = this.searchInfo;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null searchInfo leaves both strings null, so the two TextViews are set to null
                // text instead of keeping their old values.
                if (searchInfo != null) {
                    // read searchInfo.title
                    searchInfoTitle = searchInfo.getTitle();
                    // read searchInfo.projectNumber
                    searchInfoProjectNumber = searchInfo.getProjectNumber();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null clickListener is passed straight through, which removes any listener from the
            // row.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, searchInfoTitle);
            TextViewBindingAdapter.setText(this.projectNumberView, searchInfoProjectNumber);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 is in every mask executeBindings() tests, so any
            // pending bits are still covered.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

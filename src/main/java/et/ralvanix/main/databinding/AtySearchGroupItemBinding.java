/*
 * Binds one search-group header row. setSearchGroupInfo and setClickListener store their value,
 * set a dirty bit under the instance lock and request a rebind; executeBindings later takes and
 * clears those bits to decide what to push to the views. The group's name goes to
 * searchNameTextView and the listener to the root layout, each only when its own bit or the
 * rebind-all bit is set. Nothing inside the group object is observed, so a changed name shows only
 * after setSearchGroupInfo or invalidateAll is called again.
 */
package et.ralvanix.main.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Search group header. The group's searchName is shown in searchNameTextView (the adapter sets its
 * arrow drawable), and the root layout takes the click listener.
 */
public class AtySearchGroupItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means only views with binding tags are mapped; no view is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView searchNameTextView;
    // variables
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @Nullable
    private et.ralvanix.main.module.bean.SearchGroupInfo searchGroupInfo;
    // runtime
    // 0x1: clickListener, 0x2: searchGroupInfo, 0x4: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public AtySearchGroupItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields: the group object is read once per pass, never listened to.
        super(bindingComponent, root, 0);
        // Two slots, both bound: 0 root, 1 group name.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchNameTextView = (android.widget.TextView) bindings[1];
        this.searchNameTextView.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static AtySearchGroupItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/aty_search_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtySearchGroupItemBinding(bindingComponent, view);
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
        // Any id other than 16 or 33 returns false, so a caller can tell the variable does not
        // belong to this layout.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (33 == variableId) {
            setSearchGroupInfo((et.ralvanix.main.module.bean.SearchGroupInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * For example, setting a group marks 0x2; in the next pass 0x2 & 0x6 is nonzero so the name is
     * rewritten, while 0x2 & 0x5 is zero so the click listener is not touched.
     */
    public void setSearchGroupInfo(@Nullable et.ralvanix.main.module.bean.SearchGroupInfo searchGroupInfo) {
        this.searchGroupInfo = searchGroupInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String searchGroupInfoSearchName = null;
        et.ralvanix.main.module.bean.SearchGroupInfo searchGroupInfo = this.searchGroupInfo;

        // 0x6 is searchGroupInfo (0x2) or rebind-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // A null group leaves the name null, so the text view is set to empty text rather
                // than keeping the previous name.
                if (searchGroupInfo != null) {
                    // read searchGroupInfo.searchName
                    searchGroupInfoSearchName = searchGroupInfo.getSearchName();
                }
        }
        // 0x5 is clickListener (0x1) or rebind-all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener clears any earlier one instead of leaving the old handler attached.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.searchNameTextView, searchGroupInfoSearchName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever bits were pending; 0x4 alone satisfies both masks 0x5 and 0x6, so
            // the next pass rewrites the listener and the name.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

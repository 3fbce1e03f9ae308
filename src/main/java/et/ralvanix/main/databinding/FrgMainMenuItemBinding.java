/*
 * Binds one menu entry. setMenuInfo and setClickListener each store their value, mark a dirty bit
 * under the instance lock and request a rebind; executeBindings later reads and clears those bits
 * to choose which views to update. When menuInfo or rebind-all is marked, the image path goes to
 * GlideHelper for the icon and the title goes to titleView, while the listener goes to the root
 * layout. The MenuInfo object is not observed, so edits to it show only after it is set again or
 * the binding is invalidated.
 */
package et.ralvanix.main.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.common.helper.GlideHelper;

/**
 * Menu entry. The icon and title come from MenuInfo, and the root layout takes the click listener.
 */
public class FrgMainMenuItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: every view used here carries a binding tag and is mapped from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @Nullable
    private et.ralvanix.module.bean.MenuInfo menuInfo;
    // runtime
    // 0x1: clickListener, 0x2: menuInfo, 0x4: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public FrgMainMenuItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Three slots, all bound: 0 root, 1 icon, 2 title.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static FrgMainMenuItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/frg_main_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainMenuItemBinding(bindingComponent, view);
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
        // Routes by variable id, 16 for the listener and 37 for the menu data; an object of the
        // wrong type under either id fails the cast with ClassCastException.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (37 == variableId) {
            setMenuInfo((et.ralvanix.module.bean.MenuInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: a call to only this setter marks 0x1; 0x1 & 0x5 is nonzero so the root gets the
     * listener, and 0x1 & 0x6 is zero so the icon is not reloaded.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setMenuInfo(@Nullable et.ralvanix.module.bean.MenuInfo menuInfo) {
        this.menuInfo = menuInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        java.lang.String menuInfoImagePath = null;
        java.lang.String menuInfoTitle = null;
        et.ralvanix.module.bean.MenuInfo menuInfo = this.menuInfo;

        // 0x6 is menuInfo (0x2) or rebind-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // With null menuInfo both values stay null and are still pushed, so the icon
                // loader receives a null path and the title is set to empty text.
                if (menuInfo != null) {
                    // read menuInfo.imagePath
                    menuInfoImagePath = menuInfo.getImagePath();
                    // read menuInfo.title
                    menuInfoTitle = menuInfo.getTitle();
                }
        }
        // 0x5 is clickListener (0x1) or rebind-all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Icon and title share one mask, so every menuInfo update reloads the image even when
            // only the title differs.
            GlideHelper.loadSquareImage(this.iconView, menuInfoImagePath);
            TextViewBindingAdapter.setText(this.titleView, menuInfoTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x4, which both masks include, so the next pass sets
            // every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

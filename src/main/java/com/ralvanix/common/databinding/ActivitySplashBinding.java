/*
 * Binds the splash layout to code: it takes the root ConstraintLayout from the tagged view tree
 * and tracks a one-bit dirty mask. The layout has no variables or observable fields, so
 * setVariable and onFieldChange always return false. executeBindings only clears the mask.
 * Construction marks the binding dirty and requests a rebind.
 */
package com.ralvanix.common.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivitySplashBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start; invalidateAll then narrows
     * the mask to 0x1, its only bit.
     */
    private long mDirtyFlags = -1L;
    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }
    
    public ActivitySplashBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough: with no includes and no id map, slot 0 holds the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock that invalidateAll uses means a concurrent
        // invalidation is either consumed now or stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivitySplashBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/activity_splash_0" is accepted; any other tag, null
        // included, throws.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

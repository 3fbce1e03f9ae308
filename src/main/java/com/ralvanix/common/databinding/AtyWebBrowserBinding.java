/*
 * Binds the web browser layout to two variables: title, shown in titleText, and backClickListener,
 * attached to backText, which is visible only while a listener is set. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings takes and clears the mask and
 * updates only the views those bits cover. The remaining views are exposed as fields with no
 * bindings.
 */
package com.ralvanix.common.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.common.R;

public class AtyWebBrowserBinding extends ViewDataBinding  {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView backText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout containerLayout;
    @android.support.annotation.NonNull
    public final android.view.View divider;
    @android.support.annotation.NonNull
    public final com.ralvanix.common.view.widget.DefaultWebView webView;
    @android.support.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout toolBarLayout;
    // variables
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener backClickListener;
    @android.support.annotation.Nullable
    private java.lang.String title;
    /**
     * -1 marks every bit pending from construction; invalidateAll then narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        INCLUDES = null;
        // Maps ids of views with no binding expression to slots 3 to 7 of the bindings array;
        // backText and titleText (slots 1 and 2) and the root (slot 0) are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.viewContainer, 5);
        sViewsWithIds.put(com.ralvanix.et.R.id.pBar, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }
    
    public AtyWebBrowserBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 0 observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds);
        this.backText = (android.widget.TextView) bindings[1];
        this.backText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[5];
        this.divider = (android.view.View) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.toolBarLayout = (android.widget.RelativeLayout) bindings[4];
        this.webView = (com.ralvanix.common.view.widget.DefaultWebView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone refreshes both views, since the 0x5 and 0x6 masks in executeBindings
                // both contain it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 goes to setBackClickListener and id 41 to setTitle, and each setter notifies with
        // that same id; other ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        } else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBackClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized(this) {
            // Adds bit 0x1, so the next pass updates only backText's visibility and listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setTitle(@android.support.annotation.Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Adds bit 0x2, so the next pass only sets titleText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = null;
        java.lang.String title = null;
        int backClickListenerJavaLangObjectNull2Visible = 0;

        // Both variables are read after the lock is released. A setter running now also sets a
        // dirty bit, so its value is applied on a later pass if not on this one.
        backClickListener = this.backClickListener;
        title = this.title;

        // Example: setBackClickListener(null) leaves dirtyFlags at 0x1. The listener then counts
        // as null, the visibility becomes View.GONE, and backText is hidden with its click
        // listener cleared; any non-null listener gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read backClickListener == null
            boolean backClickListenerJavaLangObjectNull = (backClickListener) == (null);
            if ((dirtyFlags & 0x5L) != 0) {

                if (backClickListenerJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            backClickListenerJavaLangObjectNull2Visible = ((backClickListenerJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.backText.setVisibility(backClickListenerJavaLangObjectNull2Visible);
            // Called with null as well, which drops any listener set on an earlier pass.
            this.backText.setOnClickListener(backClickListener);
        }
        // Runs for a title change (0x2) or a full refresh (0x4); a null title goes straight to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    @android.support.annotation.NonNull
    public static AtyWebBrowserBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AtyWebBrowserBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/aty_web_browser_0" is accepted; any other tag, null
        // included, throws.
        if (!"layout/aty_web_browser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtyWebBrowserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): backClickListener
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): backClickListener == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): backClickListener == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

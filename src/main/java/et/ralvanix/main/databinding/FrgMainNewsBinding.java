/*
 * Binds the news-floor section. The header TextView is driven by the textValue and clickListener
 * variables, while the Banner and RecyclerView are only located through the id table and exposed
 * for the caller to fill. Each setter stores its value, marks a dirty bit under the instance lock
 * and requests a rebind; executeBindings takes and clears the bits and writes to the header only
 * what they select. The header is the sole view with bound values, receiving both its text and its
 * click listener.
 */
package et.ralvanix.main.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.main.R;

/**
 * News floor. The header shows textValue and takes the click listener; the banner strip and the
 * RecyclerView are found by id and left to the caller.
 */
public class FrgMainNewsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 follow the bound header at slot 1; the constructor reads them back as
        // banner and recyclerView, so numbers and casts change together.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView headerView;
    @NonNull
    public final com.jh.widget.banner.Banner banner;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @Nullable
    private java.lang.String textValue;
    // runtime
    // 0x1: clickListener, 0x2: textValue, 0x4: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public FrgMainNewsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the root and 1 the bound header, 2 the banner and 3 the RecyclerView from
        // sViewsWithIds.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerView = (android.widget.TextView) bindings[1];
        this.headerView.setTag(null);
        this.banner = (com.jh.widget.banner.Banner) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static FrgMainNewsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout has a different tag and is rejected before any cast.
        if (!"layout/frg_main_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainNewsBinding(bindingComponent, view);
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
        // FrgMainNoticeBinding uses the same ids 16 and 35 for its listener and title, so the same
        // setVariable calls work on either floor.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (35 == variableId) {
            setTextValue((java.lang.String) variable);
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
     * Example: setTextValue marks 0x2; 0x2 & 0x6 is nonzero so the header text is rewritten, and
     * 0x2 & 0x5 is zero so its listener is left as is.
     */
    public void setTextValue(@Nullable java.lang.String textValue) {
        this.textValue = textValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        // There is no holder object to null-check: a null textValue is passed straight through and
        // shows as empty text.
        java.lang.String textValue = this.textValue;
        // 0x5 is clickListener (0x1) or rebind-all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerView.setOnClickListener(clickListener);
        }
        // 0x6 is textValue (0x2) or rebind-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, textValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4, which passes both masks, so the constructor's call
            // leads to a first pass that sets listener and text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

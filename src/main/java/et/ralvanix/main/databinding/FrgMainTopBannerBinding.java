/*
 * Gives typed access to a banner layout: a ConstraintLayout root and the Banner widget found by
 * id. It declares no variables, so setVariable accepts no id and executeBindings only clears the
 * dirty flags. Those flags still drive hasPendingBindings, so the framework can tell whether a
 * pass is due. bind checks the root's layout tag before constructing.
 */
package et.ralvanix.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.main.R;

public class FrgMainTopBannerBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the Banner's view id to slot 1 of the bindings array, which the constructor reads
        // back.
        sViewsWithIds.put(R.id.banner, 1);
    }

    @android.support.annotation.NonNull
    public final com.jh.widget.banner.Banner banner;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout container;
    /**
     * Starts with every bit set, so a pass is reported as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public FrgMainTopBannerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        super(bindingComponent, view, 0);
        // There are two slots: 0 is the root, whose tag is then cleared, and 1 is the banner.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.banner = (com.jh.widget.banner.Banner) bindings[1];
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks a full pass as pending; no code here reads which bit is
            // set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is the whole pass, since there is
            // nothing to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FrgMainTopBannerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/frg_main_top_banner_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FrgMainTopBannerBinding(bindingComponent, view);
    }
}

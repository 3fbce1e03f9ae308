/*
 * Binds a FrameLayout root that holds two ViewStubs and wraps each stub in a ViewStubProxy, so the
 * layout inflated from a stub can get its own binding later. This binding has no variables and no
 * expressions. A binding pass forwards pending work only to the stub children that have already
 * been inflated.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import et.ralvanix.auction.R;

public class FrgAuctionRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final ViewStubProxy hStub;
    @NonNull
    public final ViewStubProxy vStub;
    /**
     * Starts at -1 so the binding reports pending work from creation; the constructor's
     * invalidateAll then narrows it to the single full-rebind bit.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        viewIds.put(R.id.vsH, 1);
        viewIds.put(R.id.vsV, 2);
    }

    public FrgAuctionRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Makes three slots: slot 0 is the root, found by its binding tag, and slots 1 and 2 are
        // filled by resource id through viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag that was used to find the root.
        this.rootLayout.setTag(null);
        this.hStub = new ViewStubProxy((ViewStub) bindings[1]);
        // Linking each proxy to this binding means the child binding created when the stub
        // inflates joins this binding.
        this.hStub.setContainingBinding(this);
        this.vStub = new ViewStubProxy((ViewStub) bindings[2]);
        this.vStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctionRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Comparing from the literal side means an untagged view fails with "null" in the message,
        // not with a NullPointerException.
        if (!"layout/frg_auction_record_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FrgAuctionRecordBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated into a layout with its own binding, so
        // stubs that are not yet inflated are skipped.
        if (this.hStub.getBinding() != null) {
            executeBindingsOn(this.hStub.getBinding());
        }
        if (this.vStub.getBinding() != null) {
            executeBindingsOn(this.vStub.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

/*
 * Binds a FrameLayout root holding two ViewStubs: one registered as vsData and one as vsEmpty.
 * Each is wrapped in a ViewStubProxy, and the inflated child layout's binding is tied to this one.
 * The class takes no variables. Its binding pass only brings up to date whichever children have
 * been inflated, data first and then empty.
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

public class FrgAuctionRecordHBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final ViewStubProxy dataStub;
    @NonNull
    public final ViewStubProxy emptyStub;
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // vsEmpty is registered as slot 1 and vsData as slot 2, which is the reverse of the field
        // order below.
        viewIds.put(R.id.vsEmpty, 1);
        viewIds.put(R.id.vsData, 2);
    }

    public FrgAuctionRecordHBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root comes from its binding tag at index 0, and the two stubs come by
        // id at the indices registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The indices follow viewIds, not field order, so dataStub reads slot 2 and emptyStub
        // reads slot 1; swapping them would hand each proxy the other stub.
        this.dataStub = new ViewStubProxy((ViewStub) bindings[2]);
        this.dataStub.setContainingBinding(this);
        this.emptyStub = new ViewStubProxy((ViewStub) bindings[1]);
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctionRecordHBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/frg_auction_record_h_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FrgAuctionRecordHBinding(bindingComponent, view);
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
        // Each inflated child is updated in the same pass as this binding, so a child never lags
        // behind its parent's rebind.
        if (this.dataStub.getBinding() != null) {
            executeBindingsOn(this.dataStub.getBinding());
        }
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, so the -1 set at construction becomes a
            // single bit.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags.
            return this.dirtyFlags != 0;
        }
    }
}

/*
 * Binds a LinearLayout root so that a click on it calls toAuctionRecord on the current
 * AuctionRecordVM. The model arrives through setViewModel, or through setVariable with id 40. The
 * click handler reads the viewModel field when the click happens, so a new model takes effect
 * without touching any view. The listener is attached only in a full-rebind pass, which the
 * constructor asks for through invalidateAll.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import et.ralvanix.auction.module.vm.AuctionRecordVM;

public class FrgAuctionRecordHEmptyBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private AuctionRecordVM viewModel;
    // bit 0: viewModel, bit 1: full rebind
    private long dirtyFlags = -1;

    public FrgAuctionRecordHEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root, found by its binding tag; viewIds is null because no view is
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Clicks come back into _internalCallbackOnClick with source id 1. The listener is built
        // before invalidateAll so it exists by the time the full-rebind pass attaches it.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctionRecordHEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/frg_auction_record_h_empty_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FrgAuctionRecordHEmptyBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Copying the field into a local lets the null check and the call act on one reference
        // even if setViewModel runs in between. With no model set, a click does nothing.
        final AuctionRecordVM viewModel = this.viewModel;

        boolean viewModelNonNull0 = viewModel != null;
        if (viewModelNonNull0) {
            viewModel.toAuctionRecord();
        }
        return;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout;
        // a value of the wrong type under id 40 throws ClassCastException at the cast.
        if (40 == variableId) {
            setViewModel((AuctionRecordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AuctionRecordVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks bit 0 under the lock. The pass acts only on bit 1, because the click handler
            // fetches the model itself.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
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
        final AuctionRecordVM viewModel = this.viewModel;
        // Only a full rebind attaches the listener. One attachment is enough because the same
        // listener instance serves for the binding's whole life.
        if ((dirtyFlags & 0x2L) != 0) {

                this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit, so the next pass attaches the listener
            // again.
            this.dirtyFlags = 0x2L;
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

/*
 * Binds a LinearLayout root that holds a TextView and a RecyclerView. A click on the text view
 * calls toAuctionRecord on the AuctionRecordVM set through setViewModel, or through setVariable
 * with id 40. The RecyclerView is only exposed as a public field for callers to fill. The text
 * view's click listener is attached only in a full-rebind pass. The handler reads the current
 * model at click time, so changing the model needs no view update.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.vm.AuctionRecordVM;

public class FrgAuctionRecordHRecyclerviewBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private final View.OnClickListener clickListener;
    // bit 0: viewModel, bit 1: full rebind
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private AuctionRecordVM viewModel;
    @NonNull
    private final TextView textView;

    static {
        // Only the RecyclerView is found by id, at slot 2; the root and the text view, at slots 0
        // and 1, are found by their binding tags.
        viewIds.put(R.id.recyclerViewHRecords, 2);
    }

    public FrgAuctionRecordHRecyclerviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, text view and RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        // The text view's tag is cleared because it was only used to find the view; the
        // RecyclerView, found by id, is left as it is.
        this.textView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // The listener is passed source id 1; the handler ignores that id because this is the only
        // listener.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctionRecordHRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/frg_auction_record_h_recyclerview_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FrgAuctionRecordHRecyclerviewBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // A local copy keeps the null check and the call on one reference. A click with no model
        // set is ignored.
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
        // Returns false for any id but 40. A wrong value type under 40 fails at the cast.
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
            // Sets bit 0 under the lock before notifying and asking for a rebind. Several calls
            // before the next pass merge into one pass because the bits are OR-ed.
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
        // Only the full-rebind bit, 0x2, attaches the listener to the text view; setting a model
        // alone leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

                this.textView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, replacing the initial -1.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until a pass has run and cleared the flags.
            return this.dirtyFlags != 0;
        }
    }
}

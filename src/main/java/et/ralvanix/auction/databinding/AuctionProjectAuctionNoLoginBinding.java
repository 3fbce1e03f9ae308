/*
 * Shows the auction count line for a project view model: the Integer in viewModel.auctionCount is
 * formatted and placed into the auction_count string resource. That ObservableField is observed in
 * slot 0, so its changes set bit 0x1 through onFieldChange, while a new view model sets 0x2 and
 * invalidateAll sets 0x4. executeBindings runs on any of these bits, points slot 0 at the current
 * model's field and rewrites the text.
 */
package et.ralvanix.auction.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

public class AuctionProjectAuctionNoLoginBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTime is reached by id only, at index 2, and has no binding expression.
        sViewsWithIds.put(R.id.tvTime, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView auctionCountText;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    @Nullable
    private ProjectDetailVM mViewModel;

    public AuctionProjectAuctionNoLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is declared, used for viewModel.auctionCount; three views are
        // mapped.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.auctionCountText = (android.widget.TextView) bindings[1];
        this.auctionCountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AuctionProjectAuctionNoLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/auction_project_auction_no_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuctionProjectAuctionNoLoginBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false and changes nothing.
        if (40 == variableId) {
            setViewModel((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting a view model does not watch its auctionCount right away; slot 0 is moved to the new
     * model's field during the next executeBindings.
     */
    public void setViewModel(@Nullable ProjectDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so the object it reports is cast back to the auction
        // count field.
        switch (localFieldId) {
            case 0 :
                return onChangeAuctionCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuctionCount(ObservableField<Integer> AuctionCount, int fieldId) {
        // field id 0 stands for any change of the observed field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectDetailVM viewModel = mViewModel;
        java.lang.String auctionCountGetAuctionCountAuctionCountResourcesGetString = null;
        java.lang.String auctionCountGetPriceToString = null;
        android.databinding.ObservableField<java.lang.Integer> auctionCount = null;
        java.lang.Integer auctionCount1 = null;

        // 0x7 spans all three bits, so a count change, a new view model or a full refresh all
        // recompute the same single text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.auctionCount
                    auctionCount = viewModel.auctionCount;
                }
                // Registration follows the view model: every pass that reads the field points slot
                // 0 at the current model's auctionCount.
                updateRegistration(0, auctionCount);


                if (auctionCount != null) {
                    // read viewModel.auctionCount.get()
                    auctionCount1 = auctionCount.get();
                }


                // A null view model, field or value leaves auctionCount1 null, and formatCount
                // receives that null; its result fills the placeholder of the auction_count
                // string.
                auctionCountGetPriceToString = com.jh.tool.DataTool.formatCount(auctionCount1);


                // read @string/auction_count
                auctionCountGetAuctionCountAuctionCountResourcesGetString = auctionCountText.getResources().getString(R.string.auction_count, auctionCountGetPriceToString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionCountText, auctionCountGetAuctionCountAuctionCountResourcesGetString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.auctionCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

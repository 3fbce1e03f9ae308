/*
 * Binds a dialog layout to a ProjectDetailVM. Five observable fields of the view model (minePrice,
 * currentPrice, auctionRichText, personPrice, project) fill six text views, and the commit button
 * calls the view model's commitAuction. Each observable change sets one bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits,
 * recomputes only the text whose masks they hit, re-registers the observables it read, and writes
 * the views. Setting a new view model or calling invalidateAll marks a bit that every field mask
 * contains, so all text bindings are redone.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.tool.DataTool;
import com.jh.widget.mui.round.RoundConstraintLayout;
import com.jh.widget.mui.round.RoundEditText;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionDetail;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

import java.math.BigDecimal;

/**
 * Acts as its own click listener target, so clicks on the commit button reach
 * _internalCallbackOnClick with the source id chosen in the constructor.
 */
public class DlgAuctionAutoBjBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the layout ids of views that have no binding expression to slots 8 to 17 of the
        // array that mapBindings fills. Slots 0 to 7 hold the root and the bound views, which are
        // found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.roundConstraintLayout, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.viewSpace, 15);
        sViewsWithIds.put(R.id.tvTip, 16);
        sViewsWithIds.put(R.id.viewSpace1, 17);
    }

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Button commitButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RoundConstraintLayout roundConstraintLayout;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final RoundEditText priceInput;
    @NonNull
    public final TextView leasePriceText;
    @NonNull
    public final TextView currentPriceText;
    @NonNull
    public final TextView minePriceText;
    @NonNull
    public final TextView richTextView;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView personPriceText;
    @NonNull
    public final View spaceView;
    @NonNull
    public final View spaceView1;
    /**
     * The only click listener. It is created once in the constructor with source id 1 and attached
     * to commitButton during the first bindings pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * May be null. Every read in executeBindings and in the click handler checks for null, and
     * then leaves the fields unbound or ignores the click.
     */
    @Nullable
    private ProjectDetailVM mViewModel;
    // bits of the bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    public DlgAuctionAutoBjBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5);
        // Walks the view tree once into 18 slots: one for the root, seven for bound views and ten
        // for the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.barrier = (Barrier) bindings[13];
        this.commitButton = (Button) bindings[6];
        // Clears the tag that mapBindings used to locate this bound view. The same step follows
        // every view that has a binding expression.
        this.commitButton.setTag(null);
        this.imageView = (ImageView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundConstraintLayout = (RoundConstraintLayout) bindings[9];
        this.textView5 = (TextView) bindings[14];
        this.tv1 = (TextView) bindings[10];
        this.tv2 = (TextView) bindings[11];
        this.tv3 = (TextView) bindings[12];
        this.priceInput = (RoundEditText) bindings[5];
        this.priceInput.setTag(null);
        this.leasePriceText = (TextView) bindings[2];
        this.leasePriceText.setTag(null);
        this.currentPriceText = (TextView) bindings[3];
        this.currentPriceText.setTag(null);
        this.minePriceText = (TextView) bindings[4];
        this.minePriceText.setTag(null);
        this.richTextView = (TextView) bindings[1];
        this.richTextView.setTag(null);
        this.tvTip = (TextView) bindings[16];
        this.personPriceText = (TextView) bindings[7];
        this.personPriceText.setTag(null);
        this.spaceView = (View) bindings[15];
        this.spaceView1 = (View) bindings[17];
        // The root tag lets bind and later lookups find this binding from the root view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // Leaves only 0x40 set. Every mask in executeBindings includes 0x40, so the first pass
        // computes all text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Reports pending work while any dirty bit is set, from any field or view model
                // change until executeBindings clears the bits.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because the single bit 0x40
                // already selects every binding and earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Routes a change from the observable registered under a local id to its handler. The ids are
     * the first arguments passed to updateRegistration in executeBindings, so the two must stay in
     * step. Unknown ids report no change.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeMinePrice((ObservableField<BigDecimal>) object, fieldId);
        case 1 :
            return onChangeCurrentPrice((ObservableField<BigDecimal>) object, fieldId);
        case 2 :
            return onChangeAuctionRichText((ObservableField<SpannableStringBuilder>) object, fieldId);
        case 3 :
            return onChangePersonPrice((ObservableField<BigDecimal>) object, fieldId);
        case 4 :
            return onChangeProject((ObservableField<AuctionDetail>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeMinePrice(ObservableField<BigDecimal> MinePrice, int fieldId) {
        // Only a change to the whole field marks it dirty; any other field id is ignored.
        // Returning true tells the base class a rebind is needed. Bit 0x1 is picked up by the 0x61
        // mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPrice(ObservableField<BigDecimal> CurrentPrice, int fieldId) {
        // Same pattern with bit 0x2, which the 0x62 mask in executeBindings picks up for
        // currentPriceText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuctionRichText(ObservableField<SpannableStringBuilder> AuctionRichText, int fieldId) {
        // Same pattern with bit 0x4, which the 0x64 mask picks up for richTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonPrice(ObservableField<BigDecimal> PersonPrice, int fieldId) {
        // Same pattern with bit 0x8, which the 0x68 mask picks up for priceInput and
        // personPriceText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProject(ObservableField<AuctionDetail> Project, int fieldId) {
        // Same pattern with bit 0x10, which the 0x70 mask picks up for leasePriceText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // dirty flag
        synchronized(this) {
            // Takes and zeroes the flags in one locked step. A change that arrives while the views
            // are being written sets fresh bits and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local, so a concurrent setViewModel cannot swap the
        // model halfway through the pass.
        ProjectDetailVM viewModel = mViewModel;
        String AuctionMineMoneyString = null;
        String AuctionCurrentMoneyXString = null;
        String AuctionLeasePriceXString = null;
        SpannableStringBuilder AuctionRichText = null;
        SpannableStringBuilder personPriceStringBuilder = null;
        String AuctionPersonMoneyString = null;

        // 0x7f covers all seven bits. Each inner block tests its own field bit together with 0x60
        // (view model replaced or full invalidation). For example, if only minePrice changes the
        // flags are 0x1: 0x1 & 0x61 is non-zero, so the mine text is rebuilt, while 0x62, 0x64,
        // 0x68 and 0x70 all miss and those views keep their text.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<BigDecimal> minePrice = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.minePrice
                    minePrice = viewModel.minePrice;
                }
                // Re-registering on every recompute moves the listener to the current view model's
                // field. With no view model, null is registered and local id 0 stops reporting.
                updateRegistration(0, minePrice);
                // A missing view model or field hands null to formatMoney. The result is inserted
                // into the auction_money1 string resource.
                String minePriceMoney = DataTool.formatMoney(minePrice != null ? minePrice.get() : null);
                AuctionMineMoneyString = this.minePriceText.getResources().getString(R.string.auction_money1, minePriceMoney);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<BigDecimal> currentPrice = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.currentPrice
                    currentPrice = viewModel.currentPrice;
                }
                updateRegistration(1, currentPrice);
                String currentPriceMoney = DataTool.formatMoney(currentPrice != null ? currentPrice.get() : null);
                AuctionCurrentMoneyXString = this.currentPriceText.getResources().getString(R.string.auction_money1, currentPriceMoney);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<SpannableStringBuilder> richTextVMAuctionRichText = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.auctionRichText
                    richTextVMAuctionRichText = viewModel.auctionRichText;
                }
                updateRegistration(2, richTextVMAuctionRichText);
                if (richTextVMAuctionRichText != null) {
                    AuctionRichText = richTextVMAuctionRichText.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<BigDecimal> personPrice = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.personPrice
                    personPrice = viewModel.personPrice;
                }
                updateRegistration(3, personPrice);
                BigDecimal personPriceValue = null;
                if (personPrice != null) {
                    personPriceValue = personPrice.get();
                }
                // The same personPrice value fills two views. A plain form goes to the price
                // input, and a money form is appended after the your-price label using the fixed
                // arguments 1.5F and -65536.
                AuctionPersonMoneyString = DataTool.formatPlain(personPriceValue);
                String personPriceMoney = DataTool.formatMoney(personPriceValue);
                personPriceStringBuilder = DataTool.appendStyled(
                        this.personPriceText.getResources().getString(com.ralvanix.et.R.string.auction_project_your_price),
                        personPriceMoney, 1.5F, -65536);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<AuctionDetail> project = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.project
                    project = viewModel.project;
                }
                updateRegistration(4, project);
                AuctionDetail projectVAL = null;
                if (project != null) {
                    projectVAL = project.get();
                }
                // A null project field or an empty project passes null to formatMoney for the
                // lease price.
                String leasePriceMoney = DataTool.formatMoney(projectVAL != null ? projectVAL.getLeasePrice() : null);
                AuctionLeasePriceXString = this.leasePriceText.getResources().getString(R.string.auction_money1, leasePriceMoney);
            }
        }
        // Only the full-invalidation bit attaches the listener. This happens in the first pass
        // after construction and after each invalidateAll, but not on a view model change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.commitButton.setOnClickListener(mCallback1);
        }
        // Each setter is guarded by the same mask that computed its value, so a value left null
        // because its block was skipped is never written.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, AuctionPersonMoneyString);
            TextViewBindingAdapter.setText(this.personPriceText, personPriceStringBuilder);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.leasePriceText, AuctionLeasePriceXString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.currentPriceText, AuctionCurrentMoneyXString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.minePriceText, AuctionMineMoneyString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.richTextView, AuctionRichText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ProjectDetailVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The source id is not checked because only one listener exists. With no view model, the
        // click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.commitAuction();
        }
    }

    /**
     * Throws a RuntimeException when the view's tag is not this layout's tag, so a binding can
     * only be created over the matching inflated root.
     */
    @NonNull
    public static DlgAuctionAutoBjBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dlg_auction_auto_bj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DlgAuctionAutoBjBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 40, cast to ProjectDetailVM. Any other id returns false and
        // leaves the binding unchanged.
        if (40 == variableId) {
            setViewModel((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProjectDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so the next pass re-reads and re-registers all
            // five observables of the new model. The click listener is left as it was.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own property 40 before scheduling the rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
// flag mapping
//   flag 0 (0x1L): viewModel.minePrice
//   flag 1 (0x2L): viewModel.currentPrice
//   flag 2 (0x4L): viewModel.auctionRichText
//   flag 3 (0x8L): viewModel.personPrice
//   flag 4 (0x10L): viewModel.project
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
// flag mapping end

/*
 * Binds a dialog layout to a ProjectDetailVM. Six observable fields (minePrice, jtValue,
 * currentPrice, auctionRichText, jtLimit, project) fill the text of seven views and the enabled
 * state of plusButton. Three buttons call commitAuction, plus and add on the view model. Each
 * observable change sets its own bit in mDirtyFlags and requests a rebind. executeBindings swaps
 * the bits out, recomputes only the values whose masks they hit, re-registers the observables it
 * read and writes the views. A new view model (0x40) or invalidateAll (0x80) reaches every field
 * mask, so all bindings are redone.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.tool.DataTool;
import com.jh.widget.mui.round.RoundConstraintLayout;
import com.jh.widget.mui.round.RoundEditText;
import com.jh.widget.mui.round.RoundTextView;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionDetail;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

import java.math.BigDecimal;

/**
 * Serves as the target of all three click listeners; _internalCallbackOnClick tells them apart by
 * source id.
 */
public class DlgAuctionBjBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 11 to 21 hold views without binding expressions, found by these ids. Slots 0 to 10
        // hold the root and the ten bound views, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.roundConstraintLayout, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.viewSpace, 18);
        sViewsWithIds.put(R.id.tvTip, 19);
        sViewsWithIds.put(R.id.viewSpace1, 20);
        sViewsWithIds.put(R.id.guideline2, 21);
    }

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Button commitButton;
    @NonNull
    public final Guideline guideline;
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
    public final RoundTextView addButton;
    @NonNull
    public final RoundTextView minBiddingText;
    @NonNull
    public final RoundTextView plusButton;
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
    public final RoundEditText jtLimitInput;
    @NonNull
    public final TextView jtValueText;
    @NonNull
    public final View spaceView;
    @NonNull
    public final View spaceView1;
    /**
     * Source id 2. It is attached to plusButton and dispatched to viewModel.plus.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Source id 1. It is attached to commitButton and dispatched to viewModel.commitAuction.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Source id 3. It is attached to addButton and dispatched to viewModel.add.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * May be null. Reads in executeBindings and every click branch check for null first, and then
     * skip the work.
     */
    @Nullable
    private ProjectDetailVM mViewModel;
    // bits of the bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    public DlgAuctionBjBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, matching the local ids 0 to 5 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6);
        // Fills 22 slots: the root, ten bound views and eleven id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.barrier = (Barrier) bindings[16];
        this.commitButton = (Button) bindings[6];
        // Clears the tag that mapBindings used to find this bound view. The same step follows each
        // view with a binding expression.
        this.commitButton.setTag(null);
        this.guideline = (Guideline) bindings[21];
        this.imageView = (ImageView) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundConstraintLayout = (RoundConstraintLayout) bindings[12];
        this.textView5 = (TextView) bindings[17];
        this.tv1 = (TextView) bindings[13];
        this.tv2 = (TextView) bindings[14];
        this.tv3 = (TextView) bindings[15];
        this.addButton = (RoundTextView) bindings[9];
        this.addButton.setTag(null);
        this.minBiddingText = (RoundTextView) bindings[5];
        this.minBiddingText.setTag(null);
        this.plusButton = (RoundTextView) bindings[8];
        this.plusButton.setTag(null);
        this.leasePriceText = (TextView) bindings[2];
        this.leasePriceText.setTag(null);
        this.currentPriceText = (TextView) bindings[3];
        this.currentPriceText.setTag(null);
        this.minePriceText = (TextView) bindings[4];
        this.minePriceText.setTag(null);
        this.richTextView = (TextView) bindings[1];
        this.richTextView.setTag(null);
        this.tvTip = (TextView) bindings[19];
        this.jtLimitInput = (RoundEditText) bindings[10];
        this.jtLimitInput.setTag(null);
        this.jtValueText = (TextView) bindings[7];
        this.jtValueText.setTag(null);
        this.spaceView = (View) bindings[18];
        this.spaceView1 = (View) bindings[20];
        // The root tag lets bind and later lookups find this binding from the root view.
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 3);
        // Leaves only 0x80 set. Every mask in executeBindings contains 0x80, so the first pass
        // fills all views and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // True from any field or view model change until executeBindings clears the flags.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every binding.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids differ from DlgAuctionAutoBjBinding's (currentPrice is 2 here and 1
        // there). Each case must match the updateRegistration call in this class's
        // executeBindings. Unknown ids report no change.
        switch (localFieldId) {
        case 0 :
            return onChangeMinePrice((ObservableField<BigDecimal>) object, fieldId);
        case 1 :
            return onChangeJtValue((ObservableField<SpannableStringBuilder>) object, fieldId);
        case 2 :
            return onChangeCurrentPrice((ObservableField<BigDecimal>) object, fieldId);
        case 3 :
            return onChangeAuctionRichText((ObservableField<SpannableStringBuilder>) object, fieldId);
        case 4 :
            return onChangeJtLimit((ObservableField<Integer>) object, fieldId);
        case 5 :
            return onChangeProject((ObservableField<AuctionDetail>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeMinePrice(ObservableField<BigDecimal> MinePrice, int fieldId) {
        // Only whole-field changes (field id 0) mark bit 0x1, which the 0xc1 mask picks up.
        // Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJtValue(ObservableField<SpannableStringBuilder> JtValue, int fieldId) {
        // Bit 0x2, picked up by the 0xc2 mask to rewrite jtValueText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPrice(ObservableField<BigDecimal> CurrentPrice, int fieldId) {
        // Bit 0x4, picked up by the 0xc4 mask to rewrite currentPriceText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuctionRichText(ObservableField<SpannableStringBuilder> AuctionRichText, int fieldId) {
        // Bit 0x8, picked up by the 0xc8 mask to rewrite richTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJtLimit(ObservableField<Integer> JtLimit, int fieldId) {
        // Bit 0x10, picked up by the 0xd0 mask to rewrite jtLimitInput and re-evaluate whether
        // plusButton is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProject(ObservableField<AuctionDetail> Project, int fieldId) {
        // Bit 0x20, picked up by the 0xe0 mask to rewrite minBiddingText and leasePriceText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Swaps the flags out under the lock. Changes made during the pass set new bits and
            // are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so a concurrent setViewModel cannot mix two models in one
        // pass.
        ProjectDetailVM viewModel = mViewModel;
        String AuctionMineMoneyString = null;
        String AuctionCurrentMoneyXString = null;
        SpannableStringBuilder AuctionRichText = null;
        // Stays false when the jtLimit block is skipped. It is then never used, because setEnabled
        // is guarded by the same 0xd0 mask.
        boolean jtLimitJavaLangObjectNullJtLimitIntValueGt0Boolean = false;
        String AuctionMinBiddingXString = null;
        String AuctionLeasePriceXString = null;
        SpannableStringBuilder jtValueVMJtValue1 = null;
        String jtLimitJavaLangObjectNullJtLimitIntValueString = null;

        // 0xff covers all eight bits, and each block tests its own field bit together with 0xc0.
        // For example, if jtLimit changes the flags are 0x10 and only 0xd0 matches, so minePrice,
        // jtValue, currentPrice, the rich text and project are neither re-read nor rewritten.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<BigDecimal> minePrice = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.minePrice
                    minePrice = viewModel.minePrice;
                }
                // Re-registering moves the listener to the current model's field. When there is no
                // model, null is registered and id 0 stops reporting.
                updateRegistration(0, minePrice);
                String minePriceMoney = DataTool.formatMoney(minePrice != null ? minePrice.get() : null);
                AuctionMineMoneyString = this.minePriceText.getResources().getString(R.string.auction_money1, minePriceMoney);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<SpannableStringBuilder> jtValue = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.jtValue
                    jtValue = viewModel.jtValue;
                }
                // The jtValue text is passed to the view as it is, and stays null when there is no
                // model or field.
                updateRegistration(1, jtValue);
                if (jtValue != null) {
                    jtValueVMJtValue1 = jtValue.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<BigDecimal> currentPrice = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.currentPrice
                    currentPrice = viewModel.currentPrice;
                }
                updateRegistration(2, currentPrice);
                String currentPriceMoney = DataTool.formatMoney(currentPrice != null ? currentPrice.get() : null);
                AuctionCurrentMoneyXString = this.currentPriceText.getResources().getString(R.string.auction_money1, currentPriceMoney);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<SpannableStringBuilder> richTextVMAuctionRichText1 = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.auctionRichText
                    richTextVMAuctionRichText1 = viewModel.auctionRichText;
                }
                updateRegistration(3, richTextVMAuctionRichText1);
                if (richTextVMAuctionRichText1 != null) {
                    AuctionRichText = richTextVMAuctionRichText1.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Integer> jtLimit = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.jtLimit
                    jtLimit = viewModel.jtLimit;
                }
                updateRegistration(4, jtLimit);
                // safeUnbox turns a null Integer into 0, so a missing model or field shows "0".
                // For example, a jtLimit of 3 gives the text "3" and an enabled plusButton, while
                // 0 or any negative value disables it.
                int jtLimitJavaLangObjectNullJtLimitIntValue = DynamicUtil.safeUnbox(jtLimit != null ? jtLimit.get() : null);
                jtLimitJavaLangObjectNullJtLimitIntValueString = String.valueOf(jtLimitJavaLangObjectNullJtLimitIntValue);
                jtLimitJavaLangObjectNullJtLimitIntValueGt0Boolean = jtLimitJavaLangObjectNullJtLimitIntValue > 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<AuctionDetail> project = null;
                if (viewModel != null) {
                    // read ProjectDetailVM.project
                    project = viewModel.project;
                }
                updateRegistration(5, project);
                AuctionDetail projectVAL = null;
                if (project != null) {
                    projectVAL = project.get();
                }
                // These defaults apply when the project field holds nothing: the minimum bidding
                // text becomes "0" and formatMoney receives null.
                int projectMinBiddingLimit = 0;
                BigDecimal projectLeasePrice = null;
                if (projectVAL != null) {
                    // read project.minBiddingLimit
                    projectMinBiddingLimit = projectVAL.getMinBiddingLimit();
                    // read project.leasePrice
                    projectLeasePrice = projectVAL.getLeasePrice();
                }
                // The minimum bidding limit is shown as a bare integer, not through the money
                // format used for the lease price.
                AuctionMinBiddingXString = String.valueOf(projectMinBiddingLimit);
                String leasePriceMoney = DataTool.formatMoney(projectLeasePrice);
                AuctionLeasePriceXString = this.leasePriceText.getResources().getString(R.string.auction_money1, leasePriceMoney);
            }
        }
        // Only the full-invalidation bit attaches the three listeners. A view model change does
        // not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.commitButton.setOnClickListener(mCallback1);
            this.addButton.setOnClickListener(mCallback3);
            this.plusButton.setOnClickListener(mCallback2);
        }
        // Each write is guarded by the same mask as the block that computed its value, so values
        // from skipped blocks are never written as null.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.minBiddingText, AuctionMinBiddingXString);
            TextViewBindingAdapter.setText(this.leasePriceText, AuctionLeasePriceXString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.plusButton.setEnabled(jtLimitJavaLangObjectNullJtLimitIntValueGt0Boolean);
            TextViewBindingAdapter.setText(this.jtLimitInput, jtLimitJavaLangObjectNullJtLimitIntValueString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.currentPriceText, AuctionCurrentMoneyXString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.minePriceText, AuctionMineMoneyString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.richTextView, AuctionRichText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.jtValueText, jtValueVMJtValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ProjectDetailVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Dispatches by the source id fixed in the constructor: 2 calls plus, 1 calls
        // commitAuction and 3 calls add. Any other id, or a null view model, does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.plus();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.commitAuction();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.add();
                }
                break;
            }
        }
    }

    @NonNull
    public static DlgAuctionBjBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's tag, so the binding is
        // only created over the matching inflated root.
        if (!"layout/dlg_auction_bj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DlgAuctionBjBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 40, cast to ProjectDetailVM. Every other id returns false and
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
            // 0x40 is part of every field mask, so the next pass re-reads and re-registers all six
            // observables of the new model, while the listeners stay as they were.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of property 40 on this binding before scheduling the rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
// flag mapping
//   flag 0 (0x1L): viewModel.minePrice
//   flag 1 (0x2L): viewModel.jtValue
//   flag 2 (0x4L): viewModel.currentPrice
//   flag 3 (0x8L): viewModel.auctionRichText
//   flag 4 (0x10L): viewModel.jtLimit
//   flag 5 (0x20L): viewModel.project
//   flag 6 (0x40L): viewModel
//   flag 7 (0x80L): null
// flag mapping end

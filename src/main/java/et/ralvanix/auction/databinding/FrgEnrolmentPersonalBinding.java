/*
 * Binds the enrolment-details layout to an EnrolmentVM and two ImageManagerAdapter instances. The
 * constructor takes every view from the array that mapBindings returns, then calls invalidateAll()
 * to mark a full rebind. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings() later takes and clears the bits under the lock and writes only the views whose
 * mask matches. The VM's enrolmentInfo field is registered as local field 0, so its changes come
 * back through onFieldChange() and set bit 1, and a tap on the re-enrol button reaches the VM
 * through _internalCallbackOnClick().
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.widget.recycler.MaxRecyclerView;
import com.ralvanix.common.helper.RecyclerViewAdapter;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.request.EnrolmentRequest;
import et.ralvanix.auction.module.vm.EnrolmentVM;
import et.ralvanix.auction.view.adapter.ImageManagerAdapter;

public class FrgEnrolmentPersonalBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression get fixed slots 10 to 27 in the mapped array. Slots 0
        // to 9 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivResult, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvTypeDesc, 12);
        sViewsWithIds.put(R.id.tvType, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.viewSpace1, 15);
        sViewsWithIds.put(R.id.tvIdCard, 16);
        sViewsWithIds.put(R.id.viewSpace2, 17);
        sViewsWithIds.put(R.id.tvPhone, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.viewSpace7, 20);
        sViewsWithIds.put(R.id.tvBank, 21);
        sViewsWithIds.put(R.id.viewSpace3, 22);
        sViewsWithIds.put(R.id.tvBankAccount, 23);
        sViewsWithIds.put(R.id.viewSpace4, 24);
        sViewsWithIds.put(R.id.tvIdCardImageTip, 25);
        sViewsWithIds.put(R.id.viewSpace5, 26);
        sViewsWithIds.put(R.id.tvMoneyTip, 27);
    }

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Button btnReEnrol;
    @NonNull
    public final TextView tvAccountNumber;
    @NonNull
    public final TextView tvOpeningBank;
    @NonNull
    public final TextView tvBiddingCard;
    @NonNull
    public final TextView tvEnrollName;
    @NonNull
    public final TextView tvContactPhone;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final MaxRecyclerView rvDocs;
    @NonNull
    public final MaxRecyclerView rvCards;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvIdCard;
    @NonNull
    public final TextView tvIdCardImageTip;
    @NonNull
    public final TextView tvMoneyTip;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeDesc;
    @NonNull
    public final View viewSpace1;
    @NonNull
    public final View viewSpace2;
    @NonNull
    public final View viewSpace3;
    @NonNull
    public final View viewSpace4;
    @NonNull
    public final View viewSpace5;
    @NonNull
    public final View viewSpace7;
    /**
     * Read only inside executeBindings(), which attaches it to rvCards when bit 2 or 16 is set.
     */
    @Nullable
    private ImageManagerAdapter cardAdapter;
    /**
     * Read only inside executeBindings(), which attaches it to rvDocs when bit 4 or 16 is set.
     */
    @Nullable
    private ImageManagerAdapter docAdapter;
    @Nullable
    private final View.OnClickListener onReEnrolClick;
    /**
     * May be null, in which case the text views are cleared and a tap on the re-enrol button does
     * nothing.
     */
    @Nullable
    private EnrolmentVM vm;
    // bits: 1 enrolmentInfo, 2 cardAdapter, 4 docAdapter, 8 vm, 16 full rebind
    private long dirtyFlags = -1;

    public FrgEnrolmentPersonalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument 1 reserves one observable local field, id 0, which holds the VM's
        // enrolmentInfo.
        super(bindingComponent, root, 1);
        // 28 is the slot count: the root at 0, the bound views at 1 to 9 and the id-only views at
        // 10 to 27.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.barrier = (Barrier) bindings[19];
        this.btnReEnrol = (Button) bindings[1];
        this.btnReEnrol.setTag(null);
        this.tvAccountNumber = (TextView) bindings[7];
        this.tvAccountNumber.setTag(null);
        this.tvOpeningBank = (TextView) bindings[6];
        this.tvOpeningBank.setTag(null);
        this.tvBiddingCard = (TextView) bindings[4];
        this.tvBiddingCard.setTag(null);
        this.tvEnrollName = (TextView) bindings[3];
        this.tvEnrollName.setTag(null);
        this.tvContactPhone = (TextView) bindings[5];
        this.tvContactPhone.setTag(null);
        this.ivResult = (ImageView) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvDocs = (MaxRecyclerView) bindings[9];
        this.rvDocs.setTag(null);
        this.rvCards = (MaxRecyclerView) bindings[8];
        this.rvCards.setTag(null);
        this.tvBank = (TextView) bindings[21];
        this.tvBankAccount = (TextView) bindings[23];
        this.tvReason = (TextView) bindings[2];
        this.tvReason.setTag(null);
        this.tvIdCard = (TextView) bindings[16];
        this.tvIdCardImageTip = (TextView) bindings[25];
        this.tvMoneyTip = (TextView) bindings[27];
        this.tvName = (TextView) bindings[14];
        this.tvPhone = (TextView) bindings[18];
        this.tvStatus = (TextView) bindings[11];
        this.tvType = (TextView) bindings[13];
        this.tvTypeDesc = (TextView) bindings[12];
        this.viewSpace1 = (View) bindings[15];
        this.viewSpace2 = (View) bindings[17];
        this.viewSpace3 = (View) bindings[22];
        this.viewSpace4 = (View) bindings[24];
        this.viewSpace5 = (View) bindings[26];
        this.viewSpace7 = (View) bindings[20];
        setRootTag(root);
        // Request code 1 comes back as the first argument of _internalCallbackOnClick(int, View).
        // With a single button it is not checked there.
        this.onReEnrolClick = new OnClickListener(this, 1);
        // Must run after every field is assigned, because invalidateAll() marks a full rebind.
        invalidateAll();
    }

    @NonNull
    public static FrgEnrolmentPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The tag names this layout's root, so a view from any other layout is rejected with a
        // RuntimeException before any slot is cast.
        if (!"layout/frg_enrolment_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgEnrolmentPersonalBinding(component, view);
    }

    /**
     * Field id 0 means the whole enrolmentInfo value changed. Only then is bit 1 set and true
     * returned, which lets the base class schedule a rebind; any other id is ignored.
     */
    private boolean onChangeEnrolmentInfo(ObservableField<EnrolmentRequest> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Copied to a local so the null check and the call use the same VM even if setVm() runs in
        // between. With no VM the click is dropped.
        EnrolmentVM vm = this.vm;
        boolean hasVm = vm != null;
        if (hasVm) {
            vm.reEnrolment();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 12, 14 and 5 select vm, cardAdapter and docAdapter. Any other id returns false, so
        // the caller knows it was not handled, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((EnrolmentVM) variable);
        } else if (14 == variableId) {
            setCardAdapter((ImageManagerAdapter) variable);
        } else if (5 == variableId) {
            setDocAdapter((ImageManagerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 8, so the views change only on the next executeBindings(). That pass also
     * registers the new VM's enrolmentInfo in place of the old one.
     */
    public void setVm(@Nullable EnrolmentVM vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Marks bit 2 only, so the next pass rebinds rvCards and leaves the text views alone.
     */
    public void setCardAdapter(@Nullable ImageManagerAdapter imageManagerAdapter) {
        this.cardAdapter = imageManagerAdapter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeEnrolmentInfo((ObservableField<EnrolmentRequest>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 4 only, so the next pass rebinds rvDocs and nothing else.
     */
    public void setDocAdapter(@Nullable ImageManagerAdapter imageManagerAdapter) {
        this.docAdapter = imageManagerAdapter;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String accountNumber;
        String biddingCard;
        String enrollName;
        String auditResults;
        String openingBank;
        String contactPhone;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets bits for a following pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String reason = null;
        ImageManagerAdapter cardAdapter = this.cardAdapter;
        ImageManagerAdapter docAdapter = this.docAdapter;
        EnrolmentVM enrolmentVM = this.vm;
        // Mask 25 is bits 16, 8 and 1: a full rebind, a new VM or a changed enrolmentInfo value.
        // For example, setVm() gives flags 8, and 8 & 25 = 8, so all six text views are written;
        // setDocAdapter() gives 4, and 4 & 25 = 0.
        if ((25 & flags) != 0) {
            ObservableField<EnrolmentRequest> observableField = enrolmentVM != null ? enrolmentVM.enrolmentInfo : null;
            // Moves the listener onto the current VM's field, or removes it when the VM is null,
            // so that later changes to that field mark bit 1.
            updateRegistration(0, observableField);
            EnrolmentRequest enrolmentRequest = observableField != null ? observableField.get() : null;
            // A null request leaves all six values null, which clears the text views.
            if (enrolmentRequest != null) {
                accountNumber = enrolmentRequest.getAccountNumber();
                biddingCard = enrolmentRequest.getBiddingCard();
                enrollName = enrolmentRequest.getEnrollName();
                auditResults = enrolmentRequest.getAuditResults();
                openingBank = enrolmentRequest.getOpeningBank();
                contactPhone = enrolmentRequest.getContactPhone();
            } else {
                contactPhone = null;
                openingBank = null;
                auditResults = null;
                enrollName = null;
                biddingCard = null;
                accountNumber = null;
            }
            // The reason text is built from the string resource even when auditResults is null.
            reason = this.tvReason.getResources().getString(R.string.auction_enrolment_reason, auditResults);
        } else {
            // When mask 25 does not match, these values stay null but are never written, because
            // the same mask guards the setText calls below.
            openingBank = null;
            contactPhone = null;
            enrollName = null;
            biddingCard = null;
            accountNumber = null;
        }
        // Only a full rebind sets the listener, and bit 16 is set by invalidateAll() alone.
        if ((16 & flags) != 0) {
            this.btnReEnrol.setOnClickListener(this.onReEnrolClick);
        }
        if ((25 & flags) != 0) {
            TextViewBindingAdapter.setText(this.tvAccountNumber, accountNumber);
            TextViewBindingAdapter.setText(this.tvOpeningBank, openingBank);
            TextViewBindingAdapter.setText(this.tvBiddingCard, biddingCard);
            TextViewBindingAdapter.setText(this.tvEnrollName, enrollName);
            TextViewBindingAdapter.setText(this.tvContactPhone, contactPhone);
            TextViewBindingAdapter.setText(this.tvReason, reason);
        }
        // Mask 20 is bits 16 and 4: a full rebind or setDocAdapter(). A null adapter is passed on
        // as null.
        if ((20 & flags) != 0) {
            RecyclerViewAdapter.bindAdapter(this.rvDocs, docAdapter);
        }
        // Mask 18 is bits 16 and 2: a full rebind or setCardAdapter().
        if ((18 & flags) != 0) {
            RecyclerViewAdapter.bindAdapter(this.rvCards, cardAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}

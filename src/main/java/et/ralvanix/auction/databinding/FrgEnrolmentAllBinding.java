/*
 * Binds an enrolment detail layout to an EnrolmentVM and two ImageManagerAdapter instances,
 * refreshing only the views whose inputs changed. The constructor resolves the layout's views into
 * fields and calls invalidateAll to schedule the first pass. After that, the setters and changes
 * to the VM's observable enrolmentInfo set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits to decide what to refresh: text views from the current
 * EnrolmentRequest (including a reason line formatted from its audit results), the adapters of the
 * two image lists, and the re-enrol button listener, whose clicks go to the VM's reEnrolment.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.request.EnrolmentRequest;
import et.ralvanix.auction.module.vm.EnrolmentVM;
import et.ralvanix.auction.view.adapter.ImageManagerAdapter;

public class FrgEnrolmentAllBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 30 of the bindings array. These are views the binding keeps a
     * field for but never writes to. Slots 0 to 10 are found through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivResult, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.tvTypeDesc, 13);
        sViewsWithIds.put(R.id.tvType, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.viewSpace1, 16);
        sViewsWithIds.put(R.id.tvIdCard, 17);
        sViewsWithIds.put(R.id.viewSpace2, 18);
        sViewsWithIds.put(R.id.tvPhone, 19);
        sViewsWithIds.put(R.id.viewSpace7, 20);
        sViewsWithIds.put(R.id.tvPhone1, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.viewSpace8, 23);
        sViewsWithIds.put(R.id.tvBank, 24);
        sViewsWithIds.put(R.id.viewSpace3, 25);
        sViewsWithIds.put(R.id.tvBankAccount, 26);
        sViewsWithIds.put(R.id.viewSpace4, 27);
        sViewsWithIds.put(R.id.tvIdCardImageTip, 28);
        sViewsWithIds.put(R.id.viewSpace5, 29);
        sViewsWithIds.put(R.id.tvMoneyTip, 30);
    }

    // views
    @NonNull
    public final android.support.constraint.Barrier barrier;
    @NonNull
    public final android.widget.Button reEnrolButton;
    @NonNull
    public final android.widget.TextView accountNumberText;
    @NonNull
    public final android.widget.TextView openingBankText;
    @NonNull
    public final android.widget.TextView enrollNameText;
    @NonNull
    public final android.widget.TextView companyNameText;
    @NonNull
    public final android.widget.TextView biddingCardText;
    @NonNull
    public final android.widget.TextView contactPhoneText;
    @NonNull
    public final android.widget.ImageView resultImage;
    /**
     * Single shared click listener created with source id 1. Every click it receives is routed
     * back into _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Slot 0 of the bindings array. It is kept private and only has its lookup tag cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.jh.widget.recycler.MaxRecyclerView secondImageList;
    @NonNull
    public final com.jh.widget.recycler.MaxRecyclerView firstImageList;
    @NonNull
    public final android.widget.TextView bankLabel;
    @NonNull
    public final android.widget.TextView bankAccountLabel;
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.TextView idCardLabel;
    @NonNull
    public final android.widget.TextView idCardImageTip;
    @NonNull
    public final android.widget.TextView moneyTip;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView phoneLabel;
    @NonNull
    public final android.widget.TextView phone1Label;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView typeDescText;
    @NonNull
    public final android.view.View spaceView1;
    @NonNull
    public final android.view.View spaceView2;
    @NonNull
    public final android.view.View spaceView3;
    @NonNull
    public final android.view.View spaceView4;
    @NonNull
    public final android.view.View spaceView5;
    @NonNull
    public final android.view.View spaceView7;
    @NonNull
    public final android.view.View spaceView8;

    // variables
    @Nullable
    private EnrolmentVM mVm;
    /**
     * Adapter handed to firstImageList when bit 0x2 or 0x10 is set.
     */
    @Nullable
    private ImageManagerAdapter mImageAdapter;
    /**
     * Adapter handed to secondImageList when bit 0x4 or 0x10 is set.
     */
    @Nullable
    private ImageManagerAdapter mSecondImageAdapter;
    /**
     * Bits mean: 0x1 enrolmentInfo value changed, 0x2 image adapter set, 0x4 second image adapter
     * set, 0x8 vm set, 0x10 full refresh. It starts as -1, with every bit set, but the
     * constructor's invalidateAll replaces that with 0x10 before any pass runs. Every read and
     * write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public FrgEnrolmentAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots. Only slot 0 is used, and it holds the VM's
        // enrolmentInfo field.
        super(bindingComponent, root, 1);
        // Fills an array of 31 views. The tagged views go to slots 0 to 10, and the views listed
        // in sViewsWithIds go to their mapped slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.barrier = (android.support.constraint.Barrier) bindings[22];
        this.reEnrolButton = (android.widget.Button) bindings[1];
        // Clears the lookup tag that mapBindings used to find this view. Views taken from
        // sViewsWithIds keep their own tags.
        this.reEnrolButton.setTag(null);
        this.accountNumberText = (android.widget.TextView) bindings[8];
        this.accountNumberText.setTag(null);
        this.openingBankText = (android.widget.TextView) bindings[7];
        this.openingBankText.setTag(null);
        this.enrollNameText = (android.widget.TextView) bindings[4];
        this.enrollNameText.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[3];
        this.companyNameText.setTag(null);
        this.biddingCardText = (android.widget.TextView) bindings[5];
        this.biddingCardText.setTag(null);
        this.contactPhoneText = (android.widget.TextView) bindings[6];
        this.contactPhoneText.setTag(null);
        this.resultImage = (android.widget.ImageView) bindings[11];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondImageList = (com.jh.widget.recycler.MaxRecyclerView) bindings[10];
        this.secondImageList.setTag(null);
        this.firstImageList = (com.jh.widget.recycler.MaxRecyclerView) bindings[9];
        this.firstImageList.setTag(null);
        this.bankLabel = (android.widget.TextView) bindings[24];
        this.bankAccountLabel = (android.widget.TextView) bindings[26];
        this.reasonText = (android.widget.TextView) bindings[2];
        this.reasonText.setTag(null);
        this.idCardLabel = (android.widget.TextView) bindings[17];
        this.idCardImageTip = (android.widget.TextView) bindings[28];
        this.moneyTip = (android.widget.TextView) bindings[30];
        this.nameLabel = (android.widget.TextView) bindings[15];
        this.phoneLabel = (android.widget.TextView) bindings[19];
        this.phone1Label = (android.widget.TextView) bindings[21];
        this.statusText = (android.widget.TextView) bindings[12];
        this.typeText = (android.widget.TextView) bindings[14];
        this.typeDescText = (android.widget.TextView) bindings[13];
        this.spaceView1 = (android.view.View) bindings[16];
        this.spaceView2 = (android.view.View) bindings[18];
        this.spaceView3 = (android.view.View) bindings[25];
        this.spaceView4 = (android.view.View) bindings[27];
        this.spaceView5 = (android.view.View) bindings[29];
        this.spaceView7 = (android.view.View) bindings[20];
        this.spaceView8 = (android.view.View) bindings[23];
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass attaches a non-null
        // listener to reEnrolButton.
        this.mCallback1 = new OnClickListener(this, 1);
        // Must come last: the pass it schedules reads fields that are only assigned above.
        invalidateAll();
    }

    @NonNull
    public static FrgEnrolmentAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws. This stops a view inflated from a different
        // layout from being cast into the wrong slots.
        if (!"layout/frg_enrolment_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgEnrolmentAllBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, through updateRegistration in executeBindings. Any
        // other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeEnrolmentInfo((android.databinding.ObservableField<EnrolmentRequest>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 12, 14 or 5, so the caller learns the variable does
        // not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((EnrolmentVM) variable);
        } else if (14 == variableId) {
            setImageAdapter((ImageManagerAdapter) variable);
        } else if (5 == variableId) {
            setSecondImageAdapter((ImageManagerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable EnrolmentVM vm) {
        // The field is stored before the flag is set, so a pass triggered by the flag sees the new
        // VM. The click listener is not re-attached, because the click handler reads mVm at click
        // time.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setImageAdapter(@Nullable ImageManagerAdapter imageAdapter) {
        this.mImageAdapter = imageAdapter;
        synchronized (this) {
            // Example: with only 0x2 pending, 0x2 & 0x19 and 0x2 & 0x14 are both 0, while 0x2 &
            // 0x12 is 0x2. So only firstImageList is rebound and the texts stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setSecondImageAdapter(@Nullable ImageManagerAdapter secondImageAdapter) {
        this.mSecondImageAdapter = secondImageAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A change that arrives while the pass is
        // running sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringAuditResults = null;
        java.lang.String javaLangStringName = null;
        java.lang.String javaLangStringBiddingCard = null;
        java.lang.String javaLangStringAccountNumber = null;
        java.lang.String javaLangStringOpeningBank = null;
        java.lang.String javaLangStringCompanyName = null;
        ImageManagerAdapter adapterSecondImageAdapter = null;
        et.ralvanix.auction.module.vm.EnrolmentVM vm = mVm;
        ImageManagerAdapter adapterImageAdapter = null;
        java.lang.String javaLangStringContactPhone = null;
        java.lang.String javaLangStringReasonText = null;
        android.databinding.ObservableField<et.ralvanix.auction.module.request.EnrolmentRequest> vmEnrolmentInfo = null;
        et.ralvanix.auction.module.request.EnrolmentRequest vmEnrolmentInfoGet = null;
        adapterImageAdapter = mImageAdapter;
        adapterSecondImageAdapter = mSecondImageAdapter;

        // 0x19 is 0x10 | 0x8 | 0x1, meaning a full refresh, a new VM, or a new enrolmentInfo
        // value. Example: setVm alone leaves 0x8, and 0x8 & 0x19 is nonzero, so the texts are
        // recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                vmEnrolmentInfo = vm.enrolmentInfo;
            }
            // Runs even when vmEnrolmentInfo is null. This keeps slot 0 tied to whatever VM is
            // current, so a later set on that field reaches onChangeEnrolmentInfo and marks 0x1.
            updateRegistration(0, vmEnrolmentInfo);

            if (vmEnrolmentInfo != null) {
                vmEnrolmentInfoGet = vmEnrolmentInfo.get();
            }

            // If the VM, its field or the stored request is null, every string stays null. The
            // text views below are then set from null.
            if (vmEnrolmentInfoGet != null) {
                javaLangStringAccountNumber = vmEnrolmentInfoGet.getAccountNumber();
                javaLangStringAuditResults = vmEnrolmentInfoGet.getAuditResults();
                javaLangStringOpeningBank = vmEnrolmentInfoGet.getOpeningBank();
                javaLangStringBiddingCard = vmEnrolmentInfoGet.getBiddingCard();
                javaLangStringName = vmEnrolmentInfoGet.getEnrollName();
                javaLangStringCompanyName = vmEnrolmentInfoGet.getCompanyName();
                javaLangStringContactPhone = vmEnrolmentInfoGet.getContactPhone();
            }
            // Computed even when no request is present, with a null audit result passed as the
            // format argument. The result is written only to reasonText.
            javaLangStringReasonText = reasonText.getResources().getString(R.string.auction_enrolment_reason, javaLangStringAuditResults);
        }
        // Attached only on a full refresh, which only invalidateAll sets. None of the setters set
        // 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.reEnrolButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberText, javaLangStringAccountNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.openingBankText, javaLangStringOpeningBank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enrollNameText, javaLangStringName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, javaLangStringCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.biddingCardText, javaLangStringBiddingCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneText, javaLangStringContactPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, javaLangStringReasonText);
        }
        // 0x14 is 0x10 | 0x4: a full refresh or a new second adapter. A null adapter is passed
        // through unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

            com.ralvanix.common.helper.RecyclerViewAdapter.bindAdapter(this.secondImageList, adapterSecondImageAdapter);
        }
        // 0x12 is 0x10 | 0x2: a full refresh or a new first adapter.
        if ((dirtyFlags & 0x12L) != 0) {

            com.ralvanix.common.helper.RecyclerViewAdapter.bindAdapter(this.firstImageList, adapterImageAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This loses nothing, because 0x10 is included in every mask
            // executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Field id 0 is what an ObservableField reports when its value is set. That marks 0x1 and
     * returns true so the base class requests a rebind. Other ids leave the flags as they are.
     */
    private boolean onChangeEnrolmentInfo(android.databinding.ObservableField<EnrolmentRequest> EnrolmentInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked, because mCallback1 is the only callback and its id is 1. With
        // no VM set, the click does nothing.
        et.ralvanix.auction.module.vm.EnrolmentVM vm = mVm;
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.reEnrolment();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

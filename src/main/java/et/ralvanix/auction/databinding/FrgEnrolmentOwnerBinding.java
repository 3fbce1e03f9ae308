/*
 * Binds the owner's enrolment detail layout to an EnrolmentVM and two ImageManagerAdapter
 * instances. It works like the enrolment binding above, except that no reason or audit text is
 * produced. The constructor resolves the views and calls invalidateAll. The setters and changes to
 * the VM's observable enrolmentInfo set bits in mDirtyFlags and request a rebind, and
 * executeBindings then refreshes six text views, the two image lists, and the re-enrol click
 * listener. reasonText is taken from the view with id tvError and is held, but never written.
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

public class FrgEnrolmentOwnerBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 30 of the bindings array, including tvError at slot 12. Slots 0
     * to 9 are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivResult, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvError, 12);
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
     * Click listener with source id 1, routed back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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
    @Nullable
    private ImageManagerAdapter mImageAdapter;
    @Nullable
    private ImageManagerAdapter mSecondImageAdapter;
    /**
     * Bits: 0x1 enrolmentInfo value changed, 0x2 image adapter, 0x4 second image adapter, 0x8 vm,
     * 0x10 full refresh. The initial -1 is replaced with 0x10 by the constructor's invalidateAll.
     * Access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    public FrgEnrolmentOwnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which tracks the VM's enrolmentInfo field.
        super(bindingComponent, root, 1);
        // 31 slots in total. Tagged views fill slots 0 to 9, and the views from sViewsWithIds fill
        // the rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.barrier = (android.support.constraint.Barrier) bindings[22];
        this.reEnrolButton = (android.widget.Button) bindings[1];
        // Drops the lookup tag used by mapBindings. Only views found by tag get this.
        this.reEnrolButton.setTag(null);
        this.accountNumberText = (android.widget.TextView) bindings[7];
        this.accountNumberText.setTag(null);
        this.openingBankText = (android.widget.TextView) bindings[6];
        this.openingBankText.setTag(null);
        this.enrollNameText = (android.widget.TextView) bindings[3];
        this.enrollNameText.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[2];
        this.companyNameText.setTag(null);
        this.biddingCardText = (android.widget.TextView) bindings[4];
        this.biddingCardText.setTag(null);
        this.contactPhoneText = (android.widget.TextView) bindings[5];
        this.contactPhoneText.setTag(null);
        this.resultImage = (android.widget.ImageView) bindings[10];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondImageList = (com.jh.widget.recycler.MaxRecyclerView) bindings[9];
        this.secondImageList.setTag(null);
        this.firstImageList = (com.jh.widget.recycler.MaxRecyclerView) bindings[8];
        this.firstImageList.setTag(null);
        this.bankLabel = (android.widget.TextView) bindings[24];
        this.bankAccountLabel = (android.widget.TextView) bindings[26];
        // Slot 12 comes from tvError in sViewsWithIds, so this view keeps its tag and
        // executeBindings never sets its text.
        this.reasonText = (android.widget.TextView) bindings[12];
        this.idCardLabel = (android.widget.TextView) bindings[17];
        this.idCardImageTip = (android.widget.TextView) bindings[28];
        this.moneyTip = (android.widget.TextView) bindings[30];
        this.nameLabel = (android.widget.TextView) bindings[15];
        this.phoneLabel = (android.widget.TextView) bindings[19];
        this.phone1Label = (android.widget.TextView) bindings[21];
        this.statusText = (android.widget.TextView) bindings[11];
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
        // Created before invalidateAll, so the first pass has a listener to attach.
        this.mCallback1 = new OnClickListener(this, 1);
        // Runs last, because the pass it schedules depends on every field assigned above.
        invalidateAll();
    }

    @NonNull
    public static FrgEnrolmentOwnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than the owner layout marker, null included, throws instead of binding the
        // wrong view tree.
        if (!"layout/frg_enrolment_owner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgEnrolmentOwnerBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered. Other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEnrolmentInfo((android.databinding.ObservableField<EnrolmentRequest>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 12, 14 and 5 map to the VM and the two adapters. Anything else returns false, and a
        // wrong value type fails at the cast.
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
        // Sets 0x8, which falls inside the 0x19 text mask but outside both list masks. A new VM
        // therefore refreshes the texts and re-registers the observer, but leaves the lists alone.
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
            // Sets 0x2, which only the 0x12 mask tests, so only firstImageList is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setSecondImageAdapter(@Nullable ImageManagerAdapter secondImageAdapter) {
        this.mSecondImageAdapter = secondImageAdapter;
        synchronized (this) {
            // Sets 0x4, which only the 0x14 mask tests, so only secondImageList is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically. Changes made during the pass set new bits and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringName = null;
        java.lang.String javaLangStringBiddingCard = null;
        java.lang.String javaLangStringAccountNumber = null;
        java.lang.String javaLangStringOpeningBank = null;
        java.lang.String javaLangStringCompanyName = null;
        ImageManagerAdapter adapterSecondImageAdapter = null;
        et.ralvanix.auction.module.vm.EnrolmentVM vm = mVm;
        ImageManagerAdapter adapterImageAdapter = null;
        java.lang.String javaLangStringContactPhone = null;
        android.databinding.ObservableField<et.ralvanix.auction.module.request.EnrolmentRequest> vmEnrolmentInfo = null;
        et.ralvanix.auction.module.request.EnrolmentRequest vmEnrolmentInfoGet = null;
        adapterImageAdapter = mImageAdapter;
        adapterSecondImageAdapter = mSecondImageAdapter;

        // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new VM, or a new enrolmentInfo value.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                vmEnrolmentInfo = vm.enrolmentInfo;
            }
            // Registered even when null, so the observed field always follows the current VM. A
            // later set on it marks 0x1.
            updateRegistration(0, vmEnrolmentInfo);

            if (vmEnrolmentInfo != null) {
                vmEnrolmentInfoGet = vmEnrolmentInfo.get();
            }


            // With no VM, field or request, all six strings stay null and the text views are set
            // from null.
            if (vmEnrolmentInfoGet != null) {
                javaLangStringAccountNumber = vmEnrolmentInfoGet.getAccountNumber();
                javaLangStringOpeningBank = vmEnrolmentInfoGet.getOpeningBank();
                javaLangStringBiddingCard = vmEnrolmentInfoGet.getBiddingCard();
                javaLangStringName = vmEnrolmentInfoGet.getEnrollName();
                javaLangStringCompanyName = vmEnrolmentInfoGet.getCompanyName();
                javaLangStringContactPhone = vmEnrolmentInfoGet.getContactPhone();
            }
        }
        // Only invalidateAll sets 0x10, so the listener is attached on full refreshes only.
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
        }
        // 0x14 is 0x10 | 0x4. A null adapter is passed through unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

            com.ralvanix.common.helper.RecyclerViewAdapter.bindAdapter(this.secondImageList, adapterSecondImageAdapter);
        }
        // 0x12 is 0x10 | 0x2.
        if ((dirtyFlags & 0x12L) != 0) {

            com.ralvanix.common.helper.RecyclerViewAdapter.bindAdapter(this.firstImageList, adapterImageAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x10 is part of every mask checked in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Id 0 is what an ObservableField reports on set. It marks 0x1 and returns true so a rebind
     * follows. Any other id leaves the flags alone.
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
        // Reads mVm when the click happens, so a VM set after binding still receives the call.
        // sourceId is not checked, and a null VM makes the click a no-op.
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

/*
 * Binds the personal enrolment form to an EnrolmentVM and two ImageManagerAdapter instances, with
 * five text fields bound in both directions. Each setter stores its variable, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose mask matches. Text typed into the five EditTexts flows back
 * through the inverse listeners into the EnrolmentRequest held by enrolmentVM.enrolmentInfo.
 * Replacing that ObservableField's value is observed through registration slot 0, which pushes the
 * new request's strings back into the fields.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.widget.recycler.MaxRecyclerView;
import com.ralvanix.common.helper.RecyclerViewAdapter;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.request.EnrolmentRequest;
import et.ralvanix.auction.module.vm.EnrolmentVM;
import et.ralvanix.auction.view.adapter.ImageManagerAdapter;

public class AtyEnrolmentTypePersonalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids that carry no binding expression to fixed slots 8 to 24 of the array built
     * by mapBindings; slots 0 to 7 are filled from the binding tags on the expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.tvDesc1, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.viewSpace1, 12);
        sViewsWithIds.put(R.id.tvIdCard, 13);
        sViewsWithIds.put(R.id.viewSpace2, 14);
        sViewsWithIds.put(R.id.tvPhone, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.tvBankTip, 17);
        sViewsWithIds.put(R.id.tvBank, 18);
        sViewsWithIds.put(R.id.viewSpace3, 19);
        sViewsWithIds.put(R.id.tvBankAccount, 20);
        sViewsWithIds.put(R.id.viewSpace4, 21);
        sViewsWithIds.put(R.id.tvIdCardImageTip, 22);
        sViewsWithIds.put(R.id.viewSpace5, 23);
        sViewsWithIds.put(R.id.tvMoneyTip, 24);
    }

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final EditText etAccountNumber;
    @NonNull
    public final EditText etBiddingCard;
    @NonNull
    public final EditText etContactPhone;
    @NonNull
    public final EditText etEnrollName;
    @NonNull
    public final EditText etOpeningBank;
    @NonNull
    public final MaxRecyclerView rvEnrolmentImages;
    @NonNull
    public final MaxRecyclerView rvIdCardImages;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvBankTip;
    @NonNull
    public final TextView tvDesc;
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
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;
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
    /**
     * Root ConstraintLayout from slot 0; only its binding tag is cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source of enrolmentInfo in both directions: executeBindings reads it to fill the text
     * fields, and each inverse listener reads it again at edit time, so swapping it changes where
     * later keystrokes are written.
     */
    @Nullable
    private EnrolmentVM enrolmentVM;
    /**
     * Set through setIdImageAdapter with dirty bit 0x4 and handed to
     * RecyclerViewAdapter.bindAdapter together with rvEnrolmentImages.
     */
    @Nullable
    private ImageManagerAdapter idImageAdapter;
    /**
     * Runs when etAccountNumber's text changes. It re-resolves enrolmentVM.enrolmentInfo.get() at
     * that moment and writes the new text into the result, silently dropping the edit if the VM,
     * the field or its value is null. The four listeners below follow the same steps for their own
     * EditText and setter.
     */
    private InverseBindingListener accountNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of enrolmentInfo.accountNumber
            //         is enrolmentInfo.setAccountNumber((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etAccountNumber);

            // Reads the outer field at call time rather than a value captured at bind time, so
            // each edit goes to whichever VM is current.
            EnrolmentVM enrolmentVM = AtyEnrolmentTypePersonalBinding.this.enrolmentVM;
            // enrolmentVM != null
            boolean hasEnrolmentVM = enrolmentVM != null;
            // enrolmentVM.enrolmentInfo != null
            boolean hasEnrolmentInfo = false;
            if (hasEnrolmentVM) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                hasEnrolmentInfo = enrolmentInfo != null;
            }
            // enrolmentVM.enrolmentInfo.get()
            EnrolmentRequest enrolmentInfo1 = null;
            if (hasEnrolmentInfo) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                enrolmentInfo1 = enrolmentInfo.get();
            }
            // Writes into the request object in place instead of calling enrolmentInfo.set(), so
            // the ObservableField sends no change notification and typing does not raise dirty bit
            // 0x1.
            if (enrolmentInfo1 != null) {
                enrolmentInfo1.setAccountNumber(callbackArg0);
            }
        }
    };
    /**
     * Same steps as accountNumberListener, for etOpeningBank and setOpeningBank.
     */
    private InverseBindingListener openingBankListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of enrolmentInfo.openingBank
            //         is enrolmentInfo.setOpeningBank((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etOpeningBank);

            EnrolmentVM enrolmentVM = AtyEnrolmentTypePersonalBinding.this.enrolmentVM;
            // enrolmentVM != null
            boolean hasEnrolmentVM = enrolmentVM != null;
            // enrolmentVM.enrolmentInfo != null
            boolean hasEnrolmentInfo = false;
            if (hasEnrolmentVM) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                hasEnrolmentInfo = enrolmentInfo != null;
            }
            // enrolmentVM.enrolmentInfo.get()
            EnrolmentRequest enrolmentInfo1 = null;
            if (hasEnrolmentInfo) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                enrolmentInfo1 = enrolmentInfo.get();
            }
            if (enrolmentInfo1 != null) {
                enrolmentInfo1.setOpeningBank(callbackArg0);
            }
        }
    };
    /**
     * Same steps as accountNumberListener, for etBiddingCard and setBiddingCard.
     */
    private InverseBindingListener biddingCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of enrolmentInfo.biddingCard
            //         is enrolmentInfo.setBiddingCard((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etBiddingCard);

            EnrolmentVM enrolmentVM = AtyEnrolmentTypePersonalBinding.this.enrolmentVM;
            // enrolmentVM != null
            boolean hasEnrolmentVM = enrolmentVM != null;
            // enrolmentVM.enrolmentInfo != null
            boolean hasEnrolmentInfo = false;
            if (hasEnrolmentVM) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                hasEnrolmentInfo = enrolmentInfo != null;
            }
            // enrolmentVM.enrolmentInfo.get()
            EnrolmentRequest enrolmentInfo1 = null;
            if (hasEnrolmentInfo) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                enrolmentInfo1 = enrolmentInfo.get();
            }
            if (enrolmentInfo1 != null) {
                enrolmentInfo1.setBiddingCard(callbackArg0);
            }
        }
    };
    /**
     * Same steps as accountNumberListener, for etEnrollName and setEnrollName.
     */
    private InverseBindingListener enrollNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of enrolmentInfo.enrollName
            //         is enrolmentInfo.setEnrollName((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etEnrollName);

            EnrolmentVM enrolmentVM = AtyEnrolmentTypePersonalBinding.this.enrolmentVM;
            // enrolmentVM != null
            boolean hasEnrolmentVM = enrolmentVM != null;
            // enrolmentVM.enrolmentInfo != null
            boolean hasEnrolmentInfo = false;
            if (hasEnrolmentVM) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                hasEnrolmentInfo = enrolmentInfo != null;
            }
            // enrolmentVM.enrolmentInfo.get()
            EnrolmentRequest enrolmentInfo1 = null;
            if (hasEnrolmentInfo) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                enrolmentInfo1 = enrolmentInfo.get();
            }
            if (enrolmentInfo1 != null) {
                enrolmentInfo1.setEnrollName(callbackArg0);
            }
        }
    };
    /**
     * Same steps as accountNumberListener, for etContactPhone and setContactPhone.
     */
    private InverseBindingListener contactPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of enrolmentInfo.contactPhone
            //         is enrolmentInfo.setContactPhone((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etContactPhone);

            EnrolmentVM enrolmentVM = AtyEnrolmentTypePersonalBinding.this.enrolmentVM;
            // enrolmentVM != null
            boolean hasEnrolmentVM = enrolmentVM != null;
            // enrolmentVM.enrolmentInfo != null
            boolean hasEnrolmentInfo = false;
            if (hasEnrolmentVM) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                hasEnrolmentInfo = enrolmentInfo != null;
            }
            // enrolmentVM.enrolmentInfo.get()
            EnrolmentRequest enrolmentInfo1 = null;
            if (hasEnrolmentInfo) {
                ObservableField<EnrolmentRequest> enrolmentInfo = enrolmentVM.enrolmentInfo;
                enrolmentInfo1 = enrolmentInfo.get();
            }
            if (enrolmentInfo1 != null) {
                enrolmentInfo1.setContactPhone(callbackArg0);
            }
        }
    };
    /**
     * Set through setImageAdapter with dirty bit 0x2 and handed to RecyclerViewAdapter.bindAdapter
     * together with rvIdCardImages.
     */
    @Nullable
    private ImageManagerAdapter imageAdapter;
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1;


    /**
     * The 1 passed to super is the number of observable registration slots; only slot 0, for
     * enrolmentVM.enrolmentInfo, is used. mapBindings collects 25 views: tagged expression views
     * go into slots 0 to 7 and the id-only views listed in sViewsWithIds go into 8 to 24.
     */
    public AtyEnrolmentTypePersonalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.barrier = (Barrier) bindings[16];
        this.etAccountNumber = (EditText) bindings[5];
        // Clearing the tag removes the binding marker that mapBindings matched on; only the
        // tag-matched views get this step.
        this.etAccountNumber.setTag(null);
        this.etBiddingCard = (EditText) bindings[2];
        this.etBiddingCard.setTag(null);
        this.etContactPhone = (EditText) bindings[3];
        this.etContactPhone.setTag(null);
        this.etEnrollName = (EditText) bindings[1];
        this.etEnrollName.setTag(null);
        this.etOpeningBank = (EditText) bindings[4];
        this.etOpeningBank.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvEnrolmentImages = (MaxRecyclerView) bindings[7];
        this.rvEnrolmentImages.setTag(null);
        this.rvIdCardImages = (MaxRecyclerView) bindings[6];
        this.rvIdCardImages.setTag(null);
        this.tvBank = (TextView) bindings[18];
        this.tvBankAccount = (TextView) bindings[20];
        this.tvBankTip = (TextView) bindings[17];
        this.tvDesc = (TextView) bindings[9];
        this.tvIdCard = (TextView) bindings[13];
        this.tvIdCardImageTip = (TextView) bindings[22];
        this.tvMoneyTip = (TextView) bindings[24];
        this.tvName = (TextView) bindings[11];
        this.tvPhone = (TextView) bindings[15];
        this.tvTitle = (TextView) bindings[8];
        this.viewDivider = (View) bindings[10];
        this.viewSpace1 = (View) bindings[12];
        this.viewSpace2 = (View) bindings[14];
        this.viewSpace3 = (View) bindings[19];
        this.viewSpace4 = (View) bindings[21];
        this.viewSpace5 = (View) bindings[23];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones dirtyFlags with 0x10. Every mask in executeBindings
        // includes 0x10, so the first pass fills all texts, binds both adapters and installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag equals this layout's tag string; any other tag, including
     * null, raises RuntimeException before a binding is created.
     */
    @NonNull
    public static AtyEnrolmentTypePersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/aty_enrolment_type_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtyEnrolmentTypePersonalBinding(bindingComponent, view);
    }

    /**
     * fieldId 0 is what ObservableField.set reports, so replacing the request marks bit 0x1 and
     * returns true, which lets the base class schedule the rebind. Any other field id is ignored
     * and returns false.
     */
    private boolean onChangeEnrolmentInfo(ObservableField<EnrolmentRequest> enrolmentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the matching setter, which passes the same id to
     * notifyPropertyChanged: 12 for the VM, 14 for imageAdapter and 5 for idImageAdapter. A value
     * of the wrong type throws ClassCastException; an unknown id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setEnrolmentVM((EnrolmentVM) variable);
        } else if (14 == variableId) {
            setImageAdapter((ImageManagerAdapter) variable);
        } else if (5 == variableId) {
            setIdImageAdapter((ImageManagerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass re-read enrolmentInfo, re-register slot 0 on the new VM's field
     * and rewrite the five texts. It does not touch the adapters or the text watchers.
     */
    public void setEnrolmentVM(@Nullable EnrolmentVM enrolmentVM) {
        this.enrolmentVM = enrolmentVM;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls only inside the 0x12 mask, so the next pass re-binds just rvIdCardImages.
     */
    public void setImageAdapter(@Nullable ImageManagerAdapter imageAdapter) {
        this.imageAdapter = imageAdapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the slot registered in executeBindings with updateRegistration(0, ...).
     * No other slot exists, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnrolmentInfo((ObservableField<EnrolmentRequest>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x4 falls only inside the 0x14 mask, so the next pass re-binds just rvEnrolmentImages.
     */
    public void setIdImageAdapter(@Nullable ImageManagerAdapter idImageAdapter) {
        this.idImageAdapter = idImageAdapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Dirty bits are 0x1 for a replaced enrolmentInfo value, 0x2 for imageAdapter, 0x4 for
     * idImageAdapter, 0x8 for enrolmentVM and 0x10 for a full invalidation. For example, after
     * setEnrolmentVM alone the flags are 0x8. Since 0x8 & 0x19 is non-zero, the texts are
     * rewritten. Since 0x8 & 0x14, 0x8 & 0x10 and 0x8 & 0x12 are all zero, the adapters and
     * watchers stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a setter racing with this pass
        // sets a fresh bit and requests another rebind, rather than having its bit cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String accountNumber = null;
        java.lang.String biddingCard = null;
        java.lang.String enrollName = null;
        et.ralvanix.auction.view.adapter.ImageManagerAdapter imageAdapter = this.imageAdapter;
        java.lang.String openingBank = null;
        java.lang.String contactPhone = null;
        et.ralvanix.auction.view.adapter.ImageManagerAdapter idImageAdapter = this.idImageAdapter;
        et.ralvanix.auction.module.request.EnrolmentRequest enrolmentInfo = null;
        et.ralvanix.auction.module.vm.EnrolmentVM enrolmentVM = this.enrolmentVM;

        // 0x19 is 0x10 | 0x8 | 0x1, so a full invalidation, a new VM or a replaced request each
        // cause the five strings to be re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            // read enrolmentVM != null
            boolean enrolmentVMJavaLangObjectNull = false;
            // read enrolmentVM != null ? enrolmentVM.enrolmentInfo : null
            android.databinding.ObservableField<et.ralvanix.auction.module.request.EnrolmentRequest> enrolmentVMEnrolmentInfo = null;
            // read enrolmentVM.enrolmentInfo
            android.databinding.ObservableField<et.ralvanix.auction.module.request.EnrolmentRequest> enrolmentVMEnrolmentInfo1 = null;
            // read enrolmentVM.enrolmentInfo.get()
            et.ralvanix.auction.module.request.EnrolmentRequest enrolmentVMEnrolmentInfoGet = null;

            enrolmentVMJavaLangObjectNull = (enrolmentVM) != (null);
            if (enrolmentVMJavaLangObjectNull) {
                enrolmentVMEnrolmentInfo = enrolmentVM.enrolmentInfo;
            }

            // Moves slot 0 onto the current ObservableField. With a null VM a null is registered,
            // and a later set() on the old field no longer reaches onFieldChange.
            updateRegistration(0, enrolmentVMEnrolmentInfo);

            enrolmentVMEnrolmentInfo1 = enrolmentVMEnrolmentInfo;
            if (enrolmentVMEnrolmentInfo1 != null) {
                // read enrolmentVM.enrolmentInfo.get()
                enrolmentVMEnrolmentInfoGet = enrolmentVMEnrolmentInfo1.get();
            }

            // enrolmentInfo stays null unless the VM exists and its field holds a value; otherwise
            // all five strings stay null and the EditTexts are given null text.
            if (enrolmentVMJavaLangObjectNull) {
                // read enrolmentVM.enrolmentInfo.get()
                enrolmentInfo = enrolmentVMEnrolmentInfoGet;
            }


            if (enrolmentInfo != null) {
                // read enrolmentInfo.accountNumber
                accountNumber = enrolmentInfo.getAccountNumber();
                // read enrolmentInfo.biddingCard
                biddingCard = enrolmentInfo.getBiddingCard();
                // read enrolmentInfo.enrollName
                enrollName = enrolmentInfo.getEnrollName();
                // read enrolmentInfo.openingBank
                openingBank = enrolmentInfo.getOpeningBank();
                // read enrolmentInfo.contactPhone
                contactPhone = enrolmentInfo.getContactPhone();
            }
        }
        // 0x14 is 0x10 | 0x4, so this runs on a full invalidation or after setIdImageAdapter.
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewAdapter.bindAdapter(this.rvEnrolmentImages, idImageAdapter);
        }
        // Uses the same 0x19 mask as the read block above, so the strings set here are the ones
        // just read. TextViewBindingAdapter.setText leaves a field alone when its text already
        // matches.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etAccountNumber, accountNumber);
            TextViewBindingAdapter.setText(this.etBiddingCard, biddingCard);
            TextViewBindingAdapter.setText(this.etContactPhone, contactPhone);
            TextViewBindingAdapter.setText(this.etEnrollName, enrollName);
            TextViewBindingAdapter.setText(this.etOpeningBank, openingBank);
        }
        // Only bit 0x10 installs the watchers, so they are attached once per full invalidation and
        // are not re-added when the VM changes. Each watcher calls its inverse listener above when
        // the text changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etAccountNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, accountNumberListener);
            TextViewBindingAdapter.setTextWatcher(etBiddingCard, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, biddingCardListener);
            TextViewBindingAdapter.setTextWatcher(etContactPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactPhoneListener);
            TextViewBindingAdapter.setTextWatcher(etEnrollName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, enrollNameListener);
            TextViewBindingAdapter.setTextWatcher(etOpeningBank, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, openingBankListener);
        }
        // 0x12 is 0x10 | 0x2, so this runs on a full invalidation or after setImageAdapter.
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewAdapter.bindAdapter(this.rvIdCardImages, imageAdapter);
        }
    }

    /**
     * Assigns 0x10 rather than ORing it in; because 0x10 is inside every mask, one pass still
     * refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is left, that is, between a setter or invalidateAll and the
     * pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Binds a form layout of six text fields and two image lists to an enrolment view model. On each
 * binding pass the six EditTexts are filled from the EnrolmentRequest held in vm.enrolmentInfo,
 * and six inverse listeners copy typed text back into that same request. Every state change goes
 * through mDirtyFlags: setVm, setImageAdapter, setOwnerImageAdapter, a set on the observed
 * enrolmentInfo and invalidateAll each raise one bit. requestRebind then leads to executeBindings,
 * which reads and clears the flags and updates only the views those bits touch. Instances come
 * from bind, which rejects a root whose tag is not this layout's tag.
 */
package et.ralvanix.auction.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.widget.recycler.MaxRecyclerView;
import com.ralvanix.common.helper.RecyclerViewAdapter;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.request.EnrolmentRequest;
import et.ralvanix.auction.view.adapter.ImageManagerAdapter;

/**
 * Holds direct references to the layout's views, filled once in the constructor from the
 * mapBindings array; the view fields are final and never reassigned after construction.
 */
public class AtyEnrolmentTypeAllBinding extends ViewDataBinding {
    
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final EditText accountNumberEdit;
    @NonNull
    public final EditText openingBankEdit;
    @NonNull
    public final EditText enrollNameEdit;
    @NonNull
    public final EditText companyNameEdit;
    @NonNull
    public final EditText biddingCardEdit;
    @NonNull
    public final EditText contactPhoneEdit;
    @NonNull
    public final MaxRecyclerView ownerRecycler;
    @NonNull
    public final MaxRecyclerView imageRecycler;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvBankTip;
    @NonNull
    public final TextView tvDesc1;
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
    public final TextView tvPhone1;
    @NonNull
    public final View divider3;
    @NonNull
    public final View spaceOne;
    @NonNull
    public final View spaceTwo;
    @NonNull
    public final View spaceThree;
    @NonNull
    public final View spaceFour;
    @NonNull
    public final View spaceFive;
    @NonNull
    public final View spaceSeven;
    
    /**
     * Bit set of pending updates: 0x1 enrolmentInfo replaced, 0x2 imageAdapter, 0x4
     * ownerImageAdapter, 0x8 vm, 0x10 full rebind. Starting at -1 marks every bit, but the
     * constructor's invalidateAll immediately narrows it to 0x10. All reads and writes of it
     * happen inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps view ids that carry no binding expression to their slot in the bindings array.
        // Slots 0 to 8 are the root and the tagged bound views, and slots 9 to 27 come from this
        // table, which gives the 28 slots mapBindings allocates.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textView, 9);
        VIEWS_WITH_IDS.put(R.id.tvDesc1, 10);
        VIEWS_WITH_IDS.put(R.id.view3, 11);
        VIEWS_WITH_IDS.put(R.id.tvName, 12);
        VIEWS_WITH_IDS.put(R.id.viewSpace1, 13);
        VIEWS_WITH_IDS.put(R.id.tvIdCard, 14);
        VIEWS_WITH_IDS.put(R.id.viewSpace2, 15);
        VIEWS_WITH_IDS.put(R.id.tvPhone, 16);
        VIEWS_WITH_IDS.put(R.id.viewSpace7, 17);
        VIEWS_WITH_IDS.put(R.id.tvPhone1, 18);
        VIEWS_WITH_IDS.put(R.id.barrier, 19);
        VIEWS_WITH_IDS.put(R.id.tvBankTip, 20);
        VIEWS_WITH_IDS.put(R.id.tvBank, 21);
        VIEWS_WITH_IDS.put(R.id.viewSpace3, 22);
        VIEWS_WITH_IDS.put(R.id.tvBankAccount, 23);
        VIEWS_WITH_IDS.put(R.id.viewSpace4, 24);
        VIEWS_WITH_IDS.put(R.id.tvIdCardImageTip, 25);
        VIEWS_WITH_IDS.put(R.id.viewSpace5, 26);
        VIEWS_WITH_IDS.put(R.id.tvMoneyTip, 27);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private et.ralvanix.auction.module.vm.EnrolmentVM vm;
    /**
     * Both adapters are kept only to be handed to the recycler views in executeBindings; null is
     * allowed and is passed on as is.
     */
    @Nullable
    private ImageManagerAdapter imageAdapter;
    @Nullable
    private ImageManagerAdapter ownerImageAdapter;


    public AtyEnrolmentTypeAllBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super is the number of observable fields this binding watches. The only
        // one is vm.enrolmentInfo, registered under local id 0 in executeBindings and dispatched
        // in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills a 28-slot array, placing tagged views by their
        // tag index and untagged ones by VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS);
        this.barrier = (Barrier) bindings[19];
        this.accountNumberEdit = (EditText) bindings[6];
        // Each tagged view has its tag cleared once it is mapped, as do the root and the other
        // bound views; the untagged id views below keep theirs.
        this.accountNumberEdit.setTag(null);
        this.openingBankEdit = (EditText) bindings[5];
        this.openingBankEdit.setTag(null);
        this.enrollNameEdit = (EditText) bindings[2];
        this.enrollNameEdit.setTag(null);
        this.companyNameEdit = (EditText) bindings[1];
        this.companyNameEdit.setTag(null);
        this.biddingCardEdit = (EditText) bindings[3];
        this.biddingCardEdit.setTag(null);
        this.contactPhoneEdit = (EditText) bindings[4];
        this.contactPhoneEdit.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownerRecycler = (MaxRecyclerView) bindings[8];
        this.ownerRecycler.setTag(null);
        this.imageRecycler = (MaxRecyclerView) bindings[7];
        this.imageRecycler.setTag(null);
        // tvDesc takes the view listed under R.id.textView in VIEWS_WITH_IDS, slot 9, so the field
        // name and the layout id differ.
        this.tvDesc = (TextView) bindings[9];
        this.tvBank = (TextView) bindings[21];
        this.tvBankAccount = (TextView) bindings[23];
        this.tvBankTip = (TextView) bindings[20];
        this.tvDesc1 = (TextView) bindings[10];
        this.tvIdCard = (TextView) bindings[14];
        this.tvIdCardImageTip = (TextView) bindings[25];
        this.tvMoneyTip = (TextView) bindings[27];
        this.tvName = (TextView) bindings[12];
        this.tvPhone = (TextView) bindings[16];
        this.tvPhone1 = (TextView) bindings[18];
        this.divider3 = (View) bindings[11];
        this.spaceOne = (View) bindings[13];
        this.spaceTwo = (View) bindings[15];
        this.spaceThree = (View) bindings[22];
        this.spaceFour = (View) bindings[24];
        this.spaceFive = (View) bindings[26];
        this.spaceSeven = (View) bindings[17];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches the
        // text watchers and fills every field.
        invalidateAll();
    }

    @NonNull
    public static AtyEnrolmentTypeAllBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag.
        Object tagObj = view.getTag();
        // The root must carry this layout's tag string. A view from another layout, or one with no
        // tag, fails the equals check, and a RuntimeException naming the tag is thrown before any
        // construction.
        if (!"layout/aty_enrolment_type_all_0".equals(tagObj)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagObj);
        }
        return new AtyEnrolmentTypeAllBinding(bindingComponent, view);
    }

    /**
     * Runs when accountNumberEdit's text changes, once executeBindings has attached it as a text
     * watcher, and copies the new text into the current request. The chain vm, vm.enrolmentInfo
     * and the held value is null-checked at each step, and a null anywhere drops the edit without
     * error. The value is written into the held request object, not through enrolmentInfo.set, so
     * this path does not raise the 0x1 dirty bit.
     */
    private InverseBindingListener accountNumberEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.enrolmentInfo.accountNumber
            //         is vm.enrolmentInfo.get().setAccountNumber((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountNumberEdit);
            // localize variables for thread safety
            final et.ralvanix.auction.module.vm.EnrolmentVM vmEnrolmentInfoGet = vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> vmEnrolmentInfoGet_1 = null;
            // vm.enrolmentInfo != null
            boolean vmEnrolmentInfoJavaLangObjectNull = false;
            // vm.enrolmentInfo.get != null
            boolean vmEnrolmentInfoGetJavaLangObjectNull = false;
            // vm.enrolmentInfo.get
            et.ralvanix.auction.module.request.EnrolmentRequest vmEnrolmentInfoGetGet = null;
            // vm
            vmJavaLangObjectNull = (vmEnrolmentInfoGet) != (null);
            if (vmJavaLangObjectNull) {



                // vm.enrolmentInfo
                vmEnrolmentInfoGet_1 = vmEnrolmentInfoGet.enrolmentInfo;
                // vm.enrolmentInfo != null
                vmEnrolmentInfoJavaLangObjectNull = (vmEnrolmentInfoGet_1) != (null);
                if (vmEnrolmentInfoJavaLangObjectNull) {


                    // vm.enrolmentInfo.get
                    vmEnrolmentInfoGetGet = vmEnrolmentInfoGet_1.get();
                    // vm.enrolmentInfo.get != null
                    vmEnrolmentInfoGetJavaLangObjectNull = (vmEnrolmentInfoGetGet) != (null);
                    if (vmEnrolmentInfoGetJavaLangObjectNull) {




                        // Reached only when vm, its enrolmentInfo field and the held request are
                        // all non-null.
                        vmEnrolmentInfoGetGet.setAccountNumber(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked walk as the account number listener, writing openingBankEdit's
     * text through setOpeningBank.
     */
    private InverseBindingListener openingBankEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.enrolmentInfo.openingBank
            //         is vm.enrolmentInfo.get().setOpeningBank((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(openingBankEdit);
            // localize variables for thread safety
            final et.ralvanix.auction.module.vm.EnrolmentVM vmEnrolmentInfoGet = vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> vmEnrolmentInfoGet_1 = null;
            // vm.enrolmentInfo != null
            boolean vmEnrolmentInfoJavaLangObjectNull = false;
            // vm.enrolmentInfo.get != null
            boolean vmEnrolmentInfoGetJavaLangObjectNull = false;
            // vm.enrolmentInfo.get
            et.ralvanix.auction.module.request.EnrolmentRequest vmEnrolmentInfoGetGet = null;
            // vm
            vmJavaLangObjectNull = (vmEnrolmentInfoGet) != (null);
            if (vmJavaLangObjectNull) {



                // vm.enrolmentInfo
                vmEnrolmentInfoGet_1 = vmEnrolmentInfoGet.enrolmentInfo;
                // vm.enrolmentInfo != null
                vmEnrolmentInfoJavaLangObjectNull = (vmEnrolmentInfoGet_1) != (null);
                if (vmEnrolmentInfoJavaLangObjectNull) {


                    // vm.enrolmentInfo.get
                    vmEnrolmentInfoGetGet = vmEnrolmentInfoGet_1.get();
                    // vm.enrolmentInfo.get != null
                    vmEnrolmentInfoGetJavaLangObjectNull = (vmEnrolmentInfoGetGet) != (null);
                    if (vmEnrolmentInfoGetJavaLangObjectNull) {




                        vmEnrolmentInfoGetGet.setOpeningBank(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked walk, writing enrollNameEdit's text through setEnrollName.
     */
    private InverseBindingListener enrollNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.enrolmentInfo.enrollName
            //         is vm.enrolmentInfo.get().setEnrollName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(enrollNameEdit);
            // localize variables for thread safety
            final et.ralvanix.auction.module.vm.EnrolmentVM vmEnrolmentInfoGet = vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> vmEnrolmentInfoGet_1 = null;
            // vm.enrolmentInfo != null
            boolean vmEnrolmentInfoJavaLangObjectNull = false;
            // vm.enrolmentInfo.get != null
            boolean vmEnrolmentInfoGetJavaLangObjectNull = false;
            // vm.enrolmentInfo.get
            et.ralvanix.auction.module.request.EnrolmentRequest vmEnrolmentInfoGetGet = null;
            // vm
            vmJavaLangObjectNull = (vmEnrolmentInfoGet) != (null);
            if (vmJavaLangObjectNull) {



                // vm.enrolmentInfo
                vmEnrolmentInfoGet_1 = vmEnrolmentInfoGet.enrolmentInfo;
                // vm.enrolmentInfo != null
                vmEnrolmentInfoJavaLangObjectNull = (vmEnrolmentInfoGet_1) != (null);
                if (vmEnrolmentInfoJavaLangObjectNull) {


                    // vm.enrolmentInfo.get
                    vmEnrolmentInfoGetGet = vmEnrolmentInfoGet_1.get();
                    // vm.enrolmentInfo.get != null
                    vmEnrolmentInfoGetJavaLangObjectNull = (vmEnrolmentInfoGetGet) != (null);
                    if (vmEnrolmentInfoGetJavaLangObjectNull) {




                        vmEnrolmentInfoGetGet.setEnrollName(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked walk, writing companyNameEdit's text through setCompanyName.
     */
    private InverseBindingListener companyNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.enrolmentInfo.companyName
            //         is vm.enrolmentInfo.get().setCompanyName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyNameEdit);
            // localize variables for thread safety
            final et.ralvanix.auction.module.vm.EnrolmentVM vmEnrolmentInfoGet = vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> vmEnrolmentInfoGet_1 = null;
            // vm.enrolmentInfo != null
            boolean vmEnrolmentInfoJavaLangObjectNull = false;
            // vm.enrolmentInfo.get != null
            boolean vmEnrolmentInfoGetJavaLangObjectNull = false;
            // vm.enrolmentInfo.get
            et.ralvanix.auction.module.request.EnrolmentRequest vmEnrolmentInfoGetGet = null;
            // vm
            vmJavaLangObjectNull = (vmEnrolmentInfoGet) != (null);
            if (vmJavaLangObjectNull) {



                // vm.enrolmentInfo
                vmEnrolmentInfoGet_1 = vmEnrolmentInfoGet.enrolmentInfo;
                // vm.enrolmentInfo != null
                vmEnrolmentInfoJavaLangObjectNull = (vmEnrolmentInfoGet_1) != (null);
                if (vmEnrolmentInfoJavaLangObjectNull) {


                    // vm.enrolmentInfo.get
                    vmEnrolmentInfoGetGet = vmEnrolmentInfoGet_1.get();
                    // vm.enrolmentInfo.get != null
                    vmEnrolmentInfoGetJavaLangObjectNull = (vmEnrolmentInfoGetGet) != (null);
                    if (vmEnrolmentInfoGetJavaLangObjectNull) {




                        vmEnrolmentInfoGetGet.setCompanyName(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked walk, writing biddingCardEdit's text through setBiddingCard.
     */
    private InverseBindingListener biddingCardEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.enrolmentInfo.biddingCard
            //         is vm.enrolmentInfo.get().setBiddingCard((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(biddingCardEdit);
            // localize variables for thread safety
            final et.ralvanix.auction.module.vm.EnrolmentVM vmEnrolmentInfoGet = vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> vmEnrolmentInfoGet_1 = null;
            // vm.enrolmentInfo != null
            boolean vmEnrolmentInfoJavaLangObjectNull = false;
            // vm.enrolmentInfo.get != null
            boolean vmEnrolmentInfoGetJavaLangObjectNull = false;
            // vm.enrolmentInfo.get
            et.ralvanix.auction.module.request.EnrolmentRequest vmEnrolmentInfoGetGet = null;
            // vm
            vmJavaLangObjectNull = (vmEnrolmentInfoGet) != (null);
            if (vmJavaLangObjectNull) {



                // vm.enrolmentInfo
                vmEnrolmentInfoGet_1 = vmEnrolmentInfoGet.enrolmentInfo;
                // vm.enrolmentInfo != null
                vmEnrolmentInfoJavaLangObjectNull = (vmEnrolmentInfoGet_1) != (null);
                if (vmEnrolmentInfoJavaLangObjectNull) {


                    // vm.enrolmentInfo.get
                    vmEnrolmentInfoGetGet = vmEnrolmentInfoGet_1.get();
                    // vm.enrolmentInfo.get != null
                    vmEnrolmentInfoGetJavaLangObjectNull = (vmEnrolmentInfoGetGet) != (null);
                    if (vmEnrolmentInfoGetJavaLangObjectNull) {




                        vmEnrolmentInfoGetGet.setBiddingCard(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked walk, writing contactPhoneEdit's text through setContactPhone.
     */
    private InverseBindingListener contactPhoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.enrolmentInfo.contactPhone
            //         is vm.enrolmentInfo.get().setContactPhone((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactPhoneEdit);
            // localize variables for thread safety
            final et.ralvanix.auction.module.vm.EnrolmentVM vmEnrolmentInfoGet = vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> vmEnrolmentInfoGet_1 = null;
            // vm.enrolmentInfo != null
            boolean vmEnrolmentInfoJavaLangObjectNull = false;
            // vm.enrolmentInfo.get != null
            boolean vmEnrolmentInfoGetJavaLangObjectNull = false;
            // vm.enrolmentInfo.get
            et.ralvanix.auction.module.request.EnrolmentRequest vmEnrolmentInfoGetGet = null;
            // vm
            vmJavaLangObjectNull = (vmEnrolmentInfoGet) != (null);
            if (vmJavaLangObjectNull) {



                // vm.enrolmentInfo
                vmEnrolmentInfoGet_1 = vmEnrolmentInfoGet.enrolmentInfo;
                // vm.enrolmentInfo != null
                vmEnrolmentInfoJavaLangObjectNull = (vmEnrolmentInfoGet_1) != (null);
                if (vmEnrolmentInfoJavaLangObjectNull) {


                    // vm.enrolmentInfo.get
                    vmEnrolmentInfoGetGet = vmEnrolmentInfoGet_1.get();
                    // vm.enrolmentInfo.get != null
                    vmEnrolmentInfoGetJavaLangObjectNull = (vmEnrolmentInfoGetGet) != (null);
                    if (vmEnrolmentInfoGetJavaLangObjectNull) {




                        vmEnrolmentInfoGetGet.setContactPhone(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Routes a variable by its id: 12 goes to setVm, 14 to setImageAdapter and 5 to
     * setOwnerImageAdapter. Any other id leaves state untouched and returns false, so the caller
     * knows this layout has no such variable. A value of the wrong type for a known id fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((et.ralvanix.auction.module.vm.EnrolmentVM) variable);
        } else if (14 == variableId) {
            setImageAdapter((ImageManagerAdapter) variable);
        } else if (5 == variableId) {
            setOwnerImageAdapter((ImageManagerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass triggered by requestRebind reads the
     * new model. Bit 0x8 makes executeBindings re-read enrolmentInfo and re-register on it.
     */
    public void setVm(@Nullable et.ralvanix.auction.module.vm.EnrolmentVM vm) {
        this.vm = vm;
        synchronized(this) {
            // 8
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners of this binding under id 12, the same id setVariable routes
        // here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x2 only affects imageRecycler, through the 0x12 mask in executeBindings.
     */
    public void setImageAdapter(@Nullable ImageManagerAdapter imageAdapter) {
        this.imageAdapter = imageAdapter;
        synchronized(this) {
            // 2
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only affects ownerRecycler, through the 0x14 mask in executeBindings.
     */
    public void setOwnerImageAdapter(@Nullable ImageManagerAdapter ownerImageAdapter) {
        this.ownerImageAdapter = ownerImageAdapter;
        synchronized(this) {
            // 4
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Local id 0 is vm.enrolmentInfo, the
     * only one registered, so any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnrolmentInfo((android.databinding.ObservableField<EnrolmentRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnrolmentInfo(android.databinding.ObservableField<EnrolmentRequest> VmEnrolmentInfo, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is in the 0x19 mask, so the next pass re-reads the held request and
                // resets all six texts. Returning true tells the caller to request a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported with any other field id are ignored and cause no rebind.
        return false;
    }

    /**
     * Applies pending flags in four independent groups: texts on 0x19, text watchers on 0x10,
     * ownerRecycler on 0x14 and imageRecycler on 0x12. For example, after only setImageAdapter the
     * flags are 0x2. Then 0x2 & 0x12 is nonzero, so imageRecycler is rebound. Meanwhile 0x2 &
     * 0x19, 0x2 & 0x10 and 0x2 & 0x14 are all zero, so the texts, watchers and ownerRecycler are
     * left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String vmEnrolmentInfoCompanyName = null;
        java.lang.String vmEnrolmentInfoAccountNumber = null;
        java.lang.String vmEnrolmentInfoBiddingCard = null;
        java.lang.String vmEnrolmentInfoEnrollName = null;
        java.lang.String vmEnrolmentInfoOpeningBank = null;
        java.lang.String vmEnrolmentInfoContactPhone = null;
        // localize variables for thread safety
        // vm
        et.ralvanix.auction.module.vm.EnrolmentVM vm = this.vm;
        // imageAdapter
        ImageManagerAdapter imageAdapter = this.imageAdapter;
        // vm.enrolmentInfo
        android.databinding.ObservableField<EnrolmentRequest> vmEnrolmentInfo = null;
        // ownerImageAdapter
        ImageManagerAdapter ownerImageAdapter = this.ownerImageAdapter;

        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.enrolmentInfo != null
        boolean vmEnrolmentInfoJavaLangObjectNull = false;
        // vm.enrolmentInfo.get != null
        boolean vmEnrolmentInfoGetJavaLangObjectNull = false;
        // vm.enrolmentInfo.get
        et.ralvanix.auction.module.request.EnrolmentRequest vmEnrolmentInfoGet = null;

        // 0x19 combines full rebind 0x10, vm 0x8 and enrolmentInfo 0x1; any of them means the
        // displayed request may differ.
        if ((dirtyFlags & 0x19L) != 0) {
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmEnrolmentInfo = vm.enrolmentInfo;
            }
            // Registering under id 0 moves the change listener to the current enrolmentInfo, so
            // after setVm the old model's observable no longer triggers rebinds. A null here drops
            // the previous registration.
            updateRegistration(0, vmEnrolmentInfo);

            vmEnrolmentInfoJavaLangObjectNull = (vmEnrolmentInfo) != (null);
            if (vmEnrolmentInfoJavaLangObjectNull) {

                vmEnrolmentInfoGet = vmEnrolmentInfo.get();
            }

            // If vm, enrolmentInfo or the held request is null, the six strings stay null and that
            // null is what the edits receive.
            vmEnrolmentInfoGetJavaLangObjectNull = (vmEnrolmentInfoGet) != (null);
            if (vmEnrolmentInfoGetJavaLangObjectNull) {

                vmEnrolmentInfoCompanyName = vmEnrolmentInfoGet.getCompanyName();
                vmEnrolmentInfoAccountNumber = vmEnrolmentInfoGet.getAccountNumber();
                vmEnrolmentInfoBiddingCard = vmEnrolmentInfoGet.getBiddingCard();
                vmEnrolmentInfoEnrollName = vmEnrolmentInfoGet.getEnrollName();
                vmEnrolmentInfoOpeningBank = vmEnrolmentInfoGet.getOpeningBank();
                vmEnrolmentInfoContactPhone = vmEnrolmentInfoGet.getContactPhone();
            }
        }
        // This uses the same mask as the block above, so texts are pushed exactly when they were
        // re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows equal
            // text. A value just copied back by an inverse listener therefore does not re-set the
            // field and re-fire its watcher.
            TextViewBindingAdapter.setText(this.accountNumberEdit, vmEnrolmentInfoAccountNumber);
            TextViewBindingAdapter.setText(this.openingBankEdit, vmEnrolmentInfoOpeningBank);
            TextViewBindingAdapter.setText(this.enrollNameEdit, vmEnrolmentInfoEnrollName);
            TextViewBindingAdapter.setText(this.companyNameEdit, vmEnrolmentInfoCompanyName);
            TextViewBindingAdapter.setText(this.biddingCardEdit, vmEnrolmentInfoBiddingCard);
            TextViewBindingAdapter.setText(this.contactPhoneEdit, vmEnrolmentInfoContactPhone);
        }
        // Watchers are attached only on a full rebind. Each listener reads vm when it fires, so
        // replacing vm later needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.accountNumberEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountNumberEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.openingBankEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, openingBankEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.enrollNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, enrollNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.biddingCardEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, biddingCardEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactPhoneEditandroidTextAttrChanged);
        }
        // 0x14 means a full rebind or a changed ownerImageAdapter; a null adapter is passed on
        // unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

            RecyclerViewAdapter.bindAdapter(this.ownerRecycler, ownerImageAdapter);
        }
        // 0x12 means a full rebind or a changed imageAdapter.
        if ((dirtyFlags & 0x12L) != 0) {

            RecyclerViewAdapter.bindAdapter(this.imageRecycler, imageAdapter);
        }
    }

    /**
     * Replaces any pending bits with 0x10 alone, which every mask in executeBindings includes, so
     * the next pass redoes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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

}

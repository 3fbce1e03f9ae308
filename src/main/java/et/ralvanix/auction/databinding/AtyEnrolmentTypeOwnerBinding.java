/*
 * Binds an enrolment form layout to an EnrolmentVM and two ImageManagerAdapter values, with
 * two-way text binding on six EditText fields. The constructor pulls views out of the inflated
 * hierarchy into fixed slots, then marks everything dirty and schedules a rebind. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Text typed by the user
 * travels the other way through inverse listeners, which write it into the EnrolmentRequest held
 * by viewModel.enrolmentInfo. That observable field is registered under local id 0, so replacing
 * its value sets bit 0x1 and schedules a rebind.
 */
package et.ralvanix.auction.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.request.EnrolmentRequest;
import et.ralvanix.auction.module.vm.EnrolmentVM;
import et.ralvanix.auction.view.adapter.ImageManagerAdapter;

/**
 * Holds one reference per view of the layout and keeps the six edits, the two image lists and the
 * model in step; the meaning of each bit in mDirtyFlags is listed in the flag mapping at the end
 * of the class.
 */
public class AtyEnrolmentTypeOwnerBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for views that have an id but no binding
     * expression; slots 0 to 8 hold the root and the bound views, so these start at 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.tvDesc1, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.viewSpace1, 13);
        sViewsWithIds.put(R.id.tvIdCard, 14);
        sViewsWithIds.put(R.id.viewSpace2, 15);
        sViewsWithIds.put(R.id.tvPhone, 16);
        sViewsWithIds.put(R.id.viewSpace7, 17);
        sViewsWithIds.put(R.id.tvPhone1, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.tvBankTip, 20);
        sViewsWithIds.put(R.id.tvBank, 21);
        sViewsWithIds.put(R.id.viewSpace3, 22);
        sViewsWithIds.put(R.id.tvBankAccount, 23);
        sViewsWithIds.put(R.id.viewSpace4, 24);
        sViewsWithIds.put(R.id.tvIdCardImageTip, 25);
        sViewsWithIds.put(R.id.viewSpace5, 26);
        // Slot 27 is the highest index used, which is why the constructor asks mapBindings for 28
        // slots.
        sViewsWithIds.put(R.id.tvMoneyTip, 27);
    }
    // views
    @NonNull
    public final android.support.constraint.Barrier barrier;
    @NonNull
    public final android.widget.EditText biddingCardEdit;
    @NonNull
    public final android.widget.EditText companyNameEdit;
    @NonNull
    public final android.widget.EditText enrollNameEdit;
    @NonNull
    public final android.widget.EditText contactPhoneEdit;
    @NonNull
    public final android.widget.EditText openingBankEdit;
    @NonNull
    public final android.widget.EditText accountNumberEdit;
    /**
     * Slot 0 of the bindings array, the root of the layout; kept private as it has no id of its
     * own.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Receives secondImageAdapter whenever bit 0x4 or 0x10 is dirty.
     */
    @NonNull
    public final com.jh.widget.recycler.MaxRecyclerView secondImageList;
    /**
     * Receives imageAdapter whenever bit 0x2 or 0x10 is dirty.
     */
    @NonNull
    public final com.jh.widget.recycler.MaxRecyclerView imageList;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvBank;
    @NonNull
    public final android.widget.TextView tvBankAccount;
    @NonNull
    public final android.widget.TextView tvBankTip;
    @NonNull
    public final android.widget.TextView tvDesc1;
    @NonNull
    public final android.widget.TextView tvIdCard;
    @NonNull
    public final android.widget.TextView tvIdCardImageTip;
    @NonNull
    public final android.widget.TextView tvMoneyTip;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhone1;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View viewSpace1;
    @NonNull
    public final android.view.View viewSpace2;
    @NonNull
    public final android.view.View viewSpace3;
    @NonNull
    public final android.view.View viewSpace4;
    @NonNull
    public final android.view.View viewSpace5;
    @NonNull
    public final android.view.View viewSpace7;
    // variables
    @Nullable
    private ImageManagerAdapter mSecondImageAdapter;
    /**
     * Bound to imageList; a new value sets bit 0x2.
     */
    @Nullable
    private ImageManagerAdapter mImageAdapter;
    /**
     * Source of enrolmentInfo for both directions of the text binding; a new value sets bit 0x8,
     * which makes the next pass re-read enrolmentInfo and move the registration to the new field.
     */
    @Nullable
    private EnrolmentVM mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener accountNumberEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits accountNumberEdit: it reads the current text and stores it as
        // the account number of the request held by enrolmentInfo. If the view model, the field or
        // the held request is null, the text is dropped and the model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.enrolmentInfo.accountNumber
            //         is viewModel.enrolmentInfo.accountNumber = (java.lang.String) text
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumberEdit);
            // localize variables for thread safety
            // viewModel
            EnrolmentVM viewModel = mViewModel;
            // viewModel.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> viewModelEnrolmentInfo = null;
            // viewModel.enrolmentInfo.get()
            EnrolmentRequest viewModelEnrolmentInfoGet = null;
            // viewModel.enrolmentInfo != null
            boolean viewModelEnrolmentInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each level of the chain is checked before the next is read, so a missing link ends
            // the write quietly instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnrolmentInfo = viewModel.enrolmentInfo;

                viewModelEnrolmentInfoJavaLangObjectNull = (viewModelEnrolmentInfo) != (null);
                if (viewModelEnrolmentInfoJavaLangObjectNull) {




                    viewModelEnrolmentInfoGet = viewModelEnrolmentInfo.get();

                    if (viewModelEnrolmentInfoGet != null) {
                        // Writes into the held request in place rather than replacing it through
                        // set on the field.
                        viewModelEnrolmentInfoGet.setAccountNumber(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener openingBankEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same chain as the account number listener, ending in setOpeningBank; nothing is written
        // unless the view model, its enrolmentInfo and the held request are all present.
        @Override
        public void onChange() {
            // Inverse of viewModel.enrolmentInfo.openingBank
            //         is viewModel.enrolmentInfo.openingBank = (java.lang.String) text
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(openingBankEdit);
            // localize variables for thread safety
            // viewModel
            EnrolmentVM viewModel = mViewModel;
            // viewModel.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> viewModelEnrolmentInfo = null;
            // viewModel.enrolmentInfo.get()
            EnrolmentRequest viewModelEnrolmentInfoGet = null;
            // viewModel.enrolmentInfo != null
            boolean viewModelEnrolmentInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnrolmentInfo = viewModel.enrolmentInfo;

                viewModelEnrolmentInfoJavaLangObjectNull = (viewModelEnrolmentInfo) != (null);
                if (viewModelEnrolmentInfoJavaLangObjectNull) {




                    viewModelEnrolmentInfoGet = viewModelEnrolmentInfo.get();

                    if (viewModelEnrolmentInfoGet != null) {
                        viewModelEnrolmentInfoGet.setOpeningBank(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies enrollNameEdit text into the request's enroll name, following the same three null
     * checks before the write.
     */
    private android.databinding.InverseBindingListener enrollNameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enrolmentInfo.enrollName
            //         is viewModel.enrolmentInfo.enrollName = (java.lang.String) text
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(enrollNameEdit);
            // localize variables for thread safety
            // viewModel
            EnrolmentVM viewModel = mViewModel;
            // viewModel.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> viewModelEnrolmentInfo = null;
            // viewModel.enrolmentInfo.get()
            EnrolmentRequest viewModelEnrolmentInfoGet = null;
            // viewModel.enrolmentInfo != null
            boolean viewModelEnrolmentInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnrolmentInfo = viewModel.enrolmentInfo;

                viewModelEnrolmentInfoJavaLangObjectNull = (viewModelEnrolmentInfo) != (null);
                if (viewModelEnrolmentInfoJavaLangObjectNull) {




                    viewModelEnrolmentInfoGet = viewModelEnrolmentInfo.get();

                    if (viewModelEnrolmentInfoGet != null) {
                        viewModelEnrolmentInfoGet.setEnrollName(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies companyNameEdit text into the request's company name; a null view model, field or
     * request drops the text.
     */
    private android.databinding.InverseBindingListener companyNameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enrolmentInfo.companyName
            //         is viewModel.enrolmentInfo.companyName = (java.lang.String) text
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyNameEdit);
            // localize variables for thread safety
            // viewModel
            EnrolmentVM viewModel = mViewModel;
            // viewModel.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> viewModelEnrolmentInfo = null;
            // viewModel.enrolmentInfo.get()
            EnrolmentRequest viewModelEnrolmentInfoGet = null;
            // viewModel.enrolmentInfo != null
            boolean viewModelEnrolmentInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnrolmentInfo = viewModel.enrolmentInfo;

                viewModelEnrolmentInfoJavaLangObjectNull = (viewModelEnrolmentInfo) != (null);
                if (viewModelEnrolmentInfoJavaLangObjectNull) {




                    viewModelEnrolmentInfoGet = viewModelEnrolmentInfo.get();

                    if (viewModelEnrolmentInfoGet != null) {
                        viewModelEnrolmentInfoGet.setCompanyName(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies biddingCardEdit text into the request's bidding card; the locals are declared in
     * another order than in the other listeners, but the checks and the write are the same.
     */
    private android.databinding.InverseBindingListener biddingCardEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enrolmentInfo.biddingCard
            //         is viewModel.enrolmentInfo.biddingCard = (java.lang.String) text
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(biddingCardEdit);
            // localize variables for thread safety
            // viewModel.enrolmentInfo != null
            boolean viewModelEnrolmentInfoJavaLangObjectNull = false;
            // viewModel.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> viewModelEnrolmentInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enrolmentInfo.get()
            EnrolmentRequest viewModelEnrolmentInfoGet = null;
            // viewModel
            EnrolmentVM viewModel = mViewModel;



            // Reads mViewModel only once, above, so all three checks and the write use the same
            // view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnrolmentInfo = viewModel.enrolmentInfo;

                viewModelEnrolmentInfoJavaLangObjectNull = (viewModelEnrolmentInfo) != (null);
                if (viewModelEnrolmentInfoJavaLangObjectNull) {




                    viewModelEnrolmentInfoGet = viewModelEnrolmentInfo.get();

                    if (viewModelEnrolmentInfoGet != null) {
                        viewModelEnrolmentInfoGet.setBiddingCard(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies contactPhoneEdit text into the request's contact phone, after the same null checks.
     */
    private android.databinding.InverseBindingListener contactPhoneEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enrolmentInfo.contactPhone
            //         is viewModel.enrolmentInfo.contactPhone = (java.lang.String) text
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(contactPhoneEdit);
            // localize variables for thread safety
            // viewModel
            EnrolmentVM viewModel = mViewModel;
            // viewModel.enrolmentInfo
            android.databinding.ObservableField<EnrolmentRequest> viewModelEnrolmentInfo = null;
            // viewModel.enrolmentInfo.get()
            EnrolmentRequest viewModelEnrolmentInfoGet = null;
            // viewModel.enrolmentInfo != null
            boolean viewModelEnrolmentInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnrolmentInfo = viewModel.enrolmentInfo;

                viewModelEnrolmentInfoJavaLangObjectNull = (viewModelEnrolmentInfo) != (null);
                if (viewModelEnrolmentInfoJavaLangObjectNull) {




                    viewModelEnrolmentInfoGet = viewModelEnrolmentInfo.get();

                    if (viewModelEnrolmentInfoGet != null) {
                        viewModelEnrolmentInfoGet.setContactPhone(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pulls the 28 view slots from root, clears the tags on bound views, tags the root with this
     * binding and schedules the first full pass.
     */
    public AtyEnrolmentTypeOwnerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of observable fields this binding can watch; enrolmentInfo
        // uses local id 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 8 come from the layout's own binding tags, and slots 9 to 27 come from the id
        // table sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.barrier = (android.support.constraint.Barrier) bindings[19];
        this.biddingCardEdit = (android.widget.EditText) bindings[3];
        // Bound views carry a layout tag that is only needed to find them, so it is cleared once
        // the reference is held.
        this.biddingCardEdit.setTag(null);
        this.companyNameEdit = (android.widget.EditText) bindings[1];
        this.companyNameEdit.setTag(null);
        this.enrollNameEdit = (android.widget.EditText) bindings[2];
        this.enrollNameEdit.setTag(null);
        this.contactPhoneEdit = (android.widget.EditText) bindings[4];
        this.contactPhoneEdit.setTag(null);
        this.openingBankEdit = (android.widget.EditText) bindings[5];
        this.openingBankEdit.setTag(null);
        this.accountNumberEdit = (android.widget.EditText) bindings[6];
        this.accountNumberEdit.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondImageList = (com.jh.widget.recycler.MaxRecyclerView) bindings[8];
        this.secondImageList.setTag(null);
        this.imageList = (com.jh.widget.recycler.MaxRecyclerView) bindings[7];
        this.imageList.setTag(null);
        // Views found through sViewsWithIds only have ids and no binding tag, so their tags are
        // left alone.
        this.textView = (android.widget.TextView) bindings[9];
        this.tvBank = (android.widget.TextView) bindings[21];
        this.tvBankAccount = (android.widget.TextView) bindings[23];
        this.tvBankTip = (android.widget.TextView) bindings[20];
        this.tvDesc1 = (android.widget.TextView) bindings[10];
        this.tvIdCard = (android.widget.TextView) bindings[14];
        this.tvIdCardImageTip = (android.widget.TextView) bindings[25];
        this.tvMoneyTip = (android.widget.TextView) bindings[27];
        this.tvName = (android.widget.TextView) bindings[12];
        this.tvPhone = (android.widget.TextView) bindings[16];
        this.tvPhone1 = (android.widget.TextView) bindings[18];
        this.view3 = (android.view.View) bindings[11];
        this.viewSpace1 = (android.view.View) bindings[13];
        this.viewSpace2 = (android.view.View) bindings[15];
        this.viewSpace3 = (android.view.View) bindings[22];
        this.viewSpace4 = (android.view.View) bindings[24];
        this.viewSpace5 = (android.view.View) bindings[26];
        this.viewSpace7 = (android.view.View) bindings[17];
        // Lets the root view be traced back to this binding object.
        setRootTag(root);
        // Without this first invalidation the text watchers and adapters would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0x10 is part of every mask tested in
                // executeBindings (0x19, 0x14, 0x12), so any other pending bits are covered
                // anyway.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setSecondImageAdapter((ImageManagerAdapter) variable);
        } else if (14 == variableId) {
            setImageAdapter((ImageManagerAdapter) variable);
        } else if (12 == variableId) {
            setViewModel((EnrolmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the adapter, marks bit 0x4 and schedules a rebind; if only this bit is dirty, the
     * next pass runs just the 0x14 block and rebinds secondImageList alone.
     */
    public void setSecondImageAdapter(@Nullable ImageManagerAdapter SecondImageAdapter) {
        this.mSecondImageAdapter = SecondImageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the adapter and marks bit 0x2, so the next pass rebinds imageList through the 0x12
     * block and leaves the text fields alone.
     */
    public void setImageAdapter(@Nullable ImageManagerAdapter ImageAdapter) {
        this.mImageAdapter = ImageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x8, which falls under mask 0x19, so the next pass
     * re-reads enrolmentInfo, re-registers it and refreshes all six edits.
     */
    public void setViewModel(@Nullable EnrolmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnrolmentInfo((android.databinding.ObservableField<EnrolmentRequest>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole field changed, for instance a new request passed to set; this
     * marks bit 0x1 and returns true so a rebind follows, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelEnrolmentInfo(android.databinding.ObservableField<EnrolmentRequest> ViewModelEnrolmentInfo, int fieldId) {
        // 0 means any property of the field changed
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of having them wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnrolmentInfoCompanyName = null;
        java.lang.String viewModelEnrolmentInfoAccountNumber = null;
        java.lang.String viewModelEnrolmentInfoBiddingCard = null;
        EnrolmentRequest viewModelEnrolmentInfoGet = null;
        android.databinding.ObservableField<EnrolmentRequest> viewModelEnrolmentInfo = null;
        java.lang.String viewModelEnrolmentInfoEnrollName = null;
        EnrolmentVM viewModel = mViewModel;
        java.lang.String viewModelEnrolmentInfoOpeningBank = null;
        java.lang.String viewModelEnrolmentInfoContactPhone = null;
        ImageManagerAdapter secondImageAdapter = mSecondImageAdapter;
        ImageManagerAdapter imageAdapter = mImageAdapter;

        // Mask 0x19 covers enrolmentInfo (0x1), viewModel (0x8) and invalidateAll (0x10); a change
        // to either adapter alone skips the model reads.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enrolmentInfo
                    viewModelEnrolmentInfo = viewModel.enrolmentInfo;
                }
                // Called even when the field is null, so that the field from an earlier view model
                // stops being watched once the view model or its field is gone.
                updateRegistration(0, viewModelEnrolmentInfo);


                if (viewModelEnrolmentInfo != null) {
                    // read viewModel.enrolmentInfo.get()
                    viewModelEnrolmentInfoGet = viewModelEnrolmentInfo.get();
                }


                // When no request is held, all six strings stay null and the edits are passed null
                // below.
                if (viewModelEnrolmentInfoGet != null) {
                    // read viewModel.enrolmentInfo.companyName
                    viewModelEnrolmentInfoCompanyName = viewModelEnrolmentInfoGet.getCompanyName();
                    // read viewModel.enrolmentInfo.accountNumber
                    viewModelEnrolmentInfoAccountNumber = viewModelEnrolmentInfoGet.getAccountNumber();
                    // read viewModel.enrolmentInfo.biddingCard
                    viewModelEnrolmentInfoBiddingCard = viewModelEnrolmentInfoGet.getBiddingCard();
                    // read viewModel.enrolmentInfo.enrollName
                    viewModelEnrolmentInfoEnrollName = viewModelEnrolmentInfoGet.getEnrollName();
                    // read viewModel.enrolmentInfo.openingBank
                    viewModelEnrolmentInfoOpeningBank = viewModelEnrolmentInfoGet.getOpeningBank();
                    // read viewModel.enrolmentInfo.contactPhone
                    viewModelEnrolmentInfoContactPhone = viewModelEnrolmentInfoGet.getContactPhone();
                }
        }
        // Same mask as above: the values read there are applied here to the six edits.
        if ((dirtyFlags & 0x19L) != 0) {

            // The text adapter only updates the view when the content differs, so writing back
            // what an inverse listener just stored leaves the edit and its cursor alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberEdit, viewModelEnrolmentInfoAccountNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.biddingCardEdit, viewModelEnrolmentInfoBiddingCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameEdit, viewModelEnrolmentInfoCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneEdit, viewModelEnrolmentInfoContactPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enrollNameEdit, viewModelEnrolmentInfoEnrollName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.openingBankEdit, viewModelEnrolmentInfoOpeningBank);
        }
        // Watchers are attached only on a full invalidation, so under plain model updates each
        // edit keeps a single inverse listener and the watchers are not rebuilt.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.biddingCardEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, biddingCardEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactPhoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactPhoneEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enrollNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enrollNameEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.openingBankEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, openingBankEditandroidTextAttrChanged);
        }
        // Mask 0x14 is secondImageAdapter (0x4) plus invalidateAll (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            com.ralvanix.common.helper.RecyclerViewAdapter.bindAdapter(this.secondImageList, secondImageAdapter);
        }
        // Mask 0x12 is imageAdapter (0x2) plus invalidateAll (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            com.ralvanix.common.helper.RecyclerViewAdapter.bindAdapter(this.imageList, imageAdapter);
        }
    }
    @NonNull
    public static AtyEnrolmentTypeOwnerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/aty_enrolment_type_owner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtyEnrolmentTypeOwnerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enrolmentInfo
        flag 1 (0x2L): imageAdapter
        flag 2 (0x4L): secondImageAdapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

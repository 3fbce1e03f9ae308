/*
 * Binds a ProjectDetailVM's observable AuctionDetail to a project title header: the title and
 * project code text, plus five notice views whose visibility follows flags on the detail. Each
 * notice view gets its own click listener with a distinct source id, and _internalCallbackOnClick
 * uses that id to call the matching view model method. setVm, a change to the project observable
 * and invalidateAll set bits 2, 1 and 4 in mDirtyFlags. executeBindings takes and clears them,
 * rewrites text and visibility when any is pending, and attaches the listeners only on the pass
 * after invalidateAll.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionDetail;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

public class AuctionProjectTitleBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvEnrolmentNotice;
    @NonNull
    public final TextView tvProjectCode;
    @NonNull
    public final TextView tvGovNotice;
    @NonNull
    public final TextView tvLpNotice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCjNotice;
    @NonNull
    public final TextView tvCjNotify;
    /**
     * These five listeners forward to _internalCallbackOnClick, each with its own source id; that
     * id is all the callback has to tell which view was clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mGovNoticeListener;
    @Nullable
    private final android.view.View.OnClickListener mCjNoticeListener;
    @Nullable
    private final android.view.View.OnClickListener mCjNotifyListener;
    @Nullable
    private final android.view.View.OnClickListener mEnrolmentNoticeListener;
    @Nullable
    private final android.view.View.OnClickListener mLpNoticeListener;
    @Nullable
    private ProjectDetailVM mVm;
    /**
     * Bit 1 marks the project observable changed, bit 2 a new view model and bit 4 a full rebind;
     * the constructor's invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public AuctionProjectTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0 and the seven text views at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEnrolmentNotice = (TextView) bindings[2];
        this.tvEnrolmentNotice.setTag(null);
        this.tvProjectCode = (TextView) bindings[3];
        this.tvProjectCode.setTag(null);
        this.tvGovNotice = (TextView) bindings[7];
        this.tvGovNotice.setTag(null);
        this.tvLpNotice = (TextView) bindings[4];
        this.tvLpNotice.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvCjNotice = (TextView) bindings[5];
        this.tvCjNotice.setTag(null);
        this.tvCjNotify = (TextView) bindings[6];
        this.tvCjNotify.setTag(null);
        setRootTag(root);
        // Source ids are 1 tvEnrolmentNotice, 2 tvLpNotice, 3 tvCjNotice, 4 tvCjNotify and 5
        // tvGovNotice; they must match the cases in _internalCallbackOnClick.
        this.mGovNoticeListener = new OnClickListener(this, 5);
        this.mCjNoticeListener = new OnClickListener(this, 3);
        this.mCjNotifyListener = new OnClickListener(this, 4);
        this.mEnrolmentNoticeListener = new OnClickListener(this, 1);
        this.mLpNoticeListener = new OnClickListener(this, 2);
        // Sets bit 4, so the first pass writes text, visibility and all five listeners.
        invalidateAll();
    }

    @NonNull
    public static AuctionProjectTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly this layout string is accepted; a null or different tag
        // throws.
        if (!"layout/auction_project_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AuctionProjectTitleBinding(bindingComponent, view);
        }
    }

    private boolean onChangeProject(ObservableField<AuctionDetail> projectObservableField, int fieldId) {
        // Only fieldId 0 marks bit 1 dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean javaLangObjectNull = false;
        // Each case reads mVm when the click happens, so a view model set after the listeners were
        // attached still gets the click; with no view model, or an unknown sourceId, nothing
        // happens.
        switch (sourceId) {
            case 1:
                javaLangObjectNull = false;
                ProjectDetailVM vm1 = mVm;

                javaLangObjectNull = (vm1) != (null);
                if (javaLangObjectNull) {
                    vm1.toEnrolmentNotice();
                }
                break;
            case 2:
                javaLangObjectNull = false;
                ProjectDetailVM vm2 = mVm;

                javaLangObjectNull = (vm2) != (null);
                if (javaLangObjectNull) {
                    vm2.toLPNotice();
                }
                break;
            case 3:
                javaLangObjectNull = false;
                ProjectDetailVM vm3 = mVm;

                javaLangObjectNull = (vm3) != (null);
                if (javaLangObjectNull) {
                    vm3.toCJNotice();
                }
                break;
            case 4:
                javaLangObjectNull = false;
                ProjectDetailVM vm4 = mVm;

                javaLangObjectNull = (vm4) != (null);
                if (javaLangObjectNull) {
                    vm4.toCJNotify();
                }
                break;
            case 5:
                javaLangObjectNull = false;
                ProjectDetailVM vm5 = mVm;

                javaLangObjectNull = (vm5) != (null);
                if (javaLangObjectNull) {
                    vm5.toGovNotice();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; other ids return false, and a value under 40 that is not a
        // ProjectDetailVM throws ClassCastException.
        if (40 == variableId) {
            setVm((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ProjectDetailVM vm) {
        this.mVm = vm;
        // Set under the lock executeBindings uses, so a view model set during a pass is kept for
        // the next one.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(40);
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the project observable registered in executeBindings.
                return onChangeProject((ObservableField<AuctionDetail>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String projectCodeAndroidContentResMoudleProjectAuctionProjectCodeEquipProjectNumber = null;
        long dirtyFlags = 0l;
        java.lang.String vmProjectProjectNumber = null;
        boolean vmProjectInEnrolmentStatus = false;
        java.lang.String vmProjectIsPass = null;
        java.lang.String vmProjectTitle = null;
        java.lang.String vmProjectIsReject = null;
        java.lang.String vmProjectIsNotify = null;
        int vmProjectIsRejectEqualsYVISIBLEGONE = 0;
        int vmProjectIsPassEqualsYVISIBLEGONE = 0;
        java.lang.String vmProjectIsDeal = null;
        int vmProjectIsDealEqualsYVISIBLEGONE = 0;
        int vmProjectIsNotifyEqualsYVISIBLEGONE = 0;
        int vmProjectInEnrolmentStatusVISIBLEINVISIBLE1 = 0;
        AuctionDetail vmProjectGet = null;
        synchronized (this) {
            // Bits are taken and cleared in one locked step, so a change made during the pass
            // triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0l;
        }

        ObservableField<AuctionDetail> vmProject = null;
        // vm
        ProjectDetailVM vm = mVm;
        // Mask 7 covers bits 1, 2 and 4, so any of them recomputes all text and visibility values.
        if ((dirtyFlags & 7L) != 0) {
            if (vm != null) {
                // read vm.project
                vmProject = vm.project;
            }
            // Registers on the current project observable, or clears the registration when there
            // is no view model, so an older observable no longer triggers rebinds.
            updateRegistration(0, vmProject);

            if (vmProject != null) {
                // read vm.project.get()
                vmProjectGet = vmProject.get();
            }


            // With no project every flag stays null and enrolment false, so the title is null,
            // tvEnrolmentNotice is INVISIBLE and the four flag-driven notices are GONE; the
            // project code format still receives a null number.
            if (vmProjectGet != null) {
                // read vm.project.get().title
                vmProjectTitle = vmProjectGet.getTitle();
                // read vm.project.get().isDeal
                vmProjectIsDeal = vmProjectGet.getIsDeal();
                // read vm.project.get().inEnrolmentStatus()
                vmProjectInEnrolmentStatus = vmProjectGet.inEnrolmentStatus();
                // read vm.project.get().projectNumber
                vmProjectProjectNumber = vmProjectGet.getProjectNumber();
                // read vm.project.get().isReject
                vmProjectIsReject = vmProjectGet.getIsReject();
                // read vm.project.get().isPass
                vmProjectIsPass = vmProjectGet.getIsPass();
                // read vm.project.get().isNotify
                vmProjectIsNotify = vmProjectGet.getIsNotify();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (vmProjectInEnrolmentStatus) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }


            // read "Y".equals(vm.project.get().isDeal)
            boolean vmProjectIsDealEqualsY = "Y".equals(vmProjectIsDeal);
            // read vm.project.get().inEnrolmentStatus() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
            vmProjectInEnrolmentStatusVISIBLEINVISIBLE1 = ((vmProjectInEnrolmentStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read @string/auction_project_code formatted with vm.project.get().projectNumber
            projectCodeAndroidContentResMoudleProjectAuctionProjectCodeEquipProjectNumber = tvProjectCode.getResources().getString(R.string.auction_project_code, vmProjectProjectNumber);
            // read "Y".equals(vm.project.get().isReject)
            boolean vmProjectIsRejectEqualsY = "Y".equals(vmProjectIsReject);
            // read "Y".equals(vm.project.get().isPass)
            boolean vmProjectIsPassEqualsY = "Y".equals(vmProjectIsPass);
            // read "Y".equals(vm.project.get().isNotify)
            boolean vmProjectIsNotifyEqualsY1 = "Y".equals(vmProjectIsNotify);
            // Flags compare exactly against "Y", so "y", "N" or null all hide the matching view
            // with GONE.
            if ((dirtyFlags & 7L) != 0) {
                if (vmProjectIsDealEqualsY) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (vmProjectIsRejectEqualsY) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (vmProjectIsPassEqualsY) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (vmProjectIsNotifyEqualsY1) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // read "Y".equals(vm.project.get().isReject) ? android.view.View.VISIBLE : android.view.View.GONE
            vmProjectIsRejectEqualsYVISIBLEGONE = ((vmProjectIsRejectEqualsY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read "Y".equals(vm.project.get().isPass) ? android.view.View.VISIBLE : android.view.View.GONE
            vmProjectIsPassEqualsYVISIBLEGONE = ((vmProjectIsPassEqualsY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read "Y".equals(vm.project.get().isDeal) ? android.view.View.VISIBLE : android.view.View.GONE
            vmProjectIsDealEqualsYVISIBLEGONE = ((vmProjectIsDealEqualsY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read "Y".equals(vm.project.get().isNotify) ? android.view.View.VISIBLE : android.view.View.GONE
            vmProjectIsNotifyEqualsYVISIBLEGONE = ((vmProjectIsNotifyEqualsY1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // inEnrolmentStatus drives tvEnrolmentNotice, isReject tvGovNotice, isPass tvLpNotice,
        // isDeal tvCjNotice and isNotify tvCjNotify; only the enrolment notice hides as INVISIBLE
        // and so keeps its space in the layout.
        if ((dirtyFlags & 7L) != 0) {
            this.tvEnrolmentNotice.setVisibility(vmProjectInEnrolmentStatusVISIBLEINVISIBLE1);
            TextViewBindingAdapter.setText(this.tvProjectCode, projectCodeAndroidContentResMoudleProjectAuctionProjectCodeEquipProjectNumber);
            this.tvGovNotice.setVisibility(vmProjectIsRejectEqualsYVISIBLEGONE);
            this.tvLpNotice.setVisibility(vmProjectIsPassEqualsYVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvTitle, vmProjectTitle);
            this.tvCjNotice.setVisibility(vmProjectIsDealEqualsYVISIBLEGONE);
            this.tvCjNotify.setVisibility(vmProjectIsNotifyEqualsYVISIBLEGONE);
        }
        // The listeners never change, so they are attached only on the pass after invalidateAll; a
        // new view model needs no reattachment because clicks read mVm at click time.
        if ((dirtyFlags & 4L) != 0) {
            this.tvEnrolmentNotice.setOnClickListener(mEnrolmentNoticeListener);
            this.tvGovNotice.setOnClickListener(mGovNoticeListener);
            this.tvLpNotice.setOnClickListener(mLpNoticeListener);
            this.tvCjNotice.setOnClickListener(mCjNoticeListener);
            this.tvCjNotify.setOnClickListener(mCjNotifyListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 alone passes every mask 7 check and forces a
            // full rewrite plus listener attachment.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so bits set by another thread are seen.
            return mDirtyFlags != 0;
        }
    }
}

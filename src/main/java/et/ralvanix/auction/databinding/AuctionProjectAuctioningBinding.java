/*
 * Shows a project's status line and a rich text block from a ProjectDetailVM. If the project's
 * biddingStatus is "2", the status reads the wait-auction string filled with the formatted
 * enrolment count; otherwise, including a missing project or status, it reads the auctioning
 * string filled with the formatted auction count. Four ObservableFields are observed in slots 0 to
 * 3, and each change sets one of bits 0x1 to 0x8. A new view model sets 0x10 and invalidateAll
 * sets 0x20. executeBindings derives 0x40 or 0x80 from the status to pick which count is read.
 */
package et.ralvanix.auction.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.View;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.bean.AuctionDetail;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

public class AuctionProjectAuctioningBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view has a binding expression, so no id-only views are listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView richTextView;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private ProjectDetailVM mViewModel;

    public AuctionProjectAuctioningBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots are declared and three views are mapped: the root at 0, the status
        // text at 1 and the rich text at 2.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.richTextView = (android.widget.TextView) bindings[2];
        this.richTextView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AuctionProjectAuctioningBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/auction_project_auctioning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuctionProjectAuctioningBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every guard (0x3f, 0x32, 0x3d), so a full refresh recomputes
                // both texts.
                mDirtyFlags = 0x20L;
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
        if (40 == variableId) {
            setViewModel((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new view model sets 0x10, which both read paths include, so the next pass re-registers the
     * rich text, the project and one of the two counts against the new model.
     */
    public void setViewModel(@Nullable ProjectDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings: 0 is the
        // auction count, 1 the rich text, 2 the enrolment count and 3 the project.
        switch (localFieldId) {
            case 0 :
                return onChangeAuctionCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeRichText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeEnrolmentCount((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeProject((ObservableField<AuctionDetail>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed field
    private boolean onChangeAuctionCount(ObservableField<Integer> AuctionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A rich text change sets 0x2, which only the 0x32 guard includes, so the status text is left
     * alone.
     */
    private boolean onChangeRichText(ObservableField<SpannableStringBuilder> RichText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An enrolment count change sets 0x4, which falls inside 0x3d, so the status branch is
     * recomputed and the status text rebuilt even when the status is not "2".
     */
    private boolean onChangeEnrolmentCount(ObservableField<Integer> EnrolmentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A project change sets 0x8, which lies in 0x3d, so the bidding status is read again and the
     * status text rebuilt.
     */
    private boolean onChangeProject(ObservableField<AuctionDetail> Project, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enrolmentCountGetEnrolmentCountEnrolmentCountResourcesGetString = null;
        ProjectDetailVM viewModel = mViewModel;
        android.text.SpannableStringBuilder richTextGet = null;
        java.lang.String auctionCountGetAuctionCountAuctionCountResourcesGetString = null;
        AuctionDetail projectGet = null;
        java.lang.String enrolmentCountGetPriceToString = null;
        java.lang.Integer enrolmentCountGet = null;
        java.lang.String auctionCountGetPriceToString = null;
        java.lang.String projectGetBiddingStatus = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelRichText = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelAuctionCount = null;
        android.databinding.ObservableField<AuctionDetail> viewModelProject = null;
        boolean projectGetBiddingStatusEquals2 = false;
        android.databinding.ObservableField<java.lang.Integer> viewModelEnrolmentCount = null;
        java.lang.Integer auctionCount1 = null;
        java.lang.String enrolmentCountGetEnrolmentCountEnrolmentCountResourcesGetString1 = null;

        // 0x3f covers every base bit, and the inner guards split the work: a rich-text-only change
        // skips the status logic, and a count or project change skips the rich text.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.richText
                    viewModelRichText = viewModel.richText;
                }
                updateRegistration(1, viewModelRichText);


                if (viewModelRichText != null) {
                    // read viewModel.richText.get()
                    richTextGet = viewModelRichText.get();
                }
            }
            if ((dirtyFlags & 0x3dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.project
                    viewModelProject = viewModel.project;
                }
                updateRegistration(3, viewModelProject);


                // A null view model, project field or project leaves the status null;
                // "2".equals(null) is false, so the auctioning text is chosen.
                if (viewModelProject != null) {
                    // read viewModel.project.get()
                    projectGet = viewModelProject.get();
                }


                if (projectGet != null) {
                    // read viewModel.project.get().biddingStatus
                    projectGetBiddingStatus = projectGet.getBiddingStatus();
                }


                // read "2".equals(viewModel.project.get().biddingStatus)
                projectGetBiddingStatusEquals2 = "2".equals(projectGetBiddingStatus);
                // Exactly one of 0x80 (status "2") or 0x40 (any other status) is set, and only
                // that branch's count is read and registered below.
                if((dirtyFlags & 0x3dL) != 0) {
                    if(projectGetBiddingStatusEquals2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // For example, status "1" sets 0x40, and an auctionCount of 12 is passed to formatCount
        // and then into auction_project_auctioning, which becomes the status text.
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.auctionCount
                viewModelAuctionCount = viewModel.auctionCount;
            }
            updateRegistration(0, viewModelAuctionCount);


            if (viewModelAuctionCount != null) {
                // read viewModel.auctionCount.get()
                auctionCount1 = viewModelAuctionCount.get();
            }


            auctionCountGetPriceToString = com.jh.tool.DataTool.formatCount(auctionCount1);


            // read @string/auction_project_auctioning
            auctionCountGetAuctionCountAuctionCountResourcesGetString = statusText.getResources().getString(R.string.auction_project_auctioning, auctionCountGetPriceToString);
        }
        // Reached only for status "2"; the enrolment count is registered in slot 2, and slot 0 is
        // not touched in this pass.
        if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.enrolmentCount
                viewModelEnrolmentCount = viewModel.enrolmentCount;
            }
            updateRegistration(2, viewModelEnrolmentCount);


            if (viewModelEnrolmentCount != null) {
                // read viewModel.enrolmentCount.get()
                enrolmentCountGet = viewModelEnrolmentCount.get();
            }


            enrolmentCountGetPriceToString = com.jh.tool.DataTool.formatCount(enrolmentCountGet);


            // read @string/auction_project_wait_auction
            enrolmentCountGetEnrolmentCountEnrolmentCountResourcesGetString = statusText.getResources().getString(R.string.auction_project_wait_auction, enrolmentCountGetPriceToString);
        }

        // Only the string for the branch taken was computed; the other stays null and is never
        // chosen.
        if ((dirtyFlags & 0x3dL) != 0) {
            // read "2".equals(viewModel.project.get().biddingStatus) ? @string/auction_project_wait_auction : @string/auction_project_auctioning
            enrolmentCountGetEnrolmentCountEnrolmentCountResourcesGetString1 = projectGetBiddingStatusEquals2 ? enrolmentCountGetEnrolmentCountEnrolmentCountResourcesGetString : auctionCountGetAuctionCountAuctionCountResourcesGetString;
        }

        if ((dirtyFlags & 0x3dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, enrolmentCountGetEnrolmentCountEnrolmentCountResourcesGetString1);
        }
        // The rich text is rewritten only on 0x32 bits and is passed as a SpannableStringBuilder,
        // so its spans reach the TextView.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.richTextView, richTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.auctionCount
        flag 1 (0x2L): viewModel.richText
        flag 2 (0x4L): viewModel.enrolmentCount
        flag 3 (0x8L): viewModel.project
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): "2".equals(viewModel.project.get().biddingStatus) is false
        flag 7 (0x80L): "2".equals(viewModel.project.get().biddingStatus) is true
    flag mapping end*/
}

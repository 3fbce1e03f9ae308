/*
 * Binds the enrolment step screen: a button whose clicks go to the view model's enrolment method,
 * plus three view stubs whose inflated layouts are bound during this binding's passes. The only
 * variable is vm, set through setVariable or setVm. The button listener is attached on the first
 * full rebind and reads vm at click time, so a later vm swap takes effect without re-attaching. No
 * observable fields are watched, so updates come only from setVm and invalidateAll.
 */
package et.ralvanix.auction.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundTextView;

import et.ralvanix.auction.R;

public class AtyEnrolmentTypeBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RoundTextView stepOneText;
    @NonNull
    public final TextView stepOneDescText;
    @NonNull
    public final RoundTextView stepTwoText;
    @NonNull
    public final TextView stepTwoDescText;
    @NonNull
    public final RoundTextView stepThreeText;
    @NonNull
    public final TextView stepThreeDescText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    
    @NonNull
    public final ViewStubProxy allStub;
    
    @NonNull
    public final ViewStubProxy ownerStub;
    
    @NonNull
    public final ViewStubProxy personalStub;
    
    /**
     * Bits: 0x1 vm set, 0x2 full rebind. The -1 start is replaced by 0x2 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.constraintLayout, 2);
        VIEWS_WITH_IDS.put(R.id.tvStepOne, 3);
        VIEWS_WITH_IDS.put(R.id.tvStepOneDesc, 4);
        VIEWS_WITH_IDS.put(R.id.tvStepTwo, 5);
        VIEWS_WITH_IDS.put(R.id.tvStepTwoDesc, 6);
        VIEWS_WITH_IDS.put(R.id.tvStepThree, 7);
        VIEWS_WITH_IDS.put(R.id.tvStepThreeDesc, 8);
        VIEWS_WITH_IDS.put(R.id.viewBottom, 9);
        VIEWS_WITH_IDS.put(R.id.checkBox, 10);
        VIEWS_WITH_IDS.put(R.id.vsPersonal, 11);
        VIEWS_WITH_IDS.put(R.id.vsOwner, 12);
        VIEWS_WITH_IDS.put(R.id.vsAll, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private et.ralvanix.auction.module.vm.EnrolmentVM vm;
    // values
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public AtyEnrolmentTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable fields are watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        this.agreementCheckBox = (CheckBox) bindings[10];
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepOneText = (RoundTextView) bindings[3];
        this.stepOneDescText = (TextView) bindings[4];
        this.stepThreeText = (RoundTextView) bindings[7];
        this.stepThreeDescText = (TextView) bindings[8];
        this.stepTwoText = (RoundTextView) bindings[5];
        this.stepTwoDescText = (TextView) bindings[6];
        this.bottomLayout = (ConstraintLayout) bindings[9];
        // Each stub is wrapped in a ViewStubProxy tied to this binding, so once it inflates, its
        // binding is reachable through getBinding and is run from executeBindings.
        this.allStub = new ViewStubProxy((ViewStub) bindings[13]);
        this.allStub.setContainingBinding(this);
        this.ownerStub = new ViewStubProxy((ViewStub) bindings[12]);
        this.ownerStub.setContainingBinding(this);
        this.personalStub = new ViewStubProxy((ViewStub) bindings[11]);
        this.personalStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // clickListener, created just above with source id 1, must exist before this call
        // schedules the pass that attaches it to actionButton.
        invalidateAll();
    }

    @NonNull
    public static AtyEnrolmentTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag.
        Object tagObj = view.getTag();
        // Rejects any root whose tag is not this layout's string, throwing before construction.
        if (!"layout/aty_enrolment_type_0".equals(tagObj)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagObj);
        }
        return new AtyEnrolmentTypeBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted; every other id returns false and leaves vm unchanged.
        if (12 == variableId) {
            setVm((et.ralvanix.auction.module.vm.EnrolmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is not tested in executeBindings, so setting vm schedules a pass that leaves the
     * button listener as it is. The new vm is still used on the next click, because the callback
     * reads the field then.
     */
    public void setVm(@Nullable et.ralvanix.auction.module.vm.EnrolmentVM vm) {
        this.vm = vm;
        synchronized(this) {
            // 1
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        et.ralvanix.auction.module.vm.EnrolmentVM vm = this.vm;

        // Only a full rebind attaches the listener to actionButton.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        // Stub bindings run on every pass, whatever the flags. A stub not yet inflated has no
        // binding and is skipped.
        if (this.allStub.getBinding() != null) {
            // run the bindings of the inflated stub
            executeBindingsOn(this.allStub.getBinding());
        }
        if (this.ownerStub.getBinding() != null) {
            // run the bindings of the inflated stub
            executeBindingsOn(this.ownerStub.getBinding());
        }
        if (this.personalStub.getBinding() != null) {
            // run the bindings of the inflated stub
            executeBindingsOn(this.personalStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Receives clicks from clickListener. The source id is not checked, because only one such
     * listener is created. A click while vm is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        et.ralvanix.auction.module.vm.EnrolmentVM vm = this.vm;

        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.enrolment();
        }
    }
}

/*
 * Binds the enrolment result screen, which has no variables. It maps the step labels and five view
 * stubs to fields and wraps each stub in a ViewStubProxy linked to this binding. The stubs stay
 * empty until they are inflated through their proxies. Once a stub has a binding, every
 * executeBindings pass here also runs that child's pending bindings. setVariable accepts nothing,
 * so the dirty flags only mark that a pass is due.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundTextView;

import et.ralvanix.auction.R;

public class AtyEnrolmentResultBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // This table fills slots 1 to 12. Slot 0, the root, is not listed and has its tag cleared
        // in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout, 1);
        viewIds.put(R.id.tvStepOne, 2);
        viewIds.put(R.id.tvStepOneDesc, 3);
        viewIds.put(R.id.tvStepTwo, 4);
        viewIds.put(R.id.tvStepTwoDesc, 5);
        viewIds.put(R.id.tvStepThree, 6);
        viewIds.put(R.id.tvStepThreeDesc, 7);
        viewIds.put(R.id.vsCheck, 8);
        viewIds.put(R.id.vsSuccess, 9);
        viewIds.put(R.id.vsPersonalFailure, 10);
        viewIds.put(R.id.vsOwnerFailure, 11);
        viewIds.put(R.id.vsAllFailure, 12);
    }

    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Starts at -1 and is set to 0x2 by invalidateAll in the constructor; any nonzero value means
     * a pass is pending.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RoundTextView tvStepOne;
    @NonNull
    public final TextView tvStepOneDesc;
    @NonNull
    public final RoundTextView tvStepThree;
    @NonNull
    public final TextView tvStepThreeDesc;
    @NonNull
    public final RoundTextView tvStepTwo;
    @NonNull
    public final TextView tvStepTwoDesc;
    @NonNull
    public final ViewStubProxy vsAllFailure;
    @NonNull
    public final ViewStubProxy vsCheck;
    @NonNull
    public final ViewStubProxy vsOwnerFailure;
    @NonNull
    public final ViewStubProxy vsPersonalFailure;
    @NonNull
    public final ViewStubProxy vsSuccess;

    public AtyEnrolmentResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the array size, for slots 0 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewIds);
        // The constraint layout and the step labels are plain view lookups with no bound values.
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStepOne = (RoundTextView) bindings[2];
        this.tvStepOneDesc = (TextView) bindings[3];
        this.tvStepThree = (RoundTextView) bindings[6];
        this.tvStepThreeDesc = (TextView) bindings[7];
        this.tvStepTwo = (RoundTextView) bindings[4];
        this.tvStepTwoDesc = (TextView) bindings[5];
        // Each proxy is linked to this binding before its stub inflates, so the stub's later
        // binding can be reached through getBinding().
        this.vsAllFailure = new ViewStubProxy((ViewStub) bindings[12]);
        this.vsAllFailure.setContainingBinding(this);
        this.vsCheck = new ViewStubProxy((ViewStub) bindings[8]);
        this.vsCheck.setContainingBinding(this);
        this.vsOwnerFailure = new ViewStubProxy((ViewStub) bindings[11]);
        this.vsOwnerFailure.setContainingBinding(this);
        this.vsPersonalFailure = new ViewStubProxy((ViewStub) bindings[10]);
        this.vsPersonalFailure.setContainingBinding(this);
        this.vsSuccess = new ViewStubProxy((ViewStub) bindings[9]);
        this.vsSuccess.setContainingBinding(this);
        setRootTag(root);
        // Requests the first pass and replaces the -1 start value with 0x2.
        invalidateAll();
    }

    @NonNull
    public static AtyEnrolmentResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Only a root tagged with this layout's name is accepted; any other tag, null included,
        // throws with the tag in the message.
        if (!"layout/aty_enrolment_result_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new AtyEnrolmentResultBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor passed 0 to super, so every report returns
        // false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The copied flags are never tested. Every pass walks all five stubs, and a stub whose
        // getBinding() is null is skipped.
        if (this.vsAllFailure.getBinding() != null) {
            executeBindingsOn(this.vsAllFailure.getBinding());
        }
        if (this.vsCheck.getBinding() != null) {
            executeBindingsOn(this.vsCheck.getBinding());
        }
        if (this.vsOwnerFailure.getBinding() != null) {
            executeBindingsOn(this.vsOwnerFailure.getBinding());
        }
        if (this.vsPersonalFailure.getBinding() != null) {
            executeBindingsOn(this.vsPersonalFailure.getBinding());
        }
        if (this.vsSuccess.getBinding() != null) {
            executeBindingsOn(this.vsSuccess.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only whether the value is nonzero matters, because hasPendingBindings is the only
            // method that tests it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean c = false;
            // Returns true from construction or invalidateAll until the next executeBindings pass
            // clears the flags.
            if (this.dirtyFlags != 0) {
                c = true;
            }
            return c;
        }
    }

}

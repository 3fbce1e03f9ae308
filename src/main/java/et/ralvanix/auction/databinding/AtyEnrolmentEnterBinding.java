/*
 * Binds the enrolment entry screen: it maps the layout's views to fields and routes taps on three
 * cards to the view model's enter call with codes "1", "2" and "3". The constructor looks up the
 * views, creates three click listeners and marks the binding dirty. The first executeBindings pass
 * then attaches the listeners. setViewModel only stores the model and sets a flag, and each tap
 * reads the current model, so a late or replaced model is picked up without rewiring. All flag
 * access is guarded by the instance lock.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundTextView;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.vm.EnrolmentVM;

public class AtyEnrolmentEnterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Maps each layout id to its slot in the bindings array, filling slots 4 to 19. Slots 0 to
        // 3, the root and the three cards, are not listed here and have their tags cleared in the
        // constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout, 4);
        viewIds.put(R.id.tvStepOne, 5);
        viewIds.put(R.id.tvStepOneDesc, 6);
        viewIds.put(R.id.tvStepTwo, 7);
        viewIds.put(R.id.tvStepTwoDesc, 8);
        viewIds.put(R.id.tvStepThree, 9);
        viewIds.put(R.id.tvStepThreeDesc, 10);
        viewIds.put(R.id.ivLogoPersonal, 11);
        viewIds.put(R.id.tvTitlePersonal, 12);
        viewIds.put(R.id.tvDescPersonal, 13);
        viewIds.put(R.id.ivLogoALL, 14);
        viewIds.put(R.id.tvTitleAll, 15);
        viewIds.put(R.id.tvDescAll, 16);
        viewIds.put(R.id.ivLogoOwner, 17);
        viewIds.put(R.id.tvTitleOwner, 18);
        viewIds.put(R.id.tvDescOwner, 19);
    }

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView ivLogoAll;
    @NonNull
    public final ImageView ivLogoOwner;
    @NonNull
    public final ImageView ivLogoPersonal;
    /**
     * Bit 0x1 marks a viewModel change and bit 0x2 makes executeBindings() attach the card
     * listeners. The -1 start value is overwritten when the constructor calls invalidateAll().
     */
    private long dirtyFlags = -1;
    @Nullable
    private EnrolmentVM viewModel;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CardView cardPersonal;
    @NonNull
    private final CardView cardAll;
    @NonNull
    private final CardView cardOwner;
    @NonNull
    public final TextView tvDescAll;
    @NonNull
    public final TextView tvDescOwner;
    @NonNull
    public final TextView tvDescPersonal;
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
    public final TextView tvTitleAll;
    @NonNull
    public final TextView tvTitleOwner;
    @NonNull
    public final TextView tvTitlePersonal;

    public AtyEnrolmentEnterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which matches onFieldChange returning false
        // for every id.
        super(bindingComponent, root, 0);
        // 20 is the array size, one slot for each index from 0 to 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, includedLayouts, viewIds);
        this.constraintLayout = (ConstraintLayout) bindings[4];
        this.ivLogoAll = (ImageView) bindings[14];
        this.ivLogoOwner = (ImageView) bindings[17];
        this.ivLogoPersonal = (ImageView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardPersonal = (CardView) bindings[1];
        this.cardPersonal.setTag(null);
        this.cardAll = (CardView) bindings[2];
        this.cardAll.setTag(null);
        this.cardOwner = (CardView) bindings[3];
        this.cardOwner.setTag(null);
        this.tvDescAll = (TextView) bindings[16];
        this.tvDescOwner = (TextView) bindings[19];
        this.tvDescPersonal = (TextView) bindings[13];
        this.tvStepOne = (RoundTextView) bindings[5];
        this.tvStepOneDesc = (TextView) bindings[6];
        this.tvStepThree = (RoundTextView) bindings[9];
        this.tvStepThreeDesc = (TextView) bindings[10];
        this.tvStepTwo = (RoundTextView) bindings[7];
        this.tvStepTwoDesc = (TextView) bindings[8];
        this.tvTitleAll = (TextView) bindings[15];
        this.tvTitleOwner = (TextView) bindings[18];
        this.tvTitlePersonal = (TextView) bindings[12];
        setRootTag(root);
        // The ids 1, 2 and 3 come back in _internalCallbackOnClick(int, View) and pick the enter
        // code. executeBindings() wires cardPersonal to 1, cardAll to 2 and cardOwner to 3.
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener1 = new OnClickListener(this, 1);
        // This must come last, because the rebind it requests attaches the listeners created just
        // above.
        invalidateAll();
    }

    @NonNull
    public static AtyEnrolmentEnterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. For example, an untagged view
        // fails with "view tag isn't correct on view:null".
        final Object tag = view.getTag();
        if (!"layout/aty_enrolment_enter_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new AtyEnrolmentEnterBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case sets this to whether a model is present, so a tap before setViewModel, or
        // after the model is cleared to null, is ignored.
        boolean viewModelJavaLangObjectNull = false;
        // Any sourceId other than 1, 2 or 3 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                final EnrolmentVM viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The model is read from the field at tap time, not at bind time.
                    viewModel.enter("1");
                }
                break;
            }
            case 2: {
                final EnrolmentVM viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A tap on cardAll enters with code "2".
                    viewModel.enter("2");
                }
                break;
            }
            case 3: {
                final EnrolmentVM viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A tap on cardOwner enters with code "3".
                    viewModel.enter("3");
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 12, the same id setViewModel announces, is accepted; other ids change
        // nothing and return false. A value that is not an EnrolmentVM fails the cast, while null
        // passes and clears the model.
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((EnrolmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EnrolmentVM viewModel) {
        // The click handlers read this field directly.
        this.viewModel = viewModel;
        synchronized (this) {
            // The flag update shares the lock with executeBindings(), which reads and clears the
            // flags.
            dirtyFlags |= 0x1L;
        }
        // After notifying on id 12 a rebind is scheduled, but executeBindings ignores bit 0x1, so
        // that pass changes no views.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set during the pass leads to
        // another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EnrolmentVM viewModel = this.viewModel;

        // Only bit 0x2 wires the cards, so the listeners are attached on the first pass and after
        // each invalidateAll. For example, flags of 0x1 set by setViewModel skip this block.
        if ((dirtyFlags & 0x2L) != 0) {



            this.cardPersonal.setOnClickListener(this.clickListener1);
            this.cardAll.setOnClickListener(this.clickListener2);
            this.cardOwner.setOnClickListener(this.clickListener3);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces a pending 0x1, and bit 0x2 covers all the view
            // work executeBindings does.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean c = false;
            // Returns true from construction until the first executeBindings pass, and again after
            // any setViewModel or invalidateAll.
            if (this.dirtyFlags != 0) {
                c = true;
            }
            return c;
        }
    }
  /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/

}

/*
 * Ties a settings layout to the static PerSettingActivity.notifyEnabled flag. Only switchNotify
 * has a binding expression: its checked state follows that flag. The binding observes no fields,
 * so the switch is refreshed only when invalidateAll sets bit 0x2. executeBindings copies and
 * clears the mask, then sets the switch from the flag value read during that pass. setActivity
 * stores the activity but marks no bit and schedules no rebind, so it never changes what is shown.
 */
package et.ralvanix.personal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundButton;

import et.ralvanix.personal.R;
import et.ralvanix.personal.view.aty.PerSettingActivity;

@SuppressWarnings("unchecked")
public class PerAtySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Layout ids with no binding expression get fixed slots 2 to 13. Slot 0 is the root and
        // slot 1 is switchNotify; their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.viewSpace, 2);
        sViewsWithIds.put(R.id.tvXxts, 3);
        sViewsWithIds.put(R.id.viewSpace1, 4);
        sViewsWithIds.put(com.ralvanix.et.R.id.tvLxwm, 5);
        sViewsWithIds.put(R.id.viewSpace2, 6);
        sViewsWithIds.put(com.ralvanix.et.R.id.tvGywm, 7);
        sViewsWithIds.put(R.id.viewSpace3, 8);
        sViewsWithIds.put(com.ralvanix.et.R.id.tvYjfk, 9);
        sViewsWithIds.put(R.id.viewSpace4, 10);
        sViewsWithIds.put(com.ralvanix.et.R.id.tvCjwt, 11);
        sViewsWithIds.put(R.id.viewSpace5, 12);
        sViewsWithIds.put(R.id.btnLoginOut, 13);
    }
    // views
    @NonNull
    public final RoundButton btnLoginOut;
    @NonNull
    public final Switch switchNotify;
    @NonNull
    public final TextView tvCjwt;
    @NonNull
    public final TextView tvGywm;
    @NonNull
    public final TextView tvLxwm;
    @NonNull
    public final TextView tvXxts;
    @NonNull
    public final TextView tvYjfk;
    @NonNull
    public final View viewSpace;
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
    // variables
    @Nullable
    private PerSettingActivity mActivity;

    /**
     * All bits start set, so hasPendingBindings is true until the first pass. The constructor then
     * narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PerAtySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0);
        // The 14 is the size of the bindings array, covering slots 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnLoginOut = ((RoundButton) bindings[13]);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.switchNotify = ((Switch) bindings[1]);
        this.switchNotify.setTag(null);
        this.tvCjwt = ((TextView) bindings[11]);
        this.tvGywm = ((TextView) bindings[7]);
        this.tvLxwm = ((TextView) bindings[5]);
        this.tvXxts = ((TextView) bindings[3]);
        this.tvYjfk = ((TextView) bindings[9]);
        this.viewSpace = ((View) bindings[2]);
        this.viewSpace1 = ((View) bindings[4]);
        this.viewSpace2 = ((View) bindings[6]);
        this.viewSpace3 = ((View) bindings[8]);
        this.viewSpace4 = ((View) bindings[10]);
        this.viewSpace5 = ((View) bindings[12]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the variable id of activity. Any other id returns false.
        if (1 == variableId) {
            setActivity((PerSettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable PerSettingActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes marked during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // PerSettingActivity.notifyEnabled ? true : false
        boolean activityNotifyEnabledTrueFalse = false;

        // notifyEnabled is read only here. A change to it after this pass does not reach the
        // switch until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
                // PerSettingActivity.notifyEnabled
                boolean activityNotifyEnabled = PerSettingActivity.notifyEnabled;
            if ((dirtyFlags & 0x2L) != 0) {
                if (activityNotifyEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The expression reduces to the flag itself: true checks the switch and false unchecks
            // it.
            activityNotifyEnabledTrueFalse = (activityNotifyEnabled) ? (true) : (false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchNotify, activityNotifyEnabledTrueFalse);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding ever tests, so setting it alone gives a full
            // refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @NonNull
    public static PerAtySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag is rejected before the constructor
        // casts any views.
        if (!"layout/per_aty_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerAtySettingBinding(bindingComponent, view);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
}

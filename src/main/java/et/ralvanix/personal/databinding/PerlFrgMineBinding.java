/*
 * Holds direct references to the views of the mine fragment's layout and accepts a MineVM, but
 * binds no expressions. The constructor looks up 20 views, most of them by resource id through
 * viewIds, and stores them in final fields for callers to use. setViewModel only stores the model,
 * and executeBindings only clears the pending flags, so nothing here writes to a view.
 */
package et.ralvanix.personal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import et.ralvanix.personal.R;

public class PerlFrgMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps resource ids to slots 1 to 19 of the array that mapBindings returns. Slot 0 is the
     * root, and these slots fix which index each cast in the constructor reads.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivBg, 1);
        viewIds.put(R.id.ivQp, 2);
        viewIds.put(R.id.ivTx, 3);
        viewIds.put(R.id.tvLogin, 4);
        viewIds.put(R.id.tvName, 5);
        viewIds.put(R.id.tvUserInfo, 6);
        viewIds.put(R.id.recyclerView, 7);
        viewIds.put(R.id.viewSpace, 8);
        viewIds.put(R.id.clMiddle, 9);
        viewIds.put(R.id.tvBm, 10);
        viewIds.put(R.id.sapce, 11);
        viewIds.put(R.id.tvJj, 12);
        viewIds.put(R.id.sapce1, 13);
        viewIds.put(R.id.tvZb, 14);
        viewIds.put(R.id.sapce2, 15);
        viewIds.put(R.id.tvBj, 16);
        viewIds.put(R.id.viewSpace1, 17);
        viewIds.put(R.id.tvSz, 18);
        viewIds.put(R.id.viewSpace2, 19);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout middleLayout;
    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final android.widget.ImageView qpImage;
    @NonNull
    public final android.widget.ImageView txImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View space1;
    @NonNull
    public final android.view.View space2;
    @NonNull
    public final android.view.View space3;
    @NonNull
    public final android.widget.TextView bjText;
    @NonNull
    public final android.widget.TextView bmText;
    @NonNull
    public final android.widget.TextView jjText;
    @NonNull
    public final android.widget.TextView loginText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView szText;
    @NonNull
    public final android.widget.TextView userInfoText;
    @NonNull
    public final android.widget.TextView zbText;
    @NonNull
    public final android.view.View viewSpace;
    @NonNull
    public final android.view.View viewSpace1;
    @NonNull
    public final android.view.View viewSpace2;
    // variables
    @Nullable
    private et.ralvanix.personal.module.vm.MineVM mViewModel;

    private long mDirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    public PerlFrgMineBinding(@NonNull  android.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        // 0 observable slots: this binding registers no listeners, which is why onFieldChange
        // below returns false for every input.
        super(bindingComponent, root, 0);
        // mapBindings returns 20 views; only the root at index 0 has its tag cleared, and the rest
        // are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, includedLayouts, viewIds);
        this.middleLayout = ((android.support.constraint.ConstraintLayout) (bindings[9]));
        this.bgImage = ((android.widget.ImageView) (bindings[1]));
        this.qpImage = ((android.widget.ImageView) (bindings[2]));
        this.txImage = ((android.widget.ImageView) (bindings[3]));
        this.rootLayout = ((android.support.constraint.ConstraintLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) (bindings[7]));
        this.space1 = ((android.view.View) (bindings[11]));
        this.space2 = ((android.view.View) (bindings[13]));
        this.space3 = ((android.view.View) (bindings[15]));
        this.bjText = ((android.widget.TextView) (bindings[16]));
        this.bmText = ((android.widget.TextView) (bindings[10]));
        this.jjText = ((android.widget.TextView) (bindings[12]));
        this.loginText = ((android.widget.TextView) (bindings[4]));
        this.nameText = ((android.widget.TextView) (bindings[5]));
        this.szText = ((android.widget.TextView) (bindings[18]));
        this.userInfoText = ((android.widget.TextView) (bindings[6]));
        this.zbText = ((android.widget.TextView) (bindings[14]));
        this.viewSpace = ((android.view.View) (bindings[8]));
        this.viewSpace1 = ((android.view.View) (bindings[17]));
        this.viewSpace2 = ((android.view.View) (bindings[19]));
        // setRootTag links the root to this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static PerlFrgMineBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any root whose tag is not this layout's, including a
        // view with no tag.
        if (!"layout/perl_frg_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerlFrgMineBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        // 0x4 is the only bit this binding sets; it keeps hasPendingBindings true until the next
        // executeBindings clears the mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction, when the mask is -1 and then 0x4, until executeBindings
        // zeroes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 40 is the view model. Any other id returns false, and a value of another
        // type fails with a ClassCastException.
        if (40 == variableId) {
            setViewModel((et.ralvanix.personal.module.vm.MineVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable et.ralvanix.personal.module.vm.MineVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask under the lock is all this pass does; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

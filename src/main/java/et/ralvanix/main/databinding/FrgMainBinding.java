/*
 * Binds the main screen: a swipe-to-load layout around a RecyclerView with header, footer and
 * empty view, plus a toolbar holding a search view and a message icon. Two click stubs made in the
 * constructor are attached to those views on a rebind-all pass. Each click comes back to
 * _internalCallbackOnClick with its stub's id, and that method forwards it to the current MainVM.
 * The view model is read at click time, so replacing it takes effect on the next click without
 * reattaching listeners, and a click does nothing while the view model is null.
 */
package et.ralvanix.main.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.main.R;

public class FrgMainBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Six views are mapped by id into slots 4 to 9. Slots 0 to 3 hold the tagged container,
        // swipe layout, search view and message icon.
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
        sViewsWithIds.put(R.id.swipe_target, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.viewToolbarContainer, 8);
        sViewsWithIds.put(R.id.viewToolbar, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView messageIcon;
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    public final com.jh.widget.mui.round.RoundTextView searchView;
    @Nullable
    public final android.view.View footerView;
    @NonNull
    public final android.support.constraint.ConstraintLayout toolbarContainer;
    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @Nullable
    public final android.view.View headerView;
    @NonNull
    public final android.view.View toolbarView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeLayout;
    // variables
    @Nullable
    private et.ralvanix.main.module.vm.MainVM viewModel;
    // runtime
    // 0x1: viewModel, 0x2: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public FrgMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are needed because the highest id-mapped slot is 9.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.messageIcon = (android.widget.ImageView) bindings[3];
        this.messageIcon.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.searchView = (com.jh.widget.mui.round.RoundTextView) bindings[2];
        this.searchView.setTag(null);
        // footerView and headerView are declared @Nullable, unlike the other mapped views, so code
        // using them cannot count on a view being present.
        this.footerView = (android.view.View) bindings[5];
        this.toolbarContainer = (android.support.constraint.ConstraintLayout) bindings[8];
        this.emptyView = (com.jh.widget.SimpleEmptyView) bindings[7];
        this.headerView = (android.view.View) bindings[4];
        this.toolbarView = (android.view.View) bindings[9];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.swipeLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeLayout.setTag(null);
        this.setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick(int, View): 1 calls toSearch
        // and 2 calls toMessageCenter.
        this.searchClickListener = new OnClickListener(this, 1);
        this.messageClickListener = new OnClickListener(this, 2);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static FrgMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/frg_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setViewModel((et.ralvanix.main.module.vm.MainVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Changing the view model does not reattach the listeners. executeBindings() tests only
     * rebind-all, and the click stubs read viewModel when a click happens.
     */
    public void setViewModel(@Nullable et.ralvanix.main.module.vm.MainVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        et.ralvanix.main.module.vm.MainVM viewModel = this.viewModel;
        // Only 0x2 (rebind-all) is tested here. The listeners are attached once per invalidateAll()
        // and do not depend on viewModel's bit 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            // The same two stub instances are attached on every rebind-all pass, because they are
            // final fields created once in the constructor.
            this.messageIcon.setOnClickListener(this.messageClickListener);
            this.searchView.setOnClickListener(this.searchClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    @Nullable
    private final android.view.View.OnClickListener messageClickListener;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;

    // dispatches clicks from the generated listeners by their callback id
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Callback ids other than 1 and 2 fall through the switch and do nothing.
        switch(callbackId) {
        case 1:
            {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm
                et.ralvanix.main.module.vm.MainVM vm = viewModel;

                // The field is copied once into a local before the null test, so the check and the
                // call use the same reference even if setViewModel runs in between.
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {
                    vm.toSearch();
                }
            }
            break;
        case 2:
            {
                // vm != null
                boolean vmJavaLangObjectNull_1 = false;
                // vm
                et.ralvanix.main.module.vm.MainVM vm_1 = viewModel;

                // As in case 1, a null view model turns the click into a no-op.
                vmJavaLangObjectNull_1 = (vm_1) != (null);
                if (vmJavaLangObjectNull_1) {
                    vm_1.toMessageCenter();
                }
            }
            break;
        }
    }
}

package et.ralvanix.main.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import et.ralvanix.main.R;

/**
 * Search screen. The keyword edit is bound two-way to vm.keyWord, the cancel text takes the click
 * listener, and the result RecyclerView is found by id and left to the caller.
 */
public class AtySearchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText keyWordEditText;
    @NonNull
    public final android.widget.TextView cancelView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @Nullable
    private et.ralvanix.main.module.vm.SearchVM vm;
    // listeners
    // Copies the edited text back into vm.keyWord. It does nothing while vm or vm.keyWord is null.
    private final InverseBindingListener keyWordEditTextBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.keyWord.get()
            //         is vm.keyWord.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(AtySearchBinding.this.keyWordEditText);
            et.ralvanix.main.module.vm.SearchVM vm = AtySearchBinding.this.vm;
            if (vm != null && vm.keyWord != null) {
                vm.keyWord.set(text);
            }
        }
    };
    // runtime
    // 0x1: vm.keyWord, 0x2: clickListener, 0x4: vm, 0x8: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public AtySearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: local id 0 is vm.keyWord.
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 keyword edit, 2 cancel text (all bound), 3 the RecyclerView from
        // sViewsWithIds.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyWordEditText = (android.widget.EditText) bindings[1];
        this.keyWordEditText.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[2];
        this.cancelView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static AtySearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/aty_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtySearchBinding(bindingComponent, view);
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
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (17 == variableId) {
            setVm((et.ralvanix.main.module.vm.SearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setVm(@Nullable et.ralvanix.main.module.vm.SearchVM vm) {
        this.vm = vm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmKeyWord(android.databinding.ObservableField<java.lang.String> vmKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        et.ralvanix.main.module.vm.SearchVM vm = this.vm;
        android.databinding.ObservableField<java.lang.String> vmKeyWord = null;
        java.lang.String vmKeyWordGet = null;

        // 0xd is vm.keyWord (0x1), vm (0x4) or rebind-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.keyWord
                    vmKeyWord = vm.keyWord;
                }
                // A null field drops the listener on the previously observed one.
                updateRegistration(0, vmKeyWord);
                if (vmKeyWord != null) {
                    // read vm.keyWord.get()
                    vmKeyWordGet = vmKeyWord.get();
                }
        }
        // 0xa is clickListener (0x2) or rebind-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.cancelView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.keyWordEditText, vmKeyWordGet);
        }
        // The text watcher is attached once, on rebind-all.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.keyWordEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    keyWordEditTextBindingListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}

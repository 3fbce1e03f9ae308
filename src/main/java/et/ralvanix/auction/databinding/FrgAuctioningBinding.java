/*
 * Wires a screen layout that holds a root ConstraintLayout, three filter TextViews, a divider and
 * an included empty-list binding, and sends taps on the filters to a CommonVM. The constructor
 * maps the views and creates three click listeners. The listeners share this object and differ
 * only by source id. It then calls invalidateAll(), which sets the full-rebind bit so that the
 * first executeBindings() attaches the listeners. A tap reaches _internalCallbackOnClick(int,
 * View), which reads commonVM at that moment, so a later setCommonVM() takes effect on the next
 * tap without any rebinding. The dirtyFlags word is shared by the setters and the binding pass,
 * and they read and write it under this object's lock.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.vm.AuctionVM;
import et.ralvanix.module.vm.CommonVM;

/**
 * Binds the frg_auctioning layout. Its three filter texts send clicks through
 * _internalCallbackOnClick(int, View), and the source id picks which CommonVM selector runs.
 */
public class FrgAuctioningBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots in all. The included empty-list layout hangs under the root in slot 0
        // and lands in slot 4 of the mapped array.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
                0, new String[]{"recyclerview_white_empty"},
                new int[]{4},
                new int[]{et.ralvanix.auction.R.layout.recyclerview_white_empty});
        sViewsWithIds = new SparseIntArray();
        // The view with id view2 is mapped to slot 5 by its id. That is why the constructor takes
        // it as divider without clearing a tag on it.
        sViewsWithIds.put(R.id.view2, 5);
    }

    @Nullable
    private final View.OnClickListener etTypeListener;
    @Nullable
    private final View.OnClickListener enrolmentStatusListener;
    @Nullable
    private final View.OnClickListener areaListener;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    public final RecyclerviewWhiteEmptyBinding recyclerviewWhiteEmpty;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView enrolmentStatusText;
    @NonNull
    public final TextView etTypeText;
    @NonNull
    public final View divider;
    @Nullable
    private CommonVM commonVM;
    @Nullable
    private AuctionVM auctionVM;

    /**
     * -1 sets every bit, so the object starts fully dirty until invalidateAll() in the constructor
     * replaces it.
     */
    private long dirtyFlags = -1;

    public FrgAuctioningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields. Field 0 is the included binding, which
        // onFieldChange() handles.
        super(bindingComponent, root, 1);
        // The array is indexed by the slots set up in the static block: 0 root, 1 area, 2 et type,
        // 3 enrolment status, 4 included binding, 5 divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.recyclerviewWhiteEmpty = (RecyclerviewWhiteEmptyBinding) bindings[4];
        setContainedBinding(this.recyclerviewWhiteEmpty);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.areaText = (TextView) bindings[1];
        this.areaText.setTag(null);

        this.enrolmentStatusText = (TextView) bindings[3];
        this.enrolmentStatusText.setTag(null);

        this.etTypeText = (TextView) bindings[2];
        this.etTypeText.setTag(null);

        this.divider = (View) bindings[5];

        setRootTag(root);
        // Source ids 1, 2 and 3 must match the case labels in _internalCallbackOnClick(int, View):
        // 1 is area, 2 is et type and 3 is enrolment status.
        this.etTypeListener = new OnClickListener(this, 2);
        this.enrolmentStatusListener = new OnClickListener(this, 3);
        this.areaListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static FrgAuctioningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this equals check and throws. This
        // stops the wrong casts in the constructor from happening.
        if (!"layout/frg_auctioning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgAuctioningBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 is the full-rebind bit that attaches the click
            // listeners in executeBindings().
            dirtyFlags = 8;
        }
        // The include is invalidated too, so a full rebind also refreshes the empty-list view.
        this.recyclerviewWhiteEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this object's own flags
        // are clear.
        if (recyclerviewWhiteEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is observed. Any other id is reported as unhandled by
                // returning false.
                return onChangeRecyclerviewWhiteEmpty((RecyclerviewWhiteEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerviewWhiteEmpty(RecyclerviewWhiteEmptyBinding RecyclerviewWhiteEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 records that the include changed. executeBindings() re-runs the include on
                // every pass anyway.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9 and 2 pick the two setters. Any other id returns false so the caller knows the
        // variable was not taken.
        if (9 == variableId) {
            setCommonVM((CommonVM) variable);
        } else if (2 == variableId) {
            setAuctionVM((AuctionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommonVM(@Nullable CommonVM commonVM) {
        this.commonVM = commonVM;
        synchronized (this) {
            // Bit 2 records the change, but executeBindings() only tests bit 8. A pass caused by
            // this setter alone therefore attaches no listeners, and none are needed because
            // clicks read the field directly.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Only stores the value. It sets no dirty bit and triggers no pass, and executeBindings() never
     * reads auctionVM.
     */
    public void setAuctionVM(@Nullable AuctionVM auctionVM) {
        this.auctionVM = auctionVM;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonVM commonVM = this.commonVM;
        // Listeners are set only on a full rebind. They never need replacing, because each one
        // dispatches back through this object.
        if ((dirtyFlags & 8) != 0) {
            this.areaText.setOnClickListener(this.areaListener);
            this.enrolmentStatusText.setOnClickListener(this.enrolmentStatusListener);
            this.etTypeText.setOnClickListener(this.etTypeListener);
        }
        // This runs on every pass, after this object's own work, so the include is always brought
        // up to date.
        executeBindingsOn(this.recyclerviewWhiteEmpty);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                boolean commonVMJavaLangObjectNull = false;
                CommonVM commonVM = this.commonVM;

                // With no CommonVM set, a tap is ignored rather than throwing.
                commonVMJavaLangObjectNull = (commonVM) != (null);
                if (commonVMJavaLangObjectNull) {
                    commonVM.selectArea();
                }
                break;
            }
            case 2: {
                boolean commonVMJavaLangObjectNull = false;
                CommonVM commonVM = this.commonVM;

                commonVMJavaLangObjectNull = (commonVM) != (null);
                if (commonVMJavaLangObjectNull) {
                    commonVM.selectEtType();
                }
                break;
            }
            case 3: {
                boolean commonVMJavaLangObjectNull = false;
                CommonVM commonVM = this.commonVM;

                commonVMJavaLangObjectNull = (commonVM) != (null);
                if (commonVMJavaLangObjectNull) {
                    commonVM.selectEnrolmentStatus();
                }
                break;
            }
        }
    }
}

/*
 * Binds the project detail layout to a ProjectDetailVM; the only bound expression is the ivCollect
 * image, chosen from vm.isCollect. setVm and a replaced isCollect value each set a dirty bit and
 * request a rebind. executeBindings then picks one of two drawables from the current boolean.
 * Registration slot 0 follows whichever isCollect field the current VM holds.
 */
package et.ralvanix.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.MyTabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jh.widget.mui.round.RoundImageView;
import com.jh.widget.viewpager.NoScrollViewPager;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

public class AtyProjectDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views go to slots 2 to 7 of the mapBindings array; slots 0 and 1 are the tagged root
     * and ivCollect.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.layoutBar, 3);
        sViewsWithIds.put(R.id.viewSpace, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewBottom, 7);
    }

    @NonNull
    public final RoundImageView ivBanner;
    @NonNull
    public final RoundImageView ivCollect;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final MyTabLayout tabLayout;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final View viewSpace;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Read at bind time for its isCollect field; a null VM leaves ivCollect showing the
     * uncollected drawable.
     */
    @Nullable
    private ProjectDetailVM vm;
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1;


    /**
     * One observable slot is used, for vm.isCollect. invalidateAll replaces the initial -1 with
     * 0x4, which the 0x7 mask covers, so the first pass sets the icon.
     */
    public AtyProjectDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivBanner = (RoundImageView) bindings[5];
        this.ivCollect = (RoundImageView) bindings[1];
        this.ivCollect.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (MyTabLayout) bindings[6];
        this.viewBottom = (View) bindings[7];
        this.viewPager = (NoScrollViewPager) bindings[2];
        this.viewSpace = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Throws RuntimeException for any root not tagged with this layout's tag string.
     */
    @NonNull
    public static AtyProjectDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/aty_project_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtyProjectDetailBinding(bindingComponent, view);
    }

    /**
     * fieldId 0 is what ObservableField.set reports. That case marks bit 0x1 and returns true so
     * the base class schedules a rebind.
     */
    private boolean onChangeIsCollect(ObservableField<Boolean> isCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 15, the id setVm notifies; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setVm((ProjectDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read the new VM's isCollect and move slot 0 onto it.
     */
    public void setVm(@Nullable ProjectDetailVM vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsCollect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Bits are 0x1 for a replaced isCollect value, 0x2 for a new VM and 0x4 for a full
     * invalidation; 0x7 covers all three, so any pending bit recomputes the icon. For example,
     * vm.isCollect.set(true) reaches onFieldChange with slot 0 and field 0 and sets 0x1. The next
     * pass then unboxes true and shows auction_collected.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isCollectJavaLangBooleanUnboxed = false;
        Drawable ivCollectDrawable = null;
        java.lang.Boolean isCollectGet = null;
        ObservableField<java.lang.Boolean> isCollect = null;
        et.ralvanix.auction.module.vm.ProjectDetailVM vm = this.vm;

        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.isCollect
                isCollect = vm.isCollect;
            }

            // Registers before the value is read so the icon follows later set() calls on the
            // current field; a null field leaves the slot unregistered.
            updateRegistration(0, isCollect);

            if (isCollect != null) {
                // read vm.isCollect.get()
                isCollectGet = isCollect.get();
            }
            // safeUnbox turns a null Boolean into false, so a missing VM, field or value each
            // select the uncollected drawable.
            isCollectJavaLangBooleanUnboxed = DynamicUtil.safeUnbox(isCollectGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isCollectJavaLangBooleanUnboxed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The two drawables are resolved through different R classes: auction_collected from
            // this module, auction_collect from com.ralvanix.et.R.
            ivCollectDrawable = isCollectJavaLangBooleanUnboxed
                    ? getDrawableFromResource(ivCollect, R.drawable.auction_collected)
                    : getDrawableFromResource(ivCollect, com.ralvanix.et.R.drawable.auction_collect);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, ivCollectDrawable);
        }
    }

    /**
     * Assigns 0x4 and drops any other bits; the 0x7 mask still makes the next pass complete.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

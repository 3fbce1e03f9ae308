/*
 * Fills one item layout from a TopIcon: a title, and three counters each shown as a label
 * resource, the count and a closing parenthesis. setTopIcon stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings then builds the four strings and writes them to the text
 * views. TopIcon is read as a plain object with no registered listener, so later changes inside it
 * show only after setTopIcon or invalidateAll runs again.
 */
package et.ralvanix.personal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import et.ralvanix.personal.R;

public class PerlTopItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, mapBindings places every view at indexes 0 to 4, and the constructor clears
     * each one's tag.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    public final android.widget.TextView cqText;
    @NonNull
    public final android.widget.TextView jjText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView xqText;
    // variables
    @Nullable
    private et.ralvanix.personal.module.bean.TopIcon mTopIcon;

    private long mDirtyFlags = -1;
    @NonNull
    private final com.jh.widget.mui.round.RoundConstraintLayout rootLayout;
    public PerlTopItemBinding(@NonNull  android.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        // 0 observable slots, so onFieldChange never marks anything, and updates depend only on
        // setTopIcon and invalidateAll.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.rootLayout = ((com.jh.widget.mui.round.RoundConstraintLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.cqText = ((android.widget.TextView) (bindings[2]));
        this.cqText.setTag(null);
        this.jjText = ((android.widget.TextView) (bindings[3]));
        this.jjText.setTag(null);
        this.titleText = ((android.widget.TextView) (bindings[1]));
        this.titleText.setTag(null);
        this.xqText = ((android.widget.TextView) (bindings[4]));
        this.xqText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static PerlTopItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged for this layout, or one with no tag, fails with a RuntimeException.
        if (!"layout/perl_top_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerlTopItemBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the TopIcon bit; executeBindings tests their
                // union, 0x3.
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
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 36 sets the item. Other ids return false, and a value that is not a TopIcon
        // fails with a ClassCastException.
        if (36 == variableId) {
            setTopIcon((et.ralvanix.personal.module.bean.TopIcon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marking 0x1 and requesting a rebind makes the next pass show the new TopIcon. Passing null
     * shows each label with a zero count and a null title.
     */
    public void setTopIcon(@Nullable et.ralvanix.personal.module.bean.TopIcon TopIcon) {
        this.mTopIcon = TopIcon;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTopIcon call during binding sets a new
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfXqCount = null;
        int topIconJjCount = 0;
        et.ralvanix.personal.module.bean.TopIcon topIcon = mTopIcon;
        int topIconCqCount = 0;
        int topIconXqCount = 0;
        java.lang.String javaLangStringValueOfCqCount = null;
        java.lang.String javaLangStringValueOfJjCount = null;
        java.lang.String topIconTitleJavaLangObjectNull = null;

        // Each counter is built as its label string, taken from that TextView's own Resources,
        // plus String.valueOf(count) plus a closing parenthesis. For example, xqCount 12 gives the
        // perl_xq string followed by 12).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topIcon the counts stay 0 and the title stays null, so each counter
                // still reads its label followed by 0).
                if (topIcon != null) {
                    // read topIcon.xqCount
                    topIconXqCount = topIcon.getXqCount();
                    // read topIcon.jjCount
                    topIconJjCount = topIcon.getJjCount();
                    // read topIcon.cqCount
                    topIconCqCount = topIcon.getCqCount();
                    // read topIcon.title
                    topIconTitleJavaLangObjectNull = topIcon.getTitle();
                }


                // read String.valueOf(topIcon.xqCount)
                javaLangStringValueOfXqCount = java.lang.String.valueOf(topIconXqCount);
                // read String.valueOf(topIcon.jjCount)
                javaLangStringValueOfJjCount = java.lang.String.valueOf(topIconJjCount);
                // read String.valueOf(topIcon.cqCount)
                javaLangStringValueOfCqCount = java.lang.String.valueOf(topIconCqCount);

                // read (xqText.getResources().getString(R.string.perl_xq)) + (String.valueOf(topIcon.xqCount))
                javaLangStringValueOfXqCount = (xqText.getResources().getString(R.string.perl_xq)) + (javaLangStringValueOfXqCount);
                // read (jjText.getResources().getString(R.string.perl_jj)) + (String.valueOf(topIcon.jjCount))
                javaLangStringValueOfJjCount = (jjText.getResources().getString(R.string.perl_jj)) + (javaLangStringValueOfJjCount);
                // read (cqText.getResources().getString(R.string.perl_cq)) + (String.valueOf(topIcon.cqCount))
                javaLangStringValueOfCqCount = (cqText.getResources().getString(R.string.perl_cq)) + (javaLangStringValueOfCqCount);

                // read ((xqText.getResources().getString(R.string.perl_xq)) + (String.valueOf(topIcon.xqCount))) + (")")
                javaLangStringValueOfXqCount = (javaLangStringValueOfXqCount) + (")");
                // read ((jjText.getResources().getString(R.string.perl_jj)) + (String.valueOf(topIcon.jjCount))) + (")")
                javaLangStringValueOfJjCount = (javaLangStringValueOfJjCount) + (")");
                // read ((cqText.getResources().getString(R.string.perl_cq)) + (String.valueOf(topIcon.cqCount))) + (")")
                javaLangStringValueOfCqCount = (javaLangStringValueOfCqCount) + (")");
        }
        // Same mask as the block above, so all four views are written together in every pass, the
        // title possibly as null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cqText, javaLangStringValueOfCqCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jjText, javaLangStringValueOfJjCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topIconTitleJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.xqText, javaLangStringValueOfXqCount);
        }
    }
}

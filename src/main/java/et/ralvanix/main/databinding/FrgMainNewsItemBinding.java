/*
 * Binds one news list row. The title, column name and formatted publish time go into three
 * TextViews, the icon string is loaded into an ImageView through GlideHelper, and a click listener
 * is set on the root layout. Each setter stores its variable, sets bit 0x1 or 0x2 and requests a
 * rebind. executeBindings() takes and clears the flags, then updates the content views for 0x2 or
 * 0x4 and the listener for 0x1 or 0x4. Every view here is found by binding tag, so no id table is
 * used.
 */
package et.ralvanix.main.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.common.helper.GlideHelper;

public class FrgMainNewsItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView columnView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @Nullable
    private et.ralvanix.module.bean.NewsInfo newsInfo;
    // runtime
    // 0x1: clickListener, 0x2: newsInfo, 0x4: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;

    public FrgMainNewsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five tagged slots are used: 0 for the root, 1 for the title, 2 for the column, 3 for the
        // time and 4 for the icon.
        @NonNull final Object[] bindings = this.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.columnView = (android.widget.TextView) bindings[2];
        this.columnView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @NonNull
    public static FrgMainNewsItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/frg_main_news_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMainNewsItemBinding(bindingComponent, view);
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
        // Id 16 is the listener, as in the other item bindings, and id 25 selects the news info.
        // Any other id returns false.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (25 == variableId) {
            setNewsInfo((et.ralvanix.module.bean.NewsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setNewsInfo(@Nullable et.ralvanix.module.bean.NewsInfo newsInfo) {
        this.newsInfo = newsInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String dataToolFormatNewsInfoPublishTime = null;
        java.lang.String newsInfoColName = null;
        java.lang.String newsInfoTitle = null;
        java.lang.String newsInfoNewsIcon = null;
        java.lang.String newsInfoPublishTime = null;
        et.ralvanix.module.bean.NewsInfo newsInfo = this.newsInfo;

        // Formatting is skipped when only the listener bit 0x1 is set, and so is the image load in
        // the block below, so changing the listener does not reload the icon.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null newsInfo the reads are skipped. formatNews still runs on a null
                // publish time, and GlideHelper.loadRectImage is still called with a null icon.
                if (newsInfo != null) {
                    // read newsInfo.colName
                    newsInfoColName = newsInfo.getColName();
                    // read newsInfo.title
                    newsInfoTitle = newsInfo.getTitle();
                    // read newsInfo.newsIcon
                    newsInfoNewsIcon = newsInfo.getNewsIcon();
                    // read newsInfo.publishTime
                    newsInfoPublishTime = newsInfo.getPublishTime();
                }


                // read DataTool.formatNews(newsInfo.publishTime)
                dataToolFormatNewsInfoPublishTime = com.jh.tool.DataTool.formatNews(newsInfoPublishTime);
        }
        // Example: setNewsInfo sets 0x2. Since 0x2 & 0x6 is nonzero, the icon is loaded again and
        // all three texts are replaced, while 0x2 & 0x5 is zero and the listener stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // The image load is started on every content pass, even when the icon string is the
            // same as before.
            GlideHelper.loadRectImage(this.iconView, newsInfoNewsIcon);
            TextViewBindingAdapter.setText(this.timeView, dataToolFormatNewsInfoPublishTime);
            TextViewBindingAdapter.setText(this.columnView, newsInfoColName);
            TextViewBindingAdapter.setText(this.titleView, newsInfoTitle);
        }
        // A null clickListener is passed through, which removes any listener from the row.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks, so the next pass reloads the icon, resets every text and
            // reattaches the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

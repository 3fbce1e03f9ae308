/*
 * Binds one notice row: a NoticeInfo supplies the title and a start time formatted by
 * DataTool.formatDate, and an OnClickListener goes on the root LinearLayout. Each setter stores
 * its value, sets a dirty bit under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose inputs changed. Instances come from
 * bind, which accepts only a root view carrying this layout's tag.
 */
package et.ralvanix.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FrgMainNoticeItemBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout container;
    // 0x1: clickListener, 0x2: noticeInfo, 0x4: initial full rebind
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeView;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleView;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    @Nullable
    private et.ralvanix.module.bean.NoticeInfo noticeInfo;

    public FrgMainNoticeItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        super(bindingComponent, view, 0);
        // There are three slots: 0 is the root container, 1 the title and 2 the time view. No
        // views are looked up by id, so both lookup tables are null.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        setRootTag(view);
        // Makes the first executeBindings apply both the listener and the text, whatever the
        // setters add later.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * The constructor registers no observed fields (it passes 0), so every change report is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 26 are the ids this binding routes to its two setters; any other id makes the
        // method return false rather than throw.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (26 == variableId) {
            setNoticeInfo((et.ralvanix.module.bean.NoticeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 16, then schedules executeBindings rather than touching the
        // view now.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setNoticeInfo(@Nullable et.ralvanix.module.bean.NoticeInfo noticeInfo) {
        this.noticeInfo = noticeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        et.ralvanix.module.bean.NoticeInfo noticeInfo = this.noticeInfo;
        java.lang.String time = null;
        java.lang.String title = null;
        java.lang.String noticeInfoTitle = null;
        java.lang.String noticeInfoStartTime = null;

        // The mask 0x6 covers a noticeInfo change or a full rebind. With a null noticeInfo, the
        // title is bound as null and DataTool.formatDate still runs on a null start time.
        if ((dirtyFlags & 0x6L) != 0) {


                if (noticeInfo != null) {
                    // read noticeInfo.title
                    noticeInfoTitle = noticeInfo.getTitle();
                    // read noticeInfo.startTime
                    noticeInfoStartTime = noticeInfo.getStartTime();
                }


                // read com.jh.tool.DataTool.formatDate(noticeInfo.startTime)
                time = com.jh.tool.DataTool.formatDate(noticeInfoStartTime);
                // read noticeInfo.title
                title = noticeInfoTitle;
        }
        // 0x5 covers a listener change or a full rebind. After only setNoticeInfo the flags are
        // 0x2, so 0x2 & 0x5 is 0 and the listener is left alone, while 0x2 & 0x6 is nonzero and
        // the text is rebound.
        if ((dirtyFlags & 0x5L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
        }
    }
    @NonNull
    public static FrgMainNoticeItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The tag check runs before construction, so a root inflated from another layout fails
        // here with its actual tag in the message, before the constructor casts any slot.
        if (!"layout/frg_main_notice_item_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FrgMainNoticeItemBinding(bindingComponent, view);
    }
}

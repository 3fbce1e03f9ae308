/*
 * Dialog that by default uses the BottomDialog style, starts cancelable and closable by an outside
 * touch, and stretches its window to full width with centered gravity when created. The two
 * setters call the platform versions and then mirror the values into fields.
 */
package com.ralvanix.support.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ralvanix.support.R;

public class BaseDialog extends Dialog {

    boolean cancelable = true;
    private Context context;
    private boolean canceledOnOutside = true;
    /**
     * Becomes true on the first setCanceledOnTouchOutside call, which the constructor already
     * makes through initDialog.
     */
    private boolean canceledOutsideSet;

    public BaseDialog(Context context) {
        this(context, R.style.BottomDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning outside-touch cancel on also sets the cancelable field to true; turning it off
        // leaves cancelable unchanged.
        if (cancel && !cancelable) {
            cancelable = true;
        }

        canceledOnOutside = cancel;
        canceledOutsideSet = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowParams();
    }

    /**
     * Only width and gravity change; the height and other attributes read from the window stay as
     * they were. Subclasses can override this to size the window differently.
     */
    protected void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

        }
    }

    /**
     * 展示对话框
     */
    @Override
    public void show() {
        super.show();
    }

}

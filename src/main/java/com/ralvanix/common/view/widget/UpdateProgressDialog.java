/*
 * Shows a download progress dialog that cannot be cancelled, with a bar and a percent label that
 * slides along it. updateProgress turns byte counts into a percent and posts it to a Handler bound
 * to the thread that built the dialog, and that Handler updates the bar, the label text and the
 * label position. The label position depends on the bar width, which is captured once after the
 * bar's first layout. onClick dismisses the dialog and reports onUpdateResult(false).
 */
package com.ralvanix.common.view.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvanix.common.R;
import com.ralvanix.common.model.bean.VersionInfo;
import com.ralvanix.support.view.BaseDialog;

public class UpdateProgressDialog extends BaseDialog implements View.OnClickListener {
    private OnUpdateListener listener;
    private VersionInfo versionInfo;

    private ProgressBar progressBar;
    private TextView progressText;

    /**
     * Zero until the first layout pass, and while it is zero the label is not moved.
     */
    private int progressBarWidth;
    private float progressX;

    public UpdateProgressDialog(Context context, VersionInfo versionInfo, OnUpdateListener listener) {
        super(context);
        this.listener  = listener;
        this.versionInfo = versionInfo;
    }

    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    int progress = msg.arg1;
                    // For example, progress 40 on a 500 px bar gives progressX 200.
                    progressX = progress * 1.0f / 100.0f * progressBarWidth;
                    int measuredWidth = progressText.getWidth();
                    // The label moves only while a full label width still fits to the right of the
                    // progress point. With a 500 px bar and a 60 px label it stops at progressX
                    // 440, which is progress 88, and keeps that position for higher values.
                    if (progressX + measuredWidth <= progressBarWidth) {
                        // Centers the label on the progress point, clamped at 0 so it never starts
                        // left of the bar; progressX 200 with a 60 px label gives 170.
                        // measuredWidth / 2 is integer division.
                        float translationX = progressX - measuredWidth / 2;
                        if (translationX < 0) {
                            translationX = 0;
                        }
                        progressText.setTranslationX(translationX);
                    }
                    progressBar.setProgress(progress);
                    progressText.setText(getContext().getResources().getString(R.string.update_progress, progress));
                    break;
            }
        }
    };

    public void updateProgress(long currentSize, long totalSize) {
        // Multiplying before dividing in long arithmetic keeps precision: 1500 of 4000 bytes gives
        // 150000 / 4000 = 37. A total of 0 yields 0 instead of dividing by zero.
        int progress = totalSize == 0 ? 0 : (int) ((currentSize * 100) / totalSize);
        Message msg = progressHandler.obtainMessage(100);
        msg.arg1 = progress;
        progressHandler.sendMessage(msg);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before notifying and always reports false.
        dismiss();
        if (listener != null) {
            listener.onUpdateResult(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_update_progress);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        progressBar = (ProgressBar) findViewById(R.id.pBar);
        progressText = (TextView) findViewById(R.id.tvProgress);

        // The listener removes itself after its first call, so the width is read once and a later
        // resize does not update it. The removal method changed name at API 16, which is why there
        // are two branches.
        progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                progressBarWidth = progressBar.getWidth();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    progressBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    public interface OnUpdateListener {
        void onUpdateResult(boolean success);
    }
}

/*
 * Presents a version-update prompt built from a VersionInfo: scrollable release notes, a title
 * holding the version name, an update button and a close icon. The views are looked up and filled
 * only in onCreate, after setContentView, so initDialog depends on that order. Any click dismisses
 * the dialog and tells the listener whether the update button was pressed.
 */
package com.ralvanix.common.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.common.R;
import com.ralvanix.common.model.bean.VersionInfo;
import com.ralvanix.support.view.BaseDialog;

public class VersionUpdateDialog extends BaseDialog implements View.OnClickListener {

    private VersionUpdateListener listener;
    private VersionInfo versionInfo;

    private TextView contentText;
    private TextView titleText;
    private ImageView closeButton;

    public VersionUpdateDialog(Context context, VersionInfo versionInfo, VersionUpdateListener listener) {
        super(context);
        this.listener = listener;
        this.versionInfo = versionInfo;
    }

    private void initDialog() {
        contentText = (TextView) findViewById(R.id.tvContent);
        // A scrolling movement method lets long release notes scroll inside the TextView itself.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentText.setText(versionInfo.getUpgradeInfo());

        titleText = (TextView) findViewById(R.id.tvTitle);
        titleText.setText(getContext().getString(R.string.version_update, versionInfo.getVersionName()));

        closeButton = (ImageView) findViewById(R.id.ivClose);
        closeButton.setOnClickListener(this);
        // For a forced update the close icon is hidden, and because back and outside touches do
        // not cancel the dialog, the update button is the only way out.
        closeButton.setVisibility(versionInfo.isForceUpdate() ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnUpdate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            // Pressing close reports update false, and the same VersionInfo is passed back with
            // either result.
            listener.onUpdateClick(versionInfo, v.getId() == R.id.btnUpdate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_version_update);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        initDialog();
    }

    public interface VersionUpdateListener {
        void onUpdateClick(VersionInfo versionInformation, boolean update);
    }
}

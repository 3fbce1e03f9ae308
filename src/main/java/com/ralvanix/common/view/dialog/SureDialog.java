/*
 * Shows a cancellable confirm dialog whose message and two button labels come from the
 * constructor, and reports the user's choice through a callback. The constructor hands the dialog
 * to the data-bound layout as its click listener, so every bound click lands in onClick. onClick
 * dismisses first and then tells the listener whether the pressed view was btnRight.
 */
package com.ralvanix.common.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvanix.common.R;
import com.ralvanix.common.databinding.MarDlgSureBinding;
import com.ralvanix.support.view.BaseDialog;

public class SureDialog extends BaseDialog implements View.OnClickListener {

    private MarDlgSureBinding binding;
    private OnSureListener listener;

    public SureDialog(Context context,String content, String cancelText, String confirmText, OnSureListener listener) {
        super(context);
        this.listener = listener;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.mar_dlg_sure,null,false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        binding.setCancelText(cancelText);
        binding.setConfirmText(confirmText);
        binding.setContentText(content);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    public void onClick(View v) {
        dismiss();
        if(listener!=null){
            // Any clicked view other than btnRight, including the cancel button, reports false.
            listener.onConfirm(v.getId()==R.id.btnRight);
        }
    }

    public interface OnSureListener{
        void onConfirm(boolean confirm);
    }
}

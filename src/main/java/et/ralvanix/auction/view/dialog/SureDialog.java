/*
 * A confirmation dialog showing a message and two labelled buttons; it dismisses itself and
 * reports through OnSureListener which side was pressed.
 */
package et.ralvanix.auction.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvanix.support.view.BaseDialog;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.DlgSureBinding;

public class SureDialog extends BaseDialog implements View.OnClickListener {
    private OnSureListener listener;
    private DlgSureBinding binding;

    public SureDialog(Context context, String message, String leftButtonText, String rightButtonText, OnSureListener listener) {
        super(context);
        this.listener = listener;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dlg_sure, null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        binding.setLeftButtonText(leftButtonText);
        binding.setRightButtonText(rightButtonText);
        binding.setMessageText(message);
        // Back or an outside touch cancels without reaching onClick, so the listener gets no
        // result in that case.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            // The dialog is dismissed before the callback. True means the clicked view has id
            // btnRight; any other clicked view yields false.
            listener.onResult(v.getId() == R.id.btnRight);
        }
    }

    public interface OnSureListener {
        void onResult(boolean isRight);
    }
}

/*
 * A bottom-anchored, full-width dialog where the user types a bid figure, which goes straight into
 * the shared ProjectDetailVM. The constructor picks one of two layouts once, from the project's
 * isJtBinding flag. That layout feeds jtLimit and rebuilds the highlighted jtValue text from
 * getJtPrice; the other feeds personPrice and resets jtValue to a zero display. In either layout
 * imageView dismisses the dialog, and applyWindowParams sizes and places the window.
 */
package et.ralvanix.auction.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jh.tool.DataTool;
import com.ralvanix.support.view.BaseDialog;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.DlgAuctionAutoBjBinding;
import et.ralvanix.auction.databinding.DlgAuctionBjBinding;
import et.ralvanix.auction.module.vm.ProjectDetailVM;

import java.math.BigDecimal;

public class AuctionAutoBjDialog extends BaseDialog implements View.OnClickListener {
    private ProjectDetailVM detailViewModel;

    public AuctionAutoBjDialog(Context context, ProjectDetailVM detailViewModel) {
        super(context);
        this.detailViewModel = detailViewModel;
        // The layout is fixed at construction, so a later change to isJtBinding only shows up in a
        // newly built dialog.
        if (detailViewModel.project.get().isJtBinding()) {
            DlgAuctionBjBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dlg_auction_bj, null, false);
            binding.imageView.setOnClickListener(this);
            binding.jtLimitInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = binding.jtLimitInput.getText().toString();
                    // Empty text and a typed 0 both store 0 and return before jtValue is rebuilt,
                    // so the highlighted price keeps its last text. Example: clearing "12" leaves
                    // jtLimit at 0 and jtValue unchanged.
                    if (TextUtils.isEmpty(str) || Integer.valueOf(str) == 0) {
                        detailViewModel.jtLimit.set(0);
                        return;
                    }
                    // The limit is stored first. The price text is then rebuilt from getJtPrice,
                    // formatted by DataTool.formatMoney and highlighted in red at 1.5 times size.
                    detailViewModel.jtLimit.set(Integer.valueOf(str));
                    detailViewModel.jtValue.set(
                            DataTool.highlightText(
                                    AuctionAutoBjDialog.this.getContext().getString(R.string.auction_project_your_price),
                                    DataTool.formatMoney(detailViewModel.getJtPrice()),
                                    1.5f,
                                    Color.RED));

                }
            });
            binding.setViewModel(detailViewModel);
            setContentView(binding.getRoot());
        } else {
            DlgAuctionAutoBjBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dlg_auction_auto_bj, null, false);
            binding.priceInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field maps to a price of zero rather than leaving the previous
                    // personPrice in place.
                    if (TextUtils.isEmpty(binding.priceInput.getText().toString())) {
                        detailViewModel.personPrice.set(new BigDecimal(0));
                    } else {
                        detailViewModel.personPrice.set(new BigDecimal(binding.priceInput.getText().toString()));
                    }
                }
            });
            binding.setViewModel(detailViewModel);
            // Resets the shown price to "0" each time this layout is built, whatever personPrice
            // already holds.
            detailViewModel.jtValue.set(
                    DataTool.highlightText(
                            getContext().getString(R.string.auction_project_your_price),
                            "0",
                            1.5f,
                            Color.RED));
            binding.imageView.setOnClickListener(this);
            setContentView(binding.getRoot());
        }
    }

    @Override
    protected void applyWindowParams() {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 is MATCH_PARENT, so the dialog spans the screen width and sits on the bottom
            // edge. When there is no window yet, nothing is changed.
            lp.width = -1;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    /**
     * In both layouts only imageView gets this listener, so it works as the close control.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}

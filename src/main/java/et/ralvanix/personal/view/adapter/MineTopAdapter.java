/*
 * Builds the rows of a RecyclerView from TopIcon items using data binding, and wires three text
 * views in each row to ARouter navigation. onCreateViewHolder and onBindViewHolder only forward to
 * createItemViewHolder and bindItemView, so those two methods hold the real work. Each click
 * target sends an extra chosen by whether the row is at position 0 or elsewhere, so the first row
 * opens different lists from the others.
 */
package et.ralvanix.personal.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.personal.R;
import et.ralvanix.personal.databinding.PerlTopItemBinding;
import et.ralvanix.personal.module.bean.TopIcon;

public class MineTopAdapter extends BaseAdapter {

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView attaches the row itself, and the
        // binding stays reachable later through DataBindingUtil.getBinding on the root view.
        PerlTopItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.perl_top_item, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    public void bindItemView(BaseViewHolder baseHolder, int position) {
        TopIcon note = (TopIcon) getItem(position);
        // This works only for item views made by createItemViewHolder, because getBinding looks up
        // the binding that inflate attached to that root.
        PerlTopItemBinding binding = DataBindingUtil.getBinding(baseHolder.itemView);
        binding.setTopIcon(note);

        binding.cqText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound. Row 0 sends TYPE 5 and every
                // other row sends TYPE 3; the jjText handler below does the same with 6 and 4.
                ARouter.getInstance().build("/auction/list")
                        .withInt("TYPE", position == 0 ? 5 : 3)
                        .navigation();
            }
        });

        binding.jjText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/auction/list")
                        .withInt("TYPE", position == 0 ? 6 : 4)
                        .navigation();
            }
        });

        binding.xqText.setOnClickListener(v -> {
            // Row 0 opens this screen with type collecttype, and any other row opens it with
            // publishtype.
            ARouter.getInstance().build("/market/collect_xq")
                    .withString("type", position == 0 ? "collecttype" : "publishtype")
                    .navigation();
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

}

/*
 * Shows demand-market items in a single row layout: each row gets its XqMarket through data
 * binding, plus a click listener that opens the demand detail route with the item's request id as
 * xqId and no type extra.
 */
package et.ralvanix.market.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.market.R;
import et.ralvanix.market.databinding.MarFrgXqItemBinding;
import et.ralvanix.market.module.bean.XqMarket;

public class MarketXqAdapter extends BaseAdapter {

    /**
     * Every row uses mar_frg_xq_item, whatever viewType is passed in.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        MarFrgXqItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mar_frg_xq_item, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        final XqMarket item = (XqMarket) getItem(position);
        MarFrgXqItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setXqMarket(item);
        // The listener is rebound each time the row is bound, so the captured item always matches
        // the row's current position.
        binding.setClickListener(view-> {
            ARouter.getInstance()
                    .build("/market/xq_dtl")
                    .withInt("xqId", item.getReqId())
                    .navigation();
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}

/*
 * Shows disposal-market items in a single row layout: each row gets its CqMarket through data
 * binding, plus a click listener that opens the auction detail route with the item's land id and
 * collectionType "1".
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
import et.ralvanix.market.databinding.MarFrgAuctioningItemBinding;
import et.ralvanix.market.module.bean.CqMarket;

public class MarketCqAdapter extends BaseAdapter {

    /**
     * Every row uses mar_frg_auctioning_item, whatever viewType is passed in.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        MarFrgAuctioningItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mar_frg_auctioning_item, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        // The item is captured by the listener below, and a new listener replaces the old one on
        // each bind, so a recycled row opens the item it now shows.
        final CqMarket item = (CqMarket) getItem(position);
        MarFrgAuctioningItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMarket((item));
        binding.setClickListener((view) -> {
            ARouter.getInstance().build("/auction/detail")
                    .withLong("ID", item.getLandId())
                    .withString("collectionType", "1")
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

/*
 * Shows AuctionRecordInfo rows in one of two layouts, chosen once per adapter by the constructor
 * argument, and marks the first row through the binding's isLx flag.
 */
package et.ralvanix.auction.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.FrgAuctionRecordItemHBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordItemVBinding;
import et.ralvanix.auction.module.bean.AuctionRecordInfo;

public class AuctionRecordAdapter extends BaseAdapter {
    /**
     * 1 selects the _h layout and binding; any other value selects the _v ones, for both inflation
     * and binding.
     */
    private int vType;

    public AuctionRecordAdapter(int viewType) {
        this.vType = viewType;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The viewType that RecyclerView passes in is ignored, so every row of one adapter uses
        // the same layout. That is what lets bindItemViewHolder pick the binding class from vType
        // alone.
        final int itemId = vType == 1 ? R.layout.frg_auction_record_item_h : R.layout.frg_auction_record_item_v;
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                itemId, parent, false);
        return new BaseViewHolder(dataBinding.getRoot());
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        if (vType == 1) {
            FrgAuctionRecordItemHBinding binding = DataBindingUtil.bind(holder.itemView);
            // True only at position 0; for example, in a three-row list, rows 1 and 2 get false.
            binding.setIsLx(position == 0);
            binding.setRecordInfo((AuctionRecordInfo) getItem(position));
        } else {
            FrgAuctionRecordItemVBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setIsLx(position == 0);
            binding.setRecordInfo((AuctionRecordInfo) getItem(position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}

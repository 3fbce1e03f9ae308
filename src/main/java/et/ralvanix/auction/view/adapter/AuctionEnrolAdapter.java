/*
 * Binds AuctionInfo items to frg_auctioning_enroll_item rows the way AuctionAdapter does, but
 * passes no view model to the row; a tap opens the same detail route with the item's land id and
 * collectionType "3".
 */
package et.ralvanix.auction.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.FrgAuctioningEnrollItemBinding;
import et.ralvanix.module.bean.AuctionInfo;

public class AuctionEnrolAdapter extends BaseAdapter {
    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The binding made here is not kept; bindItemViewHolder fetches it again from the row
        // root.
        return new BaseViewHolder(
                (DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.frg_auctioning_enroll_item, parent, false)).getRoot());
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        AuctionInfo auctionInfo = (AuctionInfo) getItem(position);
        FrgAuctioningEnrollItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setAuctionInfo(auctionInfo);
        // Captures the item bound at this position, so after the holder is recycled, the listener
        // set on the latest bind decides which land id opens.
        binding.setClickListener(v -> ARouter.getInstance().build("/auction/detail")
                .withLong("ID", auctionInfo.getLandId())
                .withString("collectionType", "3")
                .navigation());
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

/*
 * Lists EnrolledResultInfo items in auction_bid_item rows, giving each row binding its item and
 * the PropertyVM passed in. Rows use AuctionBidViewHolder, whose bind sets a click listener that
 * opens the auction detail route with collectionType "1" and the item's land id.
 * bindItemViewHolder fills the binding first and then hands it to the holder.
 */
package et.ralvanix.auction.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseBindingViewHolder;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.AuctionBidItemBinding;
import et.ralvanix.auction.module.bean.EnrolledResultInfo;
import et.ralvanix.auction.module.vm.PropertyVM;

public class EnrolledProjectAdapter extends BaseAdapter {
    private PropertyVM propertyVM;

    public EnrolledProjectAdapter(PropertyVM propertyVM) {
        this.propertyVM = propertyVM;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AuctionBidItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.auction_bid_item, parent, false);
        // The holder has to be an AuctionBidViewHolder because bindItemViewHolder casts to it.
        return new AuctionBidViewHolder(binding.getRoot());
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        EnrolledResultInfo resultInfo = (EnrolledResultInfo) getItem(position);
        AuctionBidItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setResultInfo(resultInfo);
        // Every row shares the one PropertyVM given to the constructor.
        binding.setViewModel(propertyVM);
        ((AuctionBidViewHolder) holder).bind(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public class AuctionBidViewHolder extends BaseBindingViewHolder<AuctionBidItemBinding> {

        public AuctionBidViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(AuctionBidItemBinding binding) {
            super.bind(binding);
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/auction/detail")
                            .withString("collectionType", "1")
                            .withLong("ID", (long) binding.getResultInfo().getLandId())
                            .navigation();
                }
            });
        }
    }

}

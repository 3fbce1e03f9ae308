/*
 * Shows AuctionInfo items in data-bound frg_auctioning_item rows. Each row gets the shared
 * AuctionVM and a click listener that opens the auction detail route. RecyclerView's create and
 * bind calls are forwarded to createItemViewHolder and bindItemViewHolder, where the work is done.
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
import et.ralvanix.auction.databinding.FrgAuctioningItemBinding;
import et.ralvanix.auction.module.vm.AuctionVM;
import et.ralvanix.module.bean.AuctionInfo;

public class AuctionAdapter extends BaseAdapter {
    private AuctionVM auctionVM;

    public AuctionAdapter(AuctionVM viewModel) {
        this.auctionVM = viewModel;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        FrgAuctioningItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.frg_auctioning_item, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        AuctionInfo auctionInfo = (AuctionInfo) getItem(position);
        // bind returns the binding attached to this root when createItemViewHolder inflated it, so
        // every rebind updates that same binding.
        FrgAuctioningItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setAuctionInfo(auctionInfo);
        binding.setAuctionVM(auctionVM);
        // The listener captures the item at this position; when the holder is rebound for another
        // position, a new listener replaces it. The detail screen receives the item's land id and
        // collectionType "3".
        binding.setClickListener(v -> {
            ARouter.getInstance().build("/auction/detail")
                    .withLong("ID", auctionInfo.getLandId())
                    .withString("collectionType", "3")
                    .navigation();
        });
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

/*
 * Lists auction items plus one extra footer row that opens the full auction page, and shows each
 * item's remaining time against a clock value passed in from outside. The footer is not in the
 * data list: getItemCount adds one, and getItemViewType gives type 1 to the position equal to the
 * data count and type 2 to every other position. removeExpiredItems stores the time, drops
 * finished items and rebinds, so repeated calls keep the countdown current.
 */
package et.ralvanix.main.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.DataTool;
import com.ralvanix.common.helper.RouterHelper;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.FrgMainAuctionItemBinding;
import et.ralvanix.main.databinding.FrgMainAuctionMoreItemBinding;
import et.ralvanix.main.module.bean.HomeAuctionInfo;
import et.ralvanix.main.module.bean.PageDefine;

import java.util.ArrayList;

public class AuctionInfoAdapter extends BaseAdapter {

    /**
     * The last time passed to removeExpiredItems. It stays 0 until the first call, so until then
     * the row shows the raw delay time.
     */
    private long currentTime;

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1 ? new BaseViewHolder(DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.frg_main_auction_more_item, parent, false).getRoot())
                : new BaseViewHolder(DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.frg_main_auction_item, parent, false).getRoot());
    }

    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            FrgMainAuctionMoreItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setClickListener(view -> RouterHelper
                    .navigate(view.getContext(), String.format("%s?type=%s&cls=1", "/main/index", PageDefine.AUCTION.getId())));
        } else {
            final HomeAuctionInfo item = (HomeAuctionInfo) getItem(position);
            FrgMainAuctionItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setAuctionInfo(item);
            binding.setClickListener(view -> ARouter.getInstance()
                    .build("/auction/detail")
                    .withString("collectionType", "3")
                    .withLong("ID", item.getLandId())
                    .navigation()
            );
            // Remaining time is delayTime minus currentTime in the same units. For example,
            // delayTime 5000 and currentTime 2000 give formatDuration(3000).
            binding.timeView.setText(holder.itemView.getContext().getString(R.string.main_auction_time, DataTool.formatDuration(item.getDelayTime() - currentTime)));
        }
    }

    /**
     * 移除已经过时的拍卖
     *
     * @return 是否全部已结束 true 代表还有未结束的
     */
    public boolean removeExpiredItems(long time) {
        // Stored before rebinding so notifyDataSetChanged below redraws every row with the new
        // time.
        currentTime = time;
        if (super.getItemCount() > 0) {
            ArrayList<HomeAuctionInfo> olds = new ArrayList<>();
            // Because of the footer, getItemCount() - 1 equals the data count, so the loop covers
            // every data item. Expired items are collected first and deleted afterwards so
            // removals don't shift the indices being walked. For example, delays 100, 200 and 300
            // at time 200 remove the first two, and the method returns true.
            for (int i = 0; i < getItemCount() - 1; i++) {
                HomeAuctionInfo item = (HomeAuctionInfo) getItem(i);
                if (item.getDelayTime() - time <= 0) {
                    olds.add(item);
                }
            }
            if (olds.size() > 0) {
                for (HomeAuctionInfo old : olds) {
                    deleteDataNoNotify(old);
                }
            }
            // Runs even when nothing expired, so the countdown text refreshes on every call.
            notifyDataSetChanged();
        }
        // Uses the base count so the footer row is never counted as a live auction.
        return super.getItemCount() > 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int superCount = super.getItemCount();
        return position == superCount ? 1 : 2;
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

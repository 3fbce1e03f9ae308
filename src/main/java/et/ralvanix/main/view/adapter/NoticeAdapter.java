/*
 * Lists the notices of the home notice floor. Tapping one opens the web page route with a detail
 * url that PageTypeFlag builds from the notice's publicity id.
 */
package et.ralvanix.main.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.FrgMainNoticeItemBinding;
import et.ralvanix.module.PageTypeFlag;
import et.ralvanix.module.bean.NoticeInfo;

public class NoticeAdapter extends BaseAdapter {


    public BaseViewHolder createItemViewHolder(ViewGroup itemView, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()),
                R.layout.frg_main_notice_item, itemView, false).getRoot());
    }

    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        // The item is captured final so the click lambda uses this row's NoticeInfo. Rebinding a
        // recycled holder installs a new lambda with the new item.
        final NoticeInfo item = (NoticeInfo) getItem(position);
        FrgMainNoticeItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setNoticeInfo(item);

        // The url comes from the publicity id and the title from a string resource read at tap
        // time. Both are passed as string extras to /web/aty.
        binding.setClickListener(view -> ARouter.getInstance()
                .build("/web/aty")
                .withString("url", PageTypeFlag.getNoticeDetail(item.getPublicityId()))
                .withString("title", view.getContext().getResources().getString(R.string.notice_detail))
                .navigation());

    }

    /**
     * Forwards RecyclerView's bind callback to bindItemViewHolder; the holder must be a
     * BaseViewHolder, as created below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup itemView, int viewType) {
        return createItemViewHolder(itemView, viewType);
    }

}

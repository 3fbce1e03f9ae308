/*
 * Lists the news items of the home news floor. Tapping one opens the web page route with a detail
 * url that PageTypeFlag builds from the news id.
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
import et.ralvanix.main.databinding.FrgMainNewsItemBinding;
import et.ralvanix.module.PageTypeFlag;
import et.ralvanix.module.bean.NewsInfo;

public class NewsAdapter extends BaseAdapter {
    public BaseViewHolder createItemViewHolder(ViewGroup itemView, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()),
                R.layout.frg_main_news_item, itemView, false).getRoot());
    }

    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        // The item is captured final so the click lambda uses this row's NewsInfo. Rebinding a
        // recycled holder installs a new lambda with the new item.
        final NewsInfo item = (NewsInfo) getItem(position);
        FrgMainNewsItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setNewsInfo(item);
        // The title is read from the clicked view's resources at tap time. Both the url and the
        // title go to /web/aty as string extras.
        binding.setClickListener(view -> ARouter.getInstance()
                .build("/web/aty")
                .withString("url", PageTypeFlag.getNewsDetail(item.getNewsId()))
                .withString("title", view.getContext().getResources().getString(R.string.news_detail))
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

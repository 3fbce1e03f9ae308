/*
 * Builds the home screen as a vertical list of floors, where each FloorInfo's type picks a layout
 * and view holder: banner, menu, auction, notice or news. Binding a floor creates a fresh child
 * adapter for its inner RecyclerView and fills it from the matching list on that FloorInfo. The
 * auction floor's child adapter is kept in a field, so the host can call removeExpiredAuctions
 * repeatedly to prune and redraw the countdown list. The banner and news floors share the same
 * carousel image loading and tap-to-navigate code.
 */
package et.ralvanix.main.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.DisplayHelper;
import com.jh.tool.ResHelper;
import com.jh.widget.banner.ImageLoader;
import com.jh.widget.recycler.decoration.HorizontalDecoration;
import com.jh.widget.recycler.decoration.LeftDecoration;
import com.ralvanix.common.helper.RouterHelper;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;
import com.ralvanix.support.glide.GlideApp;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.FrgMainAuctionBinding;
import et.ralvanix.main.databinding.FrgMainMenuBinding;
import et.ralvanix.main.databinding.FrgMainNewsBinding;
import et.ralvanix.main.databinding.FrgMainNoticeBinding;
import et.ralvanix.main.databinding.FrgMainTopBannerBinding;
import et.ralvanix.main.module.bean.FloorInfo;
import et.ralvanix.main.view.adapter.vh.AuctionViewHolder;
import et.ralvanix.main.view.adapter.vh.BannerViewHolder;
import et.ralvanix.main.view.adapter.vh.MenuViewHolder;
import et.ralvanix.main.view.adapter.vh.NewsViewHolder;
import et.ralvanix.main.view.adapter.vh.NoticeViewHolder;
import et.ralvanix.module.bean.BannerInfo;

/**
 * 按楼层类型显示的 adapter
 * 1.{@link BannerViewHolder} Banner
 * 2.{@link MenuViewHolder} 功能
 * 3.{@link AuctionViewHolder} 竞拍
 * 4.{@link NoticeViewHolder} 公示
 * 5.{@link NewsViewHolder} 新闻
 */
public class MainAdapter extends BaseAdapter {

    /**
     * Child adapter from the most recent bind of a type 3 floor, replaced on each such bind. It is
     * null until the first one, which removeExpiredAuctions checks.
     */
    private AuctionInfoAdapter auctionAdapter;

    public BaseViewHolder createItemViewHolder(ViewGroup itemView, int viewType) {
        BaseViewHolder holder = null;
        // The type numbers are the ones listed in the class comment; they come from FloorInfo.type
        // through getItemViewType.
        switch (viewType) {
            case 1:
                holder = new BannerViewHolder(DataBindingUtil
                        .inflate(LayoutInflater.from(itemView.getContext()), R.layout.frg_main_top_banner, itemView, false).getRoot());
                break;
            case 2:
                holder = new MenuViewHolder(DataBindingUtil
                        .inflate(LayoutInflater.from(itemView.getContext()), R.layout.frg_main_menu, itemView, false).getRoot());
                break;
            case 4:
                holder = new NoticeViewHolder(DataBindingUtil
                        .inflate(LayoutInflater.from(itemView.getContext()), R.layout.frg_main_notice, itemView, false).getRoot());
                break;
            case 3:
                holder = new AuctionViewHolder(DataBindingUtil
                        .inflate(LayoutInflater.from(itemView.getContext()), R.layout.frg_main_auction, itemView, false).getRoot());
                break;
            case 5:
                holder = new NewsViewHolder(DataBindingUtil
                        .inflate(LayoutInflater.from(itemView.getContext()), R.layout.frg_main_news, itemView, false).getRoot());
                break;
        }
        return holder;
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The same FloorInfo supplies both the view type and every list used below, so each case
        // reads only the field that matches its floor.
        FloorInfo info = (FloorInfo) getItem(position);
        switch (viewType) {
            case 1:
                FrgMainTopBannerBinding bannerBinding = DataBindingUtil.getBinding(holder.itemView);
                // A null or empty banner list hides the carousel instead of starting it with
                // nothing to show.
                if (info.banners == null || info.banners.size() <= 0) {
                    bannerBinding.banner.setVisibility(View.GONE);
                } else {
                    bannerBinding.banner.setVisibility(View.VISIBLE);
                    // The loader receives each element of info.banners as its Object argument,
                    // which is why it is cast to BannerInfo. Failed or pending loads show the same
                    // default rectangle image.
                    bannerBinding.banner.setImageLoader(new ImageLoader() {
                        public void loadImage(Context context, Object view, ImageView imageView) {
                            BannerInfo info = (BannerInfo) view;
                            GlideApp.with(imageView.getContext()).load(info.getImagePath()).placeholder(R.mipmap.default_image_rect)
                                    .error(R.mipmap.default_image_rect).lockCopy().into(imageView);
                        }

                        @Override
                        public void displayImage(Context context, Object o, View view) {
                            loadImage(context, o, (ImageView) view);
                        }
                    }).setImages(info.banners).start();

                    // The listener's index selects the tapped entry in info.banners, and that
                    // entry's url is handed to RouterHelper.
                    bannerBinding.banner.setOnBannerListener(position1 -> RouterHelper.navigate(holder.itemView.getContext(), info.banners.get(position1).getUrl()));
                }
                break;
            case 2:
                // A new adapter is made on every bind, so a recycled holder always shows this
                // floor's menus and never stale data.
                MenuAdapter menuAdapter = new MenuAdapter();
                menuAdapter.setData(info.menus);
                FrgMainMenuBinding menuBinding = DataBindingUtil.getBinding(holder.itemView);
                menuBinding.recyclerView.setAdapter(menuAdapter);
                break;
            case 3:
                // Stored in the field so later removeExpiredAuctions calls reach the adapter that
                // is now on screen.
                auctionAdapter = new AuctionInfoAdapter();
                auctionAdapter.setData(info.auctions);
                FrgMainAuctionBinding auctionBinding = DataBindingUtil.getBinding(holder.itemView);
                // Holders are recycled and bound again on each reuse. The count check adds the
                // decoration only once, so spacing doesn't stack with every bind.
                if (auctionBinding.recyclerView.getItemDecorationCount() == 0) {
                    auctionBinding.recyclerView.addItemDecoration(new LeftDecoration(DisplayHelper.dpToPx(holder.itemView.getContext(), 10), DisplayHelper.dpToPx(holder.itemView.getContext(), 2)));
                }
                auctionBinding.recyclerView.setAdapter(auctionAdapter);
                auctionBinding.setTextValue(holder.itemView.getContext().getString(R.string.main_auction_now));
                break;
            case 5:
                NewsAdapter newsAdapter = new NewsAdapter();
                newsAdapter.setData(info.news);

                FrgMainNewsBinding newsBinding = DataBindingUtil.getBinding(holder.itemView);
                newsBinding.recyclerView.setAdapter(newsAdapter);
                // Same guard as the auction floor: only the first bind of this RecyclerView adds
                // the divider.
                if (newsBinding.recyclerView.getItemDecorationCount() == 0) {
                    newsBinding.recyclerView.addItemDecoration(new HorizontalDecoration(holder.itemView.getContext(),
                            ResHelper.getAttrColor(holder.itemView.getContext(), R.attr.winBg),
                            holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.divider),
                            DisplayHelper.dpToPx(holder.itemView.getContext(), 15)));
                }
                newsBinding.setTextValue(holder.itemView.getContext().getString(R.string.main_news));
                newsBinding.setClickListener(view -> ARouter.getInstance().build("/main/news").navigation());

                // The news floor can carry its own banners. The same empty check hides its
                // carousel when there are none.
                if (info.banners == null || info.banners.size() <= 0) {
                    newsBinding.banner.setVisibility(View.GONE);
                } else {
                    newsBinding.banner.setVisibility(View.VISIBLE);
                    newsBinding.banner.setImageLoader(new ImageLoader() {
                        public void loadImage(Context context, Object view, ImageView imageView) {
                            BannerInfo info = (BannerInfo) view;
                            GlideApp.with(imageView.getContext()).load(info.getImagePath()).placeholder(R.mipmap.default_image_rect)
                                    .error(R.mipmap.default_image_rect).lockCopy().into(imageView);
                        }

                        @Override
                        public void displayImage(Context context, Object o, View view) {
                            loadImage(context, o, (ImageView) view);
                        }
                    }).setImages(info.banners).start();

                    newsBinding.banner.setOnBannerListener(position1 -> RouterHelper.navigate(holder.itemView.getContext(), info.banners.get(position1).getUrl()));
                }
                break;
            case 4:
                NoticeAdapter adapter = new NoticeAdapter();
                adapter.setData(info.notices);
                FrgMainNoticeBinding noticeBinding = DataBindingUtil.getBinding(holder.itemView);
                noticeBinding.setTextValue(holder.itemView.getContext().getString(R.string.main_notice));
                noticeBinding.recyclerView.setAdapter(adapter);
                // Guarded like the other floors so rebinding a recycled notice holder doesn't add
                // a second divider.
                if (noticeBinding.recyclerView.getItemDecorationCount() == 0) {
                    noticeBinding.recyclerView.addItemDecoration(new HorizontalDecoration(holder.itemView.getContext(),
                            ResHelper.getAttrColor(holder.itemView.getContext(), R.attr.winBg),
                            holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.divider),
                            DisplayHelper.dpToPx(holder.itemView.getContext(), 15)));
                }
                noticeBinding.setClickListener(view -> ARouter.getInstance().build("/main/notice").navigation());
                break;
        }

    }

    /**
     * Returns false when no auction floor has been bound yet. Otherwise it passes the time through
     * and returns whether any auction remains after pruning.
     */
    public boolean removeExpiredAuctions(long time) {
        if (auctionAdapter == null) {
            return false;
        }
        return auctionAdapter.removeExpiredItems(time);
    }

    @Override
    public int getItemViewType(int position) {
        // The floor's own type field is the view type, which ties each FloorInfo to one layout and
        // holder class.
        FloorInfo info = (FloorInfo) getItem(position);
        return info.type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup itemView, int viewType) {
        return createItemViewHolder(itemView, viewType);
    }

}

/*
 * Renders bid-history rows with the same four-layout scheme as the other market adapters, where
 * the constructor's type string picks one layout for every position. getItemViewType returns the
 * layout id, createHolder inflates it into the matching holder, and bindHolder attaches a
 * HisBjBean only to the bj layout. Tapping a bj row routes to the auction detail page with
 * collectionType "3" and the bean's land id. The other holders either close the swipe menu or
 * install click handlers with empty bodies.
 */
package et.ralvanix.market.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseBindingViewHolder;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.market.R;
import et.ralvanix.market.databinding.MarBjItemBinding;
import et.ralvanix.market.databinding.MarCollectDeItemBinding;
import et.ralvanix.market.databinding.MarPublishDeItemBinding;
import et.ralvanix.market.databinding.MarZbItemBinding;
import et.ralvanix.market.module.bean.HisBjBean;

public class MarHisBjAdapter extends BaseAdapter {
    private String type;

    public MarHisBjAdapter(String type) {
        this.type = type;
    }


    /**
     * viewType is the layout id chosen by getItemViewType and is inflated directly; a layout
     * outside the four listed gives a null holder.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent
                .getContext()), viewType, parent, false);

        BaseBindingViewHolder bindingViewHolder = null;
        if (viewType == R.layout.mar_collect_de_item) {
            bindingViewHolder = new CollectViewHolder(dataBinding.getRoot());
        } else if (viewType == R.layout.mar_publish_de_item) {
            bindingViewHolder = new PublishViewHolder(dataBinding.getRoot());
        } else if (viewType == R.layout.mar_zb_item) {
            bindingViewHolder = new ZbViewHolder(dataBinding.getRoot());
        } else if (viewType == R.layout.mar_bj_item) {
            bindingViewHolder = new BjViewHolder(dataBinding.getRoot());
        }
        return bindingViewHolder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        // The layout id depends only on type, so the branch taken is the same for every row.
        int i = getItemViewType(position);
        if (i == R.layout.mar_collect_de_item) {
            MarCollectDeItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            ((CollectViewHolder) holder).bind(binding);
        } else if (i == R.layout.mar_publish_de_item) {
            MarPublishDeItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            ((PublishViewHolder) holder).bind(binding);
        } else if (i == R.layout.mar_zb_item) {
            MarZbItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            ((ZbViewHolder) holder).bind(binding);
        } else if (i == R.layout.mar_bj_item) {
            MarBjItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Only this layout gets a bean here, and BjViewHolder reads it when the row is tapped.
            binding.setBean((HisBjBean) getItem(position));
            ((BjViewHolder) holder).bind(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // type must be non-null; "bjtype" maps to mar_bj_item, and an unmatched string returns 0.
        if (type.equals("collecttype")) {
            return R.layout.mar_collect_de_item;
        } else if (type.equals("publishtype")) {
            return R.layout.mar_publish_de_item;
        } else if (type.equals("zbtype")) {
            return R.layout.mar_zb_item;
        } else if (type.equals("bjtype")) {
            return R.layout.mar_bj_item;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class PublishViewHolder extends BaseBindingViewHolder<MarPublishDeItemBinding> {
        public PublishViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MarPublishDeItemBinding binding) {
            super.bind(binding);
            // The handler body is empty, but setting a listener still makes the root view
            // clickable.
            binding.rootLayout.setOnClickListener(view -> {
            });
        }
    }

    public class ZbViewHolder extends BaseBindingViewHolder<MarZbItemBinding> {
        public ZbViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MarZbItemBinding binding) {
            super.bind(binding);
        }
    }

    public class BjViewHolder extends BaseBindingViewHolder<MarBjItemBinding> {
        public BjViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MarBjItemBinding binding) {
            super.bind(binding);
            // The land id is read at tap time and widened to long for the "ID" extra.
            binding.rootLayout.setOnClickListener(v-> {
                ARouter.getInstance()
                        .build("/auction/detail")
                        .withString("collectionType", "3")
                        .withLong("ID", (long)binding.getBean().getLandId())
                        .navigation();
            });
        }
    }

    public class CollectViewHolder extends BaseBindingViewHolder<MarCollectDeItemBinding> {
        public CollectViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MarCollectDeItemBinding binding) {
            super.bind(binding);
            // Delete here only closes the swipe menu; nothing is removed from the adapter data.
            binding.deleteText.setOnClickListener(view -> {
                binding.swipeLayout.close();
            });
            binding.swipeLayout.setOnClickListener(view -> {
            });
        }
    }


}

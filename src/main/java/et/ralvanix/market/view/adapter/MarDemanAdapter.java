/*
 * Renders demand lists in one of four row layouts, picked by the type string given to the
 * constructor, so every position in one adapter uses the same layout. getItemViewType returns a
 * layout resource id, createHolder inflates that layout and wraps it in the matching holder, and
 * bindHolder sets the item bean on the collect and publish rows before the holder adds its click
 * handlers. Tapping a collect or publish row routes to the demand detail page with the item id and
 * this adapter's type. The collect row's delete action asks MarCollectDemandVM to delete the item,
 * and deleteById removes matching items from the adapter's data.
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
import et.ralvanix.market.module.bean.MarDemandBean;
import et.ralvanix.market.module.vm.MarCollectDemandVM;

public class MarDemanAdapter extends BaseAdapter {
    private String type;
    private MarCollectDemandVM viewModel;
    public MarDemanAdapter(String type, MarCollectDemandVM viewModel) {
        this.type = type;
        this.viewModel = viewModel;
    }


    /**
     * viewType is the layout id from getItemViewType, so it is passed straight to inflate; a
     * layout other than the four listed leaves the holder null.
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    /**
     * Walks from the end so that removing an item does not shift the indexes still to be visited;
     * every item with a matching id is passed to deleteData, duplicates included.
     */
    public void deleteById(int id) {
        for (int i = data.size()-1; i >= 0;i--) {
            MarDemandBean bean = (MarDemandBean) data.get(i);
            if (bean.getId() == id) {
                deleteData(bean);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        // All positions yield the same layout id, because it depends only on type.
        int i = getItemViewType(position);
        if (i == R.layout.mar_collect_de_item) {
            MarCollectDeItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setBean((MarDemandBean) getItem(position));
            // The id is read at tap time, from the bean this row is currently bound to.
            binding.deleteText.setOnClickListener(v -> {
                // The swipe menu is closed before the delete request, so the row is not left open.
                binding.swipeLayout.close();
                viewModel.deleteDemand(binding.getBean().getId());
            });
            ((CollectViewHolder) holder).bind(binding);
        } else if (i == R.layout.mar_publish_de_item) {
            MarPublishDeItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // The publish layout stores its bean as demand; PublishViewHolder reads it back
            // through getDemand when the row is tapped.
            binding.setDemand((MarDemandBean) getItem(position));
            ((PublishViewHolder) holder).bind(binding);
        } else if (i == R.layout.mar_zb_item) {
            // Zb and bj rows get no bean from this adapter.
            MarZbItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            ((ZbViewHolder) holder).bind(binding);
        } else if (i == R.layout.mar_bj_item) {
            MarBjItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            ((BjViewHolder) holder).bind(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // type must be non-null, because equals is called on it. For example, "zbtype" maps to
        // mar_zb_item; a string that matches none of the four returns 0.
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

    public class PublishViewHolder extends BaseBindingViewHolder<MarPublishDeItemBinding> {
        public PublishViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MarPublishDeItemBinding binding) {
            super.bind(binding);
            // The id is read from the bound bean at tap time and sent as xqId, together with this
            // adapter's type string.
            binding.rootLayout.setOnClickListener(view -> {
                ARouter.getInstance()
                        .build("/market/xq_dtl")
                        .withInt("xqId", binding.getDemand().getId())
                        .withString("type", type)
                        .navigation();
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
        }
    }

    public class CollectViewHolder extends BaseBindingViewHolder<MarCollectDeItemBinding> {
        public CollectViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MarCollectDeItemBinding binding) {
            super.bind(binding);
            // A tap on the swipe layout opens the same detail route as a publish row, using the
            // bean set in bindHolder.
            binding.swipeLayout.setOnClickListener(view-> {
                ARouter.getInstance()
                        .build("/market/xq_dtl")
                        .withInt("xqId", binding.getBean().getId())
                        .withString("type", type)
                        .navigation();
            });
        }
    }


}

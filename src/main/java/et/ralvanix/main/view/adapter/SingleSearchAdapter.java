/*
 * Lists results of a single search type fixed at construction, using the same item layout as the
 * grouped search list, and routes each tap by that fixed type.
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
import et.ralvanix.main.databinding.AtySearchItemBinding;
import et.ralvanix.main.module.bean.SearchInfo;

public class SingleSearchAdapter extends BaseAdapter {
    /**
     * Only "2", "3" and "1" lead anywhere on tap. Any other value, including null, leaves rows
     * without a destination.
     */
    private String searchType;

    public SingleSearchAdapter(String searchType) {
        this.searchType = searchType;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup itemView, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()), R.layout.aty_search_item, itemView, false).getRoot());
    }

    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        // The item is captured final so the click lambda below navigates with this row's
        // SearchInfo, even though the lambda runs later.
        final SearchInfo item = ((SearchInfo) getItem(position));
        AtySearchItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        itemBinding.setSearchInfo(item);
        itemBinding.setClickListener(view -> {
            // The routing matches the grouped search adapter. For "2", the long land id is turned
            // into an int through its decimal string for xqId. The auction types pass the long id,
            // plus their own type as collectionType.
            if ("2".equals(searchType)) {
                ARouter.getInstance().build("/market/xq_dtl").withInt("xqId", Integer.parseInt(String.valueOf(item.getLandId()))).navigation();
            } else if ("3".equals(searchType)) {
                ARouter.getInstance().build("/auction/detail").withLong("ID", item.getLandId()).withString("collectionType", "3").navigation();
            } else if ("1".equals(searchType)) {
                ARouter.getInstance().build("/auction/detail").withLong("ID", item.getLandId()).withString("collectionType", "1").navigation();
            }
        });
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

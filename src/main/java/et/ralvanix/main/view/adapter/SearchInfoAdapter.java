/*
 * Shows search results grouped by category, with header rows and result rows laid out by
 * BaseGroupAdapter, which maps a position to its group and child. The search type on each group's
 * SearchGroupInfo decides where a tapped result leads. A header whose group has more results opens
 * a per-type results page that carries the keyword set through setKeyword.
 */
package et.ralvanix.main.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.adapter.BaseGroupAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;
import com.ralvanix.support.model.bean.GroupBean;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.AtySearchGroupItemBinding;
import et.ralvanix.main.databinding.AtySearchItemBinding;
import et.ralvanix.main.module.bean.SearchGroupInfo;
import et.ralvanix.main.module.bean.SearchInfo;

public class SearchInfoAdapter extends BaseGroupAdapter {
    /**
     * Read when a header is tapped, not when it is bound, so the value current at tap time is the
     * one sent as the key extra.
     */
    private String keyword;

    public BaseViewHolder createItemViewHolder(ViewGroup itemView, int viewType) {
        // 10 is the result row type produced by getItemViewType. The other type it returns,
        // 500000, gets the group header layout.
        return viewType == 10 ? new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()), R.layout.aty_search_item, itemView, false).getRoot()) :
                new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()), R.layout.aty_search_group_item, itemView, false).getRoot());
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Fetched for both row types: result rows read their group's search type from it, and
        // headers read their own info.
        final GroupBean bean = getGroup(position);
        if (viewType == 10) {
            AtySearchItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
            itemBinding.setSearchInfo((SearchInfo) getChild(position));
            itemBinding.setClickListener(view -> {

                // Type "2" opens /market/xq_dtl with the land id turned into an int through its
                // decimal string. Types "3" and "1" both open /auction/detail with the long id and
                // pass their own type as collectionType. Any other type makes the tap do nothing.
                if ("2".equals(((SearchGroupInfo) bean.getGroupbean()).getSearchType())) {
                    ARouter.getInstance().build("/market/xq_dtl").withInt("xqId", Integer.parseInt(String.valueOf(((SearchInfo) getChild(position)).getLandId()))).navigation();
                } else if ("3".equals(((SearchGroupInfo) bean.getGroupbean()).getSearchType())) {
                    ARouter.getInstance().build("/auction/detail").withLong("ID", ((SearchInfo) getChild(position)).getLandId()).withString("collectionType", "3").navigation();
                } else if ("1".equals(((SearchGroupInfo) bean.getGroupbean()).getSearchType())) {
                    ARouter.getInstance().build("/auction/detail").withLong("ID", ((SearchInfo) getChild(position)).getLandId()).withString("collectionType", "1").navigation();
                }
            });
        } else {
            final SearchGroupInfo groupInfo = (SearchGroupInfo) bean.getGroupbean();
            AtySearchGroupItemBinding groupItemBinding = DataBindingUtil.getBinding(holder.itemView);
            // The right arrow appears only when the group has more results, matching the click
            // below, which navigates only in that case.
            groupItemBinding.searchNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, ((SearchGroupInfo) bean.getGroupbean()).hasMore() ? R.mipmap.main_arrow_right_dark : 0, 0);
            groupItemBinding.setSearchGroupInfo(((SearchGroupInfo) bean.getGroupbean()));
            groupItemBinding.setClickListener(view -> {
                if (((SearchGroupInfo) bean.getGroupbean()).hasMore()) {
                    ARouter.getInstance()
                            .build("/main/seacrhMore")
                            .withString("type", groupInfo.getSearchType())
                            .withString("key", keyword)
                            .navigation();
                }
            });
        }

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemViewType(int position) {
        // A base type of 500000 is kept and every other value collapses to 10, so exactly two
        // layouts are used.
        int childType = super.getItemViewType(position);
        return childType == 500000 ? childType : 10;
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

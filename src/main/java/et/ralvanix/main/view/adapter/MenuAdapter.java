/*
 * Shows the entries of the menu floor, one data-bound row each, and sends a tap through
 * RouterHelper with that entry's url.
 */
package et.ralvanix.main.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvanix.common.helper.RouterHelper;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.adapter.BaseViewHolder;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.FrgMainMenuItemBinding;
import et.ralvanix.module.bean.MenuInfo;

public class MenuAdapter extends BaseAdapter {

    public BaseViewHolder createItemViewHolder(ViewGroup itemView, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()),
                R.layout.frg_main_menu_item, itemView, false).getRoot());
    }

    /**
     * Each bind replaces both the MenuInfo and the click listener, so a recycled row never keeps
     * the previous entry's url.
     */
    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        final MenuInfo item = (MenuInfo) getItem(position);
        FrgMainMenuItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMenuInfo(item);

        binding.setClickListener(view -> RouterHelper.navigate(holder.itemView.getContext(), item.getUrl()));
    }

    /**
     * These overrides forward RecyclerView's callbacks to the create and bind methods above,
     * casting the holder to BaseViewHolder.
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

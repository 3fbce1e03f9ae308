/*
 * Base RecyclerView adapter that owns an ArrayList of IBaseBean items and pairs each list edit
 * with the matching fine-grained notify call. Appends, inserts, deletes and replacements change
 * the list in place. setData either adopts the new list outright when the current one is empty, or
 * runs DiffUtil between the old and new lists and then dispatches the computed changes. Subclasses
 * create and bind rows through the two hook methods.
 */
package com.ralvanix.support.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvanix.api.model.bean.IBaseBean;

import java.util.ArrayList;

/**
 * Recyclerview 基本Adapter
 *
 * @param <T> 数据集合子类
 */
public abstract class BaseAdapter<T extends IBaseBean> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * setData replaces this reference with the caller's list, so later edits here act on that same
     * list object.
     */
    protected ArrayList<T> data = new ArrayList<>();

    /**
     * 添加并且更新一条
     *
     * @param data 要添加的model
     */
    public void appendData(T data) {
        ArrayList<T> ds = new ArrayList<>();
        ds.add(data);
        appendData(ds);
    }

    /**
     * 添加并且更新数据
     *
     * @param data 数据
     */
    public void appendData(ArrayList<T> data) {
        if (data == null || data.size() == 0)
            return;
        // When the adapter is empty, setData adopts the incoming list and notifies one inserted
        // range covering all of it.
        if (this.data == null || this.data.size() == 0) {
            setData(data);
        } else {
            // Example: with 3 items, appending 2 gives notifyItemRangeInserted(3, 2), so only the
            // new rows are bound.
            int start = this.getItemCount();
            this.data.addAll(data);
            this.notifyItemRangeInserted(start, data.size());
        }
    }

    /**
     * 删除并且更新
     *
     * @param data 要删除的数据
     */
    public void deleteData(T data) {
        if (this.data == null || this.data.size() == 0)
            return;
        // remove matches with equals and drops only the first equal item, then refreshes every
        // row.
        this.data.remove(data);
        this.notifyDataSetChanged();
    }

    /**
     * 删除但不更新数据
     *
     * @param data 要删除的数据
     */
    public void deleteDataNoNotify(T data) {
        if (this.data == null || this.data.size() == 0)
            return;
        this.data.remove(data);
    }

    /**
     * 删除并更新数据
     *
     * @param data 数据
     */
    public void deleteDataWith(T data) {
        if (this.data == null || this.data.size() == 0)
            return;
        // A missing item gives -1 and the method returns without any change or notification.
        int location = this.data.indexOf(data);
        if (location < 0)
            return;
        this.data.remove(location);
        this.notifyItemRemoved(location);
    }

    /**
     * Row hooks. Subclasses override them and call them from onCreateViewHolder/onBindViewHolder.
     */
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Default returns no holder; a subclass that calls this from onCreateViewHolder must
        // override it.
        return null;
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
    }

    public ArrayList<T> getData() {
        return data;
    }

    protected T getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public int getItemCount() {
        return this.data == null ? 0 : this.data.size();
    }

    public boolean hasData() {
        return this.getItemCount() > 0;
    }

    /**
     * 在特定位置插入一条数据
     *
     * @param index  要插入数据的位置
     * @param object 要插入的数据
     */
    public void insertData(int index, T object) {
        // On an empty adapter the index is ignored and the item is simply appended at position 0.
        if (this.data == null || this.data.size() == 0) {
            appendData(object);
        } else {
            this.data.add(index, object);
            this.notifyItemInserted(index);
        }
    }

    /**
     * 在头部插入一个数组
     *
     * @param data 要插入的数组
     */
    public void insertData(ArrayList<T> data) {
        if (data == null || data.size() == 0)
            return;
        if (this.data == null || this.data.size() == 0) {
            setData(data);
        } else {
            this.data.addAll(0, data);
            this.notifyItemRangeInserted(0, data.size());
        }
    }

    /**
     * 替换一个
     *
     * @param index      位置
     * @param baseEntity 数据
     */
    public void replaceData(int index, T baseEntity) {
        // An index at or past the end appends instead of replacing; for example, with 4 items,
        // index 4 adds a fifth row.
        if (this.data == null || index >= this.data.size()) {
            appendData(baseEntity);
        } else {
            this.data.remove(index);
            this.data.add(index, baseEntity);
            this.notifyItemChanged(index);
        }
    }

    /**
     * 更新数据时使用，计算变更一个比较，直接notifyClass容易造成整个刷新。可以减少其他刷新
     *
     * @param newList 与原数据list不同的list
     */
    public void setData(final ArrayList<T> newList) {
        // The empty case stores newList as given, even when it is null, and notifies only if it
        // has items.
        if (this.data == null || this.data.size() == 0) {
            this.data = newList;
            if (newList != null && newList.size() > 0)
                notifyItemRangeInserted(0, newList.size());
        } else {
            // The callbacks read the old list through the data field while the diff is calculated.
            // Item identity comes from equals, and content equality comes from
            // IBaseBean.areContentsTheSame.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return data.size();
                }

                @Override
                public int getNewListSize() {
                    return newList == null ? 0 : newList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return BaseAdapter.this.data.get(oldItemPosition).equals(newList.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return BaseAdapter.this.data.get(oldItemPosition).areContentsTheSame(newList.get(newItemPosition));
                }
            });
            // The field is switched to the new list before dispatching, so the item count and
            // bindings triggered by the dispatched updates read the new data.
            this.data = newList;
            diffResult.dispatchUpdatesTo(this);
        }
    }
}

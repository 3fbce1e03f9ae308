/*
 * RecyclerView holder for data-binding rows; bind is a no-op hook for subclasses.
 */
package com.ralvanix.support.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

public class BaseBindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T binding) {

    }

}

/*
 * Plain RecyclerView holder that the adapters here use as their shared row holder type.
 */
package com.ralvanix.support.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView.ViewHolder的基本封装
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

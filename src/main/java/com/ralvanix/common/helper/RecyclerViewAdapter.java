/*
 * Sets the given BaseAdapter on the RecyclerView through a static method holding no state.
 */
package com.ralvanix.common.helper;

import android.support.v7.widget.RecyclerView;

import com.ralvanix.support.adapter.BaseAdapter;

public class RecyclerViewAdapter {
    public static void bindAdapter(RecyclerView recyclerView,
                                   BaseAdapter baseAdapter) {
        recyclerView.setAdapter(baseAdapter);
    }
}

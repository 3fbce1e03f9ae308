package com.jh.widget.recycler.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 左间距 for a horizontal list: every item gets left pixels of space before it, and vertical
 * pixels above and below it (room for card shadows).
 */
public class LeftDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int vertical;

    public LeftDecoration(int left, int vertical) {
        this.left = left;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, vertical, 0, vertical);
    }
}

/*
 * Small replacement for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), which no
 * package registry serves. It holds only what this app uses.
 */
package com.aspsine.swipetoloadlayout;

/**
 * Called when the user pulls the list up past the footer, or when loading more is set on.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}

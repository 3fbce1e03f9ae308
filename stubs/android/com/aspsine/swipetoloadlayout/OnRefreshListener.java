/*
 * Small replacement for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), which no
 * package registry serves. It holds only what this app uses.
 */
package com.aspsine.swipetoloadlayout;

/**
 * Called when the user pulls the list down past the header, or when refreshing is set on.
 */
public interface OnRefreshListener {
    void onRefresh();
}

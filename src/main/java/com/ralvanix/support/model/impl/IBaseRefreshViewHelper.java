/*
 * Static counterpart of stopRefresh that takes the refresh view as its argument.
 */
package com.ralvanix.support.model.impl;

public abstract class IBaseRefreshViewHelper {
    public static void stopRefresh(IBaseRefreshView baseRefreshView) {

    }
}

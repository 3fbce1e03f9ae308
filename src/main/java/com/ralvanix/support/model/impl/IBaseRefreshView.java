/*
 * Extends the base view contract with one call that ends a refresh in progress.
 */
package com.ralvanix.support.model.impl;

public interface IBaseRefreshView extends IBaseView {

    void stopRefresh();
}

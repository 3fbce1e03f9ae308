/*
 * Adds a valueless stop-refresh event on top of the empty-state view model.
 */
package com.ralvanix.support.model.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.support.model.bean.SingleLiveEvent;

public class BaseRefreshViewModel extends BaseEmptyViewModel {

    private SingleLiveEvent<Void> stopRefreshEvent = new SingleLiveEvent<>();

    public BaseRefreshViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<Void> getStopRefreshEvent() {
        return stopRefreshEvent;
    }

    /**
     * The binding base classes do not subscribe to this event, so a view must observe
     * getStopRefreshEvent itself.
     */
    protected void stopRefersh() {
        stopRefreshEvent.call();
    }
}

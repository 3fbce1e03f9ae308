/*
 * Turns responses into callbacks for subclasses. A successful response goes to onSuccess, and a
 * failed one sends its exception through onError. Network failures are replaced by a localized
 * busy message before they reach error. error and onComplete are empty defaults.
 */
package com.ralvanix.support.view;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.ralvanix.api.model.response.EmptyDataResponse;
import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.R;

import io.reactivex.observers.DefaultObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

/**
 * 异常抛给用户处理
 */
public abstract class NlxObserver<T extends EmptyDataResponse> extends DefaultObserver<T> {

    @Override
    public void onNext(T result) {
        if (result.isSuccess()) {
            onSuccess(result);
        } else {
            // Failed responses take the same path as stream errors, so error receives both.
            onError(result.getException());
        }
    }

    protected void error(Throwable e) {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null && (e instanceof HttpException
                || e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectException)) {
            error(new RuntimeException(BaseApplication.getInstance().getResources().getString(R.string.support_sevice_is_busy
            )));
        } else {
            // Any other throwable, null included, is passed on unchanged.
            error(e);
        }
    }

    protected abstract void onSuccess(T data);

    @Override
    public void onComplete() {

    }
}

/*
 * Base for the app's view models: picks up the shared OkHttp wrapper from the application and
 * offers request() to run an Rx stream's work on io threads and its results on the main thread.
 */
package com.ralvanix.support.model.vm;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.http.OkHttp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseViewModel extends AndroidViewModel {
    protected OkHttp mOkHttp;

    /**
     * The application must be a BaseApplication, otherwise this cast throws ClassCastException
     * when the view model is created.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
        mOkHttp = ((BaseApplication) application).getOkHttp();
    }

    /**
     * Subscription and disposal use the io scheduler and downstream observers run on the Android
     * main thread. The raw Observable type drops the element type.
     */
    protected Observable request(Observable observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

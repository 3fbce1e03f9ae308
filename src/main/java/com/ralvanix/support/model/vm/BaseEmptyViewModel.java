/*
 * Turns screen-state requests from subclasses into events that a bound view observes: loading on
 * or off, an empty or error page, a close request, and a toast from either a string resource or a
 * text. Subclasses call the protected show, hide, toast and close methods. BaseBindingActivity and
 * BaseBindingFragment subscribe through the getters and map each event back onto the IBaseView
 * methods. Each kind of event has its own field, so a loading change and an error page are
 * delivered separately.
 */
package com.ralvanix.support.model.vm;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;

import com.ralvanix.support.model.bean.SingleLiveEvent;

import java.util.ArrayList;

public class BaseEmptyViewModel extends BaseViewModel {

    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<EmptyOrError> emptyOrErrorEvent = new SingleLiveEvent<>();
    /**
     * Carries no value; close fires it with call() because observers only need the signal.
     */
    private SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> tipIntEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<String> tipStrEvent = new SingleLiveEvent<>();

    public BaseEmptyViewModel(@NonNull Application application) {
        super(application);
    }

    protected void close() {
        closeEvent.call();
    }

    public SingleLiveEvent<Void> getCloseEvent() {
        return closeEvent;
    }

    public SingleLiveEvent<EmptyOrError> getEmptyOrErrorEvent() {
        return emptyOrErrorEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public SingleLiveEvent<Integer> getTipIntEvent() {
        return tipIntEvent;
    }

    public SingleLiveEvent<String> getTipStrEvent() {
        return tipStrEvent;
    }

    protected void hide() {
        loadingEvent.setValue(false);
    }

    protected void showEmpty(View.OnClickListener listener) {
        // The listener-only constructor leaves title, desc and retry null, and the binding classes
        // still pass those nulls to the four-argument show methods.
        emptyOrErrorEvent.setValue(new EmptyOrError(EmptyOrError.TYPE_EMPTY, listener));
    }

    protected void showEmpty(String ttitle, String desc, String retry, View.OnClickListener listener) {
        emptyOrErrorEvent.setValue(new EmptyOrError(EmptyOrError.TYPE_EMPTY, ttitle, desc, retry, listener));
    }

    protected void showError(View.OnClickListener listener) {
        emptyOrErrorEvent.setValue(new EmptyOrError(EmptyOrError.TYPE_ERROR, listener));
    }

    protected void showError(String ttitle, String desc, String retry, View.OnClickListener listener) {
        emptyOrErrorEvent.setValue(new EmptyOrError(EmptyOrError.TYPE_ERROR, ttitle, desc, retry, listener));
    }

    protected void showLoading() {
        loadingEvent.setValue(true);
    }

    protected void toast(@StringRes int resId) {
        tipIntEvent.setValue(resId);
    }

    protected void toast(String message) {
        tipStrEvent.setValue(message);
    }

    /**
     * type starts as TYPE_EMPTY, but both constructors overwrite it with the given value.
     * Observers switch on 1 and 2 and ignore any other value.
     */
    public class EmptyOrError {
        public static final int TYPE_EMPTY = 1;
        public static final int TYPE_ERROR = 2;
        public int type = TYPE_EMPTY;
        public View.OnClickListener listener;
        public String title;
        public String desc;
        public String retry;

        public EmptyOrError(int type, View.OnClickListener listener) {
            this.type = type;
            this.listener = listener;
        }

        public EmptyOrError(int type, String title, String desc, String retry, View.OnClickListener listener) {
            this.type = type;
            this.title = title;
            this.desc = desc;
            this.retry = retry;
            this.listener = listener;
        }
    }

    /**
     * isRefresh defaults to false in the no-argument constructor but to true when only a list is
     * given.
     */
    public class DataTemplate<T> {
        public boolean isRefresh = false;
        public ArrayList<T> list;

        public DataTemplate() {

        }

        public DataTemplate(ArrayList<T> list) {
            this(true, list);
        }

        public DataTemplate(boolean isRefresh, ArrayList<T> list) {
            this.isRefresh = isRefresh;
            this.list = list;
        }

        public boolean hasData() {
            return list != null && list.size() > 0;
        }

        /**
         * A page of ten or more items counts as possibly having more: 10 items gives true, 9 gives
         * false, and a null list gives false.
         */
        public boolean hasMore() {
            return list != null && list.size() >= 10;
        }
    }
}

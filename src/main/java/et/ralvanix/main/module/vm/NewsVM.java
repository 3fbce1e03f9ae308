/*
 * Loads the news type list and pages through the news of one type, publishing each result through
 * its own SingleLiveEvent. newsList keeps currentPage across calls: a refresh restarts at page 1,
 * any other call asks for the next page, and a failure puts the counter back. Each page is wrapped
 * in a DataTemplate together with the refresh flag.
 */
package et.ralvanix.main.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;

import et.ralvanix.main.module.api.IMainService;
import et.ralvanix.main.module.bean.NewsTypeInfo;
import et.ralvanix.main.module.request.NewsListRequest;
import et.ralvanix.main.module.response.NewsListResponse;
import et.ralvanix.main.module.response.NewsTypeInfoListResponse;
import et.ralvanix.module.bean.NewsInfo;

import io.reactivex.observers.DefaultObserver;

public class NewsVM extends BaseRefreshViewModel {

    private SingleLiveEvent<DataTemplate<NewsTypeInfo>> newsTypeListEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<DataTemplate<NewsInfo>> newsListEvent = new SingleLiveEvent<>();
    /**
     * One counter serves every type value; only a call with isRefresh set brings it back to 1.
     */
    private int currentPage = 1;

    public NewsVM(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<DataTemplate<NewsInfo>> getNewsListEvent() {
        return newsListEvent;
    }

    public SingleLiveEvent<DataTemplate<NewsTypeInfo>> getNewsTypeListEvent() {
        return newsTypeListEvent;
    }

    public void newsList(boolean isRefresh, boolean hasData, String type) {
        // hasData tells whether items are already on screen; the full-screen loading state appears
        // only when they are not.
        if (!hasData) {
            showLoading();
        }

        // For example, with page 3 loaded, a load-more call moves the counter to 4 and requests
        // page 4, while a refresh requests page 1.
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }

        request(mOkHttp.createApi(IMainService.class).newsList(new NewsListRequest(currentPage, type)))
                .subscribe(new DefaultObserver<NewsListResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hide();
                        // Restores the page from before this request so that a retry, which
                        // advances again, asks for the same page.
                        currentPage = previousPage;
                        stopRefersh();
                        showError(e.getMessage(), "", "", (v) -> newsList(isRefresh, hasData, type));
                    }

                    @Override
                    public void onNext(NewsListResponse response) {
                        if (response.isSuccess()) {
                            hide();
                            stopRefersh();
                            DataTemplate<NewsInfo> temp = new NewsVM.DataTemplate<>(isRefresh, response.getData());
                            // The empty view replaces the screen only when nothing was shown
                            // before. Otherwise the template goes to observers even when it holds
                            // no items, as with an empty later page.
                            if (!temp.hasData() && !hasData) {
                                showEmpty((v) -> newsList(isRefresh, hasData, type));
                            } else {
                                newsListEvent.setValue(temp);
                            }
                        } else {
                            // A reply that is not a success takes the same path as a transport
                            // error, so it too restores the page and offers a retry.
                            onError(response.getException());
                        }
                    }
                });
    }

    public void newsTypeList(boolean hasData) {
        if (!hasData) {
            showLoading();
        }
        request(mOkHttp.createApi(IMainService.class).newsTypeList())
                .subscribe(new DefaultObserver<NewsTypeInfoListResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hide();
                        showError(e.getMessage(), "", "", (v) -> newsTypeList(hasData));
                    }

                    @Override
                    public void onNext(NewsTypeInfoListResponse response) {
                        if (response.isSuccess()) {
                            hide();
                            DataTemplate<NewsTypeInfo> temp = new NewsVM.DataTemplate<>(response.getData());
                            // Unlike newsList, an empty type list shows the empty view whatever
                            // hasData says, and this path never calls stopRefersh.
                            if (!temp.hasData()) {
                                showEmpty((v) -> newsTypeList(hasData));
                            } else {
                                newsTypeListEvent.setValue(temp);
                            }
                        } else {
                            onError(response.getException());
                        }

                    }
                });
    }
}

/*
 * Pages through the notice list and publishes each page, wrapped with its refresh flag in a
 * DataTemplate, through noticeListEvent. currentPage persists between calls: a refresh requests
 * page 1, any other call the next page.
 */
package et.ralvanix.main.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;

import et.ralvanix.main.module.api.IMainService;
import et.ralvanix.main.module.request.NoticeListRequest;
import et.ralvanix.main.module.response.NoticeListResponse;
import et.ralvanix.module.bean.NoticeInfo;

import io.reactivex.observers.DefaultObserver;

public class NoticeVM extends BaseRefreshViewModel {

    private SingleLiveEvent<DataTemplate<NoticeInfo>> noticeListEvent = new SingleLiveEvent<>();
    private int currentPage = 1;

    public NoticeVM(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<DataTemplate<NoticeInfo>> getNoticeListEvent() {
        return noticeListEvent;
    }

    public void noticeList(boolean isRefresh, boolean hasData) {
        if (!hasData) {
            showLoading();
        }

        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }

        request(mOkHttp.createApi(IMainService.class).noticeList(new NoticeListRequest(currentPage)))
                .subscribe(new DefaultObserver<NoticeListResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hide();

                        // Putting the counter back means the retry, which runs with the same
                        // arguments and advances again, requests the same page; without it a
                        // failed load-more would skip a page.
                        currentPage = previousPage;
                        stopRefersh();
                        showError(e.getMessage(), "", "", (v) -> noticeList(isRefresh, hasData));
                    }

                    @Override
                    public void onNext(NoticeListResponse response) {
                        if (response.isSuccess()) {
                            hide();
                            stopRefersh();
                            DataTemplate<NoticeInfo> temp = new NoticeVM.DataTemplate<>(isRefresh, response.getData());
                            // An empty reply replaces the screen with the empty view only when no
                            // items were showing; otherwise the empty template still reaches the
                            // observer.
                            if (!temp.hasData() && !hasData) {
                                showEmpty((v) -> noticeList(isRefresh, hasData));
                            } else {
                                noticeListEvent.setValue(temp);

                            }
                        } else {
                            // A non-success reply is handled as an error, so it also restores the
                            // page and offers a retry.
                            onError(response.getException());
                        }
                    }
                });
    }
}

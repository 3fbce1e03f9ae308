/*
 * Loads three paged lists (demands, HisBj and Zb) and removes demand favourites, publishing each
 * result through its own SingleLiveEvent. Each search moves the currentPage counter, builds a
 * request, passes the Observable through request() and handles the reply in a DefaultObserver. On
 * success it hides the loading state, stops refreshing and publishes a DataTemplate or shows the
 * empty view. An unsuccessful response goes to onError, which puts the counter back and shows an
 * error view with retry. All three searches read and move the same currentPage, so paging for one
 * list continues from wherever the last search of any list left it.
 */
package et.ralvanix.market.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.common.model.event.UserInfoDataUpdateEvent;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;

import et.ralvanix.market.module.api.IMarService;
import et.ralvanix.market.module.bean.HisBjBean;
import et.ralvanix.market.module.bean.MarDemandBean;
import et.ralvanix.market.module.bean.ZbBean;
import et.ralvanix.market.module.request.HisBjRequest;
import et.ralvanix.market.module.request.MarDemandRequest;
import et.ralvanix.market.module.request.MarIsCollectRequest;
import et.ralvanix.market.module.request.ZbRequest;
import et.ralvanix.market.module.response.DemandListResponse;
import et.ralvanix.market.module.response.HisBjListResponse;
import et.ralvanix.market.module.response.ZbListResponse;

import io.reactivex.Observable;
import io.reactivex.observers.DefaultObserver;

import org.greenrobot.eventbus.EventBus;

public class MarCollectDemandVM extends BaseRefreshViewModel {
    /**
     * The three list events each carry a DataTemplate built from the refresh flag and the fetched
     * page.
     */
    public SingleLiveEvent<DataTemplate<MarDemandBean>> listSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DataTemplate<HisBjBean>> HisBjsingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DataTemplate<ZbBean>> ZbsingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Carries the id of the demand whose favourite was just removed.
     */
    public SingleLiveEvent<Integer> deleteSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> getDeleteSingleLiveEvent() {
        return deleteSingleLiveEvent;
    }

    /**
     * Page counter shared by searchAll, searchBjAll and searchZbAll; it starts at 1 and any
     * refresh sets it back to 1.
     */
    private int currentPage = 1;

    public MarCollectDemandVM(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<DataTemplate<ZbBean>> getZbsingleLiveEvent() {
        return ZbsingleLiveEvent;
    }

    public SingleLiveEvent<DataTemplate<MarDemandBean>> getListSingleLiveEvent() {
        return listSingleLiveEvent;
    }

    public SingleLiveEvent<DataTemplate<HisBjBean>> getHisBjsingleLiveEvent() {
        return HisBjsingleLiveEvent;
    }

    /**
     * Loads one page of demands. A type of "collecttype" fetches favourites through
     * marCollectXqList, and any other value fetches marPublishList, so type must be non-null. With
     * isRefresh the search restarts at page 1; otherwise it asks for the next page. hasAdapter
     * false marks a first load, which enables the full-screen loading and empty views.
     */
    public void searchAll(boolean isRefresh, boolean hasAdapter, String type) {
        // Captured before the counter moves, so that onError can restore it.
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        // Only a first load, with no adapter yet, shows the loading view.
        if (!hasAdapter)
            showLoading();

        // Both branches send the same body: currentPage, "N" (equal to MarDemandRequest.N) and "2"
        // (equal to MarDemandRequest.XQ).
        Observable<DemandListResponse> observable = type.equals("collecttype") ? mOkHttp.createApi(IMarService.class).marCollectXqList(new MarDemandRequest(currentPage,"N","2")) :
                mOkHttp.createApi(IMarService.class).marPublishList(new MarDemandRequest(currentPage,"N","2"));
        request(observable).subscribe(new DefaultObserver<DemandListResponse>() {
            @Override
            public void onNext(DemandListResponse response) {
                if (response.isSuccess()) {
                    hide();
                    stopRefersh();
                    // Wraps the fetched list together with isRefresh before handing it on.
                    DataTemplate<MarDemandBean> dataTemplate = new DataTemplate<>(isRefresh, response.getData().getList());
                    // The empty view appears only on a first load; when an adapter exists, even an
                    // empty page is published.
                    if (!dataTemplate.hasData() && !hasAdapter) {
                        // Retry repeats the call with the same three arguments.
                        showEmpty((v) -> {
                            searchAll(isRefresh, hasAdapter, type);
                        });
                    } else {
                        listSingleLiveEvent.setValue(dataTemplate);
                    }
                } else {
                    // An unsuccessful response takes the same path as a transport failure, so the
                    // page counter is rolled back here too.
                    this.onError(response.getException());
                }

            }

            @Override
            public void onError(Throwable e) {
                hide();
                // Undoes the increment made before the call. A failed load of page 3 leaves
                // currentPage at 2, so a retry asks for 3 again. A failed refresh restores the
                // page held before it.
                currentPage = previousPage;
                stopRefersh();
                // Shows a fixed message instead of the exception text, with a retry that repeats
                // the same call.
                showError("暂无数据", "", "", (v) -> {
                    searchAll(isRefresh, hasAdapter, type);
                });
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as searchAll for the HisBj list; the request carries only the page number.
     */
    public void searchBjAll(boolean isRefresh, boolean hasAdapter,String type) {
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        if (!hasAdapter)
            showLoading();
        Observable<HisBjListResponse> observable = mOkHttp.createApi(IMarService.class).marHIsBjList(new HisBjRequest(currentPage));
        request(observable).subscribe(new DefaultObserver<HisBjListResponse>() {
            @Override
            public void onNext(HisBjListResponse response) {
                if (response.isSuccess()) {
                    hide();
                    stopRefersh();
                    DataTemplate<HisBjBean> dataTemplate = new DataTemplate<>(isRefresh, response.getData().getList());
                    if (!dataTemplate.hasData() && !hasAdapter) {
                        showEmpty((v) -> {
                            searchBjAll(isRefresh, hasAdapter,type);
                        });
                    } else {
                        HisBjsingleLiveEvent.setValue(dataTemplate);
                    }
                } else {
                    this.onError(response.getException());
                }

            }



            @Override
            public void onError(Throwable e) {
                hide();
                // Same rollback as in the demand search.
                currentPage = previousPage;
                stopRefersh();
                // Unlike searchAll, the error view shows the exception's own message.
                showError(e.getMessage(), "", "", (v) -> {
                    searchBjAll(isRefresh, hasAdapter,type);
                });
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same flow for the Zb list; every ZbRequest filter is sent as an empty string.
     */
    public void searchZbAll(boolean isRefresh, boolean hasAdapter,String type) {
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        if (!hasAdapter)
            showLoading();
        Observable<ZbListResponse> observable = mOkHttp.createApi(IMarService.class).marZbList(new ZbRequest(currentPage ,"","","",""));
        request(observable).subscribe(new DefaultObserver<ZbListResponse>() {
            @Override
            public void onNext(ZbListResponse response) {
                if (response.isSuccess()) {
                    hide();
                    stopRefersh();
                    DataTemplate<ZbBean> dataTemplate = new DataTemplate<>(isRefresh, response.getData().getList());
                    if (!dataTemplate.hasData() && !hasAdapter) {
                        showEmpty((v) -> {
                            searchZbAll(isRefresh, hasAdapter,type);
                        });
                    } else {
                        ZbsingleLiveEvent.setValue(dataTemplate);
                    }
                } else {
                    this.onError(response.getException());
                }

            }



            @Override
            public void onError(Throwable e) {
                hide();
                // Restores the counter captured at entry, as the other two searches do.
                currentPage = previousPage;
                stopRefersh();
                showError(e.getMessage(), "", "", (v) -> {
                    searchZbAll(isRefresh, hasAdapter,type);
                });
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 删除收藏的需求
     *
     * @param xqId
     */
    public void deleteDemand(int xqId) {
        // Removes a demand favourite by sending kind xq_collect with flag qx. No loading, empty or
        // error view is involved.
        request(mOkHttp.createApi(IMarService.class).marCollect(new MarIsCollectRequest(MarIsCollectRequest.xq_collect,xqId, MarIsCollectRequest.qx))).subscribe(new DefaultObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // Publishes the removed id, then posts UserInfoDataUpdateEvent on the default
                    // EventBus for any subscribers elsewhere.
                    deleteSingleLiveEvent.setValue(xqId);
                    EventBus.getDefault().post(new UserInfoDataUpdateEvent());
                } else {
                    this.onError(response.getException());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both failures and unsuccessful responses show only a toast with the message.
                toast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

}

/*
 * Loads two paged market lists, a disposal list and a demand list, from IMarService and publishes
 * each page through its own SingleLiveEvent so the screen can render it. Both loaders share one
 * currentPage counter: a refresh resets it to 1, a load-more adds one before the request is sent,
 * and a failure puts back the value held before the call. If either filter list holds entries, a
 * MarketListRequest carrying those lists is sent; otherwise a plain BasePageRequest is sent. The
 * filter setters refill the same list objects in place and then fire filterEvent, so an observer
 * can reload with the new filters.
 */
package et.ralvanix.market.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.api.model.request.BasePageRequest;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;
import com.ralvanix.support.view.NlxObserver;

import et.ralvanix.market.module.api.IMarService;
import et.ralvanix.market.module.bean.CqMarket;
import et.ralvanix.market.module.bean.XqMarket;
import et.ralvanix.market.module.request.MarketListRequest;
import et.ralvanix.market.module.response.MarketListResponse;
import et.ralvanix.market.module.response.MarketXqListResponse;
import et.ralvanix.module.bean.AreaInfo;
import et.ralvanix.module.bean.EtType;

import java.util.ArrayList;

public class MarketVM extends BaseRefreshViewModel {
    /**
     * One counter serves both cqmarketList and xqMarketList, so a load-more on one list continues
     * from the page the other list last reached.
     */
    private int currentPage = 1;
    /**
     * 处置市场--网络请求data -返回
     */
    private SingleLiveEvent<BaseEmptyViewModel.DataTemplate<CqMarket>> cqMarketsEvent = new SingleLiveEvent();
    /**
     * 需求市场--网络请求data -返回
     */
    private SingleLiveEvent<DataTemplate<XqMarket>> xqMarketsEvent = new SingleLiveEvent<>();
    /**
     * 筛选项-类型
     */
    private ArrayList<EtType> selectedTypes = new ArrayList<>();
    /**
     * 筛选项-选择地区
     */
    private AreaInfo areaInfo = null;

    /**
     * Child areas chosen as a filter; while this list or selectedTypes has entries, the loaders
     * send a MarketListRequest instead of a plain page request.
     */
    private ArrayList<AreaInfo> childAreaInfos = new ArrayList<>();

    /**
     * Fires with no payload after either filter setter has replaced its list contents.
     */
    private SingleLiveEvent<Void> filterEvent = new SingleLiveEvent<>();

    public MarketVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 处置市场
     */
    public void cqmarketList(final boolean isRefresh, final boolean hasData) {
        // Saved before the counter moves so onError can roll it back.
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        // The loading view is shown only for a list that has no rows yet, so a pull-to-refresh or
        // load-more does not cover the rows already on screen.
        if (!hasData) {
            showLoading();
        }
        ArrayList<EtType> selectedTypes = this.selectedTypes;
        ArrayList<AreaInfo> childAreaInfos = this.childAreaInfos;
        // without any filter a plain page request is sent
        (childAreaInfos.size() == 0 && selectedTypes.size() == 0
                ? request(mOkHttp.createApi(IMarService.class).marCqList(new BasePageRequest(currentPage)))
                : request(mOkHttp.createApi(IMarService.class)
                .marCqList(new MarketListRequest(currentPage, childAreaInfos, selectedTypes))))
                .subscribe(new NlxObserver<MarketListResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                hide();
                // This restores the page held before the request, so the retry's own increment asks
                // for the same page again: 3 → 4 fails → 3, retry → 4.
                currentPage = previousPage;
                stopRefersh();
                showError(t.getMessage(), "", "", view -> cqmarketList(isRefresh, hasData));
            }

            @Override
            protected void onSuccess(MarketListResponse data) {
                // A response that arrives but reports failure goes through onError, so the page
                // rollback and the retry view apply to it as well.
                if (data.isSuccess()) {
                    hide();
                    stopRefersh();
                    // The page data is wrapped together with the isRefresh flag it was requested
                    // with.
                    DataTemplate dataTemplate = new DataTemplate<>(isRefresh, data.getData());
                    // An empty first load shows the empty view with a retry, but once the list has
                    // rows the page is still posted. For example, hasData=false with no items
                    // calls showEmpty, while hasData=true with an empty page 5 delivers an event
                    // with isRefresh=false.
                    if (dataTemplate.hasData() || hasData) {
                        cqMarketsEvent.setValue(dataTemplate);
                    } else {
                        showEmpty(view -> cqmarketList(isRefresh, hasData));
                    }
                } else {
                    onError(data.getException());
                }
            }
        });
    }


    public SingleLiveEvent<BaseEmptyViewModel.DataTemplate<CqMarket>> getCqMarketsEvent() {
        return cqMarketsEvent;
    }



    public SingleLiveEvent<DataTemplate<XqMarket>> getxqMarketsEvent() {
        return xqMarketsEvent;
    }


    /**
     * 需求市场的网络请求
     */
    public void xqMarketList(final boolean isRefresh, final boolean hasData) {
        // Same capture-and-rollback of the shared page counter as in cqmarketList.
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        if (!hasData) {
            showLoading();
        }
        ArrayList<EtType> selectedTypes = this.selectedTypes;
        ArrayList<AreaInfo> childAreaInfos = this.childAreaInfos;
        // without any filter a plain page request is sent
        (childAreaInfos.size() == 0 && selectedTypes.size() == 0
                ? request(mOkHttp.createApi(IMarService.class).marXqList(new BasePageRequest(currentPage)))
                : request(mOkHttp.createApi(IMarService.class)
                .marXqList(new MarketListRequest(currentPage, childAreaInfos, selectedTypes))))
                .subscribe(new NlxObserver<MarketXqListResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                hide();
                currentPage = previousPage;
                stopRefersh();
                // The retry repeats the call with the same flags; because the page was rolled back
                // just above, a retried load-more asks for the same page again.
                showError(t.getMessage(), "", "", view -> xqMarketList(isRefresh, hasData));
            }

            @Override
            protected void onSuccess(MarketXqListResponse data) {
                if (data.isSuccess()) {
                    hide();
                    stopRefersh();
                    DataTemplate dataTemplate = new DataTemplate<>(isRefresh, data.getData());
                    // Same rule as the disposal list: an empty result shows the empty view only
                    // when nothing is on screen yet.
                    if (dataTemplate.hasData() || hasData) {
                        xqMarketsEvent.setValue(dataTemplate);
                    } else {
                        showEmpty(view -> xqMarketList(isRefresh, hasData));
                    }
                } else {
                    onError(data.getException());
                }
            }
        });
    }

    public ArrayList<EtType> getSelectedTypes() {
        return selectedTypes;
    }

    public void setSelectedTypes(ArrayList<EtType> selectedTypes) {
        // The argument is copied before the clear, because a caller may pass back the very list
        // returned by getSelectedTypes; clearing first would otherwise empty the argument before
        // addAll runs. A null or empty argument leaves the filter empty.
        selectedTypes = selectedTypes == null ? null : new ArrayList<>(selectedTypes);
        this.selectedTypes.clear();
        if (selectedTypes != null && selectedTypes.size() > 0) {
            this.selectedTypes.addAll(selectedTypes);
        }
        filterEvent.call();
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    /**
     * Stores the area without firing filterEvent; the list requests above are built from
     * childAreaInfos and selectedTypes.
     */
    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public ArrayList<AreaInfo> getChildAreaInfos() {
        return childAreaInfos;
    }

    public void setChildAreaInfos(ArrayList<AreaInfo> childAreaInfos) {
        if (this.childAreaInfos==null) {
            this.childAreaInfos =new ArrayList<>();
        }
        // The argument is copied before this.childAreaInfos is cleared, for the same reason as in
        // setSelectedTypes, and null leaves the list empty.
        childAreaInfos = childAreaInfos == null ? null : new ArrayList<>(childAreaInfos);
        this.childAreaInfos.clear();
        if (childAreaInfos != null && childAreaInfos.size() > 0) {
            this.childAreaInfos.addAll(childAreaInfos);
        }
        filterEvent.call();
    }

    public SingleLiveEvent<Void> getFilterEvent() {
        return filterEvent;
    }

}

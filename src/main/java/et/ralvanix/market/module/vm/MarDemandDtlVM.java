/*
 * Fetches one demand's detail and sets whether it is collected, publishing each result on its own
 * SingleLiveEvent. Both calls pass their Observable through request(), hide the loading state on
 * success and then set the event. Unsuccessful responses are forwarded to onError, which only
 * hides the loading state and publishes nothing.
 */
package et.ralvanix.market.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import et.ralvanix.market.module.api.IMarService;
import et.ralvanix.market.module.bean.XqMarketDtl;
import et.ralvanix.market.module.request.MarIsCollectRequest;
import et.ralvanix.market.module.request.MarXqRequest;
import et.ralvanix.market.module.response.MarCollectResponse;
import et.ralvanix.market.module.response.MarXqResponse;

import io.reactivex.Observable;
import io.reactivex.observers.DefaultObserver;

public class MarDemandDtlVM extends BaseEmptyViewModel {
    /**
     * Receives the detail object from searchDtl.
     */
    public SingleLiveEvent<XqMarketDtl> marDemandBeanSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Receives the Boolean data returned by the collect call.
     */
    public SingleLiveEvent<Boolean> booleanSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getBooleanSingleLiveEvent() {
        return booleanSingleLiveEvent;
    }

    public SingleLiveEvent<XqMarketDtl> getMarDemandBeanSingleLiveEvent() {
        return marDemandBeanSingleLiveEvent;
    }

    private LoginHelper helper;

    public MarDemandDtlVM(@NonNull Application application) {
        super(application);
        helper = LoginHelper.getInstance(application);
    }

    /**
     * 获取详情
     *
     * @param marketId
     */
    public void searchDtl(int marketId) {
        // The marketId becomes the reqId of the xqDtl request.
        Observable<MarXqResponse> observable = mOkHttp.createApi(IMarService.class).xqDtl(new MarXqRequest(marketId));
        request(observable).subscribe(new DefaultObserver<MarXqResponse>() {
            @Override
            public void onNext(MarXqResponse response) {
                if (response.isSuccess()) {
                    hide();
                    marDemandBeanSingleLiveEvent.setValue(response.getData());
                } else {
                    this.onError(response.getException());
                }

            }

            @Override
            public void onError(Throwable e) {
                hide();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 收藏需求以及取消收藏需求
     *
     * @param marketId
     */
    public void collectXq(int marketId, boolean collect) {
        // collect true sends sc ("1") and false sends qx ("0"). The kind is always xq_collect
        // ("2"), and marketId travels in the landId field.
        String iscollect = collect ? MarIsCollectRequest.sc : MarIsCollectRequest.qx;
        Observable<MarCollectResponse> observable = mOkHttp.createApi(IMarService.class).marCollect(new MarIsCollectRequest(MarIsCollectRequest.xq_collect,marketId, iscollect));
        request(observable).subscribe(new DefaultObserver<MarCollectResponse>() {
            @Override
            public void onNext(MarCollectResponse response) {
                if (response.isSuccess()) {
                    hide();
                    // Publishes the server's Boolean unchanged, not the collect flag that was
                    // requested.
                    booleanSingleLiveEvent.setValue(response.getData());

                } else {
                    this.onError(response.getException());
                }

            }

            @Override
            public void onError(Throwable e) {
                hide();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void cancleCollectXq(int landId) {

    }

    public void IsCollected(int landId) {

    }
}

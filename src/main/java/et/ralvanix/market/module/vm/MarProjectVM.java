/*
 * Loads the project info and the extra detail for one land item through two independent calls,
 * each publishing its data on its own SingleLiveEvent. Each call goes through request(). Success
 * hides the loading state and sets the event. An unsuccessful response is passed to onError, which
 * hides the loading state without publishing. Neither call depends on the other's result, so they
 * can run in either order.
 */
package et.ralvanix.market.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import et.ralvanix.market.module.api.IMarService;
import et.ralvanix.market.module.bean.CqMarketMore;
import et.ralvanix.market.module.bean.MarProjectInfo;
import et.ralvanix.market.module.request.MarProjectRequest;
import et.ralvanix.market.module.request.ProjectDetailMoreRequest;
import et.ralvanix.market.module.response.CqMarketMoreResponse;
import et.ralvanix.market.module.response.MarProjectResponse;

import io.reactivex.Observable;
import io.reactivex.observers.DefaultObserver;

public class MarProjectVM extends BaseEmptyViewModel {

    /**
     * Package-private fields; code outside the package reaches them through the getters.
     */
    SingleLiveEvent<MarProjectInfo> marProjectInfoSingleLiveEvent = new SingleLiveEvent<>();
    SingleLiveEvent<CqMarketMore> marketMoreSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<CqMarketMore> getMarketMoreSingleLiveEvent() {
        return marketMoreSingleLiveEvent;
    }

    public SingleLiveEvent<MarProjectInfo> getMarProjectInfoSingleLiveEvent() {

        return marProjectInfoSingleLiveEvent;
    }

    public MarProjectVM(@NonNull Application application) {
        super(application);
    }

    public void searchProjectInfo(int landId) {
        // landId goes into a MarProjectRequest for marProjectInfo.
        Observable<MarProjectResponse> observable = mOkHttp.createApi(IMarService.class).marProjectInfo(new MarProjectRequest(landId));
        request(observable).subscribe(new DefaultObserver<MarProjectResponse>() {
            @Override
            public void onNext(MarProjectResponse response) {
                if (response.isSuccess()) {
                    hide();
                    marProjectInfoSingleLiveEvent.setValue(response.getData());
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

    public void searchProjectInfoMore(int landId) {
        // The int landId widens to the long that ProjectDetailMoreRequest holds, so every int id
        // fits.
        Observable<CqMarketMoreResponse> observable = mOkHttp.createApi(IMarService.class).projectMore(new ProjectDetailMoreRequest(landId));
        request(observable).subscribe(new DefaultObserver<CqMarketMoreResponse>() {
            @Override
            public void onNext(CqMarketMoreResponse response) {
                if (response.isSuccess()) {
                    hide();
                    marketMoreSingleLiveEvent.setValue(response.getData());
                } else {
                    this.onError(response.getException());
                }

            }

            @Override
            public void onError(Throwable e) {
                hide();
                // Failures of this call also write the message to the info log under the tag
                // MarProjectVM; the project info call logs nothing.
                Log.i("MarProjectVM", "onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

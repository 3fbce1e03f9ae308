/*
 * Loads the bid records of one auction page by page and hands each page to the screen through
 * recordEvent, or shows the loading, empty and error views itself. auctionId must be set to a
 * positive value before auctionRecords is called. currentPage is kept between calls, so a refresh
 * restarts at 1 while a load-more moves forward by one. toAuctionRecord only posts an event on the
 * global EventBus for whatever subscriber opens the records page.
 */
package et.ralvanix.auction.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;

import et.ralvanix.auction.module.api.IAuctionService;
import et.ralvanix.auction.module.bean.AuctionRecordInfo;
import et.ralvanix.auction.module.event.AuctionRecordEvent;
import et.ralvanix.auction.module.request.AuctionRecordsRequest;
import et.ralvanix.auction.module.response.AuctionRecordsResponse;

import io.reactivex.observers.DefaultObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * describe: 竞价记录
 */
public class AuctionRecordVM extends BaseRefreshViewModel {

    //他人竞价记录，是否显示空视图，1 为不显示
    public int showModel = 1;
    public long auctionId;
    /**
     * Single-shot event carrying each loaded page together with whether it replaces or extends the
     * list.
     */
    private SingleLiveEvent<DataTemplate<AuctionRecordInfo>> recordEvent = new SingleLiveEvent<>();
    private int currentPage = 1;

    public AuctionRecordVM(@NonNull Application application) {
        super(application);
    }

    /**
     * isRefresh picks page 1 or the next page; hasData says whether rows are already shown, which
     * decides between full-screen loading, empty and error views and a plain toast.
     */
    public void auctionRecords(boolean isRefresh, boolean hasData){
        // With auctionId at zero or below the call returns without a request or any view change.
        if(auctionId > 0){
            if(!hasData){
                showLoading();
            }
            final int previousPage = currentPage;
            if(isRefresh){
                currentPage = 1;
            }else{
                currentPage++;
            }
            request(mOkHttp.createApi(IAuctionService.class).
                    auctionRecordList(new AuctionRecordsRequest(currentPage, auctionId)))
                    .subscribe(new DefaultObserver<AuctionRecordsResponse>() {
                        @Override
                        public void onNext(AuctionRecordsResponse value) {
                            if(value.isSuccess()){
                                hide();
                                stopRefersh();
                                DataTemplate<AuctionRecordInfo> dataTemplate = new DataTemplate<>(isRefresh, value.getData());
                                // An empty page while nothing is listed: in mode 1 the empty
                                // template still goes to the observer, in any other mode the empty
                                // view with a retry is shown.
                                if(!dataTemplate.hasData() && !hasData){
                                    //他人竞价记录不显示空视图
                                    if(showModel == 1){
                                        recordEvent.setValue(dataTemplate);
                                    }else {
                                        showEmpty(v -> auctionRecords(isRefresh, hasData));
                                    }
                                }else{
                                    recordEvent.setValue(dataTemplate);
                                }
                            }else{
                                // A reply flagged unsuccessful goes through the same path as a
                                // network failure, so the page counter is restored here too.
                                onError(value.getException());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            stopRefersh();
                            // Restore the page counter from before this call so a retry or the next
                            // load asks for the same page again.
                            currentPage = previousPage;
                            hide();
                            // Errors cover the screen only when nothing is listed yet; otherwise
                            // the existing rows stay and a toast shows the message.
                            if(!hasData){
                                showEmpty(e.getMessage(), "", "", v -> auctionRecords(isRefresh, hasData));
                            }else {
                                toast(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public SingleLiveEvent<DataTemplate<AuctionRecordInfo>> getRecordEvent() {
        return recordEvent;
    }

    //打开竞价记录页面
    public void toAuctionRecord(){
        // Posts to the default EventBus; nothing here opens a page, so a subscriber registered
        // elsewhere must react.
        EventBus.getDefault().post(new AuctionRecordEvent());
    }

}

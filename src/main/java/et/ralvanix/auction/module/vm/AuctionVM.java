/*
 * Holds the filters for the auction list (estate types, enrolment statuses, an area and its child
 * areas) and loads the list page by page with them. Every filter setter replaces its list's
 * contents and then fires filterEvent, which the screen can use to reload. auctionList sends the
 * current child areas, statuses and types with each request. Results go out through auctionsEvent,
 * while the loading, empty and error views are shown directly. The stored areaInfo itself is not
 * put into any request here.
 */
package et.ralvanix.auction.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;
import com.ralvanix.support.view.NlxObserver;

import et.ralvanix.auction.module.api.IAuctionService;
import et.ralvanix.auction.module.request.AuctionListRequest;
import et.ralvanix.auction.module.response.AuctionListResponse;
import et.ralvanix.module.bean.AreaInfo;
import et.ralvanix.module.bean.AuctionInfo;
import et.ralvanix.module.bean.EnrolmentStatus;
import et.ralvanix.module.bean.EtType;

import java.util.ArrayList;

public class AuctionVM extends BaseRefreshViewModel {

    //地产类型
    private ArrayList<EtType> selectedTypes = new ArrayList<>();
    //竞价状态
    private ArrayList<EnrolmentStatus> enrolmentStatuses = new ArrayList<>();
    //地址区域
    private AreaInfo areaInfo = null;
    /**
     * Only these child areas, not areaInfo, are put into the list request.
     */
    private ArrayList<AreaInfo> childAreaInfos = new ArrayList<>();
    /**
     * Fired after each filter change; it carries no value.
     */
    private SingleLiveEvent<Void> filterEvent = new SingleLiveEvent<>();

    /**
     * Next page to request; reset to 1 on refresh and advanced by one on load-more.
     */
    private int currentPage = 1;

    public LoginHelper helper;

    private SingleLiveEvent<DataTemplate<AuctionInfo>> auctionsEvent = new SingleLiveEvent<>();

    public AuctionVM(@NonNull Application application) {
        super(application);
        helper = LoginHelper.getInstance(application);
    }

    /**
     * type 0 uses the enrolment-phase endpoint and any other value the auction-phase one; both
     * take the same request built from the current filters and page. The counter moves before the
     * request, so a load-more from page 2 asks for page 3.
     */
    public void auctionList(boolean isRefresh, boolean hasData, int type){
        final int previousPage = currentPage;
        if(isRefresh){
            currentPage = 1;
        }else{
            currentPage++;
        }

        // A spinner covers the screen only when no rows are shown yet.
        if(!hasData){
            showLoading();
        }

        //type为0表示报名中，否则为竞价中
        request(type == 0 ?
                 mOkHttp.createApi(IAuctionService.class)
                .auctionListInEnrolment(new AuctionListRequest(currentPage, childAreaInfos, enrolmentStatuses, selectedTypes)) :
                 mOkHttp.createApi(IAuctionService.class)
                .auctionListInAuction(new AuctionListRequest(currentPage, childAreaInfos, enrolmentStatuses, selectedTypes))
        ).subscribe(new NlxObserver<AuctionListResponse>() {
            @Override
            protected void error(Throwable e) {
                super.error(e);
                hide();
                // Restore the page held before the request so retrying the error view asks for the
                // page that failed, e.g. page 3 fails, the counter returns to 2, and the retry
                // increments to 3 again.
                currentPage = previousPage;
                stopRefersh();
                // A failure always shows the error view with a retry, even when rows are already
                // listed, unlike AuctionRecordVM, which toasts in that case.
                showError(e.getMessage(), "", "", v -> auctionList(isRefresh, hasData, type));
            }

            @Override
            protected void onSuccess(AuctionListResponse value) {
                hide();
                stopRefersh();
                DataTemplate<AuctionInfo> dataTemplate = new DataTemplate<>(isRefresh, value.getData().list);
                // An empty result becomes the empty view only on a load with nothing listed; when
                // rows already exist, the empty page is still passed to auctionsEvent.
                if(!dataTemplate.hasData() && !hasData){
                    showEmpty(v -> auctionList(isRefresh, hasData, type));
                }else{
                    auctionsEvent.setValue(dataTemplate);
                }
            }
        });
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public SingleLiveEvent<DataTemplate<AuctionInfo>> getAuctionsEvent() {
        return auctionsEvent;
    }

    public ArrayList<AreaInfo> getChildAreaInfos() {
        return childAreaInfos;
    }

    public ArrayList<EnrolmentStatus> getEnrolmentStatuses() {
        return enrolmentStatuses;
    }

    public SingleLiveEvent<Void> getFilterEvent() {
        return filterEvent;
    }

    public ArrayList<EtType> getSelectedTypes() {
        return selectedTypes;
    }

    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    /**
     * Replaces the child-area filter with the given areas; null or an empty list clears it.
     */
    public void setChildAreaInfos(ArrayList<AreaInfo> childAreaInfos) {
        if(this.childAreaInfos == null){
            this.childAreaInfos = new ArrayList<>();
        }
        // The copy is taken before clear, so passing in the list returned by getChildAreaInfos
        // does not empty itself before it is re-added.
        childAreaInfos = childAreaInfos == null ? null : new ArrayList<>(childAreaInfos);
        this.childAreaInfos.clear();
        if(childAreaInfos != null && childAreaInfos.size() > 0){
            this.childAreaInfos.addAll(childAreaInfos);
        }
        // Fires only after the list is updated, so a reload triggered by this event reads the new
        // values.
        filterEvent.call();
    }

    /**
     * Same copy, clear and fill order as the area setter; null clears the statuses.
     */
    public void setEnrolmentStatuses(ArrayList<EnrolmentStatus> enrolmentStatuses) {
        enrolmentStatuses = enrolmentStatuses == null ? null : new ArrayList<>(enrolmentStatuses);
        this.enrolmentStatuses.clear();
        if(enrolmentStatuses != null && enrolmentStatuses.size() > 0){
            this.enrolmentStatuses.addAll(enrolmentStatuses);
        }
        filterEvent.call();
    }

    /**
     * Same order for estate types; the copy keeps the view model's own list usable as input.
     */
    public void setSelectedTypes(ArrayList<EtType> selectedTypes) {
        selectedTypes = selectedTypes == null ? null : new ArrayList<>(selectedTypes);
        this.selectedTypes.clear();
        if(selectedTypes != null && selectedTypes.size() > 0){
            this.selectedTypes.addAll(selectedTypes);
        }
        filterEvent.call();
    }
}

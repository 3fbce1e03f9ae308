/*
 * Loads one paged list of auction items for the signed-in user, and lets the user remove an item
 * from a list. auctionList picks one of six endpoints by type and moves the shared currentPage
 * before the request. On reply it either posts a DataTemplate or calls showEmpty or showError,
 * whose retry calls auctionList again with the same arguments. Types 1 and 2 post
 * EnrolledResultInfo pages to auctionEnrolledEvent, and types 3 to 6 post PropertyInfo pages to
 * auctionEvent. deleteItem is separate from paging: it posts the removed id to deleteEvent and a
 * UserInfoDataUpdateEvent on the default EventBus.
 */
package et.ralvanix.auction.module.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.model.event.UserInfoDataUpdateEvent;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;

import et.ralvanix.auction.module.api.IAuctionService;
import et.ralvanix.auction.module.bean.EnrolledResultInfo;
import et.ralvanix.auction.module.bean.PropertyInfo;
import et.ralvanix.auction.module.request.BidProjectRequest;
import et.ralvanix.auction.module.request.CollectRequest;
import et.ralvanix.auction.module.request.EnrolledProjectRequest;
import et.ralvanix.auction.module.request.PropertyListRequest;
import et.ralvanix.auction.module.response.EnrolledProjectResponse;
import et.ralvanix.auction.module.response.PropertyListResponse;

import io.reactivex.observers.DefaultObserver;

import org.greenrobot.eventbus.EventBus;

public class PropertyVM extends BaseRefreshViewModel {

    /**
     * The page is 1-based. A refresh resets it to 1, a load-more raises it, and a failed load
     * restores the value it had before.
     */
    private int currentPage = 1;
    /**
     * Receives the pages for types 3 to 6; the view reads it through getAuctionEvent.
     */
    private SingleLiveEvent<DataTemplate<PropertyInfo>> auctionEvent = new SingleLiveEvent<>();
    /**
     * Receives the pages for types 1 and 2, whose lists come from EnrolledProjectResponse.
     */
    private SingleLiveEvent<DataTemplate<EnrolledResultInfo>> auctionEnrolledEvent = new SingleLiveEvent<>();
    /**
     * Carries the id given to deleteItem, set only after the server reports success.
     */
    private SingleLiveEvent<Integer> deleteEvent = new SingleLiveEvent<>();
    /**
     * Public, and assigned once in the constructor from LoginHelper.getInstance(application).
     */
    public LoginHelper helper;

    public PropertyVM(@NonNull Application application) {
        super(application);
        helper = LoginHelper.getInstance(application);
    }

    public SingleLiveEvent<DataTemplate<EnrolledResultInfo>> getAuctionEnrolledEvent() {
        return auctionEnrolledEvent;
    }

    public SingleLiveEvent<DataTemplate<PropertyInfo>> getAuctionEvent() {
        return auctionEvent;
    }

    public SingleLiveEvent<Integer> getDeleteEvent() {
        return deleteEvent;
    }

    /**
     * isRefresh chooses between reloading from page 1 and fetching the next page. hasData tells
     * whether the view already shows rows, which decides both whether showLoading runs and whether
     * an empty reply still reaches the view. Example: a load-more with isRefresh false and hasData
     * true that returns no rows still posts its DataTemplate, while a first load with hasData
     * false and no rows calls showEmpty instead.
     */
    public void auctionList(boolean isRefresh, boolean hasData, int type) {
        // Saved before the page moves, so every onError below can put it back.
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        // Only a view with nothing on screen gets showLoading; when rows are already shown, the
        // callbacks still call hide and stopRefersh.
        if (!hasData) {
            showLoading();
        }

        /**
         * 1: 我的已报名
         * 2: 我的竞价中
         * 3: 我的发布
         * 4: 成功的发布
         * 5: 收藏的
         * 6: 竞拍成功的
         */
        if (type == 6) {
            // Types 6 and 4 send the same flag pair ("Y", "3"), and types 5 and 3 send ("N", "1").
            // Types 6 and 5 differ from 4 and 3 only in calling auctionCollectUserList instead of
            // auctionPublishUserList.
            request(mOkHttp.createApi(IAuctionService.class)
                    .auctionCollectUserList(new PropertyListRequest(currentPage, "Y", "3")))
                    .subscribe(new DefaultObserver<PropertyListResponse>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hide();
                            // This undoes the increment so a retried load-more asks for the same
                            // page. Example: page 2 fails and drops to 1; the next load-more asks
                            // for 2 again. A failed refresh restores the page it had before.
                            currentPage = previousPage;
                            stopRefersh();
                            showError(e.getMessage(), "", "", v -> auctionList(isRefresh, hasData, type));
                        }

                        @Override
                        public void onNext(PropertyListResponse propertyListResponse) {
                            // A reply that arrives but is not marked successful goes through
                            // onError, so it restores the page and shows the retryable error, just
                            // as a network failure does.
                            if (propertyListResponse.isSuccess()) {
                                hide();
                                stopRefersh();
                                // Pairs isRefresh with this page's list, so the receiver can tell
                                // a first page from a later one.
                                DataTemplate dataTemplate = new DataTemplate(isRefresh, propertyListResponse.getData().getList());
                                // Posts even an empty page when the view already had rows, so a
                                // load-more past the last page reaches the view rather than
                                // calling showEmpty.
                                if (dataTemplate.hasData() || hasData) {
                                    auctionEvent.setValue(dataTemplate);
                                } else {
                                    showEmpty(v -> auctionList(isRefresh, hasData, type));
                                }
                            } else {
                                onError(propertyListResponse.getException());
                            }
                        }
                    });
        } else if (type == 5) {
            request(mOkHttp.createApi(IAuctionService.class)
                    .auctionCollectUserList(new PropertyListRequest(currentPage, "N", "1")))
                    .subscribe(new DefaultObserver<PropertyListResponse>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hide();
                            // Same page restore as the type 6 branch; every branch repeats this
                            // error handling.
                            currentPage = previousPage;
                            stopRefersh();
                            showError(e.getMessage(), "", "", v -> auctionList(isRefresh, hasData, type));
                        }

                        @Override
                        public void onNext(PropertyListResponse propertyListResponse) {
                            if (propertyListResponse.isSuccess()) {
                                hide();
                                stopRefersh();
                                DataTemplate dataTemplate = new DataTemplate(isRefresh, propertyListResponse.getData().getList());
                                if (dataTemplate.hasData() || hasData) {
                                    auctionEvent.setValue(dataTemplate);
                                } else {
                                    showEmpty(v -> auctionList(isRefresh, hasData, type));
                                }
                            } else {
                                onError(propertyListResponse.getException());
                            }
                        }
                    });
        } else if (type == 3) {
            //我的发布
            request(mOkHttp.createApi(IAuctionService.class)
                    .auctionPublishUserList(new PropertyListRequest(currentPage, "N", "1")))
                    .subscribe(new DefaultObserver<PropertyListResponse>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hide();
                            currentPage = previousPage;
                            stopRefersh();
                            showError(e.getMessage(), "", "", v -> auctionList(isRefresh, hasData, type));
                        }

                        @Override
                        public void onNext(PropertyListResponse propertyListResponse) {
                            if (propertyListResponse.isSuccess()) {
                                hide();
                                stopRefersh();
                                DataTemplate dataTemplate = new DataTemplate(isRefresh, propertyListResponse.getData().getList());
                                if (dataTemplate.hasData() || hasData) {
                                    auctionEvent.setValue(dataTemplate);
                                } else {
                                    showEmpty(v -> auctionList(isRefresh, hasData, type));
                                }
                            } else {
                                onError(propertyListResponse.getException());
                            }
                        }
                    });
        } else if (type == 4) {
            //成功的发布
            request(mOkHttp.createApi(IAuctionService.class)
                    .auctionPublishUserList(new PropertyListRequest(currentPage, "Y", "3")))
                    .subscribe(new DefaultObserver<PropertyListResponse>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hide();
                            currentPage = previousPage;
                            stopRefersh();
                            showError(e.getMessage(), "", "", v -> auctionList(isRefresh, hasData, type));
                        }

                        @Override
                        public void onNext(PropertyListResponse propertyListResponse) {
                            if (propertyListResponse.isSuccess()) {
                                hide();
                                stopRefersh();
                                DataTemplate dataTemplate = new DataTemplate(isRefresh, propertyListResponse.getData().getList());
                                if (dataTemplate.hasData() || hasData) {
                                    auctionEvent.setValue(dataTemplate);
                                } else {
                                    showEmpty(v -> auctionList(isRefresh, hasData, type));
                                }
                            } else {
                                onError(propertyListResponse.getException());
                            }
                        }
                    });
        } else if (type == 2) {
            //竞价中
            request(mOkHttp.createApi(IAuctionService.class)
                    .auctionMyBiddingList(new BidProjectRequest(currentPage)))
                    .subscribe(new DefaultObserver<EnrolledProjectResponse>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hide();
                            currentPage = previousPage;
                            stopRefersh();
                            showError(e.getMessage(), "", "", v -> auctionList(isRefresh, hasData, type));
                        }

                        @Override
                        public void onNext(EnrolledProjectResponse propertyListResponse) {
                            if (propertyListResponse.isSuccess()) {
                                hide();
                                stopRefersh();
                                DataTemplate dataTemplate = new DataTemplate(isRefresh, propertyListResponse.getData().getList());
                                if (dataTemplate.hasData() || hasData) {
                                    // Bidding rows go to the same event that type 1 uses.
                                    auctionEnrolledEvent.setValue(dataTemplate);
                                } else {
                                    showEmpty(v -> auctionList(isRefresh, hasData, type));
                                }
                            } else {
                                onError(propertyListResponse.getException());
                            }
                        }
                    });
        } else if (type == 1) {
            // Types 1 and 2 send request objects that carry only the page number, and they read an
            // EnrolledProjectResponse instead of a PropertyListResponse.
            request(mOkHttp.createApi(IAuctionService.class)
                    .auctionMyEnrolledList(new EnrolledProjectRequest(currentPage)))
                    .subscribe(new DefaultObserver<EnrolledProjectResponse>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hide();
                            currentPage = previousPage;
                            stopRefersh();
                            showError(e.getMessage(), "", "", v -> auctionList(isRefresh, hasData, type));
                        }

                        @Override
                        public void onNext(EnrolledProjectResponse propertyListResponse) {
                            if (propertyListResponse.isSuccess()) {
                                hide();
                                stopRefersh();
                                DataTemplate dataTemplate = new DataTemplate(isRefresh, propertyListResponse.getData().getList());
                                if (dataTemplate.hasData() || hasData) {
                                    auctionEnrolledEvent.setValue(dataTemplate);
                                } else {
                                    showEmpty(v -> auctionList(isRefresh, hasData, type));
                                }
                            } else {
                                onError(propertyListResponse.getException());
                            }
                        }
                    });
        }
    }

    /**
     * type and id go into a CollectRequest whose third argument is false, and the same id is what
     * deleteEvent later reports. currentPage is not touched, so the loaded pages stay as they are.
     */
    public void deleteItem(String type, int id) {
        request(mOkHttp.createApi(IAuctionService.class)
                .collect(new CollectRequest(type, id, false)))
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast; neither deleteEvent nor the EventBus event
                        // is sent.
                        toast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            deleteEvent.setValue(id);
                            // Posted after deleteEvent on the default EventBus, so subscribers
                            // outside this view model learn that user data changed.
                            EventBus.getDefault().post(new UserInfoDataUpdateEvent());
                        } else {
                            // An unsuccessful reply reuses onError, which ends in the same toast.
                            onError(baseResponse.getException());
                        }
                    }
                });
    }
}

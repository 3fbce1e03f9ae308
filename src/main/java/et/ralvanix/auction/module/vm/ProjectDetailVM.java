/*
 * Holds the state of one project's detail page and drives its refresh cycle. projectDetail loads
 * the detail for landId, and bindDetail copies it into the observable fields and fires the detail
 * events. bindDetail then fetches the counts and, once bids can exist, the current price, and
 * starts a one-second countdown to the end of the current stage, measured on the server clock.
 * When the countdown reaches zero, it signals timeDownEvent and reloads the detail, which rebinds
 * and starts the next stage's countdown. pause and stop halt the timer and resume reloads. A bid
 * is either the stepped price (base plus jtLimit steps) or the free price in personPrice.
 */
package et.ralvanix.auction.module.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.DataTool;
import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.model.event.UserInfoDataUpdateEvent;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.NlxObserver;

import et.ralvanix.auction.R;
import et.ralvanix.auction.module.api.IAuctionService;
import et.ralvanix.auction.module.bean.AuctionDetail;
import et.ralvanix.auction.module.event.UpdateAuctionRecordEvent;
import et.ralvanix.auction.module.request.AuctionCommitRequest;
import et.ralvanix.auction.module.request.AuctionRecordsRequest;
import et.ralvanix.auction.module.request.CollectRequest;
import et.ralvanix.auction.module.request.ProjectDetailRequest;
import et.ralvanix.auction.module.response.AuctionCurrentPriceResponse;
import et.ralvanix.auction.module.response.EnrolmentCountResponse;
import et.ralvanix.auction.module.response.ProjectDetailResponse;
import et.ralvanix.module.PageTypeFlag;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Project detail, shared by ProjectDetailActivity, AuctionInfoFragment and the bid dialog: the
 * detail, enrolment/bid counts, prices, the stage countdown, collecting, enrolling and bidding.
 */
public class ProjectDetailVM extends BaseEmptyViewModel {
    //地块标识（由页面传入）
    public long landId;
    //非出让宗地大类、报名标识（页面从详情写入）
    public String ncqBigType;
    /**
     * Positive once the user has enrolled. toEnrolment uses it to choose between the enrolment
     * result page and the enrolment entry page.
     */
    public long enrollId;
    public LoginHelper helper;

    /**
     * Null until the first successful load. projectDetail reads that null to tell a first load
     * from a reload, and collect and toEnrolment return early while it is null.
     */
    public ObservableField<AuctionDetail> project = new ObservableField<>();
    /**
     * Set from the bidding flag for inline auctions and from the land flag otherwise. collect
     * toggles it only after the server accepts the change.
     */
    public ObservableField<Boolean> isCollect = new ObservableField<>(false);
    public ObservableField<Boolean> auctionButtonVisible = new ObservableField<>(false);
    /**
     * Both counts are filled by counts() after every bind and after every accepted bid.
     */
    public ObservableField<Integer> enrolmentCount = new ObservableField<>(0);
    public ObservableField<Integer> auctionCount = new ObservableField<>(0);
    //当前最高价、我的有效出价、自由出价
    public ObservableField<BigDecimal> currentPrice = new ObservableField<>();
    /**
     * Starts from the detail's valid price and is replaced only by a non-null value from
     * queryCurrentPrice.
     */
    public ObservableField<BigDecimal> minePrice = new ObservableField<>();
    /**
     * Used by commitAuction only when the detail is not stepped (isJtBinding false).
     */
    public ObservableField<BigDecimal> personPrice = new ObservableField<>();
    //阶梯竞价：加价幅度的倍数及出价文字
    public ObservableField<Integer> jtLimit = new ObservableField<>(1);
    public ObservableField<SpannableStringBuilder> jtValue = new ObservableField<>();
    //阶段倒计时文字（详情面板 / 出价框）
    public ObservableField<SpannableStringBuilder> richText = new ObservableField<>();
    /**
     * Written only while the status is auctioning, so the bid dialog keeps the last auctioning
     * text after the stage changes.
     */
    public ObservableField<SpannableStringBuilder> auctionRichText = new ObservableField<>();

    // A plain LiveData: the activity and the fragment both observe the detail.
    private MutableLiveData<AuctionDetail> detailEvent = new MutableLiveData<>();
    /**
     * Single-delivery copy of the detail, for an observer that must react once per load rather
     * than on every recreation.
     */
    private SingleLiveEvent<AuctionDetail> detailNotifyEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Float> scrollEvent = new SingleLiveEvent<>();
    /**
     * Fired by toEnrolment while auctioning to open the bid dialog.
     */
    private SingleLiveEvent<Void> auctionNotify = new SingleLiveEvent<>();
    /**
     * Fired once when a stage countdown reaches zero, just before the detail reloads.
     */
    private SingleLiveEvent<Void> timeDownEvent = new SingleLiveEvent<>();

    /**
     * Null whenever no countdown is running. stopTimer resets it, and queryCurrentPrice tests it
     * to decide whether to start one.
     */
    private Disposable timer;
    //页面可见（pause/stop 之后不再计时）
    private boolean active = true;
    //当前阶段结束时刻（服务器时钟）与服务器时间差
    private long endMillis;
    /**
     * Server time minus device time, added to the device clock so countdowns follow the server. It
     * is 0 when sysdate does not parse to a positive time.
     */
    private long serverOffset;

    public ProjectDetailVM(@NonNull Application application) {
        super(application);
        helper = LoginHelper.getInstance(application);
    }

    /**
     * Builds the service through mOkHttp on each call rather than caching it.
     */
    private IAuctionService api() {
        return mOkHttp.createApi(IAuctionService.class);
    }

    /**
     * Loads the detail. The first load shows the loading view and closes the page on failure; a
     * reload (resume, login, stage end) only toasts a failure.
     */
    public void projectDetail() {
        // Captured before the request so both callbacks still know it was the first load after
        // bindDetail has set project.
        final boolean firstLoad = project.get() == null;
        // A reload after pause or stop lets the countdown tick again.
        active = true;
        if (firstLoad) {
            showLoading();
        }
        request(api().projectDetail(new ProjectDetailRequest(landId))).subscribe(new NlxObserver<ProjectDetailResponse>() {
            @Override
            protected void onSuccess(ProjectDetailResponse response) {
                hide();
                // A success without data is routed through error, so its message is toasted and a
                // first load still closes the page.
                if (response.getData() == null) {
                    error(new NullPointerException(response.getMessage()));
                } else {
                    bindDetail(response.getData());
                }
            }

            @Override
            protected void error(Throwable e) {
                hide();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    toast(e.getMessage());
                }
                // Only a first load closes the page. A reload failure leaves the last detail on
                // screen.
                if (firstLoad) {
                    close();
                }
            }
        });
    }

    private void bindDetail(AuctionDetail detail) {
        ncqBigType = detail.getNcqBigType();
        enrollId = detail.getEnrollId();
        project.set(detail);
        isCollect.set(detail.isInlineAuction() ? detail.isBiddingCollect() : detail.isLandCollect());
        // Enrolling: enrol or see the enrolment; auctioning: bid once the enrolment passed.
        auctionButtonVisible.set(detail.isNormal() && detail.isInlineAuction()
                && (detail.inEnrolmentingStatus() || (AuctionDetail.STATUS_AUCTIONING.equals(detail.getBiddingStatus())
                && (detail.isEnrolmentSuccess() || detail.isEnrouSuccess()))));
        currentPrice.set(detail.getLatestPrice());
        minePrice.set(detail.getValidPrice());
        // Example: sysdate parses to 10:00:05 while the device reads 10:00:00, giving an offset of
        // +5000 ms, so serverNow runs five seconds ahead of the device clock.
        long sysdate = DataTool.parseTime(detail.getSysdate());
        serverOffset = sysdate > 0 ? sysdate - System.currentTimeMillis() : 0;
        // The end of the current stage as chosen by stageEnd. A status outside the four stages
        // yields null for parsing.
        endMillis = DataTool.parseTime(stageEnd(detail));
        // Runs before the detail events so the stepped-price text is ready when observers react.
        updateJtValue();
        // The plain LiveData keeps the last detail, so the activity and the fragment both receive
        // it even when they observe late.
        detailEvent.setValue(detail);
        detailNotifyEvent.setValue(detail);
        counts();
        // The current price is fetched only when bids may exist, i.e. status "3" to "7".
        if (hasBids(detail)) {
            queryCurrentPrice();
        }
        // Started last, because it reads project, endMillis and serverOffset, all set above.
        startTimer();
    }

    //当前阶段的结束时间：待报名→报名开始，报名中→报名结束，待竞价→竞价开始，竞价中→竞价结束
    private String stageEnd(AuctionDetail detail) {
        // A null status becomes "", which matches no case and returns null.
        switch (detail.getBiddingStatus() == null ? "" : detail.getBiddingStatus()) {
            case AuctionDetail.STATUS_ENROLMENT_WAIT:
                return detail.getListingStatime();
            case AuctionDetail.STATUS_ENROLMENTING:
                return detail.getListingEndtime();
            case AuctionDetail.STATUS_AUCTION_WAIT:
                return detail.getBiddingStartTime();
            case AuctionDetail.STATUS_AUCTIONING:
                return detail.getBiddingEndTime();
            default:
                return null;
        }
    }

    //竞价中及竞价结束后（"3"–"7"）有出价
    private boolean hasBids(AuctionDetail detail) {
        String status = detail.getBiddingStatus();
        // The length check keeps "" and multi-character values out, since "34567".contains("") is
        // true. Example: "5" gives true, while "" and "35" give false.
        return status != null && status.length() == 1 && "34567".contains(status);
    }

    //报名、竞价的四个阶段（"0"–"3"）有倒计时
    private boolean inStage(AuctionDetail detail) {
        String status = detail.getBiddingStatus();
        // Same single-character test as hasBids, over the stages that have a countdown: "2" gives
        // true, "4" gives false.
        return status != null && status.length() == 1 && "0123".contains(status);
    }

    private boolean isAuctioning() {
        AuctionDetail detail = project.get();
        return detail != null && AuctionDetail.STATUS_AUCTIONING.equals(detail.getBiddingStatus());
    }

    //报名人数、出价次数
    private void counts() {
        // One page-1 request object is shared by the enrolment-count and bid-count calls.
        AuctionRecordsRequest request = new AuctionRecordsRequest(1, landId);
        request(api().auctionEnrolmentAccount(request)).subscribe(new NlxObserver<EnrolmentCountResponse>() {
            @Override
            protected void onSuccess(EnrolmentCountResponse response) {
                enrolmentCount.set(response.getAmount());
            }
        });
        request(api().getBiddingAmount(request)).subscribe(new NlxObserver<EnrolmentCountResponse>() {
            @Override
            protected void onSuccess(EnrolmentCountResponse response) {
                auctionCount.set(response.getAmount());
            }
        });
    }

    //当前价、我的出价、剩余时间
    private void queryCurrentPrice() {
        request(api().getBiddingCurrentPrice(new AuctionRecordsRequest(1, landId))).subscribe(new NlxObserver<AuctionCurrentPriceResponse>() {
            @Override
            protected void onSuccess(AuctionCurrentPriceResponse response) {
                AuctionCurrentPriceResponse.Data data = response.getData();
                // A response without data changes nothing, not even the stepped-price text.
                if (data == null) {
                    return;
                }
                // Null fields keep the previous values, so a partial response never blanks a
                // price.
                if (data.currentTopPrice != null) {
                    currentPrice.set(data.currentTopPrice);
                }
                if (data.currentValidPrice != null) {
                    minePrice.set(data.currentValidPrice);
                }
                // The remaining time is applied only while auctioning, where it can move the end
                // later than the detail's bidding end.
                if (isAuctioning() && !TextUtils.isEmpty(data.remainTime)) {
                    // Digits are the remaining milliseconds, otherwise an end time.
                    long end = TextUtils.isDigitsOnly(data.remainTime)
                            ? serverNow() + Long.parseLong(data.remainTime) : DataTool.parseTime(data.remainTime);
                    if (end > 0) {
                        endMillis = end;
                        // A running timer re-reads endMillis on each tick, so only a stopped
                        // countdown needs a restart here.
                        if (timer == null) {
                            startTimer();
                        }
                    }
                }
                // The current price is the base of the stepped price, so the bid text is
                // recomputed after it changes.
                updateJtValue();
            }
        });
    }

    private long serverNow() {
        return System.currentTimeMillis() + serverOffset;
    }

    //倒计时：每秒刷新文字，竞价中每10秒刷新当前价，阶段结束时关闭出价框并重新加载详情
    private void startTimer() {
        // Disposes any previous interval first, so at most one countdown subscription exists.
        stopTimer();
        AuctionDetail detail = project.get();
        // No countdown for a detail that is not normal or whose status is outside stages "0" to
        // "3".
        if (detail == null || !detail.isNormal() || !inStage(detail)) {
            return;
        }
        // The text is shown immediately, so it is not blank during the first second before the
        // first tick.
        showTime(endMillis - serverNow());
        // When the page is inactive or the stage has already ended, the text stays but nothing
        // ticks.
        if (!active || endMillis <= serverNow()) {
            return;
        }
        // interval emits 0, 1, 2, … starting one second after subscription, and each tick is
        // handled on the main thread.
        timer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // endMillis is re-read on every tick, so a new end from queryCurrentPrice
                    // takes effect on the next tick.
                    long remain = endMillis - serverNow();
                    showTime(remain);
                    // At the end of the stage, the timer is stopped before reloading so it cannot
                    // fire twice. The reload rebinds and starts the next stage's countdown.
                    if (remain <= 0) {
                        stopTimer();
                        timeDownEvent.call();
                        projectDetail();
                    } else if (tick % 10 == 9 && isAuctioning()) {
                        queryCurrentPrice();
                    }
                });
    }

    private void stopTimer() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    private void showTime(long remain) {
        AuctionDetail detail = project.get();
        String status = detail.getBiddingStatus();
        SpannableStringBuilder text;
        // Enrolling and auctioning show a live remaining duration. Waiting for enrolment shows the
        // detail's between-date. Any other stage shows the bidding start–end range.
        if (AuctionDetail.STATUS_ENROLMENTING.equals(status) || AuctionDetail.STATUS_AUCTIONING.equals(status)) {
            text = DataTool.highlightText(getApplication().getString(R.string.main_auction_time, ""),
                    DataTool.formatDuration(remain), 1.2f, Color.RED);
        } else if (AuctionDetail.STATUS_ENROLMENT_WAIT.equals(status)) {
            text = DataTool.highlightText(getApplication().getString(R.string.auction_bmqzsj) + "：",
                    detail.getBetweenDate(), 1f, Color.RED);
        } else {
            // Null start or end times are printed as empty strings around the "-".
            text = DataTool.highlightText(getApplication().getString(R.string.auction_jjqzsj) + "：",
                    (detail.getBiddingStartTime() == null ? "" : detail.getBiddingStartTime()) + "-"
                            + (detail.getBiddingEndTime() == null ? "" : detail.getBiddingEndTime()), 1f, Color.RED);
        }
        richText.set(text);
        // Only auctioning text reaches the bid dialog's field.
        if (AuctionDetail.STATUS_AUCTIONING.equals(status)) {
            auctionRichText.set(text);
        }
    }

    public void pause() {
        // Clearing active also stops a later startTimer call (from a price refresh) from ticking
        // while the page is paused.
        active = false;
        stopTimer();
    }

    /**
     * Back on the page: reloads the detail (enrolment state may have changed), which restarts the
     * countdown and refreshes counts and prices.
     */
    public void resume() {
        // projectDetail sets active back to true, so the countdown restarts once the detail is
        // rebound.
        projectDetail();
    }

    /**
     * The page is gone: no countdown until a new detail is loaded.
     */
    public void stop() {
        active = false;
        // Clearing endMillis as well as active leaves no end time until bindDetail sets a new one.
        endMillis = 0;
        stopTimer();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the interval when the view model is destroyed, so no tick outlives it.
        stop();
    }

    /**
     * Collects or un-collects the project; collectionType "1" property or "3" auction (derived
     * from the detail when absent). Logged out: login first, then reload the detail.
     */
    public void collect(String collectionType) {
        AuctionDetail detail = project.get();
        if (detail == null) {
            return;
        }
        if (!helper.isLoggedIn()) {
            // projectDetail is passed to checkLogin as the callback, so the detail (and its
            // collect flag) can reload for the account after login.
            helper.checkLogin(false, this::projectDetail);
            return;
        }
        // An explicit type wins. Otherwise inline auctions use jjsc and others use cqsc.
        final String type = !TextUtils.isEmpty(collectionType) ? collectionType
                : (detail.isInlineAuction() ? CollectRequest.jjsc : CollectRequest.cqsc);
        // The request asks for the opposite of the current state. Example: isCollect true sends
        // collect=false, i.e. un-collect.
        final boolean collect = !Boolean.TRUE.equals(isCollect.get());
        request(api().collect(new CollectRequest(type, landId, collect))).subscribe(new NlxObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                isCollect.set(collect);
                // The matching flag on the detail is updated so a later rebind of the same object
                // keeps the new state.
                if (CollectRequest.cqsc.equals(type)) {
                    detail.setisLandCollect(collect);
                } else {
                    detail.setisBiddingCollect(collect);
                }
                toast(collect ? R.string.mar_collect_success : R.string.mar_cancel_collect_success);
                // Announces that user data changed after a collect or un-collect.
                EventBus.getDefault().post(new UserInfoDataUpdateEvent());
            }

            @Override
            protected void error(Throwable e) {
                toast(e.getMessage());
            }
        });
    }

    /**
     * The bottom button: while enrolling, enrol (or see the enrolment when already enrolled);
     * while auctioning, open the bid dialog.
     */
    public void toEnrolment() {
        AuctionDetail detail = project.get();
        if (detail == null) {
            return;
        }
        if (!helper.isLoggedIn()) {
            // Logged out: prompts login and reloads the detail afterwards instead of acting.
            helper.checkLogin(false, this::projectDetail);
        } else if (detail.inEnrolmentingStatus()) {
            // An existing enrolment opens its result page. Otherwise the enrolment entry page
            // opens for this land.
            if (enrollId > 0) {
                ARouter.getInstance().build("/auction/enrolmentResult")
                        .withLong("ID", landId)
                        .withLong("EROLLID", enrollId)
                        .navigation();
            } else {
                ARouter.getInstance().build("/auction/enrolmentEnter")
                        .withLong("ID", landId)
                        .navigation();
            }
        } else if (AuctionDetail.STATUS_AUCTIONING.equals(detail.getBiddingStatus())) {
            // Recomputed before opening the dialog so it shows the stepped price for the latest
            // current price.
            updateJtValue();
            auctionNotify.call();
        }
    }

    //更多项目信息
    public void toMoreDetail() {
        // The project page route takes an int id, so landId is cast to int.
        ARouter.getInstance().build("/market/project")
                .withString("type", ncqBigType)
                .withInt("id", (int) landId)
                .navigation();
    }

    private int limit() {
        Integer limit = jtLimit.get();
        // A null multiple counts as 0 steps.
        return limit == null ? 0 : limit;
    }

    //加一个加价幅度
    public void add() {
        jtLimit.set(limit() + 1);
        updateJtValue();
    }

    //减一个加价幅度
    public void plus() {
        // The multiple never drops below 0, at which point the stepped bid equals the base price.
        if (limit() > 0) {
            jtLimit.set(limit() - 1);
        }
        updateJtValue();
    }

    /**
     * Stepped price: the current top price (the starting price before any bid) plus jtLimit
     * times the step minBiddingLimit.
     */
    public BigDecimal getJtPrice() {
        AuctionDetail detail = project.get();
        BigDecimal base = currentPrice.get();
        // Falls back to the lease (starting) price when there is no positive current price.
        // Example: no bid yet, lease 100000, step 5000, jtLimit 2 gives 100000 + 5000 × 2 =
        // 110000.
        if ((base == null || base.signum() <= 0) && detail != null && detail.getLeasePrice() != null) {
            base = detail.getLeasePrice();
        }
        // With no detail the step is 0, so the result is just the base, or zero.
        BigDecimal step = BigDecimal.valueOf(detail == null ? 0 : detail.getMinBiddingLimit());
        return (base == null ? BigDecimal.ZERO : base).add(step.multiply(BigDecimal.valueOf(limit())));
    }

    private void updateJtValue() {
        AuctionDetail detail = project.get();
        // Only stepped-price projects get the text; otherwise jtValue keeps its last value.
        if (detail != null && detail.isJtBinding()) {
            jtValue.set(DataTool.highlightText(getApplication().getString(R.string.auction_project_your_price),
                    DataTool.formatMoney(getJtPrice()), 1.5f, Color.RED));
        }
    }

    /**
     * Bids the stepped price or the free price, toasts the server message, then refreshes the
     * price, the bid count and the bid records.
     */
    public void commitAuction() {
        AuctionDetail detail = project.get();
        // Stepped projects always bid the computed price and ignore personPrice.
        BigDecimal price = detail != null && detail.isJtBinding() ? getJtPrice() : personPrice.get();
        // A missing, zero or negative price is rejected before any network call.
        if (price == null || price.signum() <= 0) {
            toast("请输入正确的出价");
            return;
        }
        showLoading();
        request(api().commitAuction(new AuctionCommitRequest(price, landId))).subscribe(new NlxObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                hide();
                toast(response.getMessage());
                // After an accepted bid, the price, the counts and (through the event) the record
                // lists all refresh.
                queryCurrentPrice();
                counts();
                EventBus.getDefault().post(new UpdateAuctionRecordEvent());
            }

            @Override
            protected void error(Throwable e) {
                hide();
                toast(e.getMessage());
            }
        });
    }

    public void notifyScrollChanged(float ratio) {
        // Passes the scroll ratio to a single observer, once per value.
        scrollEvent.setValue(ratio);
    }

    /**
     * Opens the web page for the notice whose URL PageTypeFlag builds from the publicity id.
     */
    private void toNotice(long publicityId) {
        ARouter.getInstance().build("/web/aty")
                .withString("url", PageTypeFlag.getNoticeDetail(publicityId))
                .withString("title", getApplication().getString(R.string.notice_detail))
                .navigation();
    }

    //报名（挂牌）公告
    public void toEnrolmentNotice() {
        // Each notice action passes a different publicity id from the current detail to toNotice.
        toNotice(project.get().getAuthPublicityId());
    }

    //流拍公告
    public void toLPNotice() {
        toNotice(project.get().getPassPublicityId());
    }

    //成交公告
    public void toCJNotice() {
        toNotice(project.get().getDealPublicityId());
    }

    //成交通知
    public void toCJNotify() {
        // Opens the same deal notice as toCJNotice.
        toNotice(project.get().getDealPublicityId());
    }

    //政府否决公告
    public void toGovNotice() {
        toNotice(project.get().getRejectPublicityId());
    }

    /**
     * Unlike the getters below, this returns the replaying LiveData: new observers receive the
     * last detail.
     */
    public MutableLiveData<AuctionDetail> getDetailEvent() {
        return detailEvent;
    }

    public SingleLiveEvent<AuctionDetail> getDetailNotifyEvent() {
        return detailNotifyEvent;
    }

    public SingleLiveEvent<Float> getScrollEvent() {
        return scrollEvent;
    }

    public SingleLiveEvent<Void> getAuctionNotify() {
        return auctionNotify;
    }

    public SingleLiveEvent<Void> getTimeDownEvent() {
        return timeDownEvent;
    }
}

/*
 * Loads the home floors and runs an elapsed-time counter for the home screen. home requests the
 * home data, publishes the floors through homeEvent and then starts the counter. The counter is a
 * Handler that posts itself a message each second and publishes the milliseconds since its
 * creation through dealTimes. start, stop, pause and resume share the one mTimer field and are
 * synchronized on the view model.
 */
package et.ralvanix.main.module.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;

import et.ralvanix.main.module.api.IMainService;
import et.ralvanix.main.module.bean.FloorInfo;
import et.ralvanix.main.module.response.HomeResponse;

import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;

public class MainVM extends BaseRefreshViewModel {

    /**
     * 首页的数据 事件
     */
    private SingleLiveEvent<ArrayList<FloorInfo>> homeEvent = new SingleLiveEvent<>();
    private final static int oneSeconds = 1000;
    private SingleLiveEvent<Long> dealTimes = new SingleLiveEvent<>();


    public MainVM(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<Long> getDealTimes() {
        return dealTimes;
    }

    public SingleLiveEvent<ArrayList<FloorInfo>> getHomeEvent() {
        return homeEvent;
    }



    private TimerHandler mTimer;
    private final static int MSG_CODE = 10;


    /**
     * 获取首页楼层
     */
    public void home() {
        showLoading();
        request(mOkHttp.createApi(IMainService.class).home())
                .subscribe(new DefaultObserver<HomeResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hide();
                        stopRefersh();
                        showError(e.getMessage(), "", "", (v) -> {
                            home();
                        });
                    }

                    @Override
                    public void onNext(HomeResponse response) {
                        if (response.isSuccess()) {
                            hide();
                            stopRefersh();
                            homeEvent.setValue(response.getFloors());
                            // Each successful load restarts the counter, so dealTimes counts again
                            // from zero after a refresh.
                            start();
                        } else {
                            onError(response.getException());
                            stopRefersh();
                        }
                    }
                });

    }

    public void toSearch() {
        ARouter.getInstance().build("/main/seacrh").navigation();
    }

    public void toMessageCenter() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stopping here drops any queued tick, so the handler does not keep posting to dealTimes
        // once the view model is cleared.
        stop();
    }

    public synchronized void pause() {
        // Clearing alive first keeps a tick that is already running from queueing another, and
        // removing MSG_CODE drops the one already queued; with no timer this does nothing.
        if (mTimer != null) {
            mTimer.setIsAlive(false);
            mTimer.removeMessages(MSG_CODE);
        }
    }

    public synchronized void resume() {
        if (mTimer != null) {
            mTimer.setIsAlive(true);
            // The first tick fires at once. Elapsed time is still measured from the handler's
            // creation, so paused time counts: pausing at 5 s and resuming at 8 s publishes about
            // 8000 right away.
            mTimer.sendEmptyMessage(MSG_CODE);
        }
    }

    public synchronized void start() {
        // The old handler is paused before it is dropped, so it queues no further ticks once the
        // new one takes over.
        stop();
        mTimer = new TimerHandler();
        resume();
    }

    public synchronized void stop() {
        pause();
        mTimer = null;
    }

    class TimerHandler extends Handler {
        private long startTime = 0;
        private boolean alive = false;

        public TimerHandler() {
            startTime = System.currentTimeMillis();
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dealTimes.setValue(System.currentTimeMillis() - startTime);
            if (alive) {
                this.sendEmptyMessageDelayed(MSG_CODE, oneSeconds);
            }
        }

        public void setIsAlive(boolean alive) {
            this.alive = alive;
        }

    }

}

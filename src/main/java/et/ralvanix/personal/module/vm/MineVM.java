/*
 * Backs the profile screen with two requests whose results reach the UI only through observable
 * holders. queryUserinfo fetches the user's basic data and posts it once through userinfoEvent.
 * searchTopIcon fetches the detail counters and turns them into two TopIcon rows in
 * mutableLiveData. Both call hide() on every callback path, but their failure paths differ: a
 * failed user info call posts nothing, while a failed detail call still posts both rows with every
 * count at zero.
 */
package et.ralvanix.personal.module.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import et.ralvanix.personal.module.api.IPerService;
import et.ralvanix.personal.module.bean.TopIcon;
import et.ralvanix.personal.module.bean.UserinfoBean;
import et.ralvanix.personal.module.request.UserInfoRequest;
import et.ralvanix.personal.module.response.UserInfoDtlResponse;
import et.ralvanix.personal.module.response.UserinfoResponse;

import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;

public class MineVM extends BaseEmptyViewModel {

    /**
     * Holds the two summary rows, collected first and published second, whether the detail call
     * succeeded or failed.
     */
    public MutableLiveData<ArrayList<TopIcon>> mutableLiveData = new MutableLiveData<>();

    /**
     * Carries the UserinfoBean from a successful queryUserinfo, delivered as a single event.
     */
    public SingleLiveEvent<UserinfoBean> userinfoEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<UserinfoBean> getUserinfoEvent() {
        return userinfoEvent;
    }

    public MutableLiveData<ArrayList<TopIcon>> getMutableLiveData() {
        return mutableLiveData;
    }

    public MineVM(@NonNull Application application) {
        super(application);
    }

    public void queryUserinfo() {
        request(mOkHttp.createApi(IPerService.class).queryPerinfo()).subscribe(new DefaultObserver<UserinfoResponse>() {
            @Override
            public void onNext(UserinfoResponse baseResponse) {
                hide();
                // A response that is not successful goes to this observer's own onError, which
                // only calls hide() again, so userinfoEvent is left untouched.
                if (baseResponse.isSuccess()) {
                    userinfoEvent.setValue(baseResponse.getData());
                } else {
                    onError(baseResponse.getException());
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

    public void searchTopIcon() {
        request(mOkHttp.createApi(IPerService.class).userInfoDtl(new UserInfoRequest()))
                .subscribe(new DefaultObserver<UserInfoDtlResponse>() {
                    @Override
                    public void onNext(UserInfoDtlResponse tUserInfoDtlResponse) {
                        hide();
                        if (tUserInfoDtlResponse.isSuccess()) {
                            UserInfoDtlResponse.Data data = tUserInfoDtlResponse.getData();
                            // Example: collectLand 3, collectBidLand 1, collectRequire 0 and land
                            // 2, bidLand 0, require 5 give the rows 我的收藏 3/1/0 and 我的发布 2/0/5, in
                            // cq/jj/xq order.
                            ArrayList<TopIcon> list = new ArrayList<>();
                            TopIcon collected = new TopIcon();
                            collected.setTitle("我的收藏");
                            collected.setCqCount(data.getCollectLand());
                            collected.setJjCount(data.getCollectBidLand());
                            collected.setXqCount(data.getCollectRequire());
                            list.add(collected);

                            TopIcon published = new TopIcon();
                            published.setTitle("我的发布");
                            published.setCqCount(data.getLand());
                            published.setJjCount(data.getBidLand());
                            published.setXqCount(data.getRequire());
                            list.add(published);
                            mutableLiveData.setValue(list);
                        } else {
                            // This calls the override below, so an unsuccessful response shows the
                            // same zero-count rows as a network error.
                            onError(tUserInfoDtlResponse.getException());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hide();

                        // Rebuilding both rows with zeros keeps the list at two entries in the
                        // same order, so the UI still gets both titles.
                        ArrayList<TopIcon> list = new ArrayList<>();
                        TopIcon collected = new TopIcon();
                        collected.setTitle("我的收藏");
                        collected.setCqCount(0);
                        collected.setJjCount(0);
                        collected.setXqCount(0);
                        list.add(collected);

                        TopIcon published = new TopIcon();
                        published.setTitle("我的发布");
                        published.setCqCount(0);
                        published.setJjCount(0);
                        published.setXqCount(0);
                        list.add(published);
                        mutableLiveData.setValue(list);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

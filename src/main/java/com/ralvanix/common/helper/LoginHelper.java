/*
 * Keeps login state: a token in a settings entry, mirrored into the OkHttp client, and user info
 * held in memory. Token and password logins both feed processLogin, which saves a successful token
 * and fetches user info with it. It reports through a LoginResult callback and a
 * LoginStatusChangedEvent on EventBus. logout undoes this, and checkLogin chooses between a
 * stored-token login and opening LoginActivity.
 */
package com.ralvanix.common.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.jh.tool.setting.SettingsEntries;
import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.common.model.api.ILoginService;
import com.ralvanix.common.model.bean.UserInfo;
import com.ralvanix.common.model.event.LoginStatusChangedEvent;
import com.ralvanix.common.model.request.LoginRequest;
import com.ralvanix.common.model.response.TokenResponse;
import com.ralvanix.common.model.response.UserInfoResponse;
import com.ralvanix.common.view.aty.LoginActivity;
import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.http.OkHttp;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class LoginHelper {

    private Application application;
    /**
     * getInstance creates this once; the Application from the first call is kept and later
     * arguments are ignored.
     */
    private static volatile LoginHelper instance;
    private SettingsEntries.StringSettingsEntry tokenEntry = new SettingsEntries.StringSettingsEntry("token_key", "");
    /**
     * Held only in memory, so after a restart it stays null until a login completes, even when a
     * token is saved.
     */
    private UserInfo userInfo;

    public static LoginHelper getInstance(Application application) {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper(application);
                }
            }
        }
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    private LoginHelper(Application application) {
        this.application = application;
    }

    public void processLogin(Observable<TokenResponse> observable, final LoginResult result) {
        // Created before the chain so the flatMap below can call getUserInfo after the token is
        // saved.
        ILoginService service = OkHttp.getInstance(application).createApi(ILoginService.class);

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<TokenResponse>() {
                    @Override
                    public void accept(TokenResponse tokenResponse) throws Exception {
                        // Runs on the main thread before the switch back to io, so saveToken has
                        // stored the token before the getUserInfo request is made.
                        if (tokenResponse.isSuccess()) {
                            saveToken(tokenResponse.getData());
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(tokenResponse -> tokenResponse.isSuccess() ? service.getUserInfo() : new Observable<UserInfoResponse>() {
                    @Override
                    protected void subscribeActual(Observer<? super UserInfoResponse> observer) {
                        // passes the failed token response on as a user info response
                        UserInfoResponse userInfoResponse = new UserInfoResponse();
                        userInfoResponse.setCode(tokenResponse.getCode());
                        userInfoResponse.setMessage(tokenResponse.getMessage());
                        observer.onNext(userInfoResponse);
                        observer.onComplete();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserInfoResponse>() {

                    public void handleUserInfo(UserInfoResponse userInfoResponse) {
                        if (userInfoResponse.isSuccess()) {
                            userInfo = userInfoResponse.getData();
                            // User info is stored before the callback and the event, so listeners
                            // already see it through getUserInfo and isLoggedIn.
                            if (result != null) {
                                result.loginSuccess();
                            }
                            EventBus.getDefault().post(new LoginStatusChangedEvent(true));
                        } else {
                            // The token is cleared only when a callback was given; with a null
                            // result a failure leaves the saved token as it was.
                            if (result != null) {
                                saveToken("");
                                result.loginFailure(userInfoResponse.getException());
                            }
                        }
                    }

                    @Override
                    public void onNext(UserInfoResponse userInfoResponse) {
                        handleUserInfo(userInfoResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (result != null) {
                            saveToken("");
                            result.loginFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes both the persisted entry and the OkHttp client; logout and failed logins clear both
     * by passing "".
     */
    public void saveToken(String value) {
        tokenEntry.setValue(value);
        OkHttp.getInstance(application).setToken(value);
    }

    public void loginWithToken(String token, LoginResult result) {
        // Wraps the known token in a one-item stream so it goes through processLogin like a server
        // reply: saved again, then used to fetch user info.
        Observable<TokenResponse> observable =
                Observable.create(e -> {
                    TokenResponse response = new TokenResponse();
                    response.setData(token);
                    response.setIsSuccess();
                    e.onNext(response);
                    e.onComplete();
                });
        processLogin(observable, result);
    }


    public void loginWithPassword(String loginName, String password, LoginResult result) {
        ILoginService service = OkHttp
                .getInstance(application)
                .createApi(ILoginService.class);
        Observable<TokenResponse> observable = service
                .getToken(new LoginRequest(loginName, password));
        processLogin(observable, result);
    }

    /**
     * hasToken chooses the path, not the stored value. True tries the saved token and reports
     * failure with a null throwable when none is stored. False opens LoginActivity from the
     * current activity and hands it the callback through a static field.
     */
    public void checkLogin(boolean hasToken, LoginResult result) {
        if (hasToken) {
            final String token = getToken();
            if (!TextUtils.isEmpty(token)) {
                loginWithToken(token, result);
            } else {
                if (result != null) {
                    result.loginFailure(null);
                }
            }
        } else {
            Activity activity = ((BaseApplication) application).getCurrentActivity();
            if (activity != null) {
                LoginActivity.loginCallback = result;
                activity.startActivity(new Intent(activity, LoginActivity.class));
            } else {
                // With no current activity nothing opens and the callback is never called.
                Logger.d("current activity is null");
            }
        }
    }

    public boolean isLoggedIn() {
        // Needs both a saved token and loaded user info; a token left from an earlier session
        // alone gives false.
        return !TextUtils.isEmpty(getToken()) && userInfo != null;
    }

    public String getToken() {
        return tokenEntry.getValue();
    }

    public void logout() {
        ILoginService service = OkHttp.getInstance(application).createApi(ILoginService.class);
        service
                .logout()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {

                    // Local state is cleared only after the server confirms; a failed response
                    // goes to onError, which shows its exception message in a toast.
                    public void handleLogout(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            saveToken("");
                            userInfo = null;
                            EventBus.getDefault().post(new LoginStatusChangedEvent(false));
                        } else {
                            onError(baseResponse.getException());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleLogout(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(application, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public interface LoginResult {
        void loginSuccess();

        /**
         * A default no-op, so callers need only implement loginSuccess; checkLogin passes null
         * here when no token is stored.
         */
        default void loginFailure(Throwable throwable) {
        }
    }
}

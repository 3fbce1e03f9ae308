/*
 * Retrofit service for login, current user details, version lookup and logout; each method sends a
 * POST to its relative path and returns an RxJava Observable of the parsed response.
 */
package com.ralvanix.common.model.api;

import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.common.model.request.AppNewVersionRequest;
import com.ralvanix.common.model.request.LoginRequest;
import com.ralvanix.common.model.response.AppUpdateResponse;
import com.ralvanix.common.model.response.TokenResponse;
import com.ralvanix.common.model.response.UserInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ILoginService {

    /**
     * The request object is sent as the body, and the response carries a String as its data.
     */
    @POST("portal/login/ncqEquitiesLogin")
    Observable<TokenResponse> getToken(@Body LoginRequest token);

    @POST("trade/user/grzx/userinfo")
    Observable<UserInfoResponse> getUserInfo();

    @POST("app/user/aboutUs")
    Observable<AppUpdateResponse> newVersion(@Body AppNewVersionRequest requestVersion);

    @POST("portal/login/delRedisLoginInfo")
    Observable<BaseResponse> logout();


}

package et.ralvanix.module.api;

import com.ralvanix.api.model.request.BaseRequest;

import et.ralvanix.module.response.AreaResponse;
import et.ralvanix.module.response.EtTypeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * et.ralvanix.module.api
 *
 * 通用服务
 * 1、获取各地区地名信息服务
 * 2、获取行业分类
 */

public interface ICommonService {

    //获取地区列表
    @POST("app/area")
    Observable<AreaResponse> areas(@Body BaseRequest req);

    //获取行业分类
    @POST("app/require/type")
    Observable<EtTypeResponse> etTypes();

}

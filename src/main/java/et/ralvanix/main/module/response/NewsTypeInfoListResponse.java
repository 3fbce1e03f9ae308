/*
 * Response whose payload is the list of news types, as NewsTypeInfo items.
 */
package et.ralvanix.main.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.main.module.bean.NewsTypeInfo;

import java.util.ArrayList;

public class NewsTypeInfoListResponse extends BaseResponse<ArrayList<NewsTypeInfo>> {

}

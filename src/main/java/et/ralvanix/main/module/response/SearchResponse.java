/*
 * Response to the unpaged search; its payload is a list of result groups.
 */
package et.ralvanix.main.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.main.module.bean.SearchGroupInfo;

import java.util.ArrayList;

public class SearchResponse extends BaseResponse<ArrayList<SearchGroupInfo>> {

}

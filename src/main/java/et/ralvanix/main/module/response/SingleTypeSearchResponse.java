/*
 * Response to the one-type paged search; its payload is a list of SearchInfo.
 */
package et.ralvanix.main.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.main.module.bean.SearchInfo;

import java.util.ArrayList;

public class SingleTypeSearchResponse extends BaseResponse<ArrayList<SearchInfo>> {

}

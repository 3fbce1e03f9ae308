/*
 * Response type whose data payload is a list of AreaInfo entries.
 */
package et.ralvanix.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.module.bean.AreaInfo;

import java.util.ArrayList;

public class AreaResponse extends BaseResponse<ArrayList<AreaInfo>> {
}

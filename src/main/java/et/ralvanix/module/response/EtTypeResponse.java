/*
 * Response type whose data payload is a list of EtType entries.
 */
package et.ralvanix.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.module.bean.EtType;

import java.util.ArrayList;

public class EtTypeResponse extends BaseResponse<ArrayList<EtType>> {
}

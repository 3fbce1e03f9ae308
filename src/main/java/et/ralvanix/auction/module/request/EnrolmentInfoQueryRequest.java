/*
 * Request that looks up one enrolment by its numeric enrollId, set once by the constructor.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BaseRequest;

/**
 * 报名信息查询
 */

public class EnrolmentInfoQueryRequest extends BaseRequest {

    public long enrollId ;

    public EnrolmentInfoQueryRequest(long enrollId) {
        this.enrollId = enrollId;
    }
}

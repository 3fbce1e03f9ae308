/*
 * Wraps the reply to an enrolment submission; EnrolmentVM passes its enrollId on after success.
 */
package et.ralvanix.auction.module.response;

import com.ralvanix.api.model.response.BaseResponse;

public class EnrolmentResultResponse extends BaseResponse<EnrolmentResultResponse.Data> {

    public class Data{
        public long enrollId;
    }
}

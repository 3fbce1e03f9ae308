/*
 * Wraps a reply carrying one enrolment's details, which EnrolmentVM loads back into its form.
 */
package et.ralvanix.auction.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.auction.module.bean.EnrolmentResultInfo;

public class EnrolmentResultInfoResponse extends BaseResponse<EnrolmentResultInfo> {
}

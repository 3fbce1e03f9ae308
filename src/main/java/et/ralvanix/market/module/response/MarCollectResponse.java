/*
 * Response whose data is a Boolean, which collectXq publishes unchanged.
 */
package et.ralvanix.market.module.response;

import com.ralvanix.api.model.response.BaseResponse;

public class MarCollectResponse extends BaseResponse<Boolean> {
}

/*
 * Empty request body for userInfoDtl; it adds no fields to BaseRequest.
 */
package et.ralvanix.personal.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class UserInfoRequest extends BaseRequest {
}

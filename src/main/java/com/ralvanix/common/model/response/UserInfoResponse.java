/*
 * Response to the user info call, carrying a UserInfo as its data.
 */
package com.ralvanix.common.model.response;

import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.common.model.bean.UserInfo;

public class UserInfoResponse extends BaseResponse<UserInfo> {
}

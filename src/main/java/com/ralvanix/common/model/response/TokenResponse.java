/*
 * Login response whose data payload is a single String.
 */
package com.ralvanix.common.model.response;

import com.ralvanix.api.model.response.BaseResponse;

public class TokenResponse extends BaseResponse<String> {
}

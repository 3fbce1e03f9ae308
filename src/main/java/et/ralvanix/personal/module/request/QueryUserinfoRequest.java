/*
 * Empty request body type that adds no fields to BaseRequest.
 */
package et.ralvanix.personal.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class QueryUserinfoRequest extends BaseRequest {
}

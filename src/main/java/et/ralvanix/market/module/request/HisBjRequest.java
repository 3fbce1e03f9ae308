/*
 * Paged request with no fields of its own; the int goes to BasePageRequest.
 */
package et.ralvanix.market.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

public class HisBjRequest extends BasePageRequest {

    public HisBjRequest(int pageSize) {super(pageSize);}
}

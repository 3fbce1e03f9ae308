/*
 * Page request with no fields of its own; only the page number is passed to BasePageRequest.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

public class EnrolledProjectRequest extends BasePageRequest {
    public EnrolledProjectRequest(int currentPage) {
        super(currentPage);
    }
}

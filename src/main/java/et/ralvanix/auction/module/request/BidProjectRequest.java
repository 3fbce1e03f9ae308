/*
 * Page request with no filters of its own; only the page number reaches BasePageRequest.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

/**
 * 竞买项目
 */

public class BidProjectRequest extends BasePageRequest {

    public BidProjectRequest(int currentPage) {
        super(currentPage);
    }

}

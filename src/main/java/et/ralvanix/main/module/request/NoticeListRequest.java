/*
 * Paged request for the notice list; it carries only the page number.
 */
package et.ralvanix.main.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

public class NoticeListRequest extends BasePageRequest {

    public NoticeListRequest(int page) {
        super(page);
    }
}

/*
 * Carries a page number, passed up to BasePageRequest, and the column code of the news to fetch.
 */
package et.ralvanix.main.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

public class NewsListRequest extends BasePageRequest {

    public String colCode;

    public NewsListRequest(int currentPage, String colCode) {
        super(currentPage);
        this.colCode = colCode;
    }
}

/*
 * Paged search request limited to one result type: the page goes to BasePageRequest, and the
 * keyword and type are carried alongside it.
 */
package et.ralvanix.main.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

public class SingleTypeSearchRequest extends BasePageRequest {

    public String searchKey;
    public String searchType;

    public SingleTypeSearchRequest(int currentPage, String searchKey, String searchType) {
        super(currentPage);
        this.searchKey = searchKey;
        this.searchType = searchType;
    }
}

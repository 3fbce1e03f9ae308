/*
 * Unpaged search request carrying only the keyword, stored as searchKey.
 */
package et.ralvanix.main.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class SearchRequest extends BaseRequest {
    public String searchKey;

    public SearchRequest(String keyWord) {
        searchKey = keyWord;
    }
}

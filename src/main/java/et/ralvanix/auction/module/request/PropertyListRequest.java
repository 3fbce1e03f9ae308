/*
 * Page request for the property listing, filtered by a price value and a property type; both
 * strings are stored as given, null included, with no checks.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

public class PropertyListRequest extends BasePageRequest {

    public String competePrice ;   //竞买价格
    public String type ;     // 产权类型

    public PropertyListRequest(int currentPage, String competePrice, String type) {
        super(currentPage);
        this.competePrice = competePrice;
        this.type = type;
    }


}

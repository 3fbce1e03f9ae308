/*
 * Paged list request whose area and type filters are flattened into comma-separated strings. The
 * list constructor appends each id followed by a comma, then removes the last comma. A null or
 * empty list leaves its field as an empty string.
 */
package et.ralvanix.market.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

import et.ralvanix.module.bean.AreaInfo;
import et.ralvanix.module.bean.EtType;

import java.util.ArrayList;

public class MarketListRequest extends BasePageRequest {
        public  String areaId;
        public String requireTypeId;

    /**
     * Leaves areaId and requireTypeId null rather than empty.
     */
    public MarketListRequest(int pageSize) {
        super(pageSize);
    }

    public MarketListRequest(int page, ArrayList<AreaInfo> areas, ArrayList<EtType> types) {
        super(page);
        areaId = "";
        if (areas != null && areas.size() > 0) {
            StringBuilder areaIdBuilder = new StringBuilder();
            for (AreaInfo area:areas) {
                areaIdBuilder.append(area.getAreaId()).append(",");
            }
            // A comma is always present here because the loop ran at least once. Areas with ids 3
            // and 7 give "3,7," and then "3,7".
            areaIdBuilder.deleteCharAt(areaIdBuilder.length() - 1);
            areaId = areaIdBuilder.toString();
        }

        requireTypeId = "";
        if (types != null && types.size() > 0) {
            StringBuilder typeBuilder = new StringBuilder();
            for (EtType type:types) {
                // Joins each type's NcqTypeCode, with the same trailing-comma removal as the
                // areas.
                typeBuilder.append(type.getNcqTypeCode()).append(",");
            }
            typeBuilder.deleteCharAt(typeBuilder.length() - 1);
            requireTypeId = typeBuilder.toString();
        }
    }
}

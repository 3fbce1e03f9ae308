/*
 * Paged request with competePrice and type filters sent as strings. N and Y are the flag values,
 * and CQ, XQ and JJ are the type codes. MarCollectDemandVM builds it with "N" and "2", which match
 * N and XQ.
 */
package et.ralvanix.market.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

public class MarDemandRequest extends BasePageRequest {
    public static final String N = "N";
    public static final String Y = "Y";
    public String competePrice ;
    public String type;

    public static final String CQ = "1"; // 产权
    public static final String XQ = "2";  // 需求
    public static final String JJ = "3"; // 竞价

    /**
     * Leaves both filters null.
     */
    public MarDemandRequest(int pageSize) {
        super(pageSize);
    }

    public MarDemandRequest(int page, String competePrice, String type) {
        super(page);
        this.competePrice = competePrice;
        this.type = type;
    }
}

/*
 * Request body for the collect call. landId names the item, collectionType gives its kind
 * (td_collect or xq_collect) and flag gives the action. The view models put demand ids into
 * landId.
 */
package et.ralvanix.market.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class MarIsCollectRequest extends BaseRequest {
    public int landId;
    public String flag;

    // 删除收藏是这个变量传0，点击收藏传1
    public static final String qx = "0";
    public static final String sc = "1";

    public static final String xq_collect = "2"; // 收藏和删除收藏时,复用改字段,地块地藏为1,需要需要收藏为2
    public static final String td_collect = "1"; // 地块收藏
    public String collectionType;

    /**
     * No check on any value; each string is sent exactly as given.
     */
    public MarIsCollectRequest(String collectionType,int landId, String flag) {
        this.collectionType = collectionType;
        this.landId = landId;
        this.flag = flag;
    }
}

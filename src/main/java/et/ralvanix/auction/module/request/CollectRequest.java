/*
 * Builds a request to collect or uncollect one item: the type code is meant to be one of the three
 * constants, and the boolean is turned into a text flag.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BaseRequest;

/**
 * 收藏
 */

public class CollectRequest extends BaseRequest {

    /**
     * 竞拍项目
     */
    public static final String jjsc = "3";
    /**
     * 产权
     */
    public static final String cqsc = "1";
    /**
     * 需求
     */
    public static final String xqsc = "2";

    public String collectionType ; //  收藏类型
    public long landId ;          //  地块标识
    public String flag ;         //  标识

    public CollectRequest(String collectionType, long landId, boolean collect) {
        this.collectionType = collectionType;
        this.landId = landId;
        // true gives "1" and false gives "0", so flag is always one of those two strings.
        this.flag = collect ? "1" : "0";
    }
}

/*
 * Request body holding only reqId, which MarDemandDtlVM fills for its xqDtl call.
 */
package et.ralvanix.market.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class MarXqRequest extends BaseRequest{

    public int reqId;

    public MarXqRequest(int reqId){
        this.reqId = reqId;
    }
}

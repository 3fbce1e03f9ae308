/*
 * Request body for the projectMore call, keyed by a long landId.
 */
package et.ralvanix.market.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class ProjectDetailMoreRequest extends BaseRequest {
    public long landId;

    public ProjectDetailMoreRequest(long landId){
        this.landId = landId;
    }
}

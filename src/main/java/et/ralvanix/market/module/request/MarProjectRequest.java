/*
 * Request body naming one land item by landId for the project info call; the accessors read and
 * replace that same public field.
 */
package et.ralvanix.market.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class MarProjectRequest extends BaseRequest {
    public int landId;

    public MarProjectRequest(int landId) {
        this.landId = landId;
    }

    public int getLandId() {
        return landId;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }
}

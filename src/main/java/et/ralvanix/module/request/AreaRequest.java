/*
 * Request that carries the id of the parent area whose child areas are wanted.
 */
package et.ralvanix.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class AreaRequest extends BaseRequest {
    public AreaRequest(String parentId) {
        this.parentId = parentId;
    }

    public String parentId;
}

/*
 * Request for the details of one project, identified only by the land identifier given to the
 * constructor.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BaseRequest;

/**
 * 项目详情
 */

public class ProjectDetailRequest extends BaseRequest {

    public long landId ;



    public ProjectDetailRequest(long landId) {
        this.landId = landId;
    }

}

/*
 * Paged request for the Zb list with name, number, start time and end time filters, all held as
 * strings. MarCollectDemandVM sends all four as empty strings.
 */
package et.ralvanix.market.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

public class ZbRequest extends BasePageRequest {
    public String projectName;
    public String projectNumber;
    public String startTimeStr;
    public String endTimeStr;

    /**
     * Leaves all four filters null.
     */
    public ZbRequest(int pageSize) {
        super(pageSize);
    }

    public ZbRequest(int page, String projectName, String projectNumber, String startTimeStr, String endTimeStr) {
        super(page);
        this.projectName = projectName;
        this.projectNumber = projectNumber;
        this.startTimeStr = startTimeStr;
        this.endTimeStr = endTimeStr;
    }
}

/*
 * Response whose data is a wrapper holding the MarDemandBean list. Data is a non-static inner
 * class, so each instance belongs to an enclosing response.
 */
package et.ralvanix.market.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.market.module.bean.MarDemandBean;

import java.util.ArrayList;

public class DemandListResponse extends BaseResponse<DemandListResponse.Data> {

    public class Data {
        private ArrayList<MarDemandBean> list;

        public ArrayList<MarDemandBean> getList() {
            return list;
        }

        public void setList(ArrayList<MarDemandBean> list) {
            this.list = list;
        }
    }
}

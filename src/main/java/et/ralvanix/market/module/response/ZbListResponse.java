/*
 * Response whose data wraps the ZbBean list in a non-static inner Data class, like the other paged
 * list responses.
 */
package et.ralvanix.market.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.market.module.bean.ZbBean;

import java.util.ArrayList;

public class ZbListResponse extends BaseResponse<ZbListResponse.Data> {
    public   class Data{
        ArrayList<ZbBean> list;

        public ArrayList<ZbBean> getList() {
            return list;
        }

        public void setList(ArrayList<ZbBean> list) {
            this.list = list;
        }
    }
}

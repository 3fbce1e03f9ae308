/*
 * Response whose data wraps the HisBjBean list. Data is a non-static inner class, and its list
 * field is package-private.
 */
package et.ralvanix.market.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.market.module.bean.HisBjBean;

import java.util.ArrayList;

public class HisBjListResponse extends BaseResponse<HisBjListResponse.Data> {
    public   class Data{
        ArrayList<HisBjBean> list;

        public ArrayList<HisBjBean> getList() {
            return list;
        }

        public void setList(ArrayList<HisBjBean> list) {
            this.list = list;
        }
    }
}

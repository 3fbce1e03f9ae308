/*
 * Wraps a reply whose payload holds a list of property entries behind a getter and setter.
 */
package et.ralvanix.auction.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.auction.module.bean.PropertyInfo;

import java.util.ArrayList;

public class PropertyListResponse extends BaseResponse<PropertyListResponse.Data> {
    public class Data{
        /**
         * Private, so callers read and replace the list only through the accessors below.
         */
        private ArrayList<PropertyInfo> list;

        public ArrayList<PropertyInfo> getList() {
            return list;
        }

        public void setList(ArrayList<PropertyInfo> list) {
            this.list = list;
        }
    }
}

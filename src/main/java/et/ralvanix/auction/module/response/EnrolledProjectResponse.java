/*
 * Wraps a server reply whose payload holds a list of enrolled results behind a getter and setter.
 */
package et.ralvanix.auction.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.auction.module.bean.EnrolledResultInfo;

import java.util.ArrayList;

public class EnrolledProjectResponse extends BaseResponse<EnrolledProjectResponse.Data> {

    public class Data{
        /**
         * Package-private, so code outside this package reaches the list only through the
         * accessors.
         */
        ArrayList<EnrolledResultInfo> list;

        public ArrayList<EnrolledResultInfo> getList() {
            return list;
        }

        public void setList(ArrayList<EnrolledResultInfo> list) {
            this.list = list;
        }
    }
}

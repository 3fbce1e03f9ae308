/*
 * Wraps a server reply whose payload is a plain list of bid records, read by AuctionRecordVM.
 */
package et.ralvanix.auction.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.auction.module.bean.AuctionRecordInfo;

import java.util.ArrayList;

public class AuctionRecordsResponse extends BaseResponse<ArrayList<AuctionRecordInfo>> {
}

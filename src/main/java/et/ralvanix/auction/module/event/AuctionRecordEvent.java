package et.ralvanix.auction.module.event;

import com.ralvanix.api.model.event.BaseEvent;

//竞价记录
public class AuctionRecordEvent  extends BaseEvent {
}

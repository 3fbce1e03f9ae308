/*
 * Empty event type carrying only what BaseEvent holds; its class alone tells it apart.
 */
package et.ralvanix.auction.module.event;

import com.ralvanix.api.model.event.BaseEvent;

public class UpdateAuctionRecordEvent extends BaseEvent {
}

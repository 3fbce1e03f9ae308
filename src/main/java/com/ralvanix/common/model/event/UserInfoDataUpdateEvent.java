/*
 * Event with no fields; its class alone tells subscribers what happened.
 */
package com.ralvanix.common.model.event;

import com.ralvanix.api.model.event.BaseEvent;

public class UserInfoDataUpdateEvent extends BaseEvent {
}

package com.ralvanix.api.model.event;

/**
 * @description: event事件的基类
 */

public class BaseEvent {
}

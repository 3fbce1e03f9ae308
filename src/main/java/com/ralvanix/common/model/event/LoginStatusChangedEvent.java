/*
 * Event that reports a change in login state; isLogin defaults to false.
 */
package com.ralvanix.common.model.event;

import com.ralvanix.api.model.event.BaseEvent;

public class LoginStatusChangedEvent extends BaseEvent {

    public boolean isLogin() {
        return isLogin;
    }

    private boolean isLogin = false;
    private String reason;

    /**
     * Always builds a logged-out event and records the given reason.
     */
    public LoginStatusChangedEvent(String reason){
        this(false);
        this.reason = reason;
    }

    public LoginStatusChangedEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}

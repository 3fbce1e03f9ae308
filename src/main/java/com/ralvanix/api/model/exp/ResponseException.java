package com.ralvanix.api.model.exp;

/**
 * A response whose code is not the success code; the message is the server's, shown to the user.
 */
public class ResponseException extends Exception {
    private String code;

    public ResponseException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

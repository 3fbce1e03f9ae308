/*
 * Base response with a string code and message; success means code equals "0", and getException
 * wraps message and code in a new ResponseException on each call.
 */
package com.ralvanix.api.model.response;

import com.ralvanix.api.model.exp.ResponseException;

/**
 * @description: 请求返回数据格式
 */
public class EmptyDataResponse {
    private String code;
    private String message;

    String SUCCESS_CODE = "0";

    public String getCode() {
        return code;
    }

    public ResponseException getException() {
        return new ResponseException(getMessage(), getCode());
    }

    public String getMessage() {
        return message;
    }

    /**
     * 返回码是否正常
     */
    public boolean isSuccess() {
        // Calling equals on the constant lets a null code count as failure instead of throwing.
        return SUCCESS_CODE.equals(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsSuccess() {
        this.code = SUCCESS_CODE;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

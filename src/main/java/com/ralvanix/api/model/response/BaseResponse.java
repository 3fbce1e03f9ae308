/*
 * Response envelope that adds a typed data payload to the fields inherited from EmptyDataResponse.
 */
package com.ralvanix.api.model.response;

/**
 * @description: 请求返回数据格式，带 data
 */
public class BaseResponse<T> extends EmptyDataResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

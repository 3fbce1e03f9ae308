/*
 * Response carrying one page of PageInfo data; hasNextPage and isFirstPage read data's flags
 * directly, so they throw NullPointerException while data is null.
 */
package com.ralvanix.api.model.response;

/**
 * @param <T> {@link PageInfo}的子类
 */

public class BasePageResponse<T extends PageInfo> extends EmptyDataResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 有下一页
     */
    public boolean hasNextPage() {
        return data.hasNextPage;
    }

    public boolean isFirstPage(){
        return data.isFirstPage;
    }
}

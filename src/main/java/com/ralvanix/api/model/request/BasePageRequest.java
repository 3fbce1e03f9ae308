/*
 * Request for one page, numbered by the caller, with ten items per page by default.
 */
package com.ralvanix.api.model.request;

public class BasePageRequest extends BaseRequest{
    public final static int NUM_OF_PAGE = 10;
    public int pageNum = 1;

    public int pageSize = NUM_OF_PAGE;

    public BasePageRequest(int pageNum) {
        this.pageNum = pageNum;
    }
}

/*
 * Paging flags read by BasePageResponse; both default to false.
 */
package com.ralvanix.api.model.response;

public class PageInfo {
    public boolean isFirstPage;
    public boolean hasNextPage;
}

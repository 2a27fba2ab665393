/*
 * Search request made of a likeValue text plus pageNo and pageSize, with setters only. Page fields
 * that are never set stay 0.
 */
package com.quarinex.decoration.editer.model;

public class SearchGarnoRexRequest {
    private String likeValue;
    private int pageNo;
    private int pageSize;

    public void setLikeValue(String p0) {
        this.likeValue = p0;
    }

    public void setPageNo(int p0) {
        this.pageNo = p0;
    }

    public void setPageSize(int p0) {
        this.pageSize = p0;
    }
}

/*
 * Response wrapping one ProductListInfo as its result, with a getter and a setter.
 */
package com.quarinex.decoration.editer.model;

public class ProductListResponse {
    private com.quarinex.decoration.editer.model.ProductListInfo result;

    public com.quarinex.decoration.editer.model.ProductListInfo getResult() {
        return result;
    }

    public void setResult(com.quarinex.decoration.editer.model.ProductListInfo p0) {
        this.result = p0;
    }
}

/*
 * Response holding a list of ResultBean entries, the same bean type ProductDetailResponse uses for
 * its single result.
 */
package com.quarinex.decoration.editer.model;

public class ProductDetailListResponse {
    private java.util.List<com.quarinex.decoration.editer.model.ProductDetailResponse.ResultBean> result;

    public java.util.List<com.quarinex.decoration.editer.model.ProductDetailResponse.ResultBean> getResult() {
        return result;
    }
}

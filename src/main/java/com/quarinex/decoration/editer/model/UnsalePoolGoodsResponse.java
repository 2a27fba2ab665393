/*
 * Response wrapper whose result maps string keys to lists of ProductInfo; it has only a getter.
 */
package com.quarinex.decoration.editer.model;

public class UnsalePoolGoodsResponse {
    private java.util.Map<String, java.util.List<com.quarinex.decoration.editer.model.ProductInfo>> result;

    public java.util.Map<String, java.util.List<com.quarinex.decoration.editer.model.ProductInfo>> getResult() {
        return result;
    }
}

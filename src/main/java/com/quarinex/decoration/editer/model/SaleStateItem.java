/*
 * Holds a store id, a sku id and an inCatalog number; it has setters but no getters.
 */
package com.quarinex.decoration.editer.model;

public class SaleStateItem {
    private String storeId;
    private int inCatalog;
    private String skuId;

    public void setInCatalog(int p0) {
        this.inCatalog = p0;
    }

    public void setSkuId(String p0) {
        this.skuId = p0;
    }

    public void setStoreId(String p0) {
        this.storeId = p0;
    }
}

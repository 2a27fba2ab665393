/*
 * Request holder that pairs a categoryId with a skuids String; both start null and are stored
 * exactly as given, with no splitting or validation.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class ImportGoodsRequest implements BaseModel {

    private String categoryId;
    private String skuids;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSkuids() {
        return skuids;
    }

    public void setSkuids(String skuids) {
        this.skuids = skuids;
    }
}

/*
 * Wraps a ProductInfo with two flags, collapse and collapseEnable, both false by default. Nothing
 * here links them, so collapse can be set true while collapseEnable stays false.
 */
package com.quarinex.decoration.marketing.model;

import com.quarinex.decoration.editer.model.ProductInfo;

import base.BaseModel;

public class CollapseProductItem implements BaseModel {
    /**
     * Null until setProductInfo is called.
     */
    private ProductInfo productInfo;
    private boolean collapse = false;
    private boolean collapseEnable = false;

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public boolean isCollapse() {
        return collapse;
    }

    public boolean isCollapseEnable() {
        return collapseEnable;
    }

    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }

    public void setCollapseEnable(boolean collapseEnable) {
        this.collapseEnable = collapseEnable;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }
}

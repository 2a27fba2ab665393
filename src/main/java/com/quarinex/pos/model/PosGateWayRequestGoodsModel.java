/*
 * A plain holder of one order line's gateway fields, all kept as strings so each value goes out
 * exactly as the caller formatted it. The getters and setters only copy values in and out.
 */
package com.quarinex.pos.model;

import base.BaseModel;

/**
 * One order line sent to the pay gateway as goods_detail2 (JSON, field names are the keys).
 */
public class PosGateWayRequestGoodsModel implements BaseModel {

    /**
     * None of the fields is checked for null or empty here; whatever was set is what the line
     * carries.
     */
    private String goodsId;//商品编码
    private String goodsName;//商品名称
    /**
     * Quantity and amount are text, not numbers, so no rounding or range check happens here.
     */
    private String goodsNum;//数量
    private String price;//金额
    private String skuId;
    private String goodsExtraId;//订单行号

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getGoodsExtraId() {
        return goodsExtraId;
    }

    public void setGoodsExtraId(String goodsExtraId) {
        this.goodsExtraId = goodsExtraId;
    }
}

/*
 * Mutable record of one product. It holds the sku id, name, picture and reference price, plus
 * profit, floor price, number, description, goods detail, a comb string, a numeric source and a
 * selected flag. Prices and the number are kept as strings.
 */
package com.quarinex.decoration.editer.model;

public class ProductInfo {
    /**
     * False until setSelected(true) is called.
     */
    private boolean selected;
    private String skuName;
    private String skuId;
    private String skuPicUrl;
    private String skuReferPrice;
    /**
     * Stored as a long; both setter overloads write to this field.
     */
    private long source;
    private String profit;
    private String goods_detail;
    private String floorPrice;
    private String number;
    private String desc;
    /**
     * comb has a getter but no setter in this class.
     */
    private String comb;

    public String getComb() {
        return comb;
    }

    public String getDesc() {
        return desc;
    }

    public String getFloorPrice() {
        return floorPrice;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public String getNumber() {
        return number;
    }

    public String getProfit() {
        return profit;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuPicUrl() {
        return skuPicUrl;
    }

    public String getSkuReferPrice() {
        return skuReferPrice;
    }

    public long getSource() {
        return source;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDesc(String p0) {
        this.desc = p0;
    }

    public void setFloorPrice(String p0) {
        this.floorPrice = p0;
    }

    public void setGoods_detail(String p0) {
        this.goods_detail = p0;
    }

    public void setNumber(String p0) {
        this.number = p0;
    }

    public void setProfit(String p0) {
        this.profit = p0;
    }

    public void setSelected(boolean p0) {
        this.selected = p0;
    }

    public void setSkuId(String p0) {
        this.skuId = p0;
    }

    public void setSkuName(String p0) {
        this.skuName = p0;
    }

    public void setSkuPicUrl(String p0) {
        this.skuPicUrl = p0;
    }

    public void setSkuReferPrice(String p0) {
        this.skuReferPrice = p0;
    }

    /**
     * Widens an int to a long, so setSource(3) stores 3L and a negative value keeps its sign.
     */
    public void setSource(int p0) {
        this.source = (long) p0;
    }

    /**
     * Overload for callers that already hold a long.
     */
    public void setSource(long p0) {
        this.source = p0;
    }
}

/*
 * Describes one product SKU: codes, picture, price and stock held as strings, a selection flag,
 * and a list of attribute and option pairs. Both the outer and nested classes implement
 * Serializable, and the specs field is an ArrayList, so the whole object can pass through Java
 * serialization. The two getAttrName methods build display text from the specs list. An empty or
 * null list yields "".
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecsProductInfo implements BaseModel, Serializable {

    /**
     * Price, stock and reference price are strings, so any arithmetic on them needs parsing by the
     * caller.
     */
    private String barCode;
    private String erpCode;
    private String mainSkuId;
    private String ostock;
    private String pic;
    private String price;
    private String skuId;
    private String skuName;
    private String skuReferPrice;
    private String skuSaleAttr;
    private String stock;
    /**
     * Starts empty; the display methods also guard against null, since setSpecs can store null.
     */
    private ArrayList<Specs> specs = new ArrayList<>();
    private boolean select;

    /**
     * Joins each option name followed by ";" and then drops the final character; for options "Red"
     * and "L" the builder holds "Red;L;" and the result is "Red;L". A null option name appends the
     * text "null".
     */
    public String getAttrName() {
        if (specs != null && !specs.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Specs s : specs) {
                sb.append(s.getOptionName());
                sb.append(";");
            }
            return sb.toString().substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * Builds "attr: option" pairs, each followed by four spaces, and keeps the trailing spaces;
     * for Color/Red and Size/L it returns "Color: Red    Size: L    ".
     */
    public String getAttrName2() {
        if (specs != null && !specs.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Specs s : specs) {
                sb.append(s.getAttrName());
                sb.append(": ");
                sb.append(s.getOptionName());
                sb.append("    ");
            }
            return sb.toString();
        }
        return "";
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public String getMainSkuId() {
        return mainSkuId;
    }

    public void setMainSkuId(String mainSkuId) {
        this.mainSkuId = mainSkuId;
    }

    public String getOstock() {
        return ostock;
    }

    public void setOstock(String ostock) {
        this.ostock = ostock;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuSaleAttr() {
        return skuSaleAttr;
    }

    public void setSkuSaleAttr(String skuSaleAttr) {
        this.skuSaleAttr = skuSaleAttr;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSkuReferPrice() {
        return skuReferPrice;
    }

    public void setSkuReferPrice(String skuReferPrice) {
        this.skuReferPrice = skuReferPrice;
    }

    public ArrayList<Specs> getSpecs() {
        return specs;
    }

    public void setSpecs(ArrayList<Specs> specs) {
        this.specs = specs;
    }

    /**
     * One attribute and option pair of a SKU. Its id fields are not used by the display methods,
     * only attrName and optionName.
     */
    public static class Specs implements BaseModel, Serializable {

        private String attrId;
        private String attrName;
        private String optionId;
        private String optionName;

        public String getAttrId() {
            return attrId;
        }

        public void setAttrId(String attrId) {
            this.attrId = attrId;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }
    }
}

/*
 * Holds one preset goods row: category code and name, bar code, goods code and name, spuid, a sale
 * price and a spuflag string, plus a local selection flag. It carries no logic, and each accessor
 * reads or writes one field directly. Every String field starts null and stays null until its
 * setter runs.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class PresetGoodsListModel implements Serializable, BaseModel{
    private String preset_catecode;
    private String preset_catename;
    private String bar_code;
    private String goods_code;
    private String goods_name;
    private String spuid;
    /**
     * Held as a long that defaults to 0; nothing here checks its sign or range or gives it a unit,
     * so callers must agree on how to read it.
     */
    private long sale_price;
    private String spuflag;
    /**
     * Defaults to false; its accessors are isSelect and setSelect, while the other accessors keep
     * the fields' underscore names.
     */
    private boolean isSelect;

    public String getBar_code() {
        return bar_code;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPreset_catecode() {
        return preset_catecode;
    }

    public String getPreset_catename() {
        return preset_catename;
    }

    public long getSale_price() {
        return sale_price;
    }

    public String getSpuflag() {
        return spuflag;
    }

    public String getSpuid() {
        return spuid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setPreset_catecode(String preset_catecode) {
        this.preset_catecode = preset_catecode;
    }

    public void setPreset_catename(String preset_catename) {
        this.preset_catename = preset_catename;
    }

    public void setSale_price(long sale_price) {
        this.sale_price = sale_price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSpuflag(String spuflag) {
        this.spuflag = spuflag;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }
}

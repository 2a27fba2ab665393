/*
 * Holds one goods record with its batch-tracking settings as plain strings. It is filled either
 * all at once through the twelve-argument constructor or field by field through the setters. Every
 * field is public and also has a getter and setter, so code may read or write it either way with
 * the same effect. Nothing is parsed or checked here, so numeric and flag values arrive and leave
 * as text.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

public class BatchGoodsDetilsModel  implements BaseModel {
    /**
     * Fields keep their snake_case names, and the accessors mirror them as get or set plus the
     * field name, for example getShelf_life_days.
     */
    public String platform_num;
    public String goods_code;
    public String goods_name;
    public String bar_code;
    public String goods_spec;
    public String basic_unit;
    /**
     * Day counts are held as strings, so a value such as "30" must be parsed by the caller, and a
     * null or blank value is kept as it is.
     */
    public String shelf_life_days;
    public String rec_adv_days;
    /**
     * The four is_ fields are string flags with no default, so each is null until assigned.
     */
    public String is_batch_num;
    public String is_product_date;
    public String is_expirate_date;
    public String is_validity_code;
    /**
     * Arguments are assigned in field declaration order, so a positional call must follow that
     * order. Because all twelve are strings, swapping two of them still compiles.
     */
    public BatchGoodsDetilsModel(String platform_num, String goods_code, String goods_name, String bar_code, String goods_spec, String basic_unit, String shelf_life_days, String rec_adv_days, String is_batch_num, String is_product_date, String is_expirate_date, String is_validity_code) {
        this.platform_num = platform_num;
        this.goods_code = goods_code;
        this.goods_name = goods_name;
        this.bar_code = bar_code;
        this.goods_spec = goods_spec;
        this.basic_unit = basic_unit;
        this.shelf_life_days = shelf_life_days;
        this.rec_adv_days = rec_adv_days;
        this.is_batch_num = is_batch_num;
        this.is_product_date = is_product_date;
        this.is_expirate_date = is_expirate_date;
        this.is_validity_code = is_validity_code;
    }

    /**
     * Leaves every field null, for code that fills the object through the setters or the public
     * fields.
     */
    public BatchGoodsDetilsModel() {
    }

    public String getBar_code() {
        return bar_code;
    }

    public String getBasic_unit() {
        return basic_unit;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public String getIs_batch_num() {
        return is_batch_num;
    }

    public String getIs_expirate_date() {
        return is_expirate_date;
    }

    public String getIs_product_date() {
        return is_product_date;
    }

    public String getIs_validity_code() {
        return is_validity_code;
    }

    public String getPlatform_num() {
        return platform_num;
    }

    public String getRec_adv_days() {
        return rec_adv_days;
    }

    public String getShelf_life_days() {
        return shelf_life_days;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setBasic_unit(String basic_unit) {
        this.basic_unit = basic_unit;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public void setIs_batch_num(String is_batch_num) {
        this.is_batch_num = is_batch_num;
    }

    public void setIs_expirate_date(String is_expirate_date) {
        this.is_expirate_date = is_expirate_date;
    }

    public void setIs_product_date(String is_product_date) {
        this.is_product_date = is_product_date;
    }

    public void setIs_validity_code(String is_validity_code) {
        this.is_validity_code = is_validity_code;
    }

    public void setPlatform_num(String platform_num) {
        this.platform_num = platform_num;
    }

    public void setRec_adv_days(String rec_adv_days) {
        this.rec_adv_days = rec_adv_days;
    }

    public void setShelf_life_days(String shelf_life_days) {
        this.shelf_life_days = shelf_life_days;
    }
}

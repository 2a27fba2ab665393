/*
 * Holds the link between a goods item and a storage location inside a warehouse and department, as
 * public String fields with matching getters and setters. The fields and the setters both allow
 * writes, and nothing checks or converts the values, so nulls and any text pass straight through.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

/**
 * Carries mtenant_id where LocationModel carries platform_num; otherwise the two classes share the
 * department, warehouse and location fields, and this one adds the goods code and name.
 */
public class LocationGoodsModel implements BaseModel {

    public String mtenant_id;
    public String dept_code;
    public String dept_name;
    public String warehouse_code;
    public String warehouse_name;
    //货位
    public String location_code;
    public String location_name;
    //商品编码
    public String goods_code;
    //商品名
    public String goods_name;

    /**
     * Takes its nine values in field declaration order; because every parameter is a String,
     * swapping two arguments still compiles, so callers must keep this order.
     */
    public LocationGoodsModel(String mtenant_id, String dept_code,
            String dept_name, String warehouse_code, String warehouse_name,
            String location_code, String location_name, String goods_code,
            String goods_name) {
        this.mtenant_id = mtenant_id;
        this.dept_code = dept_code;
        this.dept_name = dept_name;
        this.warehouse_code = warehouse_code;
        this.warehouse_name = warehouse_name;
        this.location_code = location_code;
        this.location_name = location_name;
        this.goods_code = goods_code;
        this.goods_name = goods_name;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    /**
     * Returns the goods code as stored, with no lookup of the goods record behind it.
     */
    public String getGoods_code() {
        return goods_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getLocation_code() {
        return location_code;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getMtenant_id() {
        return mtenant_id;
    }

    public String getWarehouse_code() {
        return warehouse_code;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setLocation_code(String location_code) {
        this.location_code = location_code;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public void setMtenant_id(String mtenant_id) {
        this.mtenant_id = mtenant_id;
    }

    public void setWarehouse_code(String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    /**
     * Leaves every field null, for code that creates an instance first and fills it through the
     * setters or the fields.
     */
    public LocationGoodsModel() {
    }
}

/*
 * Holds one location-level stock row for a counting plan: a goods code and its amount at one
 * storage location of a department. Nine public String fields are mirrored by getters and setters.
 * An object is filled either field by field after the empty constructor or all at once through the
 * full one, and the class does no checking or conversion.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

/**
 * 库位库存表
 */
public class StocksLocModel implements BaseModel {
    public String plan_billnum;//	盘点方案单号
    public String dept_code;//	部门编号
    public String location_code;//	库位编号
    public String location_name;//	库位名称
    public String goods_code;//	商品编号
    /**
     * Kept as text like the other fields, so the reader must parse it or check it for null before
     * doing any arithmetic.
     */
    public String amount;//	数量
    public String create_time;//	创建时间
    public String update_time;//	更新时间
    public String mtenant_id;// 多租户

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getGoods_code() {
        return goods_code;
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

    public String getPlan_billnum() {
        return plan_billnum;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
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

    public void setPlan_billnum(String plan_billnum) {
        this.plan_billnum = plan_billnum;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * All fields start null.
     */
    public StocksLocModel() {
    }

    /**
     * Arguments follow declaration order. Here location_code comes before goods_code, unlike in
     * the batch stock row, so a call copied between the two classes can end up with its arguments
     * in the wrong places.
     */
    public StocksLocModel(String plan_billnum, String dept_code, String location_code,
            String location_name, String goods_code, String amount,
            String create_time, String update_time, String mtenant_id) {
        this.plan_billnum = plan_billnum;
        this.dept_code = dept_code;
        this.location_code = location_code;
        this.location_name = location_name;
        this.goods_code = goods_code;
        this.amount = amount;
        this.create_time = create_time;
        this.update_time = update_time;
        this.mtenant_id = mtenant_id;
    }

}

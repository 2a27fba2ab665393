/*
 * Holds one row of batch-level stock for a counting plan: which goods, under which batch and
 * dates, in what amount, at which location. It is a plain value holder with fourteen public String
 * fields, matching getters and setters, and two constructors. Nothing here validates, converts or
 * relates the values, so numbers and dates stay as text until a caller parses them.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

/**
 * 效期库存表
 */
public class StocksBatchModel implements BaseModel {
    public String plan_billnum;//	盘点方案单号
    public String dept_code;//	部门编号
    public String goods_code;//	商品编号
    public String batch_num;//	批号
    /**
     * Both dates are stored as raw strings with no enforced format, so comparing them as dates,
     * for example to spot an expired batch, needs parsing first. A plain string comparison only
     * orders them correctly if every value uses the same zero-padded, year-first layout.
     */
    public String product_date;//	生产日期
    public String expirate_date;//	过期日期
    /**
     * The amount is text, not a number, so summing batches needs parsing first. The reader must
     * handle a null or non-numeric value; no default such as zero is applied here.
     */
    public String amount;//	数量
    public String location_code;//	库位编号
    public String location_name;//	库位名称
    public String validity_bar_code;//	效期码条码
    public String vali_batch_num;//	效期批号
    public String create_time;//	创建时间
    public String update_time;//	更新时间
    public String mtenant_id;// 多租户

    public String getAmount() {
        return amount;
    }

    public String getBatch_num() {
        return batch_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getExpirate_date() {
        return expirate_date;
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

    public String getProduct_date() {
        return product_date;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVali_batch_num() {
        return vali_batch_num;
    }

    public String getValidity_bar_code() {
        return validity_bar_code;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBatch_num(String batch_num) {
        this.batch_num = batch_num;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setExpirate_date(String expirate_date) {
        this.expirate_date = expirate_date;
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

    public void setProduct_date(String product_date) {
        this.product_date = product_date;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVali_batch_num(String vali_batch_num) {
        this.vali_batch_num = vali_batch_num;
    }

    public void setValidity_bar_code(String validity_bar_code) {
        this.validity_bar_code = validity_bar_code;
    }

    /**
     * Leaves all fields null, for code that fills the object through setters or direct field
     * writes.
     */
    public StocksBatchModel() {
    }

    /**
     * Parameters follow field declaration order. Since all fourteen are Strings, swapping two of
     * them, such as product_date and expirate_date, compiles without error and stores the wrong
     * data.
     */
    public StocksBatchModel(String plan_billnum, String dept_code, String goods_code,
            String batch_num, String product_date, String expirate_date, String amount,
            String location_code, String location_name, String validity_bar_code,
            String vali_batch_num, String create_time, String update_time,
            String mtenant_id) {
        this.plan_billnum = plan_billnum;
        this.dept_code = dept_code;
        this.goods_code = goods_code;
        this.batch_num = batch_num;
        this.product_date = product_date;
        this.expirate_date = expirate_date;
        this.amount = amount;
        this.location_code = location_code;
        this.location_name = location_name;
        this.validity_bar_code = validity_bar_code;
        this.vali_batch_num = vali_batch_num;
        this.create_time = create_time;
        this.update_time = update_time;
        this.mtenant_id = mtenant_id;
    }

}

/*
 * Holds the plain stock figures of one goods item in a department for a counting plan: quantity,
 * cost and tax figures, last purchase price, weight-based quantity and cost, and back-store
 * quantity. All seventeen fields are public Strings with matching getters and setters. The class
 * stores these values side by side and derives nothing from them, so no relation between, for
 * example, cost, tax_cost and tax_rate is computed or enforced here.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

/**
 * 普通库存表
 */
public class StocksModel implements BaseModel {
    /**
     * This field and its accessors are spelled plam_billnum, while the other stock rows use
     * plan_billnum, so any code or mapping that matches by name must use this spelling for this
     * class.
     */
    public String plam_billnum;//	盘点方案单号
    public String dept_code;//	部门编号
    public String goods_code;//	商品编号
    /**
     * Every quantity and money value is text, so arithmetic needs parsing first. A null, or a
     * value such as "1,000.50", makes Double.parseDouble throw, and no default of zero is applied.
     */
    public String amount;//	数量
    public String cost;//	成本
    public String tax_cost;//	税成本
    public String tax_rate;//	税率
    public String last_purch_price;//	末次进价
    /**
     * The weight fields sit beside the count fields rather than replacing them, so one row can
     * carry both amount and weight_amount; which of the two applies is not decided here.
     */
    public String weight_amount;//	重量数量
    public String weight_cost;//	重量数量成本
    public String tax_weight_cost;//	重量数量税成本
    public String tax_weight_cost_price;//	重量数量税成本价
    public String weight_cost_price;//	重量数量成本价
    public String create_time;//	创建时间
    public String update_time;//	更新时间
    public String mtenant_id;// 多租户
    /**
     * Declared last and taken as the last constructor parameter, so in positional order it comes
     * after mtenant_id.
     */
    public String houcang_amount;// 后仓数量

    public String getAmount() {
        return amount;
    }

    public String getCost() {
        return cost;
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

    public String getHoucang_amount() {
        return houcang_amount;
    }

    public String getLast_purch_price() {
        return last_purch_price;
    }

    public String getMtenant_id() {
        return mtenant_id;
    }

    public String getPlam_billnum() {
        return plam_billnum;
    }

    public String getTax_cost() {
        return tax_cost;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public String getTax_weight_cost() {
        return tax_weight_cost;
    }

    public String getTax_weight_cost_price() {
        return tax_weight_cost_price;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWeight_amount() {
        return weight_amount;
    }

    public String getWeight_cost() {
        return weight_cost;
    }

    public String getWeight_cost_price() {
        return weight_cost_price;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCost(String cost) {
        this.cost = cost;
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

    public void setHoucang_amount(String houcang_amount) {
        this.houcang_amount = houcang_amount;
    }

    public void setLast_purch_price(String last_purch_price) {
        this.last_purch_price = last_purch_price;
    }

    public void setMtenant_id(String mtenant_id) {
        this.mtenant_id = mtenant_id;
    }

    public void setPlam_billnum(String plam_billnum) {
        this.plam_billnum = plam_billnum;
    }

    public void setTax_cost(String tax_cost) {
        this.tax_cost = tax_cost;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public void setTax_weight_cost(String tax_weight_cost) {
        this.tax_weight_cost = tax_weight_cost;
    }

    public void setTax_weight_cost_price(String tax_weight_cost_price) {
        this.tax_weight_cost_price = tax_weight_cost_price;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWeight_amount(String weight_amount) {
        this.weight_amount = weight_amount;
    }

    public void setWeight_cost(String weight_cost) {
        this.weight_cost = weight_cost;
    }

    public void setWeight_cost_price(String weight_cost_price) {
        this.weight_cost_price = weight_cost_price;
    }

    /**
     * All seventeen fields start null.
     */
    public StocksModel() {
    }

    /**
     * Parameters follow declaration order. With seventeen Strings in a row, a misplaced argument,
     * such as cost passed in the amount position, compiles without error and stores the wrong
     * figure.
     */
    public StocksModel(String plam_billnum, String dept_code, String goods_code,
            String amount, String cost, String tax_cost, String tax_rate,
            String last_purch_price, String weight_amount, String weight_cost,
            String tax_weight_cost, String tax_weight_cost_price,
            String weight_cost_price, String create_time, String update_time,
            String mtenant_id, String houcang_amount) {
        this.plam_billnum = plam_billnum;
        this.dept_code = dept_code;
        this.goods_code = goods_code;
        this.amount = amount;
        this.cost = cost;
        this.tax_cost = tax_cost;
        this.tax_rate = tax_rate;
        this.last_purch_price = last_purch_price;
        this.weight_amount = weight_amount;
        this.weight_cost = weight_cost;
        this.tax_weight_cost = tax_weight_cost;
        this.tax_weight_cost_price = tax_weight_cost_price;
        this.weight_cost_price = weight_cost_price;
        this.create_time = create_time;
        this.update_time = update_time;
        this.mtenant_id = mtenant_id;
        this.houcang_amount = houcang_amount;
    }

}

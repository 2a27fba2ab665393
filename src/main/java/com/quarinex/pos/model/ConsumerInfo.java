/*
 * Holds one customer record as plain fields: customer code and name, an address split into
 * province, city and county, contact names and phones, bank account details, taxpayer number,
 * several code and name pairs, and the users who created and last updated the record. Every
 * accessor only reads or writes its own field; nothing is validated or derived. The nested
 * GetConsumerRequest carries just a customer code and a platform number, the same pair the full
 * record stores as cust_code and platform_num.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

/**
 * Serializable works here without extra code because every field is a String or an int.
 */
public class ConsumerInfo implements BaseModel, Serializable {

    /**
     * Address text is spread across address, province_name, city_name, county_name and
     * postal_code; no member combines them.
     */
    private String address;
    /**
     * Bank and taxpayer values are stored as plain strings with no format check.
     */
    private String bank_account;
    private String bank_account_name;
    /**
     * Several values come as code and name pairs (build_dept, category, cust, ibps); setting one
     * half of a pair leaves the other unchanged.
     */
    private String build_dept_code;
    private String build_dept_name;
    private String category_code;
    private String category_name;
    private String city_name;
    private String county_name;
    /**
     * The create_user and update_user ids and names are stored exactly as given; nothing here
     * fills them in.
     */
    private String create_user_id;
    private String create_user_name;
    private String cust_code;
    private String cust_name;
    /**
     * cust_relegat and location_state are ints, so an unset value reads 0 and cannot be told apart
     * from an explicit 0.
     */
    private int cust_relegat;
    private String customer_symbol;
    private String ibps_code;
    private String ibps_name;
    /**
     * link_man_phone and link_man_sp_phone are separate fields; neither falls back to the other
     * when empty.
     */
    private String link_man_name;
    private String link_man_phone;
    private String link_man_sp_phone;
    private int location_state;
    private String mtenant_id;
    private String platform_num;
    private String postal_code;
    private String province_name;
    private String remark;
    private String taxpayer_num;
    private String update_user_id;
    private String update_user_name;

    public String getAddress() {
        return address;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public String getBuild_dept_code() {
        return build_dept_code;
    }

    public String getBuild_dept_name() {
        return build_dept_name;
    }

    public String getCategory_code() {
        return category_code;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public String getCust_code() {
        return cust_code;
    }

    public String getCust_name() {
        return cust_name;
    }

    public int getCust_relegat() {
        return cust_relegat;
    }

    public String getCustomer_symbol() {
        return customer_symbol;
    }

    public String getIbps_code() {
        return ibps_code;
    }

    public String getIbps_name() {
        return ibps_name;
    }

    public String getLink_man_name() {
        return link_man_name;
    }

    public String getLink_man_phone() {
        return link_man_phone;
    }

    public String getLink_man_sp_phone() {
        return link_man_sp_phone;
    }

    public int getLocation_state() {
        return location_state;
    }

    public String getMtenant_id() {
        return mtenant_id;
    }

    public String getPlatform_num() {
        return platform_num;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaxpayer_num() {
        return taxpayer_num;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public void setBuild_dept_code(String build_dept_code) {
        this.build_dept_code = build_dept_code;
    }

    public void setBuild_dept_name(String build_dept_name) {
        this.build_dept_name = build_dept_name;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public void setCust_code(String cust_code) {
        this.cust_code = cust_code;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public void setCust_relegat(int cust_relegat) {
        this.cust_relegat = cust_relegat;
    }

    public void setCustomer_symbol(String customer_symbol) {
        this.customer_symbol = customer_symbol;
    }

    public void setIbps_code(String ibps_code) {
        this.ibps_code = ibps_code;
    }

    public void setIbps_name(String ibps_name) {
        this.ibps_name = ibps_name;
    }

    public void setLink_man_name(String link_man_name) {
        this.link_man_name = link_man_name;
    }

    public void setLink_man_phone(String link_man_phone) {
        this.link_man_phone = link_man_phone;
    }

    public void setLink_man_sp_phone(String link_man_sp_phone) {
        this.link_man_sp_phone = link_man_sp_phone;
    }

    public void setLocation_state(int location_state) {
        this.location_state = location_state;
    }

    public void setMtenant_id(String mtenant_id) {
        this.mtenant_id = mtenant_id;
    }

    public void setPlatform_num(String platform_num) {
        this.platform_num = platform_num;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaxpayer_num(String taxpayer_num) {
        this.taxpayer_num = taxpayer_num;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    /**
     * Small separate holder for a customer code and platform number, kept apart from the full
     * record.
     */
    public static class GetConsumerRequest implements BaseModel, Serializable {

        private String cust_code;

        /**
         * This field keeps a leading underscore, unlike platform_num in the outer class, and so do
         * its accessors get_platform_num and set_platform_num, so code copying values between the
         * two has to map the names by hand.
         */
        private String _platform_num;

        public String getCust_code() {
            return cust_code;
        }

        public void setCust_code(String cust_code) {
            this.cust_code = cust_code;
        }

        public String get_platform_num() {
            return _platform_num;
        }

        public void set_platform_num(String _platform_num) {
            this._platform_num = _platform_num;
        }
    }
}

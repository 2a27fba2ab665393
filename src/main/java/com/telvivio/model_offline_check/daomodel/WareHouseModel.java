/*
 * Holds one warehouse record: tenant, department, warehouse code and name, category, state and
 * remark, as nine public Strings with getters and setters. It is a plain holder. Either
 * constructor can build it: the full one assigns everything in declaration order, and the empty
 * one leaves every field null.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

/**
 * 仓库 实体类
 */
public class WareHouseModel implements BaseModel {
    public String platform_num;   //租户编号
    public String dept_code;   //部门编号
    public String dept_name;   //部门名称
    public String warehouse_code;  //仓库编号
    public String warehouse_name;  //仓库名称
    public String category_code;   //品类编号
    public String category_name;   //品类名称
    /**
     * The state field is named location_state even in this warehouse record, so code that reads it
     * by name must use that name. Its allowed values are not checked here.
     */
    public String location_state;  //库位状态
    public String remark;  //备注

    public String getCategory_code() {
        return category_code;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getLocation_state() {
        return location_state;
    }

    public String getPlatform_num() {
        return platform_num;
    }

    public String getRemark() {
        return remark;
    }

    public String getWarehouse_code() {
        return warehouse_code;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setLocation_state(String location_state) {
        this.location_state = location_state;
    }

    public void setPlatform_num(String platform_num) {
        this.platform_num = platform_num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWarehouse_code(String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    /**
     * Nine String parameters in declaration order; for example, warehouse_code is the fourth
     * argument and warehouse_name the fifth. Because all are Strings, swapped values compile
     * without error.
     */
    public WareHouseModel(String platform_num, String dept_code, String dept_name,
            String warehouse_code, String warehouse_name, String category_code,
            String category_name, String location_state, String remark) {
        this.platform_num = platform_num;
        this.dept_code = dept_code;
        this.dept_name = dept_name;
        this.warehouse_code = warehouse_code;
        this.warehouse_name = warehouse_name;
        this.category_code = category_code;
        this.category_name = category_name;
        this.location_state = location_state;
        this.remark = remark;
    }

    /**
     * All fields start null, and setters or direct field writes fill them afterwards.
     */
    public WareHouseModel() {
    }

}

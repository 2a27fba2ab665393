/*
 * Holds one storage location, identified by department, warehouse and location codes with their
 * names, plus a system flag, a state and a remark, all kept as Strings. Values arrive through the
 * ten-argument constructor or through the setters and public fields, with no checking at any
 * point.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

/**
 * Shares the department, warehouse and location fields with LocationGoodsModel but has no goods
 * fields; is_system and location_state are free text, so the meaning of their values is left to
 * the code that reads them.
 */
public class LocationModel implements BaseModel {
    public String platform_num;
    public String dept_code;
    public String dept_name;
    public String warehouse_code;
    public String warehouse_name;
    //货位
    public String location_code;
    public String location_name;
    //是否系统
    public String is_system;
    //状态
    public String location_state;

    /**
     * remark is the tenth and last constructor argument and, like every other field, may be null.
     */
    public String remark;

    /**
     * Parameters follow field declaration order and end with remark; all ten are Strings, so a
     * swapped pair compiles without any warning.
     */
    public LocationModel(String platform_num, String dept_code, String dept_name,
            String warehouse_code, String warehouse_name, String location_code,
            String location_name, String is_system, String location_state,
            String remark) {
        this.platform_num = platform_num;
        this.dept_code = dept_code;
        this.dept_name = dept_name;
        this.warehouse_code = warehouse_code;
        this.warehouse_name = warehouse_name;
        this.location_code = location_code;
        this.location_name = location_name;
        this.is_system = is_system;
        this.location_state = location_state;
        this.remark = remark;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    /**
     * Returns the system flag as raw text; no conversion to a boolean happens here.
     */
    public String getIs_system() {
        return is_system;
    }

    public String getLocation_code() {
        return location_code;
    }

    public String getLocation_name() {
        return location_name;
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

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setIs_system(String is_system) {
        this.is_system = is_system;
    }

    public void setLocation_code(String location_code) {
        this.location_code = location_code;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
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
     * Leaves all ten fields null until they are set.
     */
    public LocationModel() {
    }
}

/*
 * Holds one system parameter entry: its tenant, category, code, display name, value, optional list
 * data and system flag, all as public Strings with plain getters and setters. Here the full
 * constructor is declared before the empty one. The full constructor assigns all eight fields in
 * declaration order, and the empty one leaves them all null.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

/**
 * 系统参数
 */
public class SysParamModel implements BaseModel {
    public String platform_num; //租户编号
    public String param_category;  //参数分类
    public String param_code;  //参数标识
    public String param_name;  //参数名称
    public String remark;  //备注
    /**
     * List data and the parameter value are kept as raw strings; any structure inside them is not
     * interpreted by this class.
     */
    public String list_data;   //列表数据
    public String param_value; //参数数据值
    /**
     * Text rather than a boolean, so the reader decides which string counts as true; nothing here
     * maps it.
     */
    public String is_system;   //是否系统参数

    public String getIs_system() {
        return is_system;
    }

    public String getList_data() {
        return list_data;
    }

    public String getParam_category() {
        return param_category;
    }

    public String getParam_code() {
        return param_code;
    }

    public String getParam_name() {
        return param_name;
    }

    public String getParam_value() {
        return param_value;
    }

    public String getPlatform_num() {
        return platform_num;
    }

    public String getRemark() {
        return remark;
    }

    public void setIs_system(String is_system) {
        this.is_system = is_system;
    }

    public void setList_data(String list_data) {
        this.list_data = list_data;
    }

    public void setParam_category(String param_category) {
        this.param_category = param_category;
    }

    public void setParam_code(String param_code) {
        this.param_code = param_code;
    }

    public void setParam_name(String param_name) {
        this.param_name = param_name;
    }

    public void setParam_value(String param_value) {
        this.param_value = param_value;
    }

    public void setPlatform_num(String platform_num) {
        this.platform_num = platform_num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Takes eight String parameters in declaration order, so swapping param_code and param_name
     * compiles without error.
     */
    public SysParamModel(String platform_num, String param_category, String param_code,
            String param_name, String remark, String list_data, String param_value,
            String is_system) {
        this.platform_num = platform_num;
        this.param_category = param_category;
        this.param_code = param_code;
        this.param_name = param_name;
        this.remark = remark;
        this.list_data = list_data;
        this.param_value = param_value;
        this.is_system = is_system;
    }

    public SysParamModel() {
    }

}

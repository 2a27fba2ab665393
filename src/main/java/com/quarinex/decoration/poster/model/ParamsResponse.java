/*
 * Top-level response that lists each poster module's parameters; modules starts empty, so
 * getModules is non-null unless setModules is given null.
 */
package com.quarinex.decoration.poster.model;

import base.BaseModel;

import java.util.ArrayList;

/**
 * @Description: 海报所有参数返回体
 */
public class ParamsResponse implements BaseModel {
    public ArrayList<ParamsTypeInfo> modules = new ArrayList<>();

    public ArrayList<ParamsTypeInfo> getModules() {
        return modules;
    }


    public void setModules(ArrayList<ParamsTypeInfo> modules) {
        this.modules = modules;
    }
}

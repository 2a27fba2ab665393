/*
 * Wraps a list of SystemParamsInfo records as result; it stays null until setResult runs, and
 * getResult returns that same list, not a copy.
 */
package com.quarinex.pos.model;

import material.BaseModel;

import java.util.ArrayList;

public class SystemParamsResponse implements BaseModel {

    private ArrayList<SystemParamsInfo> result;

    public ArrayList<SystemParamsInfo> getResult() {
        return result;
    }

    public void setResult(ArrayList<SystemParamsInfo> result) {
        this.result = result;
    }
}

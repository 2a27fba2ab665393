/*
 * Wraps a single EmployeeInfo under result, which stays null until setResult is called.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class EmployeeResponse implements BaseModel {
    private EmployeeInfo result;

    public EmployeeInfo getResult() {
        return result;
    }

    public void setResult(EmployeeInfo result) {
        this.result = result;
    }
}

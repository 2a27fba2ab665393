package com.quarinex.mine.model;

import base.BaseModel;

/**
 * A user switch's state as the server keeps it (1 on, 0 off).
 */
public class SwitchStateModel implements BaseModel {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}

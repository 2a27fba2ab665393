/*
 * Wraps a list of ConsumerInfo records in result, which starts empty and is replaced whole by
 * setResult.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class ConsumerListResponse implements BaseModel {

    private ArrayList<ConsumerInfo> result = new ArrayList<>();

    public ArrayList<ConsumerInfo> getResult() {
        return result;
    }

    public void setResult(ArrayList<ConsumerInfo> result) {
        this.result = result;
    }
}

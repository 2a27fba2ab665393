/*
 * Wraps the list of rebate reason records returned under result; the list is null until setResult
 * is called.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PosRebateReasonResponse implements Serializable, BaseModel {

    private List<PosRebateReasonModel> result;

    public List<PosRebateReasonModel> getResult() {
        return result;
    }

    public void setResult(List<PosRebateReasonModel> result) {
        this.result = result;
    }
}

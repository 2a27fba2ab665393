/*
 * Request parameters for fetching rebate reasons: a platform number and a cause type code. The
 * no-argument constructor leaves both null for the setters to fill, while the two-argument one
 * sets both at once.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class PosRebateReasonRequest implements Serializable, BaseModel {

    private String _platform_num;
    private String causeTypeCode;

    public PosRebateReasonRequest() {
    }

    public PosRebateReasonRequest(String _platform_num, String causeTypeCode) {
        this._platform_num = _platform_num;
        this.causeTypeCode = causeTypeCode;
    }

    public String getCauseTypeCode() {
        return causeTypeCode;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setCauseTypeCode(String causeTypeCode) {
        this.causeTypeCode = causeTypeCode;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}

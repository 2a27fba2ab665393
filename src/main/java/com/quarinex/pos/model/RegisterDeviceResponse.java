/*
 * Wraps one RegisterDeviceModel under result; getResult returns null until a result is set.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class RegisterDeviceResponse implements BaseModel {

    private RegisterDeviceModel result;

    public RegisterDeviceModel getResult() {
        return result;
    }

    public void setResult(RegisterDeviceModel result) {
        this.result = result;
    }
}

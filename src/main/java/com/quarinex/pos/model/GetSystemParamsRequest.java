/*
 * Carries a parameter code and _platform_num for a system parameter lookup, both plain strings
 * with matching getters and setters and no checks.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class GetSystemParamsRequest implements BaseModel {

    private String paramCode;
    /**
     * platformNum
     */
    private String _platform_num;

    public String getParamCode() {
        return paramCode;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}

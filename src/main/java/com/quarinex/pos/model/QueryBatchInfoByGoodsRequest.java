/*
 * Request holding a deptCode and a goodsCode plus _platform_num and sign strings; every field
 * starts null and is only read or written through plain accessors. It does not implement
 * Serializable, unlike the response type next to it.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class QueryBatchInfoByGoodsRequest implements BaseModel {

    private String deptCode;
    private String goodsCode;

    /**
     * The field and its accessors keep the leading underscore, as get_platform_num and
     * set_platform_num.
     */
    private String _platform_num;
    /**
     * Plain text; nothing in this class computes or checks it, so whoever builds the request must
     * set it.
     */
    private String sign;

    public String getDeptCode() {
        return deptCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getSign() {
        return sign;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}

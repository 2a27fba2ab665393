package com.quarinex.pos.model;

import base.BaseModel;

/**
 * Request for the pay or member secret key; sign covers _platform_num and nonce_str.
 */
public class GetKeyRequest implements BaseModel {

    private String _platform_num;//平台号
    private String nonce_str;//随机串
    private String sign;//签名

    public String get_platform_num() {
        return _platform_num;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

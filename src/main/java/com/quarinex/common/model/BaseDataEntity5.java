package com.quarinex.common.model;

/**
 * Scan-to-pay answer: the gateway result fields plus the trade numbers and pay type.
 */
public class BaseDataEntity5 extends BaseQueryResultEntity {
    private String trade_no;
    private String out_trade_no;
    private String pay_type;

    public String getTrade_no() {
        return trade_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPay_type() {
        return pay_type;
    }
}

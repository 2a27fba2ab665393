package com.quarinex.pos.util;

import android.text.TextUtils;

/**
 * POS pay channels: INTERFACE_TYPE is the interface_code of a PayTypeInfo, PAYTYPE_IDENTIFY the
 * pay_type the pay gateway sends and answers with. Third-party channels have codes starting with
 * "3" (see PayTypeUtil.getPayTypeCode and the return screens).
 */
public enum PayType {

    XJ("1001", "CASH"),                 // 现金
    WX_COMMONPAY("1002", "WX_COMMON"),  // 微信记账
    MARKET_CASHER("1003", "MARKET_CASH"),
    SX("4001", "CREDIT"),               // 赊销
    CZK("5001", "CARD"),                // 储值卡
    MARKET_COUPON("8001", "MARKET_COUPON"),

    ALIPAY("3001", "ALIPAY"),
    WX("3002", "WXPAY"),
    JH("3003", "JHPAY"),                // 聚合支付
    UNIO("3004", "UNIONPAY"),
    QB("3005", "WALLET"),               // 钱包

    NH("3101", "NH"),                   // 农行
    NH_JH("3102", "JHPAY"),
    NH_ALIPAY("3103", "ALIPAY"),
    NH_WXPAY("3104", "WXPAY"),

    YS_ALIPAY("3201", "ALIPAY"),        // 银盛
    YS_JH("3202", "JHPAY"),
    YS_WXPAY("3203", "WXPAY"),

    INTELLIGENT_JH("3301", "JHPAY"),    // 智能刷卡设备
    INTELLIGENT_ALI("3302", "ALIPAY"),
    INTELLIGENT_WX("3303", "WXPAY"),
    INTELLIGENT_CCB("3304", "CCB"),
    INTELLIGENT_CMB("3305", "CMB"),
    INTELLIGENT_YSF("3306", "YSF"),
    INTELLIGENT_SZRMB("3307", "SZRMB"),
    INTELLIGENT_JHBC("3308", "JHBC");

    public final String INTERFACE_TYPE;
    public final String PAYTYPE_IDENTIFY;

    PayType(String interfaceType, String payTypeIdentify) {
        INTERFACE_TYPE = interfaceType;
        PAYTYPE_IDENTIFY = payTypeIdentify;
    }

    /**
     * The channel with this interface code; a code not listed here goes through the gateway as
     * aggregate pay (JH), so callers always get a pay_type to send.
     */
    public static PayType getByInterfaceType(String interfaceType) {
        for (PayType type : values()) {
            if (TextUtils.equals(type.INTERFACE_TYPE, interfaceType)) {
                return type;
            }
        }
        return JH;
    }
}

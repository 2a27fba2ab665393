/*
 * Integer codes for the payment methods, compared against PayCore's pay type in its channel
 * switch. The values are not contiguous. WALLET and CARD sit far above the rest, and several codes
 * have no branch in PayCore and fall through to its default.
 */
package com.quarinex.appcashier.core;

/**
 * Holds constants only and is never instantiated in the code shown.
 */
public class PayType {

    /**
     * 钱包
     */
    public static final int WALLET = 1000;
    /**
     * 微信
     */
    public static final int WEIXIN = 1;
    /**
     * 支付宝
     */
    public static final int ALIAPY = 2;
    /**
     * 银联
     */
    public static final int YINGLIAN = 3;
    /**
     * 银联闪付
     */
    public static final int YINGLIAN_SHAN = 15;
    /**
     * 代付
     */
    public static final int DAI_FU = 103;

    /**
     * 浦发支付
     */
    public static final int PUFA = 30;
    /**
     * 浦发信用卡
     */
    public static final int PUFA_CREDIT = 31;
    /**
     * 浦发快捷支付
     */
    public static final int PUFA_FAST = 32;
    /**
     * 招行
     */
    public static final int CMB = 33;
    /**
     * 光大
     */
    public static final int EB = 34;
    /**
     * 建行
     */
    public static final int CCB = 35;
    /**
     * 保险
     */
    public static final int BXH = 60;
    /**
     * 储蓄卡
     */
    public static final int CARD = 10000;

    /**
     * No case in PayCore.commonPay matches XB, XXR or ZX_WX, so they reach its default and launch
     * nothing.
     */
    public static final int XB = 68;
    public static final int XXR = 66;
    public static final int ZX_WX = 63;

    /**
     * 快钱微信支付
     */
    public static final int KQ_WX = 44;
    /**
     * 快钱支付宝
     */
    public static final int KQ_ALIAPY = 45;
    /**
     * 快钱网银
     */
    public static final int KQ_BANK = 41;
    /**
     * 支付宝国际版
     */
    public static final int ALIAPY_INTERNATIONAL = 9;
}

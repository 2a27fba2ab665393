/*
 * Maps payment interface codes to numeric payment categories, tests payment-method lists for
 * particular interfaces, and builds external trade numbers. A trade number is the dealId plus a
 * nine-digit sequence. generateOutTradeNo reloads the saved history from preferences into the
 * shared static outTradeNoList and reads the last sequence for the dealId. saveOutTradeNo then
 * appends the next sequence and writes the whole history back, so the two must run in that order
 * against the same cached list.
 */
package com.quarinex.pos.util;

import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.quarinex.pos.model.IsIncluePayType;
import com.quarinex.pos.model.OutTradeNoList;
import com.quarinex.pos.model.PayTypeInfo;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 支付类型工具类
 */

public class PayTypeUtil {

    /**
     * Category codes returned by getPayTypeCode; any interface code it does not recognise falls
     * into TYPE_THIRD_PARTY.
     */
    public static final int TYPE_CASH = 1; // 现金
    public static final int TYPE_THIRD_PARTY  = 2;
    public static final int TYPE_RESERVED    = 3;
    public static final int TYPE_SUPPLY_SX    = 4;
    public static final int TYPE_STORED_VALUE_CARD    = 5;
    public static final int TYPE_NH    = 6;
    public static final int TYPE_YS    = 7;
    public static final int TYPE_MARKET_COUPON    = 8;
    public static final int TYPE_INTELLIGENT    = 9;

    /**
     * Shared history of issued sequences, replaced from preferences on every generateOutTradeNo
     * call and extended by saveOutTradeNo.
     */
    private static OutTradeNoList outTradeNoList;

    /**
     * Produces a fourteen-digit year-to-second timestamp with no separators, used by
     * getCurrentTime.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private static final String OUT_TRADE_NO_KEY = "pos_outtradeno";


    /**
     * 排序支付方式
     *
     * @param list      原始数据
     * @param sortArgs  待排序的支付方式
     * @param orderType 未使用
     */
    @Deprecated
    public static IsIncluePayType sortPayTypes(List<PayTypeInfo> list, List<PayTypeInfo> sortArgs, boolean orderType) {

        for (PayTypeInfo typeInfo : list) {
            PayType[] values = PayType.values();
            for (PayType payType : values) {
            }
        }

        // Sorts sortArgs in place by ascending show_sequence; equal values compare as 0, so the
        // stable sort keeps their original order.
        Collections.sort(sortArgs, new Comparator<PayTypeInfo>() {
            @Override
            public int compare(PayTypeInfo o1, PayTypeInfo o2) {

                if (o1.getShow_sequence() > o2.getShow_sequence()) {
                    return 1;
                } else if (o1.getShow_sequence() == o2.getShow_sequence()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        // 遍历排序的支付
        for (PayTypeInfo payTypeInfo : sortArgs) {
        }

        return new IsIncluePayType(false, false, false);
    }

    /**
     * 判断是否包含JH、微信、支付宝
     * <p>
     * isJh JH
     * isContainsWechat 微信
     * isContainsAlipay 支付宝
     *
     * @param list 原始数据
     */
    public static IsIncluePayType getIncludedPayTypes(List<PayTypeInfo> list) {
        boolean isJh = false;
        boolean isContainsWechat = false;
        boolean isContainsAlipay = false;

        // A JH entry short-circuits the search: when one is present, the WeChat and Alipay flags
        // stay false even if those codes are also in the list.
        for (PayTypeInfo typeInfo : list) {
            if (TextUtils.equals(PayType.JH.INTERFACE_TYPE, typeInfo.getInterface_code())) {
                isJh = true;
                break;
            }
        }

        if (!isJh) {
            // Both codes are checked on every entry, so a list holding both sets both flags.
            for (PayTypeInfo typeInfo : list) {
                if (TextUtils.equals(PayType.WX.INTERFACE_TYPE, typeInfo.getInterface_code())) {
                    isContainsWechat = true;
                }
                if (TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE, typeInfo.getInterface_code())) {
                    isContainsAlipay = true;
                }
            }
        }
        return new IsIncluePayType(isJh, isContainsWechat, isContainsAlipay);
    }

    private static String formatSequence(long sequence) {
        // Zero-pads to nine digits, so 42 becomes 000000042; values above 999999999 come out
        // longer than nine digits.
        return String.format("%09d", sequence);
    }

    /**
     * 生成外部订单号，并记录该dealId最新的流水号
     *
     * @return
     */
    public static String generateOutTradeNo(String dealId) {
        // dealId + 9位流水号
        StringBuilder outTradeNo = new StringBuilder();

        try {
            // A cached string of ten characters or fewer is treated as empty, and any parse
            // failure also clears the history, so the dealId then restarts at sequence 1.
            String cache = PrefsUtil.getString(OUT_TRADE_NO_KEY, "");
            if (!TextUtils.isEmpty(cache) && cache.length() > 10) {
                outTradeNoList = JSON.parseObject(cache, OutTradeNoList.class);
            } else {
                outTradeNoList = null;
            }
        } catch (Exception e) {
            outTradeNoList = null;
        }

        boolean isFound = false;
        if (outTradeNoList != null && outTradeNoList.getList() != null && !outTradeNoList.getList().isEmpty()) {
            // Searching from the end finds the newest entry, because saveOutTradeNo appends rather
            // than updates and the list can hold several entries for one dealId.
            for (int i = (outTradeNoList.getList().size() - 1); i >= 0; i--) {// 从后往前找
                OutTradeNoList.OutTradeNo outTradeNo1 = outTradeNoList.getList().get(i);
                if (TextUtils.equals(dealId, outTradeNo1.getDealid())) {
                    isFound = true;
                    // Example: dealId D7 with last suffix 41 yields D7000000042 and records 42.
                    outTradeNo.append(dealId).append(PayTypeUtil.formatSequence(outTradeNo1.getSuffix() + 1));
                    saveOutTradeNo(dealId, outTradeNo1.getSuffix() + 1);
                    break;
                }
            }
        }

        // A dealId with no saved entry starts at 1, giving the dealId followed by 000000001.
        if (!isFound) {
            outTradeNo.append(dealId)
                    .append(PayTypeUtil.formatSequence(1));

            saveOutTradeNo(dealId, 1);
        }

        return outTradeNo.toString();
    }

    public static int getPayTypeCode(String interfaceCode) {

        // Groups are tested in this order and the first match wins; a code matching none of them
        // reaches the final else and is reported as third party.
        if (TextUtils.equals(PayType.XJ.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.WX_COMMONPAY.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.MARKET_CASHER.INTERFACE_TYPE,interfaceCode)) {//现金
            return TYPE_CASH;
        } else if (TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.WX.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.JH.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.UNIO.INTERFACE_TYPE,interfaceCode)) {//第三方
            return TYPE_THIRD_PARTY;
        } else if (TextUtils.equals(PayType.SX.INTERFACE_TYPE,interfaceCode)) {
            return TYPE_SUPPLY_SX;
        } else if (TextUtils.equals(PayType.CZK.INTERFACE_TYPE,interfaceCode)) {
            return TYPE_STORED_VALUE_CARD;
        } else if (TextUtils.equals(PayType.NH_JH.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.NH_ALIPAY.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.NH_WXPAY.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.NH.INTERFACE_TYPE,interfaceCode)) {
            return TYPE_NH;
        } else if (TextUtils.equals(PayType.YS_ALIPAY.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.YS_JH.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.YS_WXPAY.INTERFACE_TYPE,interfaceCode)) {
            return TYPE_YS;
        } else if (TextUtils.equals(PayType.MARKET_COUPON.INTERFACE_TYPE,interfaceCode)) {
            return TYPE_MARKET_COUPON;
        } else if (TextUtils.equals(PayType.INTELLIGENT_JH.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.INTELLIGENT_ALI.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.INTELLIGENT_WX.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.INTELLIGENT_CCB.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.INTELLIGENT_CMB.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.INTELLIGENT_YSF.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.INTELLIGENT_SZRMB.INTERFACE_TYPE,interfaceCode)
                || TextUtils.equals(PayType.INTELLIGENT_JHBC.INTERFACE_TYPE,interfaceCode)
                ) {
            return TYPE_INTELLIGENT;

        } else {
            return TYPE_THIRD_PARTY;
        }
    }

    /**
     * True for WX, ALIPAY, JH or QB interface codes; isScanOrSxPayType accepts the same set plus
     * SX.
     */
    public static boolean isScanPayType(PayTypeInfo payTypeInfo) {
        return TextUtils.equals(PayType.WX.INTERFACE_TYPE, payTypeInfo.getInterface_code())
                || TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE, payTypeInfo.getInterface_code())
                || TextUtils.equals(PayType.JH.INTERFACE_TYPE, payTypeInfo.getInterface_code())
                || TextUtils.equals(PayType.QB.INTERFACE_TYPE, payTypeInfo.getInterface_code());
    }

    public static boolean isScanOrSxPayType(PayTypeInfo payTypeInfo) {
        return TextUtils.equals(PayType.WX.INTERFACE_TYPE, payTypeInfo.getInterface_code())
                || TextUtils.equals(PayType.ALIPAY.INTERFACE_TYPE, payTypeInfo.getInterface_code())
                || TextUtils.equals(PayType.JH.INTERFACE_TYPE, payTypeInfo.getInterface_code())
                || TextUtils.equals(PayType.QB.INTERFACE_TYPE, payTypeInfo.getInterface_code())
                || TextUtils.equals(PayType.SX.INTERFACE_TYPE, payTypeInfo.getInterface_code());
    }

    public static String getCurrentTime() {
        return dateFormat.format(new Date());
    }

    public static void saveOutTradeNo(String dealId, int sequence) {
        // Drops the oldest entry once the list exceeds 100, before appending, so after the first
        // trim the history holds at most 101 entries.
        if (outTradeNoList != null && outTradeNoList.getList() != null && outTradeNoList.getList().size() > 100) {
            outTradeNoList.getList().remove(0);
        }

        // Starts a fresh container when no history was loaded, as on first use or after a failed
        // parse.
        if (outTradeNoList == null || outTradeNoList.getList() == null) {
            outTradeNoList = new OutTradeNoList();
        }

        // A new record is appended even when the dealId already has one, so that deal's older
        // sequences remain until trimmed.
        OutTradeNoList.OutTradeNo outTradeNo = new OutTradeNoList.OutTradeNo();
        outTradeNo.setDealid(dealId);
        outTradeNo.setSuffix(sequence);
        outTradeNoList.getList().add(outTradeNo);

        // The whole history is serialized back under OUT_TRADE_NO_KEY, which the next
        // generateOutTradeNo reads.
        PrefsUtil.putString(OUT_TRADE_NO_KEY, JSON.toJSONString(outTradeNoList));
    }

}

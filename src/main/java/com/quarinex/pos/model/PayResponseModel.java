/*
 * Describes a payment or refund result as flat fields, plus nested lists of fund channels,
 * merchant discounts with their coupons, and wallet bonus line items. Callers read the values
 * through the getters. Only two methods do more than return a field: getDiscount_amount turns the
 * stored discount into a whole-number string, and isTradeStateSuccessful tests the trade state.
 * The @SerializedName annotation maps the JSON key "3rd_trade_no" to a field, since that key
 * cannot be a Java identifier. The nested static classes are the element types of the lists and
 * hold no logic of their own.
 */
package com.quarinex.pos.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quarinex.common.model.BaseQueryResultEntity;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the lists and wallet_bonus_type, every field here is a String. Amounts such as
 * total_fee, cash_fee, refund_fee and coupon_fee are therefore stored exactly as received, and are
 * neither parsed nor checked for format.
 */
public class PayResponseModel extends BaseQueryResultEntity implements Serializable {

    /**
     * 第三方交易号
     */
    @SerializedName("3rd_trade_no")
    private String _$3rd_trade_no;

    private String account_id;
    private String buyer_id;
    private String buyer_logon_id;
    private String discount_amount;
    private String mch_id;
    private String nonce_str;
    private String out_refund_no;
    /**
     * out_trade_no and pay_type start as empty strings rather than null, so an instance built with
     * new returns "" from their getters until they are set. The other String fields start as null.
     */
    private String out_trade_no = "";
    private String pay_type = "";
    private String provider;
    private String provider_name;
    private String sub_mch_id;
    private String sub_pay_type;
    private String sub_pay_type_name;
    /**
     * time_end is a plain String, so no date or time format is parsed or checked here.
     */
    private String time_end;
    private String total_fee;
    private String trade_no;
    private String trade_state;
    /**
     * Both of these lists start empty rather than null. Their setters replace the reference
     * outright, so passing null to setFund_channel_list or setVoucher_detail_list brings null back
     * for later readers.
     */
    private ArrayList<FundChannelListBean> fund_channel_list = new ArrayList<>();
    /**
     * The elements are typed as Object, so any code reading them must check or cast each entry
     * itself.
     */
    private ArrayList<Object> voucher_detail_list = new ArrayList<>();
    private String allaftersale_reason;
    private String isallaftersale;
    private String cash_fee;
    private String refund_fee;
    /**
     * sign and nonce_str are only stored here; nothing in this class computes or verifies them.
     */
    private String sign;
    private String account_name;
    private String discount_goods_detail;
    private String discountmode;
    private String merdiscountamount;
    private String coupon_fee;
    /**
     * Unlike fund_channel_list, this list and wallet_bonus_detail have no initial value. They stay
     * null until set, so callers must check for null before iterating.
     */
    private List<MerDiscountModel> merdiscountlist;
    /**
     * As an int this reads 0 when never set, so an explicit 0 cannot be told apart from a missing
     * value.
     */
    private int wallet_bonus_type;// 钱包优惠标识
    private List<WalletBonusDetail> wallet_bonus_detail;
    /**
     * refund_state is kept apart from trade_state. isTradeStateSuccessful looks only at
     * trade_state, so a refund outcome has to be read from this field directly.
     */
    private String refund_state;

    public String getAccount_id() {
        return account_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getAllaftersale_reason() {
        return allaftersale_reason;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getBuyer_logon_id() {
        return buyer_logon_id;
    }



    /**
     * Unlike the other getters, this one normalises its value: null or empty gives "0", and
     * otherwise any fractional part is cut off rather than rounded. The field itself is never
     * changed, so setDiscount_amount keeps storing the raw value.
     */
    public String getDiscount_amount() {
        // TextUtils.isEmpty covers both null and "", so the contains and indexOf calls below never
        // see null.
        if (TextUtils.isEmpty(discount_amount)) {
            return "0";
        }
        // Everything from the first dot on is dropped. For example, "12.50" gives "12", "9.99"
        // gives "9", "300" passes through unchanged, and ".5" gives "" because the dot sits at
        // index 0.
        if (discount_amount.contains(".")) {
            return discount_amount.substring(0, discount_amount.indexOf("."));
        }
        return discount_amount;
    }

    public String getDiscount_goods_detail() {
        return discount_goods_detail;
    }

    public String getDiscountmode() {
        return discountmode;
    }


    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this model.
     */
    public ArrayList<FundChannelListBean> getFund_channel_list() {
        return fund_channel_list;
    }

    public String getIsallaftersale() {
        return isallaftersale;
    }

    public String getMch_id() {
        return mch_id;
    }


    public String getMerdiscountamount() {
        return merdiscountamount;
    }

    /**
     * Null until set. Each entry is a MerDiscountModel that carries its own coupon list.
     */
    public List<MerDiscountModel> getMerdiscountlist() {
        return merdiscountlist;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getOut_refund_no() {
        return out_refund_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getProvider() {
        return provider;
    }

    public String getProvider_name() {
        return provider_name;
    }



    public String getSign() {
        return sign;
    }

    public String getSub_mch_id() {
        return sub_mch_id;
    }

    public String getSub_pay_type() {
        return sub_pay_type;
    }

    public String getSub_pay_type_name() {
        return sub_pay_type_name;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getTrade_no() {
        return trade_no;
    }



    public String getTrade_state() {
        return trade_state;
    }

    /**
     * Returns the live list of untyped entries; see the field for how its elements must be
     * handled.
     */
    public ArrayList<Object> getVoucher_detail_list() {
        return voucher_detail_list;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAllaftersale_reason(String allaftersale_reason) {
        this.allaftersale_reason = allaftersale_reason;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setBuyer_logon_id(String buyer_logon_id) {
        this.buyer_logon_id = buyer_logon_id;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setDiscount_goods_detail(String discount_goods_detail) {
        this.discount_goods_detail = discount_goods_detail;
    }

    public void setDiscountmode(String discountmode) {
        this.discountmode = discountmode;
    }

    public void setFund_channel_list(ArrayList<FundChannelListBean> fund_channel_list) {
        this.fund_channel_list = fund_channel_list;
    }

    public void setIsallaftersale(String isallaftersale) {
        this.isallaftersale = isallaftersale;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }



    public void setMerdiscountamount(String merdiscountamount) {
        this.merdiscountamount = merdiscountamount;
    }

    public void setMerdiscountlist(List<MerDiscountModel> merdiscountlist) {
        this.merdiscountlist = merdiscountlist;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setOut_refund_no(String out_refund_no) {
        this.out_refund_no = out_refund_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }



    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSub_mch_id(String sub_mch_id) {
        this.sub_mch_id = sub_mch_id;
    }

    public void setSub_pay_type(String sub_pay_type) {
        this.sub_pay_type = sub_pay_type;
    }

    public void setSub_pay_type_name(String sub_pay_type_name) {
        this.sub_pay_type_name = sub_pay_type_name;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }



    public void setTrade_state(String trade_state) {
        this.trade_state = trade_state;
    }

    public void setVoucher_detail_list(ArrayList<Object> voucher_detail_list) {
        this.voucher_detail_list = voucher_detail_list;
    }

    /**
     * Uses the null-tolerant TextUtils.equals, so a null trade_state gives false instead of
     * throwing. The match is exact and case-sensitive, so "success" or " SUCCESS" also give false,
     * as does every value other than "SUCCESS".
     */
    public boolean isTradeStateSuccessful() {
        return TextUtils.equals(trade_state, "SUCCESS");
    }

    public String getCash_fee() {
        return cash_fee;
    }

    public void setCash_fee(String cash_fee) {
        this.cash_fee = cash_fee;
    }

    public String getRefund_fee() {
        return refund_fee;
    }

    public void setRefund_fee(String refund_fee) {
        this.refund_fee = refund_fee;
    }

    public String getCoupon_fee() {
        return coupon_fee;
    }

    public void setCoupon_fee(String coupon_fee) {
        this.coupon_fee = coupon_fee;
    }

    /**
     * Returns 0 when the value was never set.
     */
    public int getWallet_bonus_type() {
        return wallet_bonus_type;
    }

    public void setWallet_bonus_type(int wallet_bonus_type) {
        this.wallet_bonus_type = wallet_bonus_type;
    }

    /**
     * May return null, because this list has no initial value.
     */
    public List<WalletBonusDetail> getWallet_bonus_detail() {
        return wallet_bonus_detail;
    }

    public void setWallet_bonus_detail(List<WalletBonusDetail> wallet_bonus_detail) {
        this.wallet_bonus_detail = wallet_bonus_detail;
    }


    public String getRefund_state() {
        return refund_state;
    }

    public void setRefund_state(String refund_state) {
        this.refund_state = refund_state;
    }

    /**
     * The getter and setter keep the field's _$ prefix in their names. The annotation on the
     * field, not these method names, ties the field to the JSON key "3rd_trade_no".
     */
    public String get_$3rd_trade_no() {
        return _$3rd_trade_no;
    }

    public void set_$3rd_trade_no(String third_trade_no) {
        this._$3rd_trade_no = third_trade_no;
    }

    /**
     * One entry of merdiscountlist: a discount amount linked to skuid and tradeid strings, plus a
     * list of PosMerCouponModel coupons. couponlist is null until set, and nothing here checks
     * that the coupon amounts add up to discountamount.
     */
    public static class MerDiscountModel implements BaseModel {

        private String discountamount;
        private String skuid;
        private String tradeid;
        private List<PosMerCouponModel> couponlist;

        public List<PosMerCouponModel> getCouponlist() {
            return couponlist;
        }

        public void setCouponlist(List<PosMerCouponModel> couponlist) {
            this.couponlist = couponlist;
        }

        public String getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(String discountamount) {
            this.discountamount = discountamount;
        }

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getTradeid() {
            return tradeid;
        }

        public void setTradeid(String tradeid) {
            this.tradeid = tradeid;
        }


    }

    /**
     * Element type of MerDiscountModel.couponlist. amount is stored as a String and is never
     * parsed here.
     */
    public static class PosMerCouponModel implements BaseModel {

        private String amount;
        private String id;
        private String name;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element type of wallet_bonus_detail. It declares Serializable directly, and every field is a
     * String, including the counts and prices, so no arithmetic or format check happens here.
     */
    public static class WalletBonusDetail implements Serializable, BaseModel {
        private String bonusSharePrice; // 钱包优惠金额
        private String goodsBrand; // 商品品牌
        private String goodsCategory; // 商品品类
        private String goodsExtraId; // 商品扩展id
        private String goodsId; // 商品id
        private String goodsName; // 商品名称
        private String goodsNum; // 商品数量
        private String isCoupon; // 是否券
        private String isDiscount; // 是否打折
        private String price; // 商品零售价
        private String rechargeSharePrice; // 质享分享金额
        private String skuId; // 商品SKU码
        private String unitPrice; // 单件优惠金额

        public String getBonusSharePrice() {
            return bonusSharePrice;
        }

        public void setBonusSharePrice(String bonusSharePrice) {
            this.bonusSharePrice = bonusSharePrice;
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public String getGoodsCategory() {
            return goodsCategory;
        }

        public void setGoodsCategory(String goodsCategory) {
            this.goodsCategory = goodsCategory;
        }

        public String getGoodsExtraId() {
            return goodsExtraId;
        }

        public void setGoodsExtraId(String goodsExtraId) {
            this.goodsExtraId = goodsExtraId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getIsCoupon() {
            return isCoupon;
        }

        public void setIsCoupon(String isCoupon) {
            this.isCoupon = isCoupon;
        }

        public String getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(String isDiscount) {
            this.isDiscount = isDiscount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRechargeSharePrice() {
            return rechargeSharePrice;
        }

        public void setRechargeSharePrice(String rechargeSharePrice) {
            this.rechargeSharePrice = rechargeSharePrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * Element type of fund_channel_list, pairing a fund_channel string with its amount string. No
     * total is computed across entries, and nothing checks them against total_fee.
     */
    public static class FundChannelListBean implements BaseModel {

        private String amount;
        private String fund_channel;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFund_channel() {
            return fund_channel;
        }

        public void setFund_channel(String fund_channel) {
            this.fund_channel = fund_channel;
        }
    }
}

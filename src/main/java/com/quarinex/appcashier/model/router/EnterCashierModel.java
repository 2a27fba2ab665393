/*
 * Carries the order details needed to open the cashier screen across a router hop by flattening
 * its seven fields into an Android Bundle and rebuilding them on the other side. A caller fills
 * the model through its setters and then calls toBundle. The receiver calls fromBundle on any
 * instance, which returns a fresh model and leaves that instance untouched. The KEY constants are
 * the only link between the two sides, so both sides must use the same strings.
 */
package com.quarinex.appcashier.model.router;

import android.os.Bundle;

import com.quarinex.component.router.RouterParams2;

/**
 * 进入收银台model
 *
 */
public class EnterCashierModel implements RouterParams2<EnterCashierModel> {

    private String ordercode;
    private String partnerid;
    /**
     * Travels as an int, and a Bundle without this key reads back 0, so a real 0 cannot be told
     * apart from a missing value.
     */
    private int eventid;
    private int platformid;
    /**
     * Stored under the key held by KEY_GENTIME, whose string differs from this field's name. A
     * missing key reads back as 0.
     */
    private long gentime;
    /**
     * 订单信息（skuName）
     */
    private String skuName;

    private String option;


    public int getEventid() {
        return eventid;
    }

    public long getGentime() {
        return gentime;
    }

    public String getOption() {
        return option;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public int getPlatformid() {
        return platformid;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }

    public void setGentime(long gentime) {
        this.gentime = gentime;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPlatformid(int platformid) {
        this.platformid = platformid;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    @Override
    public Bundle toBundle() {
        // Values are looked up by key, not by position, so the put order here need not match the
        // get order in fromBundle. A null string field is stored as null.
        Bundle args = new Bundle();
        args.putString(KEY.KEY_ORDER_CODE, ordercode);
        args.putString(KEY.KEY_PARTNERID, partnerid);
        args.putInt(KEY.KEY_EVENTID, eventid);
        args.putInt(KEY.KEY_PLATFORMID, platformid);
        args.putLong(KEY.KEY_GENTIME, gentime);
        args.putString(KEY.KEY_SKUNAME, skuName);
        args.putString(KEY.KEY_OPTION, option);
        return args;
    }

    @Override
    public EnterCashierModel fromBundle(Bundle bundle) {
        // A new model is built, so the instance this is called on is not modified. Missing string
        // keys come back null, and missing numeric keys come back 0.
        EnterCashierModel model = new EnterCashierModel();
        model.setOrdercode(bundle.getString(KEY.KEY_ORDER_CODE));
        model.setPartnerid(bundle.getString(KEY.KEY_PARTNERID));
        model.setPlatformid(bundle.getInt(KEY.KEY_PLATFORMID));
        model.setEventid(bundle.getInt(KEY.KEY_EVENTID));
        model.setGentime(bundle.getLong(KEY.KEY_GENTIME));
        model.setSkuName(bundle.getString(KEY.KEY_SKUNAME));
        model.setOption(bundle.getString(KEY.KEY_OPTION));
        return model;
    }

    /**
     * Key strings shared by toBundle and fromBundle. Changing one value breaks reading of bundles
     * written with the old string unless both ends change together.
     */
    public interface KEY {
        /**
         * 统一订单编号 string
         */
        String KEY_ORDER_CODE = "dealcode";
        /**
         * partner ID string
         */
        String KEY_PARTNERID = "partnerid";
        /**
         * 活动ID int
         */
        String KEY_EVENTID = "eventid";
        /**
         * 平台ID int
         */
        String KEY_PLATFORMID = "platformid";
        /**
         * 下单时间long
         */
        String KEY_GENTIME = "ordertime";
        /**
         * 商品名称 string
         */
        String KEY_SKUNAME = "skuname";
        /**
         * 自定义订单扩展参数 string
         */
        String KEY_OPTION = "kwoption";
    }
}

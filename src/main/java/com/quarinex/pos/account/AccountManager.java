/*
 * Keeps the store details and the registered-device model in memory for the whole process, and
 * passes string and boolean settings through to PrefsUtil under the key constants it defines. One
 * shared instance is reached through getInstance. The two models live only in that instance's
 * fields, while key values go to preferences.
 */
package com.quarinex.pos.account;

import app.shared.PrefsUtil;

import com.quarinex.pos.model.PosStoreDetailModel;
import com.quarinex.pos.model.RegisterDeviceModel;

import f9.BaseModel;

public class AccountManager implements BaseModel {

    private PosStoreDetailModel detailModel;
    private RegisterDeviceModel registerDeviceModel;

    /**
     * The JVM initializes the nested holder class on first access, so the single instance is
     * created lazily and only once, without explicit locking.
     */
    public static class InstanceHolder {
        public static AccountManager instance = new AccountManager();
    }

    public static AccountManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Private, so code outside this class cannot create a second instance.
     */
    private AccountManager() {
    }


    /**
     * Key names for the get and set methods below; the exact strings, upper-case or lower-case as
     * written, are what PrefsUtil stores values under.
     */
    public static String SALECODE = "SALECODE";
    public static String COMPANYID = "companyid";
    public static String POSID = "posid";
    public static String UID = "uid";
    public static String SALEMAN = "SALEMAN";
    public static String LASTSALEMAN = "LASTSALEMAN";
    public static String WALLETPAYENABLEPWD = "WALLETPAYENABLEPWD";
    public static String ISCLEARPROM = "ISCLEARPROM";
    public static String MAXBILLAMOUNT = "MAXBILLAMOUNT";
    public static String INTEGRALPROCESSMETHOD = "INTEGRALPROCESSMETHOD";
    public static String BILLMUSTINPUTSALEMAN = "BILLMUSTINPUTSALEMAN";
    public static String GOODSCARDISENABLEPWDPAY = "GOODSCARDISENABLEPWDPAY";
    public static String YJFZP = "YJFZP";
    public static String ZDZK = "ZDZK";
    public static String DPZK = "dpzk";

    public static String MAXBILLMONEY = "MAXBILLMONEY";
    public static String OTHERPAYOUTTIME = "OTHERPAYOUTTIME";
    public static String OTHERPAYQUERYTIMES = "OTHERPAYQUERYTIMES";

    public static String JFDXDEFAULTMAXLIMIT = "JFDXDEFAULTMAXLIMIT";
    public static String JFDXDEFAULTENABLED = "JFDXDEFAULTENABLED";
    public static String CELLPHONE = "cellPhone";

    public PosStoreDetailModel getDetailModel() {
        return detailModel;
    }

    /**
     * Kept only in this field and not written to preferences, so it must be set again after the
     * process restarts.
     */
    public void setDetailModel(PosStoreDetailModel detailModel) {
        this.detailModel = detailModel;
    }

    public void setRegisterDeviceModel(RegisterDeviceModel registerDeviceModel) {
        this.registerDeviceModel = registerDeviceModel;
    }

    public String getKeyString(String key) {
        return PrefsUtil.getString(key);
    }

    public void setKeyString(String key, String value) {
        PrefsUtil.putString(key, value);
    }

    /**
     * A key that was never stored reads as false.
     */
    public boolean getKeyBoolean(String key) {
        return PrefsUtil.getBoolean(key, false);
    }

    public void setKeyBoolean(String key, boolean value) {
        PrefsUtil.putBoolean(key, value);
    }

    public RegisterDeviceModel getRegisterDeviceModel() {
        return registerDeviceModel;
    }

}

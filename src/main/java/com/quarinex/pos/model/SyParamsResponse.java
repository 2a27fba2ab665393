/*
 * Carries one response whose result is a flat bag of named settings, held almost entirely as text,
 * with nothing computed or checked on the way in or out. The outer SyParamsResponse only wraps a
 * single ResultBean. A caller or a binder fills it with setResult, and readers then go through
 * getResult() to each field's getter. Every value starts as null, or false for the lone boolean,
 * and stays so until its setter runs, so readers must expect null for any setting that was never
 * supplied. Both classes are Serializable, so the envelope and its bean travel together through
 * Java serialization.
 */
package com.quarinex.pos.model;

import material.BaseModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in ResultBean, so the runtime derives one from each
 * class's shape. Adding, removing or retyping a field changes that value, and bytes written before
 * such a change then fail to read back with InvalidClassException.
 */
public class SyParamsResponse implements Serializable, BaseModel {

    /**
     * Null until setResult is called. A chain such as getResult().getSyncErp() throws
     * NullPointerException on an envelope whose result was never set, so check getResult() first
     * when the source may omit it.
     */
    private ResultBean result;

    /**
     * Returns the stored bean itself, not a copy, so setters called on the returned object change
     * what later readers of this envelope see.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Accepts null and replaces any earlier bean outright; nothing from the old bean is carried
     * over into the new one.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so a ResultBean can be built on its own without an outer instance, and any code that
     * creates one separately relies on this. It must stay Serializable because result is a
     * non-transient field; otherwise writing a SyParamsResponse whose result is set would throw
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable, BaseModel {

        /**
         * Every field from here to skuIsSynScart is a String except XQgoodsxianjinxianchu, so each
         * value, whatever it stands for, arrives as text exactly as supplied; nothing trims,
         * parses or range-checks it. A caller needing a number must parse it itself, and
         * Integer.parseInt then throws NumberFormatException both on null and on text such as
         * "abc".
         */
        private String isScale;
        private String syncErp;
        private String wareHouseSyn;
        private String yxGoodsCode;
        private String storeFilter;
        private String chkInventory;
        private String goodsCodeincLen;
        private String couponSynErp;
        private String presentCoupon;
        private String deptLen;
        private String promotionSynErp;
        private String logoPic;
        private String goodsPic;
        private String payPic;
        private String voucherPic;
        private String minAmtNoAudit;
        private String exportType;
        private String testCode;
        /**
         * A single String, not a collection, so any splitting into separate entries is left to the
         * code that reads it.
         */
        private String emailReceiveList;
        private String recChannelType;
        private String orderFrom;
        private String lockInventory;
        private String onlineMall;
        /**
         * PERIODBARCODEPREFIX and PERIODBARCODECOUNT keep all-capital names in both field and
         * accessor. A binder that reads fields sees them exactly so, and one that goes through
         * bean accessors also gets PERIODBARCODEPREFIX, because the JavaBeans decapitalize rule
         * leaves a name unchanged when its first two letters are both upper case. Changing either
         * spelling to camel case alters the key such a binder matches, so input under the old key
         * would no longer reach this field.
         */
        private String PERIODBARCODEPREFIX;
        private String PERIODBARCODECOUNT;
        private String batchBarCodePrefix;
        private String isPrintSecondTicket;
        private String cateCodeLen;
        private String cateIncLevel;
        private String cancelNeedAudit;
        private String cashierPaymentMode;
        private String appHost;
        private String isUsedChannel;
        private String interceptiontime;
        private String optionaldays;
        private String dailyPriceEff;
        private String customCodePrefix;
        private String scaleCode;
        /**
         * The only primitive field. It defaults to false and cannot hold an absent state, so a
         * source that omits it and one that sends false look the same to readers. Its getter uses
         * the is prefix, which JavaBeans introspection accepts only for primitive boolean;
         * changing the type to Boolean would need a get-prefixed accessor for bean-based tools to
         * keep seeing the property.
         */
        private boolean XQgoodsxianjinxianchu;
        private String thirdGoodsCateClass;
        private String storeNavType;
        private String refundVoiceRemindTimes;
        private String orderVoiceRemindTimes;
        private String freightGoodsCode;
        private String patchCodePerfix;
        /**
         * The leading underscore is kept through the accessors. get_platform_num and
         * set_platform_num map to the property name _platform_num, since decapitalize leaves a
         * name that starts with an underscore unchanged.
         */
        private String _platform_num;
        private String allowBarCodeRepet;
        private String notifiCationRemindTimes;
        /**
         * Like diapersCateCodes below, a plural name held in one String; separating several codes
         * out of it is up to the reader.
         */
        private String milkCateCodes;
        private String diapersCateCodes;
        private String recPosChannelType;
        private String supportScoreDecimal;
        private String afterSaleRoleCode;
        private String pickingRoleCode;
        private String goodsCodePolicy;
        private String autoCancelOutTime;
        private String autoWriteOffOutTime;
        private String selfextractingtime;
        private String useB2BGoods;
        private String asGiftRule;
        private String deliveryRoleCode;
        private String isStartUpMTV2;
        private String skuCodePrefix;
        private String autoReceiptOutTime;
        private String orderMoneyModify;
        private String autoCancelAuditOutTime;
        private String printBillTemplate;
        private String appPrintBillTemplate;
        private String activityIdAfterSale;
        private String onLineStoreAfterSale;
        private String orderMoneyRole;
        private String orderMoneyProportion;
        private String rewardWalletRuleId;
        private String recPrinterMode;
        private String useNewPickSys;
        private String pickingPreTime;
        private String useDiscountRateCoupon;
        private String pickReplacePriceInterval;
        private String storeManagerRoleCode;
        private String isBackFreightNoAudit;
        private String pickingDelayTime;
        private String clusterOrderIfPicking;
        private String useErpManagerFlag;
        private String logoPicSecond;
        private String packageGoodsCode;
        private String posOrderDb;
        /**
         * Last of the 87 fields. Each has one getter and one setter below, in the same order as
         * these declarations, so a new setting needs its field plus both accessors to be readable
         * and writable as a bean property.
         */
        private String skuIsSynScart;

        /**
         * The field is a String, so its accessor uses get even though the field name starts with
         * is. The bean property is therefore isScale, the same as the field, and the value is null
         * when it has not been set.
         */
        public String getIsScale() {
            return isScale;
        }

        /**
         * Like every setter in ResultBean, stores the reference as given with no check, so null or
         * an empty string is kept and handed back unchanged by the getter.
         */
        public void setIsScale(String isScale) {
            this.isScale = isScale;
        }

        public String getSyncErp() {
            return syncErp;
        }

        public void setSyncErp(String syncErp) {
            this.syncErp = syncErp;
        }

        public String getWareHouseSyn() {
            return wareHouseSyn;
        }

        public void setWareHouseSyn(String wareHouseSyn) {
            this.wareHouseSyn = wareHouseSyn;
        }

        public String getYxGoodsCode() {
            return yxGoodsCode;
        }

        public void setYxGoodsCode(String yxGoodsCode) {
            this.yxGoodsCode = yxGoodsCode;
        }

        public String getStoreFilter() {
            return storeFilter;
        }

        public void setStoreFilter(String storeFilter) {
            this.storeFilter = storeFilter;
        }

        public String getChkInventory() {
            return chkInventory;
        }

        public void setChkInventory(String chkInventory) {
            this.chkInventory = chkInventory;
        }

        public String getGoodsCodeincLen() {
            return goodsCodeincLen;
        }

        public void setGoodsCodeincLen(String goodsCodeincLen) {
            this.goodsCodeincLen = goodsCodeincLen;
        }

        public String getCouponSynErp() {
            return couponSynErp;
        }

        public void setCouponSynErp(String couponSynErp) {
            this.couponSynErp = couponSynErp;
        }

        public String getPresentCoupon() {
            return presentCoupon;
        }

        public void setPresentCoupon(String presentCoupon) {
            this.presentCoupon = presentCoupon;
        }

        public String getDeptLen() {
            return deptLen;
        }

        public void setDeptLen(String deptLen) {
            this.deptLen = deptLen;
        }

        public String getPromotionSynErp() {
            return promotionSynErp;
        }

        public void setPromotionSynErp(String promotionSynErp) {
            this.promotionSynErp = promotionSynErp;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getPayPic() {
            return payPic;
        }

        public void setPayPic(String payPic) {
            this.payPic = payPic;
        }

        public String getVoucherPic() {
            return voucherPic;
        }

        public void setVoucherPic(String voucherPic) {
            this.voucherPic = voucherPic;
        }

        public String getMinAmtNoAudit() {
            return minAmtNoAudit;
        }

        public void setMinAmtNoAudit(String minAmtNoAudit) {
            this.minAmtNoAudit = minAmtNoAudit;
        }

        public String getExportType() {
            return exportType;
        }

        public void setExportType(String exportType) {
            this.exportType = exportType;
        }

        public String getTestCode() {
            return testCode;
        }

        public void setTestCode(String testCode) {
            this.testCode = testCode;
        }

        public String getEmailReceiveList() {
            return emailReceiveList;
        }

        public void setEmailReceiveList(String emailReceiveList) {
            this.emailReceiveList = emailReceiveList;
        }

        public String getRecChannelType() {
            return recChannelType;
        }

        public void setRecChannelType(String recChannelType) {
            this.recChannelType = recChannelType;
        }

        public String getOrderFrom() {
            return orderFrom;
        }

        public void setOrderFrom(String orderFrom) {
            this.orderFrom = orderFrom;
        }

        public String getLockInventory() {
            return lockInventory;
        }

        public void setLockInventory(String lockInventory) {
            this.lockInventory = lockInventory;
        }

        public String getOnlineMall() {
            return onlineMall;
        }

        public void setOnlineMall(String onlineMall) {
            this.onlineMall = onlineMall;
        }

        public String getPERIODBARCODEPREFIX() {
            return PERIODBARCODEPREFIX;
        }

        public void setPERIODBARCODEPREFIX(String PERIODBARCODEPREFIX) {
            this.PERIODBARCODEPREFIX = PERIODBARCODEPREFIX;
        }

        /**
         * Returned as text. Numeric use needs parsing, and Integer.parseInt throws
         * NumberFormatException when this is still null.
         */
        public String getPERIODBARCODECOUNT() {
            return PERIODBARCODECOUNT;
        }

        public void setPERIODBARCODECOUNT(String PERIODBARCODECOUNT) {
            this.PERIODBARCODECOUNT = PERIODBARCODECOUNT;
        }

        public String getBatchBarCodePrefix() {
            return batchBarCodePrefix;
        }

        public void setBatchBarCodePrefix(String batchBarCodePrefix) {
            this.batchBarCodePrefix = batchBarCodePrefix;
        }

        public String getIsPrintSecondTicket() {
            return isPrintSecondTicket;
        }

        public void setIsPrintSecondTicket(String isPrintSecondTicket) {
            this.isPrintSecondTicket = isPrintSecondTicket;
        }

        public String getCateCodeLen() {
            return cateCodeLen;
        }

        public void setCateCodeLen(String cateCodeLen) {
            this.cateCodeLen = cateCodeLen;
        }

        public String getCateIncLevel() {
            return cateIncLevel;
        }

        public void setCateIncLevel(String cateIncLevel) {
            this.cateIncLevel = cateIncLevel;
        }

        public String getCancelNeedAudit() {
            return cancelNeedAudit;
        }

        public void setCancelNeedAudit(String cancelNeedAudit) {
            this.cancelNeedAudit = cancelNeedAudit;
        }

        public String getCashierPaymentMode() {
            return cashierPaymentMode;
        }

        public void setCashierPaymentMode(String cashierPaymentMode) {
            this.cashierPaymentMode = cashierPaymentMode;
        }

        public String getAppHost() {
            return appHost;
        }

        public void setAppHost(String appHost) {
            this.appHost = appHost;
        }

        public String getIsUsedChannel() {
            return isUsedChannel;
        }

        public void setIsUsedChannel(String isUsedChannel) {
            this.isUsedChannel = isUsedChannel;
        }

        public String getInterceptiontime() {
            return interceptiontime;
        }

        public void setInterceptiontime(String interceptiontime) {
            this.interceptiontime = interceptiontime;
        }

        public String getOptionaldays() {
            return optionaldays;
        }

        public void setOptionaldays(String optionaldays) {
            this.optionaldays = optionaldays;
        }

        public String getDailyPriceEff() {
            return dailyPriceEff;
        }

        public void setDailyPriceEff(String dailyPriceEff) {
            this.dailyPriceEff = dailyPriceEff;
        }

        public String getCustomCodePrefix() {
            return customCodePrefix;
        }

        public void setCustomCodePrefix(String customCodePrefix) {
            this.customCodePrefix = customCodePrefix;
        }

        public String getScaleCode() {
            return scaleCode;
        }

        public void setScaleCode(String scaleCode) {
            this.scaleCode = scaleCode;
        }

        /**
         * Returns false both when the value was never set and when it was set to false.
         */
        public boolean isXQgoodsxianjinxianchu() {
            return XQgoodsxianjinxianchu;
        }

        public void setXQgoodsxianjinxianchu(boolean XQgoodsxianjinxianchu) {
            this.XQgoodsxianjinxianchu = XQgoodsxianjinxianchu;
        }

        public String getThirdGoodsCateClass() {
            return thirdGoodsCateClass;
        }

        /**
         * The parameter's upper-case name plays no part in storage. The value lands in the
         * camel-case field thirdGoodsCateClass, which getThirdGoodsCateClass returns, so only the
         * method and field names matter to callers and bean tools.
         */
        public void setThirdGoodsCateClass(String THIRDGOODSCATECLASS) {
            this.thirdGoodsCateClass = THIRDGOODSCATECLASS;
        }

        public String getStoreNavType() {
            return storeNavType;
        }

        /**
         * The field and both accessors use storeNavType; the long parameter name is local to this
         * method. Passing a value here and then reading getStoreNavType returns it unchanged.
         */
        public void setStoreNavType(String POS_MALL_STORE_NAVIGATION_TYPE) {
            this.storeNavType = POS_MALL_STORE_NAVIGATION_TYPE;
        }

        public String getRefundVoiceRemindTimes() {
            return refundVoiceRemindTimes;
        }

        public void setRefundVoiceRemindTimes(String refundVoiceRemindTimes) {
            this.refundVoiceRemindTimes = refundVoiceRemindTimes;
        }

        public String getOrderVoiceRemindTimes() {
            return orderVoiceRemindTimes;
        }

        public void setOrderVoiceRemindTimes(String orderVoiceRemindTimes) {
            this.orderVoiceRemindTimes = orderVoiceRemindTimes;
        }

        public String getFreightGoodsCode() {
            return freightGoodsCode;
        }

        /**
         * Upper-case parameter, camel-case field, as with setThirdGoodsCateClass; the stored value
         * is read back through getFreightGoodsCode.
         */
        public void setFreightGoodsCode(String FREIGHTGOODSCODE) {
            this.freightGoodsCode = FREIGHTGOODSCODE;
        }

        public String getPatchCodePerfix() {
            return patchCodePerfix;
        }

        public void setPatchCodePerfix(String patchCodePerfix) {
            this.patchCodePerfix = patchCodePerfix;
        }

        public String get_platform_num() {
            return _platform_num;
        }

        /**
         * The parameter is platformNum but the value goes into _platform_num. There is no
         * setPlatformNum here, so a bean tool looking for a platformNum property finds no setter
         * for it.
         */
        public void set_platform_num(String platformNum) {
            this._platform_num = platformNum;
        }

        public String getAllowBarCodeRepet() {
            return allowBarCodeRepet;
        }

        public void setAllowBarCodeRepet(String allowBarCodeRepet) {
            this.allowBarCodeRepet = allowBarCodeRepet;
        }

        public String getNotifiCationRemindTimes() {
            return notifiCationRemindTimes;
        }

        public void setNotifiCationRemindTimes(String notifiCationRemindTimes) {
            this.notifiCationRemindTimes = notifiCationRemindTimes;
        }

        public String getMilkCateCodes() {
            return milkCateCodes;
        }

        /**
         * The value is stored in milkCateCodes under its camel-case name; the parameter's spelling
         * has no effect.
         */
        public void setMilkCateCodes(String MILKCATECODES) {
            this.milkCateCodes = MILKCATECODES;
        }

        public String getDiapersCateCodes() {
            return diapersCateCodes;
        }

        /**
         * Same pattern as setMilkCateCodes: the upper-case parameter feeds the camel-case field
         * diapersCateCodes.
         */
        public void setDiapersCateCodes(String DIAPERSCATECODES) {
            this.diapersCateCodes = DIAPERSCATECODES;
        }

        public String getRecPosChannelType() {
            return recPosChannelType;
        }

        public void setRecPosChannelType(String recPosChannelType) {
            this.recPosChannelType = recPosChannelType;
        }

        public String getSupportScoreDecimal() {
            return supportScoreDecimal;
        }

        public void setSupportScoreDecimal(String supportScoreDecimal) {
            this.supportScoreDecimal = supportScoreDecimal;
        }

        public String getAfterSaleRoleCode() {
            return afterSaleRoleCode;
        }

        public void setAfterSaleRoleCode(String afterSaleRoleCode) {
            this.afterSaleRoleCode = afterSaleRoleCode;
        }

        public String getPickingRoleCode() {
            return pickingRoleCode;
        }

        public void setPickingRoleCode(String pickingRoleCode) {
            this.pickingRoleCode = pickingRoleCode;
        }

        public String getGoodsCodePolicy() {
            return goodsCodePolicy;
        }

        public void setGoodsCodePolicy(String goodsCodePolicy) {
            this.goodsCodePolicy = goodsCodePolicy;
        }

        public String getAutoCancelOutTime() {
            return autoCancelOutTime;
        }

        public void setAutoCancelOutTime(String autoCancelOutTime) {
            this.autoCancelOutTime = autoCancelOutTime;
        }

        public String getAutoWriteOffOutTime() {
            return autoWriteOffOutTime;
        }

        public void setAutoWriteOffOutTime(String autoWriteOffOutTime) {
            this.autoWriteOffOutTime = autoWriteOffOutTime;
        }

        public String getSelfextractingtime() {
            return selfextractingtime;
        }

        public void setSelfextractingtime(String selfextractingtime) {
            this.selfextractingtime = selfextractingtime;
        }

        public String getUseB2BGoods() {
            return useB2BGoods;
        }

        public void setUseB2BGoods(String useB2BGoods) {
            this.useB2BGoods = useB2BGoods;
        }

        public String getAsGiftRule() {
            return asGiftRule;
        }

        /**
         * Stores into asGiftRule, which getAsGiftRule returns; the parameter's capitals are local
         * only.
         */
        public void setAsGiftRule(String ASGIFTRULE) {
            this.asGiftRule = ASGIFTRULE;
        }

        public String getDeliveryRoleCode() {
            return deliveryRoleCode;
        }

        public void setDeliveryRoleCode(String deliveryRoleCode) {
            this.deliveryRoleCode = deliveryRoleCode;
        }

        public String getIsStartUpMTV2() {
            return isStartUpMTV2;
        }

        public void setIsStartUpMTV2(String isStartUpMTV2) {
            this.isStartUpMTV2 = isStartUpMTV2;
        }

        public String getSkuCodePrefix() {
            return skuCodePrefix;
        }

        /**
         * Stores into skuCodePrefix; as with the other upper-case parameters, nothing outside this
         * method sees that spelling.
         */
        public void setSkuCodePrefix(String SKUCODEPREFIX) {
            this.skuCodePrefix = SKUCODEPREFIX;
        }

        public String getAutoReceiptOutTime() {
            return autoReceiptOutTime;
        }

        public void setAutoReceiptOutTime(String autoReceiptOutTime) {
            this.autoReceiptOutTime = autoReceiptOutTime;
        }

        public String getOrderMoneyModify() {
            return orderMoneyModify;
        }

        public void setOrderMoneyModify(String orderMoneyModify) {
            this.orderMoneyModify = orderMoneyModify;
        }

        public String getAutoCancelAuditOutTime() {
            return autoCancelAuditOutTime;
        }

        public void setAutoCancelAuditOutTime(String autoCancelAuditOutTime) {
            this.autoCancelAuditOutTime = autoCancelAuditOutTime;
        }

        public String getPrintBillTemplate() {
            return printBillTemplate;
        }

        public void setPrintBillTemplate(String printBillTemplate) {
            this.printBillTemplate = printBillTemplate;
        }

        public String getAppPrintBillTemplate() {
            return appPrintBillTemplate;
        }

        public void setAppPrintBillTemplate(String appPrintBillTemplate) {
            this.appPrintBillTemplate = appPrintBillTemplate;
        }

        public String getActivityIdAfterSale() {
            return activityIdAfterSale;
        }

        public void setActivityIdAfterSale(String activityIdAfterSale) {
            this.activityIdAfterSale = activityIdAfterSale;
        }

        public String getOnLineStoreAfterSale() {
            return onLineStoreAfterSale;
        }

        public void setOnLineStoreAfterSale(String onLineStoreAfterSale) {
            this.onLineStoreAfterSale = onLineStoreAfterSale;
        }

        public String getOrderMoneyRole() {
            return orderMoneyRole;
        }

        public void setOrderMoneyRole(String orderMoneyRole) {
            this.orderMoneyRole = orderMoneyRole;
        }

        public String getOrderMoneyProportion() {
            return orderMoneyProportion;
        }

        public void setOrderMoneyProportion(String orderMoneyProportion) {
            this.orderMoneyProportion = orderMoneyProportion;
        }

        public String getRewardWalletRuleId() {
            return rewardWalletRuleId;
        }

        public void setRewardWalletRuleId(String rewardWalletRuleId) {
            this.rewardWalletRuleId = rewardWalletRuleId;
        }

        public String getRecPrinterMode() {
            return recPrinterMode;
        }

        public void setRecPrinterMode(String recPrinterMode) {
            this.recPrinterMode = recPrinterMode;
        }

        public String getUseNewPickSys() {
            return useNewPickSys;
        }

        public void setUseNewPickSys(String useNewPickSys) {
            this.useNewPickSys = useNewPickSys;
        }

        public String getPickingPreTime() {
            return pickingPreTime;
        }

        public void setPickingPreTime(String pickingPreTime) {
            this.pickingPreTime = pickingPreTime;
        }

        public String getUseDiscountRateCoupon() {
            return useDiscountRateCoupon;
        }

        public void setUseDiscountRateCoupon(String useDiscountRateCoupon) {
            this.useDiscountRateCoupon = useDiscountRateCoupon;
        }

        public String getPickReplacePriceInterval() {
            return pickReplacePriceInterval;
        }

        public void setPickReplacePriceInterval(String pickReplacePriceInterval) {
            this.pickReplacePriceInterval = pickReplacePriceInterval;
        }

        public String getStoreManagerRoleCode() {
            return storeManagerRoleCode;
        }

        public void setStoreManagerRoleCode(String storeManagerRoleCode) {
            this.storeManagerRoleCode = storeManagerRoleCode;
        }

        public String getIsBackFreightNoAudit() {
            return isBackFreightNoAudit;
        }

        public void setIsBackFreightNoAudit(String isBackFreightNoAudit) {
            this.isBackFreightNoAudit = isBackFreightNoAudit;
        }

        public String getPickingDelayTime() {
            return pickingDelayTime;
        }

        public void setPickingDelayTime(String pickingDelayTime) {
            this.pickingDelayTime = pickingDelayTime;
        }

        public String getClusterOrderIfPicking() {
            return clusterOrderIfPicking;
        }

        public void setClusterOrderIfPicking(String clusterOrderIfPicking) {
            this.clusterOrderIfPicking = clusterOrderIfPicking;
        }

        public String getUseErpManagerFlag() {
            return useErpManagerFlag;
        }

        public void setUseErpManagerFlag(String useErpManagerFlag) {
            this.useErpManagerFlag = useErpManagerFlag;
        }

        public String getLogoPicSecond() {
            return logoPicSecond;
        }

        public void setLogoPicSecond(String logoPicSecond) {
            this.logoPicSecond = logoPicSecond;
        }

        public String getPackageGoodsCode() {
            return packageGoodsCode;
        }

        public void setPackageGoodsCode(String packageGoodsCode) {
            this.packageGoodsCode = packageGoodsCode;
        }

        public String getPosOrderDb() {
            return posOrderDb;
        }

        public void setPosOrderDb(String posOrderDb) {
            this.posOrderDb = posOrderDb;
        }

        /**
         * Last accessor pair. Like the rest, the getter returns exactly what the last setter
         * stored, or null if none ran.
         */
        public String getSkuIsSynScart() {
            return skuIsSynScart;
        }

        public void setSkuIsSynScart(String skuIsSynScart) {
            this.skuIsSynScart = skuIsSynScart;
        }
    }
}

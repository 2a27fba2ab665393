/*
 * Wraps one ResultBean, a flat set of named settings in which every field is a String. The outer
 * object only carries that bean in result, so a caller reads a setting by calling getResult() and
 * then the matching getter on the bean. Each getter returns its field as stored and each setter
 * replaces it, with no parsing, checks or defaults, so a field never set reads as null. Both
 * classes implement Serializable and BaseModel, so the whole response, nested bean included, can
 * be passed wherever either type is expected.
 */
package com.quarinex.login.model;

import base.BaseModel;

import java.io.Serializable;

/**
 * The wrapper has no state besides result, so serializing it writes just that one reference and
 * the bean it points to.
 */
public class SyParamsResponse implements Serializable, BaseModel{


    /**
     * Stays null until setResult runs, because object fields default to null; a chained call such
     * as getResult().getAppHost() then throws NullPointerException, so callers should check the
     * bean before reading from it.
     */
    private ResultBean result;

    /**
     * Returns the stored bean itself, not a copy, so a change made through the bean's setters is
     * seen by every other holder of this response.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole bean in one step and accepts null, after which getResult() returns null
     * again.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Being static, the bean can be created without an outer instance. It must be Serializable
     * itself, because default serialization of SyParamsResponse follows the result field into it
     * and would otherwise fail with NotSerializableException.
     */
    public static class ResultBean implements Serializable, BaseModel {

        /**
         * Fields here are held as raw text even where a name suggests a count, time, length or
         * yes/no choice; any conversion is up to the caller, who must handle null and text that
         * does not parse.
         */
        private String recChannelType;
        private String goodsPic;
        /**
         * Separate from autoCancelAuditOutTime and autoReceiptOutTime further down; setting one of
         * these time fields leaves the others unchanged, and no unit is fixed in this class.
         */
        private String autoCancelOutTime;
        private String autoWriteOffOutTime;
        private String appHost;
        private String storeFilter;
        private String logoPic;
        private String logoPicSecond;
        /**
         * The is prefix is part of the field name only; since the type is String and not boolean,
         * the JavaBeans rule gives getIsBackFreightNoAudit rather than isBackFreightNoAudit as the
         * reader.
         */
        private String isBackFreightNoAudit;
        private String recPrinterMode;
        /**
         * A caller needing an int must parse this; Integer.parseInt on a stored "3" gives 3, while
         * on null or "" it throws NumberFormatException.
         */
        private String refundVoiceRemindTimes;
        private String onlineMall;
        private String customCodePrefix;
        private String testCode;
        private String payPic;
        /**
         * The spelling Perfix is repeated in getPatchCodePerfix and setPatchCodePerfix, so
         * renaming this field means renaming both accessors and every caller together, or the code
         * stops compiling.
         */
        private String patchCodePerfix;
        private String deliveryRoleCode;
        private String packageGoodsCode;
        private String scaleCode;
        private String storeNavType;
        private String interceptiontime;
        private String rewardWalletRuleId;
        /**
         * Comparing this with an amount needs a numeric parse first; compared as Strings, "9"
         * sorts after "10" because compareTo works character by character.
         */
        private String minAmtNoAudit;
        /**
         * Same caution as cateCodeLen below: a length held as text has to be parsed before it can
         * bound a substring or loop.
         */
        private String goodsCodeincLen;
        private String isMaterialShare;
        private String isWeWorkShare;
        private String activityIdAfterSale;
        private String dailyPriceEff;
        private String optionaldays;
        private String appPrintBillTemplate;
        private String orderFrom;
        private String pickingRoleCode;
        /**
         * Flag-like Strings such as this one must be compared with equals, not ==, since two equal
         * texts need not be the same object.
         */
        private String allowBarCodeRepet;
        private String lockInventory;
        private String cateCodeLen;
        private String orderVoiceRemindTimes;
        private String cateIncLevel;
        private String isUsedChannel;
        private String storeManagerRoleCode;
        private String isScale;
        private String emailReceiveList;
        private String skuIsSynScart;
        private String milkCateCodes;
        private String isStartUpMTV2;
        private String freightGoodsCode;
        private String onLineStoreAfterSale;
        private String voucherPic;
        private String diapersCateCodes;
        private String useDiscountRateCoupon;
        private String exportType;
        private String wareHouseSyn;

        /**
         * These accessors sit above the field they use; Java resolves a field declared anywhere in
         * the class body, so this order has no effect on behavior.
         */
        public String getTestCode() {
            return testCode;
        }

        public void setTestCode(String testCode) {
            this.testCode = testCode;
        }

        /**
         * Reads cancelNeedAudit, which is declared just below; until setCancelNeedAudit runs this
         * returns null.
         */
        public String getCancelNeedAudit() {
            return cancelNeedAudit;
        }

        public void setCancelNeedAudit(String cancelNeedAudit) {
            this.cancelNeedAudit = cancelNeedAudit;
        }

        private String cancelNeedAudit;
        private String pickReplacePriceInterval;
        private String useErpManagerFlag;
        private String autoReceiptOutTime;
        private String skuCodePrefix;
        private String supportScoreDecimal;
        private String isPrintSecondTicket;
        private String syncErp;
        private String couponSynErp;
        private String goodsCodePolicy;
        private String posOrderDb;

        /**
         *  三方类目
         */
        private String thirdGoodsCateClass;
        /**
         * The capital C in the middle carries into getNotifiCationRemindTimes and
         * setNotifiCationRemindTimes, so a search for a getter spelled without it will not find
         * them.
         */
        private String notifiCationRemindTimes;

        private String clusterOrderIfPicking;
        private String useNewPickSys;
        private String selfextractingtime;
        private String chkInventory;
        /**
         * Its accessors keep the underscore as get_platform_num and set_platform_num; code looking
         * for a camel-case getPlatformNum will not find them.
         */
        private String _platform_num;
        private String useB2BGoods;
        private String afterSaleRoleCode;
        private String orderMoneyModify;
        private String orderMoneyRole;
        private String orderMoneyProportion;
        private String promotionSynErp;

        /**
         * Returns the list exactly as stored, as one String; splitting it into addresses is left
         * to the caller.
         */
        public String getEmailReceiveList() {
            return emailReceiveList;
        }

        public void setEmailReceiveList(String emailReceiveList) {
            this.emailReceiveList = emailReceiveList;
        }

        public String getAutoReceiptOutTime() {
            return autoReceiptOutTime;
        }

        public void setAutoReceiptOutTime(String autoReceiptOutTime) {
            this.autoReceiptOutTime = autoReceiptOutTime;
        }

        /**
         * Backed by its own field, declared after this pair, and distinct from autoCancelOutTime;
         * the two values are set and read independently.
         */
        public String getAutoCancelAuditOutTime() {
            return autoCancelAuditOutTime;
        }

        public void setAutoCancelAuditOutTime(String autoCancelAuditOutTime) {
            this.autoCancelAuditOutTime = autoCancelAuditOutTime;
        }

        private String autoCancelAuditOutTime;

        public String getUseErpManagerFlag() {
            return useErpManagerFlag;
        }

        public void setUseErpManagerFlag(String useErpManagerFlag) {
            this.useErpManagerFlag = useErpManagerFlag;
        }

        /**
         * Independent of patchCodePerfix; setting one prefix does not change the other.
         */
        public String getBatchBarCodePrefix() {
            return batchBarCodePrefix;
        }

        public void setBatchBarCodePrefix(String batchBarCodePrefix) {
            this.batchBarCodePrefix = batchBarCodePrefix;
        }

        /**
         * Declared after its accessors, which is allowed because methods may refer to a field from
         * anywhere in the class.
         */
        private String batchBarCodePrefix;

        public String getOrderVoiceRemindTimes() {
            return orderVoiceRemindTimes;
        }

        public void setOrderVoiceRemindTimes(String orderVoiceRemindTimes) {
            this.orderVoiceRemindTimes = orderVoiceRemindTimes;
        }

        public String getRefundVoiceRemindTimes() {
            return refundVoiceRemindTimes;
        }

        public void setRefundVoiceRemindTimes(String refundVoiceRemindTimes) {
            this.refundVoiceRemindTimes = refundVoiceRemindTimes;
        }

        public String getWareHouseSyn() {
            return wareHouseSyn;
        }

        public void setWareHouseSyn(String wareHouseSyn) {
            this.wareHouseSyn = wareHouseSyn;
        }

        public String getPromotionSynErp() {
            return promotionSynErp;
        }

        public void setPromotionSynErp(String promotionSynErp) {
            this.promotionSynErp = promotionSynErp;
        }

        public String getOrderMoneyModify() {
            return orderMoneyModify;
        }

        public void setOrderMoneyModify(String orderMoneyModify) {
            this.orderMoneyModify = orderMoneyModify;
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

        /**
         * Here the setter comes before its getter; the pairing of goodsCodePolicy accessors is by
         * field, not by position.
         */
        public void setGoodsCodePolicy(String goodsCodePolicy) {
            this.goodsCodePolicy = goodsCodePolicy;
        }

        /**
         * Also placed ahead of its getter, which appears a few methods below.
         */
        public void setAfterSaleRoleCode(String afterSaleRoleCode) {
            this.afterSaleRoleCode = afterSaleRoleCode;
        }

        public String getGoodsCodePolicy() {
            return goodsCodePolicy;
        }

        public String getUseB2BGoods() {
            return useB2BGoods;
        }

        public void setUseB2BGoods(String useB2BGoods) {
            this.useB2BGoods = useB2BGoods;
        }

        public String getAfterSaleRoleCode() {
            return afterSaleRoleCode;
        }

        /**
         * Returns the underscore-named field unchanged, null if set_platform_num was never called.
         */
        public String get_platform_num() {
            return _platform_num;
        }

        public void set_platform_num(String _platform_num) {
            this._platform_num = _platform_num;
        }

        /**
         * One of several separate ERP-named switches alongside syncErp and promotionSynErp; each
         * has its own field and they are not kept in step here.
         */
        public String getCouponSynErp() {
            return couponSynErp;
        }

        public void setCouponSynErp(String couponSynErp) {
            this.couponSynErp = couponSynErp;
        }

        public String getSyncErp() {
            return syncErp;
        }

        public void setSyncErp(String syncErp) {
            this.syncErp = syncErp;
        }

        public String getOnLineStoreAfterSale() {
            return onLineStoreAfterSale;
        }

        public void setOnLineStoreAfterSale(String onLineStoreAfterSale) {
            this.onLineStoreAfterSale = onLineStoreAfterSale;
        }

        public String getSelfextractingtime() {
            return selfextractingtime;
        }

        public void setSelfextractingtime(String selfextractingtime) {
            this.selfextractingtime = selfextractingtime;
        }

        public String getUseNewPickSys() {
            return useNewPickSys;
        }

        public void setUseNewPickSys(String useNewPickSys) {
            this.useNewPickSys = useNewPickSys;
        }

        public String getClusterOrderIfPicking() {
            return clusterOrderIfPicking;
        }

        public void setClusterOrderIfPicking(String clusterOrderIfPicking) {
            this.clusterOrderIfPicking = clusterOrderIfPicking;
        }

        public String getNotifiCationRemindTimes() {
            return notifiCationRemindTimes;
        }

        public void setNotifiCationRemindTimes(String notifiCationRemindTimes) {
            this.notifiCationRemindTimes = notifiCationRemindTimes;
        }

        public String getPosOrderDb() {
            return posOrderDb;
        }

        public void setPosOrderDb(String posOrderDb) {
            this.posOrderDb = posOrderDb;
        }

        public String getThirdGoodsCateClass() {
            return thirdGoodsCateClass;
        }

        public void setThirdGoodsCateClass(String thirdGoodsCateClass) {
            this.thirdGoodsCateClass = thirdGoodsCateClass;
        }

        public String getSkuCodePrefix() {
            return skuCodePrefix;
        }

        public void setSkuCodePrefix(String skuCodePrefix) {
            this.skuCodePrefix = skuCodePrefix;
        }

        public String getIsPrintSecondTicket() {
            return isPrintSecondTicket;
        }

        public void setIsPrintSecondTicket(String isPrintSecondTicket) {
            this.isPrintSecondTicket = isPrintSecondTicket;
        }

        public String getSupportScoreDecimal() {
            return supportScoreDecimal;
        }

        public void setSupportScoreDecimal(String supportScoreDecimal) {
            this.supportScoreDecimal = supportScoreDecimal;
        }

        /**
         * Returns pwdCheckVcode, declared right after the setter below.
         */
        public String getPwdCheckVcode() {
            return pwdCheckVcode;
        }

        public void setPwdCheckVcode(String pwdCheckVcode) {
            this.pwdCheckVcode = pwdCheckVcode;
        }

        /**
         * Declared after the accessors that use it; as a String it is null until set.
         */
        private String pwdCheckVcode;

        public String getPresentCoupon() {
            return presentCoupon;
        }

        public void setPresentCoupon(String presentCoupon) {
            this.presentCoupon = presentCoupon;
        }

        /**
         * Like the field above, declared below its accessors, with null as its default.
         */
        private String presentCoupon;

        public String getPickReplacePriceInterval() {
            return pickReplacePriceInterval;
        }

        public void setPickReplacePriceInterval(String pickReplacePriceInterval) {
            this.pickReplacePriceInterval = pickReplacePriceInterval;
        }

        public String getDailyPriceEff() {
            return dailyPriceEff;
        }

        public void setDailyPriceEff(String dailyPriceEff) {
            this.dailyPriceEff = dailyPriceEff;
        }

        public String getOptionaldays() {
            return optionaldays;
        }

        public void setOptionaldays(String optionaldays) {
            this.optionaldays = optionaldays;
        }

        public String getGoodsCodeincLen() {
            return goodsCodeincLen;
        }

        public void setGoodsCodeincLen(String goodsCodeincLen) {
            this.goodsCodeincLen = goodsCodeincLen;
        }

        /**
         * Returns the threshold text unchanged; for instance a stored "50.00" must go through new
         * BigDecimal or Double.parseDouble before it can be compared with an amount.
         */
        public String getMinAmtNoAudit() {
            return minAmtNoAudit;
        }

        public void setMinAmtNoAudit(String minAmtNoAudit) {
            this.minAmtNoAudit = minAmtNoAudit;
        }

        public String getRewardWalletRuleId() {
            return rewardWalletRuleId;
        }

        public void setRewardWalletRuleId(String rewardWalletRuleId) {
            this.rewardWalletRuleId = rewardWalletRuleId;
        }

        public String getInterceptiontime() {
            return interceptiontime;
        }

        public void setInterceptiontime(String interceptiontime) {
            this.interceptiontime = interceptiontime;
        }

        /**
         * Returns the stored text as is; a caller testing it against an expected value should call
         * equals on that constant, so a null field yields false rather than NullPointerException.
         */
        public String getIsBackFreightNoAudit() {
            return isBackFreightNoAudit;
        }

        public void setIsBackFreightNoAudit(String isBackFreightNoAudit) {
            this.isBackFreightNoAudit = isBackFreightNoAudit;
        }

        public String getStoreNavType() {
            return storeNavType;
        }

        public void setStoreNavType(String storeNavType) {
            this.storeNavType = storeNavType;
        }

        /**
         * Separate from freightGoodsCode and yxGoodsCode; each goods-code setting has its own
         * field.
         */
        public String getPackageGoodsCode() {
            return packageGoodsCode;
        }

        public void setPackageGoodsCode(String packageGoodsCode) {
            this.packageGoodsCode = packageGoodsCode;
        }

        /**
         * Distinct from isScale below; setting the code here does not change that flag.
         */
        public String getScaleCode() {
            return scaleCode;
        }

        public void setScaleCode(String scaleCode) {
            this.scaleCode = scaleCode;
        }

        public String getDeliveryRoleCode() {
            return deliveryRoleCode;
        }

        public void setDeliveryRoleCode(String deliveryRoleCode) {
            this.deliveryRoleCode = deliveryRoleCode;
        }

        public String getPatchCodePerfix() {
            return patchCodePerfix;
        }

        public void setPatchCodePerfix(String patchCodePerfix) {
            this.patchCodePerfix = patchCodePerfix;
        }

        public String getPayPic() {
            return payPic;
        }

        public void setPayPic(String payPic) {
            this.payPic = payPic;
        }

        public String getCustomCodePrefix() {
            return customCodePrefix;
        }

        public void setCustomCodePrefix(String customCodePrefix) {
            this.customCodePrefix = customCodePrefix;
        }

        public String getDiapersCateCodes() {
            return diapersCateCodes;
        }

        public void setDiapersCateCodes(String diapersCateCodes) {
            this.diapersCateCodes = diapersCateCodes;
        }

        public String getVoucherPic() {
            return voucherPic;
        }

        public void setVoucherPic(String voucherPic) {
            this.voucherPic = voucherPic;
        }

        public String getOnlineMall() {
            return onlineMall;
        }

        public void setOnlineMall(String onlineMall) {
            this.onlineMall = onlineMall;
        }

        public String getLogoPicSecond() {
            return logoPicSecond;
        }

        public void setLogoPicSecond(String logoPicSecond) {
            this.logoPicSecond = logoPicSecond;
        }

        public String getMilkCateCodes() {
            return milkCateCodes;
        }

        public void setMilkCateCodes(String milkCateCodes) {
            this.milkCateCodes = milkCateCodes;
        }

        public String getFreightGoodsCode() {
            return freightGoodsCode;
        }

        public void setFreightGoodsCode(String freightGoodsCode) {
            this.freightGoodsCode = freightGoodsCode;
        }

        /**
         * As with the other is-named fields, the reader is a get method because the type is
         * String.
         */
        public String getIsStartUpMTV2() {
            return isStartUpMTV2;
        }

        public void setIsStartUpMTV2(String isStartUpMTV2) {
            this.isStartUpMTV2 = isStartUpMTV2;
        }

        public String getRecPrinterMode() {
            return recPrinterMode;
        }

        public void setRecPrinterMode(String recPrinterMode) {
            this.recPrinterMode = recPrinterMode;
        }

        public String getIsMaterialShare() {
            return isMaterialShare;
        }

        public void setIsMaterialShare(String isMaterialShare) {
            this.isMaterialShare = isMaterialShare;
        }

        public String getAutoWriteOffOutTime() {
            return autoWriteOffOutTime;
        }

        public void setAutoWriteOffOutTime(String autoWriteOffOutTime) {
            this.autoWriteOffOutTime = autoWriteOffOutTime;
        }

        public String getAutoCancelOutTime() {
            return autoCancelOutTime;
        }

        public void setAutoCancelOutTime(String autoCancelOutTime) {
            this.autoCancelOutTime = autoCancelOutTime;
        }

        public String getAppHost() {
            return appHost;
        }

        public void setAppHost(String appHost) {
            this.appHost = appHost;
        }

        public String getExportType() {
            return exportType;
        }

        public void setExportType(String exportType) {
            this.exportType = exportType;
        }

        public String getUseDiscountRateCoupon() {
            return useDiscountRateCoupon;
        }

        public void setUseDiscountRateCoupon(String useDiscountRateCoupon) {
            this.useDiscountRateCoupon = useDiscountRateCoupon;
        }

        /**
         * Kept apart from printBillTemplate; the two template fields are read and written
         * independently.
         */
        public String getAppPrintBillTemplate() {
            return appPrintBillTemplate;
        }

        public void setAppPrintBillTemplate(String appPrintBillTemplate) {
            this.appPrintBillTemplate = appPrintBillTemplate;
        }

        public String getIsWeWorkShare() {
            return isWeWorkShare;
        }

        public void setIsWeWorkShare(String isWeWorkShare) {
            this.isWeWorkShare = isWeWorkShare;
        }

        public String getIsUsedChannel() {
            return isUsedChannel;
        }

        public void setIsUsedChannel(String isUsedChannel) {
            this.isUsedChannel = isUsedChannel;
        }

        public String getActivityIdAfterSale() {
            return activityIdAfterSale;
        }

        public void setActivityIdAfterSale(String activityIdAfterSale) {
            this.activityIdAfterSale = activityIdAfterSale;
        }

        public String getLockInventory() {
            return lockInventory;
        }

        public void setLockInventory(String lockInventory) {
            this.lockInventory = lockInventory;
        }

        public String getSkuIsSynScart() {
            return skuIsSynScart;
        }

        public void setSkuIsSynScart(String skuIsSynScart) {
            this.skuIsSynScart = skuIsSynScart;
        }

        /**
         * Backs onto printBillTemplate, declared just after the setter; it is not linked to
         * appPrintBillTemplate.
         */
        public String getPrintBillTemplate() {
            return printBillTemplate;
        }

        public void setPrintBillTemplate(String printBillTemplate) {
            this.printBillTemplate = printBillTemplate;
        }

        /**
         * Declared after its accessors, with null as its starting value.
         */
        private String printBillTemplate;

        /**
         * Returns the length as text; treating it as a number needs Integer.parseInt, which throws
         * on null or on text such as "4a".
         */
        public String getCateCodeLen() {
            return cateCodeLen;
        }

        public void setCateCodeLen(String cateCodeLen) {
            this.cateCodeLen = cateCodeLen;
        }

        /**
         * Reads deptLen, declared further down next to yxGoodsCode.
         */
        public String getDeptLen() {
            return deptLen;
        }

        public void setDeptLen(String deptLen) {
            this.deptLen = deptLen;
        }

        public String getYxGoodsCode() {
            return yxGoodsCode;
        }

        public void setYxGoodsCode(String yxGoodsCode) {
            this.yxGoodsCode = yxGoodsCode;
        }

        public String getCateIncLevel() {
            return cateIncLevel;
        }

        public void setCateIncLevel(String cateIncLevel) {
            this.cateIncLevel = cateIncLevel;
        }

        /**
         * Despite the name, this holds text, not a boolean; interpreting it is left to whoever
         * reads it.
         */
        public String getAllowBarCodeRepet() {
            return allowBarCodeRepet;
        }

        public void setAllowBarCodeRepet(String allowBarCodeRepet) {
            this.allowBarCodeRepet = allowBarCodeRepet;
        }

        /**
         * Both fields below are declared after their accessors, which Java permits.
         */
        private String deptLen;
        private String yxGoodsCode;

        public String getOrderFrom() {
            return orderFrom;
        }

        public void setOrderFrom(String orderFrom) {
            this.orderFrom = orderFrom;
        }

        /**
         * pickingDelayTime and pickingPreTime are separate text fields; comparing or adding them
         * first needs both parsed to numbers.
         */
        public String getPickingDelayTime() {
            return pickingDelayTime;
        }

        public void setPickingDelayTime(String pickingDelayTime) {
            this.pickingDelayTime = pickingDelayTime;
        }

        public String getPickingPreTime() {
            return pickingPreTime;
        }

        public void setPickingPreTime(String pickingPreTime) {
            this.pickingPreTime = pickingPreTime;
        }

        /**
         * Declared after the accessors above; each starts as null.
         */
        private String pickingDelayTime;
        private String pickingPreTime;

        public String getPickingRoleCode() {
            return pickingRoleCode;
        }

        public void setPickingRoleCode(String pickingRoleCode) {
            this.pickingRoleCode = pickingRoleCode;
        }

        public String getChkInventory() {
            return chkInventory;
        }

        public void setChkInventory(String chkInventory) {
            this.chkInventory = chkInventory;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        /**
         * Independent of recChannelType further down; the two channel-type fields do not share a
         * value.
         */
        public String getRecPosChannelType() {
            return recPosChannelType;
        }

        public void setRecPosChannelType(String recPosChannelType) {
            this.recPosChannelType = recPosChannelType;
        }

        /**
         * Declared after its accessors, null until set.
         */
        private String recPosChannelType;

        /**
         * Returns the stored text unchanged, with no conversion to a boolean.
         */
        public String getIsScale() {
            return isScale;
        }

        public void setIsScale(String isScale) {
            this.isScale = isScale;
        }

        public String getStoreFilter() {
            return storeFilter;
        }

        public void setStoreFilter(String storeFilter) {
            this.storeFilter = storeFilter;
        }

        public String getRecChannelType() {
            return recChannelType;
        }

        public void setRecChannelType(String recChannelType) {
            this.recChannelType = recChannelType;
        }

        public String getStoreManagerRoleCode() {
            return storeManagerRoleCode;
        }

        public void setStoreManagerRoleCode(String storeManagerRoleCode) {
            this.storeManagerRoleCode = storeManagerRoleCode;
        }

        /**
         * Returns pwdManagementStrategy, the last field, declared after its setter.
         */
        public String getPwdManagementStrategy() {
            return pwdManagementStrategy;
        }

        public void setPwdManagementStrategy(String pwdManagementStrategy) {
            this.pwdManagementStrategy = pwdManagementStrategy;
        }

        /**
         * Final field in the bean, placed after its accessors; like the others it holds a String
         * and starts as null.
         */
        private String pwdManagementStrategy;
    }
}

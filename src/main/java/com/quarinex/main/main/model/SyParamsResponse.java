/*
 * Holds a response whose single result object carries a flat set of named settings, each kept as
 * an unparsed String. SyParamsResponse wraps one ResultBean through getResult and setResult, and
 * ResultBean gives each of its fields exactly one getter and one setter, with no logic beyond
 * reading or assigning. Both classes implement Serializable and BaseModel, so a whole response,
 * including its nested ResultBean, can pass through Java serialization, since every field is a
 * String or a ResultBean. No method depends on call order: any getter may run before its setter
 * and then returns null.
 */
package com.quarinex.main.main.model;

import base.BaseModel;

import java.io.Serializable;

/**
 * Acts only as the outer envelope, with the result reference as its one piece of state. It adds no
 * equals, hashCode or toString, so two responses holding the same settings compare equal only when
 * they are the same object. Writing a populated response through Java serialization also writes
 * the nested bean, which works only because ResultBean is Serializable too; a non-serializable
 * field type here would make that write throw NotSerializableException.
 */
public class SyParamsResponse implements Serializable,BaseModel {

    /**
     * Starts as null and stays null until setResult is called, so every reader must check it
     * before reaching into ResultBean; a response that was created but never filled carries no
     * settings at all.
     */
    private ResultBean result;

    /**
     * Hands back the same ResultBean object that was stored, not a copy, so a caller that changes
     * a setting through the returned bean changes what every other holder of this response sees.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the given reference as is, with no null check and no copy; passing null clears the
     * result, and later edits the caller makes to the passed bean remain visible through
     * getResult.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declared static, so a ResultBean can be created and serialized on its own without any
     * enclosing SyParamsResponse; it holds no hidden reference to an outer object. It keeps no
     * derived or cached state, so each getter reflects exactly the last value given to the
     * matching setter.
     */
    public static class ResultBean implements Serializable,BaseModel {

        /**
         * Every field below is a String with default null, whatever its name suggests, so a
         * setting that was absent and one never assigned look the same; an empty string is a
         * distinct, non-null value that the class also accepts unchanged.
         */
        private String activityIdAfterSale;
        private String afterSaleRoleCode;
        private String allowBarCodeRepet;
        private String appHost;
        private String appPrintBillTemplate;
        private String autoCancelAuditOutTime;
        private String autoCancelOutTime;
        private String autoReceiptOutTime;
        private String autoWriteOffOutTime;
        private String batchBarCodePrefix;
        private String cancelNeedAudit;
        /**
         * Even where a value is meant to be used as a number, it is kept here as text, and the
         * caller must convert it and handle failure: Integer.parseInt("4") yields 4, while null,
         * "" or "4 " each throw NumberFormatException, so trimming and null checks belong at the
         * call site.
         */
        private String cateCodeLen;
        private String cateIncLevel;
        private String chkInventory;
        private String clusterOrderIfPicking;
        private String couponSynErp;
        private String customCodePrefix;
        private String dailyPriceEff;
        private String deliveryRoleCode;
        private String deptLen;
        private String diapersCateCodes;
        /**
         * Kept as one String; if the text carries several entries, nothing in this class splits or
         * validates them, so any separator handling lives with the code that reads it.
         */
        private String emailReceiveList;
        private String exportType;
        private String freightGoodsCode;
        private String goodsCodePolicy;
        private String goodsCodeincLen;
        private String goodsPic;
        private String interceptiontime;
        /**
         * Fields named with an is prefix are still Strings, not booleans, so a check must compare
         * text: Boolean.parseBoolean("1") returns false and Boolean.parseBoolean("TRUE") returns
         * true, while "1".equals(value) matches only that exact spelling.
         */
        private String isBackFreightNoAudit;
        private String isMaterialShare;
        private String isPrintSecondTicket;
        private String isScale;
        private String isStartUpMTV2;
        private String isUsedChannel;
        private String isWeWorkShare;
        private String lockInventory;
        private String logoPic;
        private String logoPicSecond;
        /**
         * A value that may list several codes is still a single String; a contains test on the raw
         * text would also match a code that is only a substring of a longer entry, so split the
         * text before testing membership.
         */
        private String milkCateCodes;
        private String minAmtNoAudit;
        private String notifiCationRemindTimes;
        private String onLineStoreAfterSale;
        private String onlineMall;
        private String optionaldays;
        private String orderFrom;
        private String orderMoneyModify;
        private String orderMoneyProportion;
        private String orderMoneyRole;
        private String orderVoiceRemindTimes;
        private String packageGoodsCode;
        private String patchCodePerfix;
        private String payPic;
        private String pickReplacePriceInterval;
        private String pickingDelayTime;
        private String pickingPreTime;
        private String pickingRoleCode;
        private String posOrderDb;
        private String presentCoupon;
        private String printBillTemplate;
        private String promotionSynErp;
        private String pwdCheckVcode;
        private String pwdManagementStrategy;
        private String recChannelType;
        private String recPosChannelType;
        private String recPrinterMode;
        private String refundVoiceRemindTimes;
        private String rewardWalletRuleId;
        private String scaleCode;
        private String selfextractingtime;
        private String skuCodePrefix;
        private String skuIsSynScart;
        private String storeFilter;
        private String storeManagerRoleCode;
        private String storeNavType;
        private String supportScoreDecimal;
        private String syncErp;
        private String testCode;
        private String thirdGoodsCateClass;
        private String useB2BGoods;
        private String useDiscountRateCoupon;
        private String useErpManagerFlag;
        private String useNewPickSys;
        private String voucherPic;
        private String wareHouseSyn;
        private String yxGoodsCode;
        /**
         * The leading underscore is part of the stored name and carries into the accessors
         * get_platform_num and set_platform_num; no annotation renames this or any other field, so
         * any tool that binds by field or accessor name sees these exact spellings, and renaming
         * one changes that binding.
         */
        private String _platform_num;

        /**
         * Each getter returns the field as stored and each setter assigns the argument without
         * trimming, defaulting or validation; the same pattern repeats for every field that
         * follows, so a setter called with null resets that field to its initial state.
         */
        public String getActivityIdAfterSale() {
            return activityIdAfterSale;
        }

        /**
         * Replaces any earlier value outright; calling a setter twice keeps only the second
         * argument, and nothing records that a value changed.
         */
        public void setActivityIdAfterSale(String activityIdAfterSale) {
            this.activityIdAfterSale = activityIdAfterSale;
        }

        public String getAfterSaleRoleCode() {
            return afterSaleRoleCode;
        }

        public void setAfterSaleRoleCode(String afterSaleRoleCode) {
            this.afterSaleRoleCode = afterSaleRoleCode;
        }

        public String getAllowBarCodeRepet() {
            return allowBarCodeRepet;
        }

        public void setAllowBarCodeRepet(String allowBarCodeRepet) {
            this.allowBarCodeRepet = allowBarCodeRepet;
        }

        /**
         * ResultBean has no synchronization, so if one thread fills a bean while another reads it,
         * the reader may see some fields updated and others not; fill the bean completely before
         * handing it to another thread.
         */
        public String getAppHost() {
            return appHost;
        }

        public void setAppHost(String appHost) {
            this.appHost = appHost;
        }

        public String getAppPrintBillTemplate() {
            return appPrintBillTemplate;
        }

        public void setAppPrintBillTemplate(String appPrintBillTemplate) {
            this.appPrintBillTemplate = appPrintBillTemplate;
        }

        public String getAutoCancelAuditOutTime() {
            return autoCancelAuditOutTime;
        }

        public void setAutoCancelAuditOutTime(String autoCancelAuditOutTime) {
            this.autoCancelAuditOutTime = autoCancelAuditOutTime;
        }

        public String getAutoCancelOutTime() {
            return autoCancelOutTime;
        }

        public void setAutoCancelOutTime(String autoCancelOutTime) {
            this.autoCancelOutTime = autoCancelOutTime;
        }

        public String getAutoReceiptOutTime() {
            return autoReceiptOutTime;
        }

        public void setAutoReceiptOutTime(String autoReceiptOutTime) {
            this.autoReceiptOutTime = autoReceiptOutTime;
        }

        public String getAutoWriteOffOutTime() {
            return autoWriteOffOutTime;
        }

        public void setAutoWriteOffOutTime(String autoWriteOffOutTime) {
            this.autoWriteOffOutTime = autoWriteOffOutTime;
        }

        public String getBatchBarCodePrefix() {
            return batchBarCodePrefix;
        }

        public void setBatchBarCodePrefix(String batchBarCodePrefix) {
            this.batchBarCodePrefix = batchBarCodePrefix;
        }

        public String getCancelNeedAudit() {
            return cancelNeedAudit;
        }

        public void setCancelNeedAudit(String cancelNeedAudit) {
            this.cancelNeedAudit = cancelNeedAudit;
        }

        /**
         * Returns the raw text; Strings are immutable, so a caller cannot alter the stored value
         * through the returned reference and must go through the setter to change it.
         */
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

        public String getChkInventory() {
            return chkInventory;
        }

        public void setChkInventory(String chkInventory) {
            this.chkInventory = chkInventory;
        }

        public String getClusterOrderIfPicking() {
            return clusterOrderIfPicking;
        }

        public void setClusterOrderIfPicking(String clusterOrderIfPicking) {
            this.clusterOrderIfPicking = clusterOrderIfPicking;
        }

        public String getCouponSynErp() {
            return couponSynErp;
        }

        public void setCouponSynErp(String couponSynErp) {
            this.couponSynErp = couponSynErp;
        }

        public String getCustomCodePrefix() {
            return customCodePrefix;
        }

        public void setCustomCodePrefix(String customCodePrefix) {
            this.customCodePrefix = customCodePrefix;
        }

        public String getDailyPriceEff() {
            return dailyPriceEff;
        }

        public void setDailyPriceEff(String dailyPriceEff) {
            this.dailyPriceEff = dailyPriceEff;
        }

        public String getDeliveryRoleCode() {
            return deliveryRoleCode;
        }

        public void setDeliveryRoleCode(String deliveryRoleCode) {
            this.deliveryRoleCode = deliveryRoleCode;
        }

        /**
         * Null comes back both when the setting was absent and after setDeptLen(null); the bean
         * keeps no flag to tell these apart, so a caller needing a default must substitute it
         * before parsing.
         */
        public String getDeptLen() {
            return deptLen;
        }

        public void setDeptLen(String deptLen) {
            this.deptLen = deptLen;
        }

        public String getDiapersCateCodes() {
            return diapersCateCodes;
        }

        public void setDiapersCateCodes(String diapersCateCodes) {
            this.diapersCateCodes = diapersCateCodes;
        }

        public String getEmailReceiveList() {
            return emailReceiveList;
        }

        public void setEmailReceiveList(String emailReceiveList) {
            this.emailReceiveList = emailReceiveList;
        }

        public String getExportType() {
            return exportType;
        }

        public void setExportType(String exportType) {
            this.exportType = exportType;
        }

        public String getFreightGoodsCode() {
            return freightGoodsCode;
        }

        public void setFreightGoodsCode(String freightGoodsCode) {
            this.freightGoodsCode = freightGoodsCode;
        }

        public String getGoodsCodePolicy() {
            return goodsCodePolicy;
        }

        public void setGoodsCodePolicy(String goodsCodePolicy) {
            this.goodsCodePolicy = goodsCodePolicy;
        }

        public String getGoodsCodeincLen() {
            return goodsCodeincLen;
        }

        public void setGoodsCodeincLen(String goodsCodeincLen) {
            this.goodsCodeincLen = goodsCodeincLen;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getInterceptiontime() {
            return interceptiontime;
        }

        public void setInterceptiontime(String interceptiontime) {
            this.interceptiontime = interceptiontime;
        }

        public String getIsBackFreightNoAudit() {
            return isBackFreightNoAudit;
        }

        public void setIsBackFreightNoAudit(String isBackFreightNoAudit) {
            this.isBackFreightNoAudit = isBackFreightNoAudit;
        }

        public String getIsMaterialShare() {
            return isMaterialShare;
        }

        public void setIsMaterialShare(String isMaterialShare) {
            this.isMaterialShare = isMaterialShare;
        }

        public String getIsPrintSecondTicket() {
            return isPrintSecondTicket;
        }

        public void setIsPrintSecondTicket(String isPrintSecondTicket) {
            this.isPrintSecondTicket = isPrintSecondTicket;
        }

        /**
         * Because the return type is String, JavaBeans introspection treats this as a property
         * named isScale rather than a boolean property named scale; the is prefix marks a getter
         * only when it returns boolean.
         */
        public String getIsScale() {
            return isScale;
        }

        public void setIsScale(String isScale) {
            this.isScale = isScale;
        }

        public String getIsStartUpMTV2() {
            return isStartUpMTV2;
        }

        public void setIsStartUpMTV2(String isStartUpMTV2) {
            this.isStartUpMTV2 = isStartUpMTV2;
        }

        public String getIsUsedChannel() {
            return isUsedChannel;
        }

        public void setIsUsedChannel(String isUsedChannel) {
            this.isUsedChannel = isUsedChannel;
        }

        public String getIsWeWorkShare() {
            return isWeWorkShare;
        }

        public void setIsWeWorkShare(String isWeWorkShare) {
            this.isWeWorkShare = isWeWorkShare;
        }

        public String getLockInventory() {
            return lockInventory;
        }

        public void setLockInventory(String lockInventory) {
            this.lockInventory = lockInventory;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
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

        /**
         * Text ordering differs from numeric ordering, so comparing this value with another String
         * gives lexicographic results: "100".compareTo("20") is negative even though 100 exceeds
         * 20; parse both sides first when a numeric comparison is needed.
         */
        public String getMinAmtNoAudit() {
            return minAmtNoAudit;
        }

        public void setMinAmtNoAudit(String minAmtNoAudit) {
            this.minAmtNoAudit = minAmtNoAudit;
        }

        public String getNotifiCationRemindTimes() {
            return notifiCationRemindTimes;
        }

        public void setNotifiCationRemindTimes(String notifiCationRemindTimes) {
            this.notifiCationRemindTimes = notifiCationRemindTimes;
        }

        public String getOnLineStoreAfterSale() {
            return onLineStoreAfterSale;
        }

        public void setOnLineStoreAfterSale(String onLineStoreAfterSale) {
            this.onLineStoreAfterSale = onLineStoreAfterSale;
        }

        public String getOnlineMall() {
            return onlineMall;
        }

        public void setOnlineMall(String onlineMall) {
            this.onlineMall = onlineMall;
        }

        public String getOptionaldays() {
            return optionaldays;
        }

        public void setOptionaldays(String optionaldays) {
            this.optionaldays = optionaldays;
        }

        public String getOrderFrom() {
            return orderFrom;
        }

        public void setOrderFrom(String orderFrom) {
            this.orderFrom = orderFrom;
        }

        public String getOrderMoneyModify() {
            return orderMoneyModify;
        }

        public void setOrderMoneyModify(String orderMoneyModify) {
            this.orderMoneyModify = orderMoneyModify;
        }

        /**
         * When the text holds a fractional number, the parsing choice matters: new
         * BigDecimal("0.10") and new BigDecimal("0.1") are not equal under equals because their
         * scales differ, yet compareTo returns 0, so pick one comparison style and use it
         * throughout.
         */
        public String getOrderMoneyProportion() {
            return orderMoneyProportion;
        }

        public void setOrderMoneyProportion(String orderMoneyProportion) {
            this.orderMoneyProportion = orderMoneyProportion;
        }

        public String getOrderMoneyRole() {
            return orderMoneyRole;
        }

        public void setOrderMoneyRole(String orderMoneyRole) {
            this.orderMoneyRole = orderMoneyRole;
        }

        public String getOrderVoiceRemindTimes() {
            return orderVoiceRemindTimes;
        }

        public void setOrderVoiceRemindTimes(String orderVoiceRemindTimes) {
            this.orderVoiceRemindTimes = orderVoiceRemindTimes;
        }

        public String getPackageGoodsCode() {
            return packageGoodsCode;
        }

        public void setPackageGoodsCode(String packageGoodsCode) {
            this.packageGoodsCode = packageGoodsCode;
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

        public String getPickReplacePriceInterval() {
            return pickReplacePriceInterval;
        }

        public void setPickReplacePriceInterval(String pickReplacePriceInterval) {
            this.pickReplacePriceInterval = pickReplacePriceInterval;
        }

        /**
         * No unit is attached to time-like values; the text is handed over unchanged, so
         * Long.parseLong("30") gives 30 and the unit is whatever the consuming code assumes.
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

        public String getPickingRoleCode() {
            return pickingRoleCode;
        }

        public void setPickingRoleCode(String pickingRoleCode) {
            this.pickingRoleCode = pickingRoleCode;
        }

        public String getPosOrderDb() {
            return posOrderDb;
        }

        public void setPosOrderDb(String posOrderDb) {
            this.posOrderDb = posOrderDb;
        }

        public String getPresentCoupon() {
            return presentCoupon;
        }

        public void setPresentCoupon(String presentCoupon) {
            this.presentCoupon = presentCoupon;
        }

        public String getPrintBillTemplate() {
            return printBillTemplate;
        }

        public void setPrintBillTemplate(String printBillTemplate) {
            this.printBillTemplate = printBillTemplate;
        }

        public String getPromotionSynErp() {
            return promotionSynErp;
        }

        public void setPromotionSynErp(String promotionSynErp) {
            this.promotionSynErp = promotionSynErp;
        }

        public String getPwdCheckVcode() {
            return pwdCheckVcode;
        }

        public void setPwdCheckVcode(String pwdCheckVcode) {
            this.pwdCheckVcode = pwdCheckVcode;
        }

        public String getPwdManagementStrategy() {
            return pwdManagementStrategy;
        }

        public void setPwdManagementStrategy(String pwdManagementStrategy) {
            this.pwdManagementStrategy = pwdManagementStrategy;
        }

        public String getRecChannelType() {
            return recChannelType;
        }

        public void setRecChannelType(String recChannelType) {
            this.recChannelType = recChannelType;
        }

        public String getRecPosChannelType() {
            return recPosChannelType;
        }

        public void setRecPosChannelType(String recPosChannelType) {
            this.recPosChannelType = recPosChannelType;
        }

        public String getRecPrinterMode() {
            return recPrinterMode;
        }

        public void setRecPrinterMode(String recPrinterMode) {
            this.recPrinterMode = recPrinterMode;
        }

        public String getRefundVoiceRemindTimes() {
            return refundVoiceRemindTimes;
        }

        public void setRefundVoiceRemindTimes(String refundVoiceRemindTimes) {
            this.refundVoiceRemindTimes = refundVoiceRemindTimes;
        }

        public String getRewardWalletRuleId() {
            return rewardWalletRuleId;
        }

        /**
         * Identifiers kept as text preserve their exact form: "007" stays "007" here, whereas
         * Integer.parseInt("007") gives 7 and turning that back into a String yields "7", which no
         * longer matches the original.
         */
        public void setRewardWalletRuleId(String rewardWalletRuleId) {
            this.rewardWalletRuleId = rewardWalletRuleId;
        }

        public String getScaleCode() {
            return scaleCode;
        }

        public void setScaleCode(String scaleCode) {
            this.scaleCode = scaleCode;
        }

        public String getSelfextractingtime() {
            return selfextractingtime;
        }

        public void setSelfextractingtime(String selfextractingtime) {
            this.selfextractingtime = selfextractingtime;
        }

        public String getSkuCodePrefix() {
            return skuCodePrefix;
        }

        public void setSkuCodePrefix(String skuCodePrefix) {
            this.skuCodePrefix = skuCodePrefix;
        }

        public String getSkuIsSynScart() {
            return skuIsSynScart;
        }

        public void setSkuIsSynScart(String skuIsSynScart) {
            this.skuIsSynScart = skuIsSynScart;
        }

        public String getStoreFilter() {
            return storeFilter;
        }

        public void setStoreFilter(String storeFilter) {
            this.storeFilter = storeFilter;
        }

        public String getStoreManagerRoleCode() {
            return storeManagerRoleCode;
        }

        public void setStoreManagerRoleCode(String storeManagerRoleCode) {
            this.storeManagerRoleCode = storeManagerRoleCode;
        }

        public String getStoreNavType() {
            return storeNavType;
        }

        public void setStoreNavType(String storeNavType) {
            this.storeNavType = storeNavType;
        }

        public String getSupportScoreDecimal() {
            return supportScoreDecimal;
        }

        public void setSupportScoreDecimal(String supportScoreDecimal) {
            this.supportScoreDecimal = supportScoreDecimal;
        }

        public String getSyncErp() {
            return syncErp;
        }

        public void setSyncErp(String syncErp) {
            this.syncErp = syncErp;
        }

        public String getTestCode() {
            return testCode;
        }

        public void setTestCode(String testCode) {
            this.testCode = testCode;
        }

        public String getThirdGoodsCateClass() {
            return thirdGoodsCateClass;
        }

        public void setThirdGoodsCateClass(String thirdGoodsCateClass) {
            this.thirdGoodsCateClass = thirdGoodsCateClass;
        }

        public String getUseB2BGoods() {
            return useB2BGoods;
        }

        public void setUseB2BGoods(String useB2BGoods) {
            this.useB2BGoods = useB2BGoods;
        }

        public String getUseDiscountRateCoupon() {
            return useDiscountRateCoupon;
        }

        public void setUseDiscountRateCoupon(String useDiscountRateCoupon) {
            this.useDiscountRateCoupon = useDiscountRateCoupon;
        }

        public String getUseErpManagerFlag() {
            return useErpManagerFlag;
        }

        public void setUseErpManagerFlag(String useErpManagerFlag) {
            this.useErpManagerFlag = useErpManagerFlag;
        }

        public String getUseNewPickSys() {
            return useNewPickSys;
        }

        public void setUseNewPickSys(String useNewPickSys) {
            this.useNewPickSys = useNewPickSys;
        }

        public String getVoucherPic() {
            return voucherPic;
        }

        public void setVoucherPic(String voucherPic) {
            this.voucherPic = voucherPic;
        }

        /**
         * Default Java serialization writes each of these fields by name, so renaming, removing or
         * retyping one changes the serialized form of ResultBean, and instances written before the
         * change may no longer read back.
         */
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

        /**
         * JavaBeans introspection derives the property name from this getter and keeps the leading
         * underscore, giving _platform_num, unlike every other property in ResultBean, each of
         * which starts with a lower-case letter.
         */
        public String get_platform_num() {
            return _platform_num;
        }

        /**
         * Accepts any text, including null and empty; since the class imposes no format, the value
         * means only what the code that fills and reads it agrees on.
         */
        public void set_platform_num(String _platform_num) {
            this._platform_num = _platform_num;
        }
    }

}

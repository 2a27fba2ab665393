/*
 * Models a response whose single result member holds a flat set of platform configuration
 * parameters, each kept as a String with a plain getter and setter. SyParamsResponse only wraps
 * the nested ResultBean, so callers go through getResult() and then read each parameter; a null
 * result must be checked before any parameter access. Neither class sets defaults, validates or
 * converts anything. Flags, counts, durations, codes, prefixes and templates all arrive as text,
 * and any parsing, default or range rule belongs to the code that reads them.
 */
package com.quarinex.mine.model;

import base.BaseModel;

import java.io.Serializable;

/**
 * Implements Serializable as well as BaseModel, with no serialVersionUID declared. The JVM
 * therefore derives the id from the class shape, and adding, removing or retyping a field changes
 * it. Instances serialized before such a change then fail to deserialize.
 */
public class SyParamsResponse implements Serializable, BaseModel {

    /**
     * The wrapper's only state. It stays null until setResult runs or a deserializer fills it, and
     * getResult hands back this same reference, so edits made through it are seen by every holder
     * of this response.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing SyParamsResponse,
     * and its implicit public no-argument constructor is available to reflection-based mappers. It
     * must be Serializable itself because serializing the outer object writes this field, and a
     * non-serializable value there would throw NotSerializableException.
     */
    public static class ResultBean implements Serializable, BaseModel {

        /**
         * The leading underscore is part of both the field and the accessor names. A mapper that
         * binds by field or accessor name sees the key with the underscore, so renaming either
         * side changes which key the value is read from.
         */
        private String _platform_num;
        private String logoPic;
        private String payPic;
        private String goodsPic;
        private String voucherPic;//凭证图片
        /**
         * These three counts are text. A reader that needs a number must handle null (never set)
         * and non-numeric input, because Integer.parseInt throws NumberFormatException on both.
         */
        private String refundVoiceRemindTimes;  //退货语音提示次数
        private String orderVoiceRemindTimes; //订单语音提示次数
        private String notifiCationRemindTimes; //消息通知提示次数
        /**
         * Flag values like this one are compared as text and nothing here normalizes them, so "1",
         * " 1" and "true" are three different values to any caller using equals.
         */
        private String onlineMall; //是否线上商城（1-是，0-否）
        /**
         * The units of these timeouts differ by field (hours, days, hours, minutes per their
         * notes) and the value carries no unit. For example, the same text "2" means two days for
         * autoReceiptOutTime but two minutes for autoCancelAuditOutTime, so the unit must be
         * chosen by field.
         */
        private String autoWriteOffOutTime;//门店自提订单n小时后自动核销
        private String autoReceiptOutTime;//已发货订单n天后自动收货
        private String autoCancelOutTime;//待付款订单n小时后自动取消
        private String autoCancelAuditOutTime;//待审核订单n分钟后自动取消
        private String cancelNeedAudit;//订单取消是否需要审核
        private String deliveryRoleCode;//发货打包角色
        private String selfextractingtime;//自提订单支付完成n小时未核销，将被拦截
        /**
         * The inventory check and the inventory lock are separate fields. Each can be set or left
         * null on its own, and this class does not tie one to the other.
         */
        private String chkInventory;//是否启用门店库存检查：0 暂不支持。1 支持          (商家后台开关)
        private String lockInventory ;//是否启用门店库存锁定：0 不锁定。1 锁定购买数量。
        private String appHost;//APP域名
        private String freightGoodsCode;//快递商品编码
        private String allowBarCodeRepet;//是否允许商品条形码重复  1-是，0-否
        private String onLineStoreAfterSale;//门店售后开关 1打开，0关闭
        private String exportType;//导出类型 1:org_id;2:store_id;0:mem_id
        private String orderMoneyModify;//是否启用修改商品金额功能:0 不启动，1 启动
        private String clusterOrderIfPicking;//第一张打印单是否打印在：0 配货清单。1 票据上
        private String orderMoneyRole;
        private String orderFrom;
        /**
         * The policy is a code in text form, so a reader must map "1" and "2" itself. Any other
         * value, or null, reaches the caller unchanged.
         */
        private String goodsCodePolicy;//商品编码生成策略 1.order_id 2.Guid
        private String customCodePrefix;//自定义商品编码前缀
        private String optionaldays;
        private String interceptiontime;
        /**
         * Following the format in the note, the value is a comma-joined list of single-quoted
         * codes. Splitting on ',' therefore yields tokens that still carry their quotes, for
         * example "'100100100'", and the quotes have to be stripped before the codes are compared.
         */
        private String milkCateCodes;// 奶粉系列对应的多个商品分类编码;格式：'100100100','038族'
        private String diapersCateCodes;//纸尿裤系列对应的多个商品分类编码
        private String packageGoodsCode;//套装系列对应的多个商品分类编码
        private String scaleCode;
        private String activityIdAfterSale;//售后单取消服务费活动ID
        private String pickingRoleCode;//门店配货角色code
        private String pickingDelayTime;
        private String pickingPreTime;
        private String afterSaleRoleCode;//门店客服角色code
        private String wareHouseSyn;//中台取消订单是否同步wms
        private String supportScoreDecimal;//是否支持虚拟积分、消费券等卡券小数单位
        private String deptLen;
        private String orderMoneyProportion;//订单实付金额与商品折前金额中间那个点需要不需要：0不需要，1需要
        /**
         * These two lengths are read together, as the note below says. Both are text, so code that
         * derives child codes must parse each one and must handle a null from either.
         */
        private String cateCodeLen;//商品分类编码长度 如：  4444。
        private String cateIncLevel;//商品分类编码递增级别 如：  3  。 注 cateCodeLen 和  cateIncLevel 这2个参数 用于自动生成下级分类编码。
        private String patchCodePerfix;//商品分类货品或者货号前缀
        private String skuCodePrefix;// 货品编码前缀
        private String thirdGoodsCateClass;// 是否打开商品三级分类;1-打开，0-关闭
        private String printBillTemplate;// 票据打印模板
        private String appPrintBillTemplate;// 票据打印模板
        private String storeNavType; //门店导航方式：(0：谷歌导航，1：百度导航，2：高德导航，5：腾讯地图导航)
        private String couponSynErp;//本地优惠券同步库存:0 否，1 是
        private String syncErp;//普通订单是否同步ERP；1-是，0-否
        private String posOrderDb;//POS交易数据是否需要入订单库
        private String pwdManagementStrategy;//登录密码管理策略
        private String pwdCheckVcode;//登录密码验证策略
        private String recPrinterMode;//是否启动推荐打印模式`
        private String presentCoupon;//是否启用满赠管理
        private String dailyPriceEff;//是否启用每日底价中台维护
        private String testCode;//本地接口类型
        private String minAmtNoAudit;//自提订单金额低于0免审,其他订单自动审核
        /**
         * Following the example in the note, intervals are separated by the enumeration mark and
         * each bound pair by "--". Splitting "1001--2000" on "--" gives the text bounds 1001 and
         * 2000, which still have to be parsed as numbers.
         */
        private String pickReplacePriceInterval;//拣货界面费用区间(0--1000、1001--2000、2001--3000、3001--5000之类)
        private String isUsedChannel;//订单来源：0原来做法 1新做法
        private String recChannelType;//是否启动客户来源：0启用原做法 1启用修改后做法
        private String recPosChannelType;
        private String yxGoodsCode;//商品码档案，商品19位码
        private String isStartUpMTV2;//是否启用采购单新导入流程v2.0
        private String isScale;//硬件类型，0:门店pos一体机，默认；1:收银电脑
        private String useErpManagerFlag;//是否启用ERP主管收款；1 启用，0 不启用
        private String storeManagerRoleCode;
        private String logoPicSecond;//小票二维码
        /**
         * The "do not print" default in the note is not applied here, because the field starts as
         * null. A reader must treat null the same as the no-print code to keep that default.
         */
        private String isPrintSecondTicket;//是否打印第二联票据：5 不打印，6 打印,默认不打印
        private String promotionSynErp;//是否同步活动码
        private String rewardWalletRuleId;//余额钱包红包规则id
        private String skuIsSynScart;//子商品（货品）是否同步到商家B2B（代表保姆号秒算）
        private String emailReceiveList;//发送邮箱地址
        private String isBackFreightNoAudit;//是否退货快递费免审
        private String batchBarCodePrefix; //批量生成商品条形码前缀
        private String goodsCodeincLen; //商品编码递增长度
        private String storeFilter; //订单店铺过滤条件
        private String useDiscountRateCoupon; //是否允许折扣券与商家返现群组联动

        public String get_platform_num() {
            return _platform_num;
        }

        /**
         * Like every setter in this class, it stores the given value without checking or trimming
         * it, and passing null clears the parameter.
         */
        public void set_platform_num(String _platform_num) {
            this._platform_num = _platform_num;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public String getPayPic() {
            return payPic;
        }

        public void setPayPic(String payPic) {
            this.payPic = payPic;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getVoucherPic() {
            return voucherPic;
        }

        public void setVoucherPic(String voucherPic) {
            this.voucherPic = voucherPic;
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

        public String getNotifiCationRemindTimes() {
            return notifiCationRemindTimes;
        }

        public void setNotifiCationRemindTimes(String notifiCationRemindTimes) {
            this.notifiCationRemindTimes = notifiCationRemindTimes;
        }

        /**
         * Returns the raw text. A test written as "1".equals(getOnlineMall()) stays false when the
         * value was never set, whereas getOnlineMall().equals("1") throws NullPointerException in
         * that case.
         */
        public String getOnlineMall() {
            return onlineMall;
        }

        public void setOnlineMall(String onlineMall) {
            this.onlineMall = onlineMall;
        }

        public String getAutoWriteOffOutTime() {
            return autoWriteOffOutTime;
        }

        public void setAutoWriteOffOutTime(String autoWriteOffOutTime) {
            this.autoWriteOffOutTime = autoWriteOffOutTime;
        }

        public String getAutoReceiptOutTime() {
            return autoReceiptOutTime;
        }

        public void setAutoReceiptOutTime(String autoReceiptOutTime) {
            this.autoReceiptOutTime = autoReceiptOutTime;
        }

        public String getAutoCancelOutTime() {
            return autoCancelOutTime;
        }

        public void setAutoCancelOutTime(String autoCancelOutTime) {
            this.autoCancelOutTime = autoCancelOutTime;
        }

        public String getAutoCancelAuditOutTime() {
            return autoCancelAuditOutTime;
        }

        public void setAutoCancelAuditOutTime(String autoCancelAuditOutTime) {
            this.autoCancelAuditOutTime = autoCancelAuditOutTime;
        }

        public String getCancelNeedAudit() {
            return cancelNeedAudit;
        }

        public void setCancelNeedAudit(String cancelNeedAudit) {
            this.cancelNeedAudit = cancelNeedAudit;
        }

        /**
         * Role codes such as this one are kept as opaque strings, and the class does not check
         * them against any set of known roles.
         */
        public String getDeliveryRoleCode() {
            return deliveryRoleCode;
        }

        public void setDeliveryRoleCode(String deliveryRoleCode) {
            this.deliveryRoleCode = deliveryRoleCode;
        }

        public String getSelfextractingtime() {
            return selfextractingtime;
        }

        public void setSelfextractingtime(String selfextractingtime) {
            this.selfextractingtime = selfextractingtime;
        }

        public String getChkInventory() {
            return chkInventory;
        }

        public void setChkInventory(String chkInventory) {
            this.chkInventory = chkInventory;
        }

        public String getLockInventory() {
            return lockInventory;
        }

        public void setLockInventory(String lockInventory) {
            this.lockInventory = lockInventory;
        }

        public String getAppHost() {
            return appHost;
        }

        public void setAppHost(String appHost) {
            this.appHost = appHost;
        }

        public String getFreightGoodsCode() {
            return freightGoodsCode;
        }

        public void setFreightGoodsCode(String freightGoodsCode) {
            this.freightGoodsCode = freightGoodsCode;
        }

        public String getAllowBarCodeRepet() {
            return allowBarCodeRepet;
        }

        public void setAllowBarCodeRepet(String allowBarCodeRepet) {
            this.allowBarCodeRepet = allowBarCodeRepet;
        }

        public String getOnLineStoreAfterSale() {
            return onLineStoreAfterSale;
        }

        public void setOnLineStoreAfterSale(String onLineStoreAfterSale) {
            this.onLineStoreAfterSale = onLineStoreAfterSale;
        }

        /**
         * Returns the code as stored. A Java switch on a null String throws NullPointerException,
         * so a caller must check for null before switching on this value.
         */
        public String getExportType() {
            return exportType;
        }

        public void setExportType(String exportType) {
            this.exportType = exportType;
        }

        public String getOrderMoneyModify() {
            return orderMoneyModify;
        }

        public void setOrderMoneyModify(String orderMoneyModify) {
            this.orderMoneyModify = orderMoneyModify;
        }

        /**
         * This getter and the setClusterOrderIfPicking setter below are separated by the
         * couponSynErp accessors, so when one of these fields is edited, look for its matching
         * accessor further down.
         */
        public String getClusterOrderIfPicking() {
            return clusterOrderIfPicking;
        }

        public String getCouponSynErp() {
            return couponSynErp;
        }

        public void setCouponSynErp(String couponSynErp) {
            this.couponSynErp = couponSynErp;
        }

        public void setClusterOrderIfPicking(String clusterOrderIfPicking) {
            this.clusterOrderIfPicking = clusterOrderIfPicking;
        }

        public String getOrderMoneyRole() {
            return orderMoneyRole;
        }

        public void setOrderMoneyRole(String orderMoneyRole) {
            this.orderMoneyRole = orderMoneyRole;
        }

        public String getOrderFrom() {
            return orderFrom;
        }

        public void setOrderFrom(String orderFrom) {
            this.orderFrom = orderFrom;
        }

        public String getGoodsCodePolicy() {
            return goodsCodePolicy;
        }

        public void setGoodsCodePolicy(String goodsCodePolicy) {
            this.goodsCodePolicy = goodsCodePolicy;
        }

        /**
         * Returns the prefix as stored. Java string concatenation turns a null prefix into the
         * literal text null, for example null + "001" gives "null001", so a reader building codes
         * from this prefix must check for null first.
         */
        public String getCustomCodePrefix() {
            return customCodePrefix;
        }

        public void setCustomCodePrefix(String customCodePrefix) {
            this.customCodePrefix = customCodePrefix;
        }

        public String getOptionaldays() {
            return optionaldays;
        }

        public void setOptionaldays(String optionaldays) {
            this.optionaldays = optionaldays;
        }

        public String getInterceptiontime() {
            return interceptiontime;
        }

        public void setInterceptiontime(String interceptiontime) {
            this.interceptiontime = interceptiontime;
        }

        public String getMilkCateCodes() {
            return milkCateCodes;
        }

        public void setMilkCateCodes(String milkCateCodes) {
            this.milkCateCodes = milkCateCodes;
        }

        public String getDiapersCateCodes() {
            return diapersCateCodes;
        }

        public void setDiapersCateCodes(String diapersCateCodes) {
            this.diapersCateCodes = diapersCateCodes;
        }

        public String getPackageGoodsCode() {
            return packageGoodsCode;
        }

        public void setPackageGoodsCode(String packageGoodsCode) {
            this.packageGoodsCode = packageGoodsCode;
        }

        public String getScaleCode() {
            return scaleCode;
        }

        public void setScaleCode(String scaleCode) {
            this.scaleCode = scaleCode;
        }

        public String getActivityIdAfterSale() {
            return activityIdAfterSale;
        }

        public void setActivityIdAfterSale(String activityIdAfterSale) {
            this.activityIdAfterSale = activityIdAfterSale;
        }

        /**
         * The picking role code and the two picking time values are independent strings, and no
         * ordering or consistency between them is enforced here.
         */
        public String getPickingRoleCode() {
            return pickingRoleCode;
        }

        public void setPickingRoleCode(String pickingRoleCode) {
            this.pickingRoleCode = pickingRoleCode;
        }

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

        public String getAfterSaleRoleCode() {
            return afterSaleRoleCode;
        }

        public void setAfterSaleRoleCode(String afterSaleRoleCode) {
            this.afterSaleRoleCode = afterSaleRoleCode;
        }

        public String getWareHouseSyn() {
            return wareHouseSyn;
        }

        public void setWareHouseSyn(String wareHouseSyn) {
            this.wareHouseSyn = wareHouseSyn;
        }

        public String getSupportScoreDecimal() {
            return supportScoreDecimal;
        }

        public void setSupportScoreDecimal(String supportScoreDecimal) {
            this.supportScoreDecimal = supportScoreDecimal;
        }

        public String getDeptLen() {
            return deptLen;
        }

        public void setDeptLen(String deptLen) {
            this.deptLen = deptLen;
        }

        public String getOrderMoneyProportion() {
            return orderMoneyProportion;
        }

        public void setOrderMoneyProportion(String orderMoneyProportion) {
            this.orderMoneyProportion = orderMoneyProportion;
        }

        /**
         * Returns the length setting as text. Any code that cuts or pads category codes must first
         * parse it into a number, because the class returns only the text as stored.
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

        public String getPatchCodePerfix() {
            return patchCodePerfix;
        }

        public void setPatchCodePerfix(String patchCodePerfix) {
            this.patchCodePerfix = patchCodePerfix;
        }

        /**
         * Like the other prefix fields, the SKU prefix is returned unchanged, and an empty string
         * and null are kept apart, so a caller may need to handle both.
         */
        public String getSkuCodePrefix() {
            return skuCodePrefix;
        }

        public void setSkuCodePrefix(String skuCodePrefix) {
            this.skuCodePrefix = skuCodePrefix;
        }

        public String getThirdGoodsCateClass() {
            return thirdGoodsCateClass;
        }

        public void setThirdGoodsCateClass(String thirdGoodsCateClass) {
            this.thirdGoodsCateClass = thirdGoodsCateClass;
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

        public String getStoreNavType() {
            return storeNavType;
        }

        public void setStoreNavType(String storeNavType) {
            this.storeNavType = storeNavType;
        }

        public String getSyncErp() {
            return syncErp;
        }

        public void setSyncErp(String syncErp) {
            this.syncErp = syncErp;
        }

        public String getPosOrderDb() {
            return posOrderDb;
        }

        public void setPosOrderDb(String posOrderDb) {
            this.posOrderDb = posOrderDb;
        }

        public String getPwdManagementStrategy() {
            return pwdManagementStrategy;
        }

        public void setPwdManagementStrategy(String pwdManagementStrategy) {
            this.pwdManagementStrategy = pwdManagementStrategy;
        }

        public String getPwdCheckVcode() {
            return pwdCheckVcode;
        }

        public void setPwdCheckVcode(String pwdCheckVcode) {
            this.pwdCheckVcode = pwdCheckVcode;
        }

        public String getRecPrinterMode() {
            return recPrinterMode;
        }

        public void setRecPrinterMode(String recPrinterMode) {
            this.recPrinterMode = recPrinterMode;
        }

        public String getPresentCoupon() {
            return presentCoupon;
        }

        public void setPresentCoupon(String presentCoupon) {
            this.presentCoupon = presentCoupon;
        }

        public String getDailyPriceEff() {
            return dailyPriceEff;
        }

        public void setDailyPriceEff(String dailyPriceEff) {
            this.dailyPriceEff = dailyPriceEff;
        }

        public String getTestCode() {
            return testCode;
        }

        public void setTestCode(String testCode) {
            this.testCode = testCode;
        }

        /**
         * The threshold is text, and comparing it as a String orders by characters rather than by
         * value: "100".compareTo("20") is negative even though 100 is greater than 20. Parse it
         * with something like BigDecimal before comparing amounts.
         */
        public String getMinAmtNoAudit() {
            return minAmtNoAudit;
        }

        public void setMinAmtNoAudit(String minAmtNoAudit) {
            this.minAmtNoAudit = minAmtNoAudit;
        }

        public String getPickReplacePriceInterval() {
            return pickReplacePriceInterval;
        }

        public void setPickReplacePriceInterval(String pickReplacePriceInterval) {
            this.pickReplacePriceInterval = pickReplacePriceInterval;
        }

        public String getIsUsedChannel() {
            return isUsedChannel;
        }

        public void setIsUsedChannel(String isUsedChannel) {
            this.isUsedChannel = isUsedChannel;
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

        public String getYxGoodsCode() {
            return yxGoodsCode;
        }

        public void setYxGoodsCode(String yxGoodsCode) {
            this.yxGoodsCode = yxGoodsCode;
        }

        /**
         * Version and mode switches like this one are plain text and do not change how the class
         * behaves. They only carry the value for the reader to decide on.
         */
        public String getIsStartUpMTV2() {
            return isStartUpMTV2;
        }

        public void setIsStartUpMTV2(String isStartUpMTV2) {
            this.isStartUpMTV2 = isStartUpMTV2;
        }

        public String getIsScale() {
            return isScale;
        }

        public void setIsScale(String isScale) {
            this.isScale = isScale;
        }

        public String getUseErpManagerFlag() {
            return useErpManagerFlag;
        }

        public void setUseErpManagerFlag(String useErpManagerFlag) {
            this.useErpManagerFlag = useErpManagerFlag;
        }

        public String getStoreManagerRoleCode() {
            return storeManagerRoleCode;
        }

        public void setStoreManagerRoleCode(String storeManagerRoleCode) {
            this.storeManagerRoleCode = storeManagerRoleCode;
        }

        public String getLogoPicSecond() {
            return logoPicSecond;
        }

        public void setLogoPicSecond(String logoPicSecond) {
            this.logoPicSecond = logoPicSecond;
        }

        /**
         * Returns the stored code or null. The print/no-print codes in the field note are the only
         * meanings given, so any other value is passed through to the caller unchanged.
         */
        public String getIsPrintSecondTicket() {
            return isPrintSecondTicket;
        }

        public void setIsPrintSecondTicket(String isPrintSecondTicket) {
            this.isPrintSecondTicket = isPrintSecondTicket;
        }

        public String getRewardWalletRuleId() {
            return rewardWalletRuleId;
        }

        public void setRewardWalletRuleId(String rewardWalletRuleId) {
            this.rewardWalletRuleId = rewardWalletRuleId;
        }

        public String getPromotionSynErp() {
            return promotionSynErp;
        }

        public void setPromotionSynErp(String promotionSynErp) {
            this.promotionSynErp = promotionSynErp;
        }

        public String getSkuIsSynScart() {
            return skuIsSynScart;
        }

        public void setSkuIsSynScart(String skuIsSynScart) {
            this.skuIsSynScart = skuIsSynScart;
        }

        /**
         * The recipient list is a single String, and this class does no splitting or address
         * checking.
         */
        public String getEmailReceiveList() {
            return emailReceiveList;
        }

        public void setEmailReceiveList(String emailReceiveList) {
            this.emailReceiveList = emailReceiveList;
        }

        public String getIsBackFreightNoAudit() {
            return isBackFreightNoAudit;
        }

        public void setIsBackFreightNoAudit(String isBackFreightNoAudit) {
            this.isBackFreightNoAudit = isBackFreightNoAudit;
        }

        public String getBatchBarCodePrefix() {
            return batchBarCodePrefix;
        }

        public void setBatchBarCodePrefix(String batchBarCodePrefix) {
            this.batchBarCodePrefix = batchBarCodePrefix;
        }

        public String getGoodsCodeincLen() {
            return goodsCodeincLen;
        }

        public void setGoodsCodeincLen(String goodsCodeincLen) {
            this.goodsCodeincLen = goodsCodeincLen;
        }

        public String getStoreFilter() {
            return storeFilter;
        }

        public void setStoreFilter(String storeFilter) {
            this.storeFilter = storeFilter;
        }

        public String getUseDiscountRateCoupon() {
            return useDiscountRateCoupon;
        }

        public void setUseDiscountRateCoupon(String useDiscountRateCoupon) {
            this.useDiscountRateCoupon = useDiscountRateCoupon;
        }

        /**
         * These accessors refer to fields declared at the end of the class. Java puts every field
         * in scope across the whole class body, so this order compiles and works the same as
         * declaring the fields first.
         */
        public String getUseB2BGoods() {
            return useB2BGoods;
        }

        public void setUseB2BGoods(String useB2BGoods) {
            this.useB2BGoods = useB2BGoods;
        }

        public String getUseNewPickSys() {
            return useNewPickSys;
        }

        public void setUseNewPickSys(String useNewPickSys) {
            this.useNewPickSys = useNewPickSys;
        }

        /**
         * These two fields count toward the serialized form and the derived serialVersionUID just
         * like those at the top. Like the others, they stay null until a setter or deserializer
         * assigns them.
         */
        private String useNewPickSys;
        private String useB2BGoods;
    }
}

/*
 * Detail of a salable marketing package: prices, include and exclude brand, category and ERP code
 * filters, usage times and counts, gift data, store lists and a header-and-rows table. Four nested
 * classes hold the nested parts: GiveDataBean with its empty ItemListBean, the ItemListBeanX
 * table, and the two store-list entries. No values are checked or derived; every getter returns
 * the stored value, and lists and nested objects stay null until a setter provides them. The gift
 * counters giveGrow and giveSocre and couponList exist both on this class and in GiveDataBean as
 * separate fields, so setting one copy leaves the other unchanged.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.List;

public class SalableMarketingDetail implements BaseModel {

    /**
     * Times and counts are plain ints; their unit is not defined here and unset values read as 0.
     */
    private int delayTime;
    private int endUseTime;
    private String excludeBrand;//排除品牌
    /**
     * Each filter String is paired with a Name String; nothing keeps the two in step, so a setter
     * must be called for each.
     */
    private String excludeBrandName;
    private String excludeCategory;//排除品类
    private String excludeCategoryName;
    /**
     * ERP code filters follow the same include and exclude pattern as brand and category.
     */
    private String excludeErpCode;
    private String excludeErpCodeName;
    private int expireType;
    private int giveAmount;
    /**
     * Nested gift data; it holds its own giveGrow, giveSocre and couponList, separate from this
     * class's fields of the same names.
     */
    private GiveDataBean giveData;
    private int giveFlag;
    /**
     * Top-level copy of the gift counters; the GiveDataBean copies are not read or written through
     * these fields.
     */
    private int giveGrow;
    private int giveSocre;
    private int giveState;
    private String includeBrand;//限定品牌
    private String includeBrandName;
    private String includeCategory;//限定品类
    private String includeCategoryName;
    private String includeErpCode;
    private String includeErpCodeName;
    /**
     * Uses ItemListBeanX, the table type, while GiveDataBean.itemList uses the empty ItemListBean;
     * the two are different classes.
     */
    private ItemListBeanX itemList;
    /**
     * Member and retail prices are Strings here while the counts are ints, so any arithmetic needs
     * parsing by the caller.
     */
    private String memPrice;
    /**
     * An int here, while SalableMarketingListItem holds pkgType as a double.
     */
    private int pkgType;
    private int projectTypeId;
    private int rechargeType;
    private String retailPrice;
    private int saleRangeState;
    private int saleStore;
    private int serviceId;
    private int shareState;
    private String skuDetail;
    private String skuPic;
    private int startUseTime;
    private int state;
    private String stkCode;
    private String stkDesc;
    private String stkId;
    private String stkName;
    /**
     * An int here, while SalableMarketingListItem holds stkType as a String.
     */
    private int stkType;
    private int totalUseNum;
    private int useStore;
    private String useTimeText;
    /**
     * Wildcard lists: element type is unknown, so reads return Object and nothing but null can be
     * added through this type.
     */
    private List<?> couponList;
    private List<?> rechargeList;
    private List<?> skuList;
    /**
     * Typed store lists, null until set; each element is one of the nested bean classes below.
     */
    private List<UseStoreListBean> useStoreList;
    private List<UseStoreRangeListBean> useStoreRangeList;

    public List<?> getCouponList() {
        // Returns the stored list or null; the wildcard type means callers must cast elements to
        // use them.
        return couponList;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public int getEndUseTime() {
        return endUseTime;
    }

    public String getExcludeBrand() {
        return excludeBrand;
    }

    public String getExcludeBrandName() {
        return excludeBrandName;
    }

    public String getExcludeCategory() {
        return excludeCategory;
    }

    public String getExcludeCategoryName() {
        return excludeCategoryName;
    }

    public String getExcludeErpCode() {
        return excludeErpCode;
    }

    public String getExcludeErpCodeName() {
        return excludeErpCodeName;
    }

    public int getExpireType() {
        return expireType;
    }

    public int getGiveAmount() {
        return giveAmount;
    }

    public GiveDataBean getGiveData() {
        return giveData;
    }

    public int getGiveFlag() {
        return giveFlag;
    }

    public int getGiveGrow() {
        return giveGrow;
    }

    public int getGiveSocre() {
        return giveSocre;
    }

    public int getGiveState() {
        return giveState;
    }

    public String getIncludeBrand() {
        return includeBrand;
    }

    public String getIncludeBrandName() {
        return includeBrandName;
    }

    public String getIncludeCategory() {
        return includeCategory;
    }

    public String getIncludeCategoryName() {
        return includeCategoryName;
    }

    public String getIncludeErpCode() {
        return includeErpCode;
    }

    public String getIncludeErpCodeName() {
        return includeErpCodeName;
    }

    public ItemListBeanX getItemList() {
        // Returns the table object or null when none was set.
        return itemList;
    }

    public String getMemPrice() {
        return memPrice;
    }

    public int getPkgType() {
        return pkgType;
    }

    public int getProjectTypeId() {
        return projectTypeId;
    }

    public List<?> getRechargeList() {
        return rechargeList;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public int getSaleRangeState() {
        return saleRangeState;
    }

    public int getSaleStore() {
        return saleStore;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getShareState() {
        return shareState;
    }

    public String getSkuDetail() {
        return skuDetail;
    }

    public List<?> getSkuList() {
        return skuList;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public int getStartUseTime() {
        return startUseTime;
    }

    public int getState() {
        return state;
    }

    public String getStkCode() {
        return stkCode;
    }

    public String getStkDesc() {
        return stkDesc;
    }

    public String getStkId() {
        return stkId;
    }

    public String getStkName() {
        return stkName;
    }

    public int getStkType() {
        return stkType;
    }

    public int getTotalUseNum() {
        return totalUseNum;
    }

    public int getUseStore() {
        return useStore;
    }

    public List<UseStoreListBean> getUseStoreList() {
        return useStoreList;
    }

    public List<UseStoreRangeListBean> getUseStoreRangeList() {
        return useStoreRangeList;
    }

    public String getUseTimeText() {
        return useTimeText;
    }

    public void setCouponList(List<?> couponList) {
        // Keeps the given reference; no copy is made, so later outside changes to the list are
        // visible here.
        this.couponList = couponList;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setEndUseTime(int endUseTime) {
        this.endUseTime = endUseTime;
    }

    public void setExcludeBrand(String excludeBrand) {
        this.excludeBrand = excludeBrand;
    }

    public void setExcludeBrandName(String excludeBrandName) {
        this.excludeBrandName = excludeBrandName;
    }

    public void setExcludeCategory(String excludeCategory) {
        this.excludeCategory = excludeCategory;
    }

    public void setExcludeCategoryName(String excludeCategoryName) {
        this.excludeCategoryName = excludeCategoryName;
    }

    public void setExcludeErpCode(String excludeErpCode) {
        this.excludeErpCode = excludeErpCode;
    }

    public void setExcludeErpCodeName(String excludeErpCodeName) {
        this.excludeErpCodeName = excludeErpCodeName;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    public void setGiveAmount(int giveAmount) {
        this.giveAmount = giveAmount;
    }

    public void setGiveData(GiveDataBean giveData) {
        // Replaces the whole nested object; the top-level giveGrow and giveSocre are not updated
        // from it.
        this.giveData = giveData;
    }

    public void setGiveFlag(int giveFlag) {
        this.giveFlag = giveFlag;
    }

    public void setGiveGrow(int giveGrow) {
        // Changes only the top-level counter; GiveDataBean.giveGrow keeps its own value.
        this.giveGrow = giveGrow;
    }

    public void setGiveSocre(int giveSocre) {
        this.giveSocre = giveSocre;
    }

    public void setGiveState(int giveState) {
        this.giveState = giveState;
    }

    public void setIncludeBrand(String includeBrand) {
        this.includeBrand = includeBrand;
    }

    public void setIncludeBrandName(String includeBrandName) {
        this.includeBrandName = includeBrandName;
    }

    public void setIncludeCategory(String includeCategory) {
        this.includeCategory = includeCategory;
    }

    public void setIncludeCategoryName(String includeCategoryName) {
        this.includeCategoryName = includeCategoryName;
    }

    public void setIncludeErpCode(String includeErpCode) {
        this.includeErpCode = includeErpCode;
    }

    public void setIncludeErpCodeName(String includeErpCodeName) {
        this.includeErpCodeName = includeErpCodeName;
    }

    public void setItemList(ItemListBeanX itemList) {
        // Keeps the given table object itself; edits made through another reference to it show up
        // here.
        this.itemList = itemList;
    }

    public void setMemPrice(String memPrice) {
        this.memPrice = memPrice;
    }

    public void setPkgType(int pkgType) {
        this.pkgType = pkgType;
    }

    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setRechargeList(List<?> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSaleRangeState(int saleRangeState) {
        this.saleRangeState = saleRangeState;
    }

    public void setSaleStore(int saleStore) {
        this.saleStore = saleStore;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }

    public void setSkuList(List<?> skuList) {
        this.skuList = skuList;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStartUseTime(int startUseTime) {
        this.startUseTime = startUseTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStkCode(String stkCode) {
        this.stkCode = stkCode;
    }

    public void setStkDesc(String stkDesc) {
        this.stkDesc = stkDesc;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public void setStkName(String stkName) {
        this.stkName = stkName;
    }

    public void setStkType(int stkType) {
        this.stkType = stkType;
    }

    public void setTotalUseNum(int totalUseNum) {
        this.totalUseNum = totalUseNum;
    }

    public void setUseStore(int useStore) {
        this.useStore = useStore;
    }

    public void setUseStoreList(List<UseStoreListBean> useStoreList) {
        // Stores the reference as given, null included, so getUseStoreList may return null
        // afterwards.
        this.useStoreList = useStoreList;
    }

    public void setUseStoreRangeList(List<UseStoreRangeListBean> useStoreRangeList) {
        this.useStoreRangeList = useStoreRangeList;
    }

    public void setUseTimeText(String useTimeText) {
        this.useTimeText = useTimeText;
    }

    /**
     * Gift data nested in the detail: two int counters, a wildcard coupon list and an
     * ItemListBean, all independent of the outer class's fields with the same names.
     */
    public static class GiveDataBean implements BaseModel{

        private int giveGrow;
        private int giveSocre;
        private ItemListBean itemList;
        /**
         * Wildcard list like the outer couponList; elements come back as Object.
         */
        private List<?> couponList;

        public List<?> getCouponList() {
            return couponList;
        }

        public int getGiveGrow() {
            return giveGrow;
        }

        public int getGiveSocre() {
            return giveSocre;
        }

        public ItemListBean getItemList() {
            return itemList;
        }

        public void setCouponList(List<?> couponList) {
            this.couponList = couponList;
        }

        public void setGiveGrow(int giveGrow) {
            this.giveGrow = giveGrow;
        }

        public void setGiveSocre(int giveSocre) {
            this.giveSocre = giveSocre;
        }

        public void setItemList(ItemListBean itemList) {
            this.itemList = itemList;
        }

        /**
         * Has no fields or methods, so any values placed under it are not kept in this model.
         */
        public static class ItemListBean implements BaseModel{
        }
    }

    /**
     * Table with one header row and many body rows; for example thead ["a","b"] with tbody
     * [["1","2"],["3","4"]] gives two rows of two cells, and nothing checks that each row has as
     * many cells as the header.
     */
    public static class ItemListBeanX implements BaseModel{
        /**
         * Each inner list is one row of cells; the outer list holds the rows in order.
         */
        private List<List<String>> tbody;
        private List<String> thead;

        public List<List<String>> getTbody() {
            return tbody;
        }

        public List<String> getThead() {
            return thead;
        }

        public void setTbody(List<List<String>> tbody) {
            this.tbody = tbody;
        }

        public void setThead(List<String> thead) {
            this.thead = thead;
        }

    }

    /**
     * One store entry with a code and a name; the name field is declared after the accessors,
     * which Java allows.
     */
    public static class UseStoreListBean implements BaseModel{
        private String useStoreCode;

        public String getUseStoreCode() {
            return useStoreCode;
        }

        public String getUseStoreName() {
            return useStoreName;
        }

        public void setUseStoreCode(String useStoreCode) {
            this.useStoreCode = useStoreCode;
        }

        public void setUseStoreName(String useStoreName) {
            this.useStoreName = useStoreName;
        }

        private String useStoreName;

    }

    /**
     * Store range entry with an item name, a store code, a store name and a range, all Strings
     * with no format checks.
     */
    public static class UseStoreRangeListBean implements BaseModel{

        private String itemName;
        private String useStoreCode;
        private String useStoreName;
        /**
         * Range is a String, so its format is up to the producer and consumer.
         */
        private String useStoreRange;

        public String getItemName() {
            return itemName;
        }

        public String getUseStoreCode() {
            return useStoreCode;
        }

        public String getUseStoreName() {
            return useStoreName;
        }

        public String getUseStoreRange() {
            return useStoreRange;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setUseStoreCode(String useStoreCode) {
            this.useStoreCode = useStoreCode;
        }

        public void setUseStoreName(String useStoreName) {
            this.useStoreName = useStoreName;
        }

        public void setUseStoreRange(String useStoreRange) {
            this.useStoreRange = useStoreRange;
        }
    }
}

/*
 * Holds the decoded result of a goods query: a list of filter strings, a list of attribute groups
 * with their id and name values, and a products block made of a count and rows of SKU entries.
 * Each type here implements Serializable and BaseModel and is a plain bean, so data goes in
 * through setters or a Gson read and comes out through getters, with no checks in between. The row
 * type also carries selection state, a return quantity and batch lists. Three derived values are
 * computed here: isCommonBatch and isCombinationGoods on a row, and batchSelectTotalCount on each
 * bound child of a row.
 */
package com.quarinex.pos.model;

import com.google.gson.annotations.SerializedName;

import model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the response. All three fields start as null and stay null unless a setter or the input
 * fills them, so callers must check for null before iterating filterContent or metaAttrs or
 * reading products.
 */
public class QueryGoodsResponse implements Serializable, BaseModel {

    private List<String> filterContent;
    private List<MetaAttrs> metaAttrs;
    private ProductsBean products;

    public List<String> getFilterContent() {
        return filterContent;
    }

    public List<MetaAttrs> getMetaAttrs() {
        return metaAttrs;
    }

    public ProductsBean getProducts() {
        return products;
    }

    public void setFilterContent(List<String> filterContent) {
        this.filterContent = filterContent;
    }

    public void setMetaAttrs(List<MetaAttrs> metaAttrs) {
        this.metaAttrs = metaAttrs;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    /**
     * One attribute group, identified by propertyId and propertyName, with its values in
     * metaAttItems. A value is tied to its group only by sitting in that group's list; the items
     * carry no back reference.
     */
    public static class MetaAttrs implements Serializable, BaseModel {

        private List<MetaAttItemsBean> metaAttItems;
        private String propertyId;
        private String propertyName;

        public List<MetaAttItemsBean> getMetaAttItems() {
            return metaAttItems;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setMetaAttItems(List<MetaAttItemsBean> metaAttItems) {
            this.metaAttItems = metaAttItems;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        /**
         * A single attribute value as an id and name pair, both kept as strings with no format
         * check.
         */
        public static class MetaAttItemsBean implements Serializable, BaseModel {

            private String valueId;
            private String valueName;

            public String getValueId() {
                return valueId;
            }

            public String getValueName() {
                return valueName;
            }

            public void setValueId(String valueId) {
                this.valueId = valueId;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }
        }
    }

    /**
     * Products block of the response. count and rows are filled separately, and nothing here keeps
     * count equal to rows.size(), so code that needs the number of rows held should measure the
     * list.
     */
    public static class ProductsBean implements Serializable, BaseModel {

        /**
         * Primitive int, so it reads 0 when the input has no count key, the same as a real count
         * of zero.
         */
        private int count;
        private List<RowsBean> rows;

        public int getCount() {
            return count;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One SKU row. Most fields are filled from the response, but addBatchInfoList, isSelect,
         * returnNum, isMoreOne, batchInfo and index have defaults or are only filled through
         * setters, so they hold client state that lives alongside the decoded data.
         */
        public static class RowsBean implements Serializable, BaseModel {

            private int skuMainSkuId;
            private String skuPromotDesc;
            private String skuNumMatch;
            private String specification;
            private String spuId;
            /**
             * Named with a capital B. Under Gson's default naming the field name is the JSON key,
             * so only a key spelled BaseBarCode with that exact case fills it.
             */
            private String BaseBarCode;
            private boolean skuMainFlag;
            private String skuAddTime;
            private int skuSort;
            private int skuCommentNum;
            private int skuIsGlobal;
            private String skuReferPrice;
            private String skuId;
            private String erpType;
            private String skuBarCode;
            private String erpCode;
            private int skuOperationModel;
            private String skuPicCdnUrl;
            private int skuCooperatorId;
            private int skuType;
            private String skulist;
            private String skuCategoryId;
            private String skuTitle;
            private int saleableDays;
            private String skuUpdateTime;
            private String skuItemDetailUrl;
            private String skuBrandId;
            /**
             * Stays null when the input has no promotion object, so getPromotion() must be checked
             * before it is dereferenced.
             */
            private PromotionBean promotion;
            private String skuBrandName;
            private String skuState;
            private String giftinfonew;
            private String goodsNo;
            private boolean hasStock;
            private int islotcontrol;
            private int measureProperty;
            private int itemStock;
            /**
             * Children of this row. isCombinationGoods scans this list, and each entry keeps its
             * own batch state apart from this row's.
             */
            private List<VecBindPoBean> vecBindPo;
            /**
             * Starts as an empty list when the row is built through its no-argument constructor,
             * which Gson uses when one exists, so the getter gives an empty list rather than null
             * until a setter replaces it.
             */
            private ArrayList<AddBatchInfo> addBatchInfoList = new ArrayList<>();
            /**
             * Starts false on each new row and is changed only by setSelect.
             */
            private boolean isSelect = false;
            /**
             * Starts at 1 on each new row. VecBindPoBean.returnNum has no initialiser and starts
             * at 0, so a row and its children do not share the same default.
             */
            private int returnNum = 1;
            private boolean isMoreOne;
            /**
             * Has no initialiser, so it stays null until setBatchInfo is called or the input holds
             * a batchInfo key.
             */
            private List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> batchInfo;

            private String number;
            private List<String> areaSaleCountsStr;
            private int areaPrice;
            private int areaSaleCount;
            /**
             * Capitalised like BaseBarCode, so under default naming only a key spelled PackRate
             * fills it.
             */
            private int PackRate;
            private String sequence;
            private int index;

            /**
             * Returns the stored list itself, not a copy, so anything a caller adds or removes
             * here also changes this row.
             */
            public ArrayList<AddBatchInfo> getAddBatchInfoList() {
                return addBatchInfoList;
            }

            public int getAreaPrice() {
                return areaPrice;
            }

            public int getAreaSaleCount() {
                return areaSaleCount;
            }

            public List<String> getAreaSaleCountsStr() {
                return areaSaleCountsStr;
            }

            public String getBaseBarCode() {
                return BaseBarCode;
            }

            public List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> getBatchInfo() {
                return batchInfo;
            }

            public String getErpCode() {
                return erpCode;
            }

            public String getErpType() {
                return erpType;
            }

            public String getGiftinfonew() {
                return giftinfonew;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public int getIndex() {
                return index;
            }

            public int getIslotcontrol() {
                return islotcontrol;
            }

            public int getItemStock() {
                return itemStock;
            }

            public int getMeasureProperty() {
                return measureProperty;
            }

            public String getNumber() {
                return number;
            }

            public int getPackRate() {
                return PackRate;
            }

            public PromotionBean getPromotion() {
                return promotion;
            }

            public int getReturnNum() {
                return returnNum;
            }

            public int getSaleableDays() {
                return saleableDays;
            }

            public String getSequence() {
                return sequence;
            }

            public String getSkuAddTime() {
                return skuAddTime;
            }

            public String getSkuBarCode() {
                return skuBarCode;
            }

            public String getSkuBrandId() {
                return skuBrandId;
            }

            public String getSkuBrandName() {
                return skuBrandName;
            }

            public String getSkuCategoryId() {
                return skuCategoryId;
            }

            public int getSkuCommentNum() {
                return skuCommentNum;
            }

            public int getSkuCooperatorId() {
                return skuCooperatorId;
            }

            public String getSkuId() {
                return skuId;
            }

            public int getSkuIsGlobal() {
                return skuIsGlobal;
            }

            public String getSkuItemDetailUrl() {
                return skuItemDetailUrl;
            }

            public int getSkuMainSkuId() {
                return skuMainSkuId;
            }

            public String getSkuNumMatch() {
                return skuNumMatch;
            }

            public int getSkuOperationModel() {
                return skuOperationModel;
            }

            public String getSkuPicCdnUrl() {
                return skuPicCdnUrl;
            }

            public String getSkuPromotDesc() {
                return skuPromotDesc;
            }

            public String getSkuReferPrice() {
                return skuReferPrice;
            }

            public int getSkuSort() {
                return skuSort;
            }

            public String getSkuState() {
                return skuState;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public int getSkuType() {
                return skuType;
            }

            public String getSkuUpdateTime() {
                return skuUpdateTime;
            }

            public String getSkulist() {
                return skulist;
            }

            public String getSpecification() {
                return specification;
            }

            public String getSpuId() {
                return spuId;
            }

            public List<VecBindPoBean> getVecBindPo() {
                return vecBindPo;
            }

            /**
             * Returns true only when vecBindPo holds at least one entry whose islotcontrolX is
             * exactly 1. A null list, an empty list, or a list whose entries all carry other
             * values gives false. For example, children with values 0 and 1 give true, and
             * children with 0 and 2 give false.
             */
            public boolean isCombinationGoods() {
//                是：套餐商品
                if (vecBindPo != null && !vecBindPo.isEmpty()) {
                    // Returns on the first match, so entries after the first child with value 1
                    // are never read.
                    for (VecBindPoBean vecBindPoBean : vecBindPo) {
                        if (vecBindPoBean.islotcontrolX == 1) {
                            return true;
                        }
                    }
                }
                // Reached when the list is null or empty, or when no entry equals 1.
                return false;
            }

            /**
             * True only for the value 1. Any other value, including the 0 that the int field holds
             * when the input has no islotcontrol key, gives false.
             */
            public boolean isCommonBatch() {
                return islotcontrol == 1;
            }

            public boolean isHasStock() {
                return hasStock;
            }

            public boolean isMoreOne() {
                return isMoreOne;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public boolean isSkuMainFlag() {
                return skuMainFlag;
            }

            /**
             * Replaces the whole list, including the empty default. Passing null makes
             * getAddBatchInfoList return null afterwards.
             */
            public void setAddBatchInfoList(ArrayList<AddBatchInfo> addBatchInfoList) {
                this.addBatchInfoList = addBatchInfoList;
            }

            public void setAreaPrice(int areaPrice) {
                this.areaPrice = areaPrice;
            }

            public void setAreaSaleCount(int areaSaleCount) {
                this.areaSaleCount = areaSaleCount;
            }

            public void setAreaSaleCountsStr(List<String> areaSaleCountsStr) {
                this.areaSaleCountsStr = areaSaleCountsStr;
            }

            /**
             * Writes the capitalised field. The parameter name differs only in case, so no
             * this-qualifier is needed.
             */
            public void setBaseBarCode(String baseBarCode) {
                BaseBarCode = baseBarCode;
            }

            public void setBatchInfo(List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> batchInfo) {
                this.batchInfo = batchInfo;
            }

            public void setErpCode(String erpCode) {
                this.erpCode = erpCode;
            }

            public void setErpType(String erpType) {
                this.erpType = erpType;
            }

            public void setGiftinfonew(String giftinfonew) {
                this.giftinfonew = giftinfonew;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setHasStock(boolean hasStock) {
                this.hasStock = hasStock;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setIslotcontrol(int islotcontrol) {
                this.islotcontrol = islotcontrol;
            }

            public void setItemStock(int itemStock) {
                this.itemStock = itemStock;
            }

            public void setMeasureProperty(int measureProperty) {
                this.measureProperty = measureProperty;
            }

            /**
             * The boolean field is named isMoreOne, so its accessor pair is isMoreOne and
             * setMoreOne, following bean naming for booleans.
             */
            public void setMoreOne(boolean moreOne) {
                isMoreOne = moreOne;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setPackRate(int packRate) {
                PackRate = packRate;
            }

            public void setPromotion(PromotionBean promotion) {
                this.promotion = promotion;
            }

            /**
             * Stores any int as given. Zero and negative values are not rejected, and they replace
             * the default of 1.
             */
            public void setReturnNum(int returnNum) {
                this.returnNum = returnNum;
            }

            public void setSaleableDays(int saleableDays) {
                this.saleableDays = saleableDays;
            }

            /**
             * This is the only place where the selection flag changes after construction.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }

            public void setSkuAddTime(String skuAddTime) {
                this.skuAddTime = skuAddTime;
            }

            public void setSkuBarCode(String skuBarCode) {
                this.skuBarCode = skuBarCode;
            }

            public void setSkuBrandId(String skuBrandId) {
                this.skuBrandId = skuBrandId;
            }

            public void setSkuBrandName(String skuBrandName) {
                this.skuBrandName = skuBrandName;
            }

            public void setSkuCategoryId(String skuCategoryId) {
                this.skuCategoryId = skuCategoryId;
            }

            public void setSkuCommentNum(int skuCommentNum) {
                this.skuCommentNum = skuCommentNum;
            }

            public void setSkuCooperatorId(int skuCooperatorId) {
                this.skuCooperatorId = skuCooperatorId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setSkuIsGlobal(int skuIsGlobal) {
                this.skuIsGlobal = skuIsGlobal;
            }

            public void setSkuItemDetailUrl(String skuItemDetailUrl) {
                this.skuItemDetailUrl = skuItemDetailUrl;
            }

            public void setSkuMainFlag(boolean skuMainFlag) {
                this.skuMainFlag = skuMainFlag;
            }

            public void setSkuMainSkuId(int skuMainSkuId) {
                this.skuMainSkuId = skuMainSkuId;
            }

            public void setSkuNumMatch(String skuNumMatch) {
                this.skuNumMatch = skuNumMatch;
            }

            public void setSkuOperationModel(int skuOperationModel) {
                this.skuOperationModel = skuOperationModel;
            }

            public void setSkuPicCdnUrl(String skuPicCdnUrl) {
                this.skuPicCdnUrl = skuPicCdnUrl;
            }

            public void setSkuPromotDesc(String skuPromotDesc) {
                this.skuPromotDesc = skuPromotDesc;
            }

            public void setSkuReferPrice(String skuReferPrice) {
                this.skuReferPrice = skuReferPrice;
            }

            public void setSkuSort(int skuSort) {
                this.skuSort = skuSort;
            }

            public void setSkuState(String skuState) {
                this.skuState = skuState;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public void setSkuType(int skuType) {
                this.skuType = skuType;
            }

            public void setSkuUpdateTime(String skuUpdateTime) {
                this.skuUpdateTime = skuUpdateTime;
            }

            public void setSkulist(String skulist) {
                this.skulist = skulist;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }

            public void setVecBindPo(List<VecBindPoBean> vecBindPo) {
                this.vecBindPo = vecBindPo;
            }

            /**
             * Promotion data for a row. pmprice is an int and reads 0 when absent. pminfo stays
             * null when the input has no list for it.
             */
            public static class PromotionBean implements Serializable, BaseModel {

                private int pmprice;
                private List<PminfoBean> pminfo;

                public List<PminfoBean> getPminfo() {
                    return pminfo;
                }

                public int getPmprice() {
                    return pmprice;
                }

                public void setPminfo(List<PminfoBean> pminfo) {
                    this.pminfo = pminfo;
                }

                public void setPmprice(int pmprice) {
                    this.pmprice = pmprice;
                }

                /**
                 * Two string fields with no format check. Both stay null when their keys are
                 * missing from the input.
                 */
                public static class PminfoBean implements Serializable, BaseModel {
                    private String pmdesc;
                    private String pmmark;

                    public String getPmdesc() {
                        return pmdesc;
                    }

                    public String getPmmark() {
                        return pmmark;
                    }

                    public void setPmdesc(String pmdesc) {
                        this.pmdesc = pmdesc;
                    }

                    public void setPmmark(String pmmark) {
                        this.pmmark = pmmark;
                    }
                }
            }

            public static class VecBindPoBean implements Serializable, BaseModel {
                //套餐商品
                @SerializedName("islotcontrol")
                private int islotcontrolX;//是否开启批次管理
                /**
                 * An int here, while the row's skuId is a String. A Gson read therefore expects a
                 * number under this key, and a non-numeric string there makes the read fail.
                 */
                @SerializedName("skuId")
                private int skuIdX;
                @SerializedName("erpCode")
                private String erpCodeX;
                @SerializedName("skuBarCode")
                private String skuBarCodeX;
                @SerializedName("spuId")
                private String spuIdX;
                /**
                 * Has no annotation, so it reads the key count. It is a stored value and is
                 * separate from the total that batchSelectTotalCount computes.
                 */
                private int count;
                @SerializedName("skuTitle")
                private String skuTitleX;
                @SerializedName("saleableDays")
                private int saleableDaysX;
                @SerializedName("specification")
                private String specificationX;
                @SerializedName("measureProperty")
                private int measurePropertyX;
                /**
                 * Has no initialiser, so it starts at 0, not at the 1 that a row's returnNum
                 * starts with.
                 */
                private int returnNum;

                /**
                 * Kept as a String, so any numeric use of it needs parsing first.
                 */
                private String weight;
                /**
                 * The list that batchSelectTotalCount sums. It has no initialiser and stays null
                 * until set.
                 */
                private ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean> detailBeans;
                private String selectSkuId; //选择的子商品skuId
                /**
                 * Stays null until setSpuBean is called or the input supplies a spuBean key.
                 */
                private List<SpuDetailBean.SpuSkulistBean> spuBean;
                private List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> childInfo;
                /**
                 * Starts empty for each child and is separate from the parent row's
                 * addBatchInfoList, so batches added here do not appear on the row.
                 */
                private ArrayList<AddBatchInfo> addBatchInfoList = new ArrayList<>();

                /**
                 * 批次
                 */
                public int batchSelectTotalCount() {
                    // Adds up getCount() for each entry in detailBeans. A null or empty list gives
                    // 0. For example, entries with counts 2, 0 and 3 give 5. It reads only
                    // detailBeans and ignores count, childInfo and addBatchInfoList.
                    int selectCount = 0;
                    if (detailBeans != null && !detailBeans.isEmpty()) {
                        for (SingleValidityPeriodResponse2.ResultBean.DetailListBean detailListBean : detailBeans) {
                            // Each entry's count is added as it is read, so an entry with a count
                            // of 0 adds nothing.
                            selectCount += detailListBean.getCount();
                        }
                    }
                    return selectCount;
                }

                /**
                 * Returns the stored list itself, so edits made by a caller change this child
                 * directly.
                 */
                public ArrayList<AddBatchInfo> getAddBatchInfoList() {
                    return addBatchInfoList;
                }


                public List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> getChildInfo() {
                    return childInfo;
                }

                public int getCount() {
                    return count;
                }

                /**
                 * Returns the live list, so adding or removing entries through it changes the next
                 * batchSelectTotalCount result.
                 */
                public ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean> getDetailBeans() {
                    return detailBeans;
                }

                public String getErpCodeX() {
                    return erpCodeX;
                }

                /**
                 * isCombinationGoods on the parent row reads this field directly, and a value of 1
                 * makes that method return true.
                 */
                public int getIslotcontrolX() {
                    return islotcontrolX;
                }

                public int getMeasurePropertyX() {
                    return measurePropertyX;
                }

                public int getReturnNum() {
                    return returnNum;
                }

                public int getSaleableDaysX() {
                    return saleableDaysX;
                }

                public String getSelectSkuId() {
                    return selectSkuId;
                }

                public String getSkuBarCodeX() {
                    return skuBarCodeX;
                }

                public int getSkuIdX() {
                    return skuIdX;
                }

                public String getSkuTitleX() {
                    return skuTitleX;
                }

                public String getSpecificationX() {
                    return specificationX;
                }

                public List<SpuDetailBean.SpuSkulistBean> getSpuBean() {
                    return spuBean;
                }

                public String getSpuIdX() {
                    return spuIdX;
                }

                public String getWeight() {
                    return weight;
                }

                public void setAddBatchInfoList(ArrayList<AddBatchInfo> addBatchInfoList) {
                    this.addBatchInfoList = addBatchInfoList;
                }

                public void setChildInfo(List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> childInfo) {
                    this.childInfo = childInfo;
                }

                /**
                 * Changes only the stored count. batchSelectTotalCount does not read it.
                 */
                public void setCount(int count) {
                    this.count = count;
                }

                /**
                 * Replaces the list that batchSelectTotalCount sums. Passing null makes that
                 * method return 0.
                 */
                public void setDetailBeans(ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean> detailBeans) {
                    this.detailBeans = detailBeans;
                }

                public void setErpCodeX(String erpCodeX) {
                    this.erpCodeX = erpCodeX;
                }

                /**
                 * Setting this to 1 on any child makes the parent row's isCombinationGoods return
                 * true.
                 */
                public void setIslotcontrolX(int islotcontrolX) {
                    this.islotcontrolX = islotcontrolX;
                }

                public void setMeasurePropertyX(int measurePropertyX) {
                    this.measurePropertyX = measurePropertyX;
                }

                /**
                 * Stores the value without a range check, the same as the row's setter.
                 */
                public void setReturnNum(int returnNum) {
                    this.returnNum = returnNum;
                }

                public void setSaleableDaysX(int saleableDaysX) {
                    this.saleableDaysX = saleableDaysX;
                }

                public void setSelectSkuId(String selectSkuId) {
                    this.selectSkuId = selectSkuId;
                }

                public void setSkuBarCodeX(String skuBarCodeX) {
                    this.skuBarCodeX = skuBarCodeX;
                }

                public void setSkuIdX(int skuIdX) {
                    this.skuIdX = skuIdX;
                }

                public void setSkuTitleX(String skuTitleX) {
                    this.skuTitleX = skuTitleX;
                }

                public void setSpecificationX(String specificationX) {
                    this.specificationX = specificationX;
                }

                public void setSpuBean(List<SpuDetailBean.SpuSkulistBean> spuBean) {
                    this.spuBean = spuBean;
                }

                public void setSpuIdX(String spuIdX) {
                    this.spuIdX = spuIdX;
                }

                /**
                 * Stores the text as given. No parsing happens here.
                 */
                public void setWeight(String weight) {
                    this.weight = weight;
                }
            }
        }
    }
}

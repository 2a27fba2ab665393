/*
 * Describes one counted goods line of a stock-check document: product identity, brand, category,
 * location, counted amount, prices, units and stock, plus a list of batch entries. The object can
 * be written to an Android Parcel and rebuilt from one. writeToParcel emits a presence byte and an
 * optional long for id, then twenty-two strings in a fixed order, then the batch list, and the
 * Parcel constructor reads them back in the same order. Batch entries go through
 * CheckSaveGoodsBatchModel's own writeToParcel and CREATOR, so both classes must keep their read
 * and write sides matched.
 */
package com.telvivio.model_offline_check.daomodel;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

import java.util.List;

public class CheckSaveGoodsModel implements Parcelable, BaseModel{
    /**
     * This is the only private field, and as a boxed Long it can be null, which is why the parcel
     * code writes a marker byte before it.
     */
    private Long id;//ID
    public String goodsCode;//商品档案编码
    public String goodsName;//商品档案名称
    public String skuId;//商品档案ID
    public String barCode;//条形码
    public String goodsNo;//商品档案货号
    public String brandCode;//品牌编码
    public String brandName;//品牌名称
    public String categoryCode;//商品分类编码
    public String categoryName;//商品分类名称
    public String locationCode;//货位编码
    public String locationName;//货位名称
    /**
     * Amount, prices, rates and stock are kept as strings and are not parsed here, so a caller
     * doing arithmetic must convert them and handle blank or null text.
     */
    public String amount;//数量
    public String purchPrice;//采购单价
    public String basicUnit;//基本单位
    public String goodsSpec;//规格
    public String saleMod;//是否销赠
    public String unitRate;//基本单位比例
    public String taxRate;//税率
    public String isDecimalControl;//是否小数点控制
    public String commodityStocks;//库存数量
    public String salePrice;//销售价
    public String entryTime;//录入时间
    /**
     * May be null. The parcel code carries a null list back as null and an empty list back as
     * empty.
     */
    public List<CheckSaveGoodsBatchModel> batchGoods;//保质期商品信息

    public String getAmount() {
        return amount;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBasicUnit() {
        return basicUnit;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<CheckSaveGoodsBatchModel> getBatchGoods() {
        return batchGoods;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCommodityStocks() {
        return commodityStocks;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    /**
     * May return null, for example for an object built with the no-arg constructor whose id was
     * never set.
     */
    public Long getId() {
        return id;
    }

    public String getIsDecimalControl() {
        return isDecimalControl;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPurchPrice() {
        return purchPrice;
    }

    public String getSaleMod() {
        return saleMod;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getUnitRate() {
        return unitRate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBasicUnit(String basicUnit) {
        this.basicUnit = basicUnit;
    }

    public void setBatchGoods(List<CheckSaveGoodsBatchModel> batchGoods) {
        this.batchGoods = batchGoods;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommodityStocks(String commodityStocks) {
        this.commodityStocks = commodityStocks;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDecimalControl(String isDecimalControl) {
        this.isDecimalControl = isDecimalControl;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPurchPrice(String purchPrice) {
        this.purchPrice = purchPrice;
    }

    public void setSaleMod(String saleMod) {
        this.saleMod = saleMod;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setUnitRate(String unitRate) {
        this.unitRate = unitRate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A Parcel cannot hold a null long directly, so byte 0 marks a missing id and byte 1 is
        // followed by the value. For id 42 the stream starts with 1 then 42; for null it starts
        // with 0 alone.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        // These writes define the parcel layout. The Parcel constructor must read each field in
        // exactly this order, so a field inserted here needs the same insert there.
        parcel.writeString(this.goodsCode);
        parcel.writeString(this.goodsName);
        parcel.writeString(this.skuId);
        parcel.writeString(this.barCode);
        parcel.writeString(this.goodsNo);
        parcel.writeString(this.brandCode);
        parcel.writeString(this.brandName);
        parcel.writeString(this.categoryCode);
        parcel.writeString(this.categoryName);
        parcel.writeString(this.locationCode);
        parcel.writeString(this.locationName);
        parcel.writeString(this.amount);
        parcel.writeString(this.purchPrice);
        parcel.writeString(this.basicUnit);
        parcel.writeString(this.goodsSpec);
        parcel.writeString(this.saleMod);
        parcel.writeString(this.unitRate);
        parcel.writeString(this.taxRate);
        parcel.writeString(this.isDecimalControl);
        parcel.writeString(this.commodityStocks);
        parcel.writeString(this.salePrice);
        parcel.writeString(this.entryTime);
        // Each entry is written by its own writeToParcel. A null list is written as a marker that
        // createTypedArrayList turns back into null.
        parcel.writeTypedList(this.batchGoods);
    }

    /**
     * Mirrors writeToParcel step by step; reading one value more or fewer than was written shifts
     * every later field.
     */
    public CheckSaveGoodsModel(Parcel parcel) {
        // Any nonzero byte counts as an id being present, matching the 1 written above.
        if (parcel.readByte() == 0) {
            this.id = null;
        } else {
            this.id = parcel.readLong();
        }
        this.goodsCode = parcel.readString();
        this.goodsName = parcel.readString();
        this.skuId = parcel.readString();
        this.barCode = parcel.readString();
        this.goodsNo = parcel.readString();
        this.brandCode = parcel.readString();
        this.brandName = parcel.readString();
        this.categoryCode = parcel.readString();
        this.categoryName = parcel.readString();
        this.locationCode = parcel.readString();
        this.locationName = parcel.readString();
        this.amount = parcel.readString();
        this.purchPrice = parcel.readString();
        this.basicUnit = parcel.readString();
        this.goodsSpec = parcel.readString();
        this.saleMod = parcel.readString();
        this.unitRate = parcel.readString();
        this.taxRate = parcel.readString();
        this.isDecimalControl = parcel.readString();
        this.commodityStocks = parcel.readString();
        this.salePrice = parcel.readString();
        this.entryTime = parcel.readString();
        // Rebuilds each entry with the batch class's CREATOR, giving a new ArrayList rather than
        // the list instance that was written.
        this.batchGoods = parcel.createTypedArrayList(CheckSaveGoodsBatchModel.CREATOR);
    }

    /**
     * Android looks up this static field named CREATOR when unparceling the class, so renaming or
     * removing it breaks the read side.
     */
    public static final Creator<CheckSaveGoodsModel> CREATOR = new Creator<CheckSaveGoodsModel>() {
        @Override
        public CheckSaveGoodsModel createFromParcel(Parcel parcel) {
            return new CheckSaveGoodsModel(parcel);
        }

        @Override
        public CheckSaveGoodsModel[] newArray(int i) {
            return new CheckSaveGoodsModel[i];
        }
    };

    /**
     * Leaves every field null, including id and batchGoods, so callers must check them before use.
     */
    public CheckSaveGoodsModel() {

    }

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parameters follow field declaration order. All but id and batchGoods are strings, so
     * swapping two of them still compiles, and positional calls need care. The batch list is
     * stored by reference as passed.
     */
    public CheckSaveGoodsModel(Long id, String goodsCode, String goodsName,
            String skuId, String barCode, String goodsNo, String brandCode,
            String brandName, String categoryCode, String categoryName,
            String locationCode, String locationName, String amount,
            String purchPrice, String basicUnit, String goodsSpec, String saleMod,
            String unitRate, String taxRate, String isDecimalControl,
            String commodityStocks, String salePrice, String entryTime,
            List<CheckSaveGoodsBatchModel> batchGoods) {
        this.id = id;
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.skuId = skuId;
        this.barCode = barCode;
        this.goodsNo = goodsNo;
        this.brandCode = brandCode;
        this.brandName = brandName;
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
        this.locationCode = locationCode;
        this.locationName = locationName;
        this.amount = amount;
        this.purchPrice = purchPrice;
        this.basicUnit = basicUnit;
        this.goodsSpec = goodsSpec;
        this.saleMod = saleMod;
        this.unitRate = unitRate;
        this.taxRate = taxRate;
        this.isDecimalControl = isDecimalControl;
        this.commodityStocks = commodityStocks;
        this.salePrice = salePrice;
        this.entryTime = entryTime;
        this.batchGoods = batchGoods;
    }
}

/*
 * Holds one goods record with price, category, location, task and count fields as a mutable bean.
 * Its fields are public and also reached through getters and setters, and it moves between Android
 * components as a Parcel. writeToParcel and the Parcel constructor form a pair that must visit the
 * fields in the same order with the same encodings, and CREATOR is how the framework reaches that
 * constructor. CopyModel builds a field-by-field copy that can leave the id out. equals and
 * hashCode both use the same field set, which excludes entryTime, isNewAdd and isNewAddExist.
 */
package com.telvivio.model_offline_check.daomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvivio.model_offline_check.model.BatchGoodsDTO;
import com.telvivio.model_offline_check.model.LocationArchivesListDTO;

import base.BaseModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Nearly every value is held as a String, including prices, amounts and the flags documented as
 * 0/1 codes, so any arithmetic or comparison needs parsing by the caller. The Boolean and Long
 * fields are nullable wrappers, so each of them can be true, false or null.
 */
public class RePlayTaskModel implements BaseModel, Parcelable {

    /**
     * A nullable wrapper: a null id survives a Parcel round trip through a leading presence byte,
     * and CopyModel leaves it null in the copy when told not to copy it.
     */
    public Long id;

    /**
     * 税率
     */
    public String vatRate;
    /**
     * 单位系数
     */
    public String unitRate;
    /**
     * 商品批号 0:不启用 1:启用
     */
    public String isBatchNum;
    /**
     * 单品三级分类名称
     */
    public String categoryName3;
    /**
     * 单品四级分类名称
     */
    public String categoryName4;
    /**
     * 单品一级分类名称
     */
    public String categoryName1;
    /**
     * 出货价
     */
    public String wsPrice;
    /**
     * 单品二级分类名称
     */
    public String categoryName2;
    /**
     * 盘点状态 0:未开始 1: 盘点中 2:已完成
     */
    public String taskState;
    /**
     * 体积重量
     */
    public String dwSkuWeight;
    /**
     * 单品五级分类名称
     */
    public String categoryName5;
    /**
     * 是否管理员
     */
    public Boolean isMaster;
    /**
     * 商品名称
     */
    public String goodsName;
    /**
     * 商品sku标识
     */
    public String skuId;
    /**
     * 品牌编码
     */
    public String brandCode;
    /**
     * 品牌名称
     */
    public String brandName;
    /**
     * 单品二级分类
     */
    public String categoryCode2;
    /**
     * 单品一级分类
     */
    public String categoryCode1;
    /**
     * 是否启用商品效期 0:不启用 1:启用
     */
    public String isExpirateDate;
    /**
     * 耐久度标识
     */
    public String skuDurability;
    /**
     * 销售类型
     */
    public String saleMod;
    /**
     * 商品状态 0:停用 1:启用
     */
    public String stateDescribe;
    /**
     * 单品四级分类
     */
    public String categoryCode4;
    /**
     * 单品三级分类
     */
    public String categoryCode3;
    /**
     * 规格备注
     */
    public String goodsSpec;
    /**
     * 商品条码
     */
    public String barCode;
    /**
     * 单品五级分类编码
     */
    public String categoryCode5;
    /**
     * 商品类型 1:普通 2:生鲜
     */
    public String goodsType;
    /**
     * 税率
     */
    public String taxRate;
    public String isDecimalControl;
    /**
     * 启用商品生产日期 0:不启用 1:启用
     */
    public String isProductDate;
    /**
     * 是否启用四级分类 0:不启用 1:启用
     */
    public String isCategorycode;
    /**
     * 货位编码(盘点任务)
     */
    public String locationCode;
    /**
     * 品类名称
     */
    public String categoryName;
    /**
     * 厂价
     */
    public String distPrice;
    /**
     * 是否启用商品标识码 0:不启用 1:启用
     */
    public String isBatchGood;
    /**
     * 任务类型 任务类型 0:任务盘点 1:独立任务盘点 2:重盘任务
     */
    public String taskType;
    /**
     * 货架列(盘点任务)
     */
    public String row;
    /**
     * 商品标识码
     */
    public String isStringidityCode;
    /**
     * 商品工号
     */
    public String goodsNo;
    /**
     * 货位名称(盘点任务)
     */
    public String locationName;
    /**
     * 零售价
     */
    public String salePrice;
    /**
     * 盘点状态 0:未开始 1: 盘点中 2:已完成
     */
    public String oldTaskState;
    /**
     * 当前登陆用户 0:员工 1: 管理员
     */
    public String taskManCode;
    /**
     * 规格信息
     */
    public String basicUnit;
    /**
     * 品类编码
     */
    public String categoryCode;
    /**
     * 商品储位
     */
    public String storeAmount;
    /**
     * 数量
     */
    public String originalAmount;
    /**
     * 商品编码
     */
    public String goodsCode;
    /**
     * 进货价
     */
    public String purchPrice;
    /**
     * 扫描数量
     */
    public String amount;
    /**
     * 入职时间(用作时间戳)
     */
    public String entryTime;
    /**
     * 本地逻辑字段
     */
    public Boolean isSelect = false;
    /**
     *商品标识码集合
     */
    public ArrayList<BatchGoodsDTO> batchGoods;
    /**
     * 标识新增商品
     */
    public Boolean isNewAdd = false;
    /**
     * 标识是否已经被扫描进check库
     */
    public Boolean isNewAddExist = false;
    /**
     * 货位集合
     */
    public ArrayList<LocationArchivesListDTO> locationArchivesList;

    /**
     * Leaves every field null except isSelect, isNewAdd and isNewAddExist, which start false from
     * their initializers; the other two constructors overwrite those defaults.
     */
    public RePlayTaskModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel data carries no
     * field tags, so that sequence is the only contract: adding, removing or reordering a field on
     * one side but not the other shifts every later read and fills the object with the wrong
     * values.
     */
    public RePlayTaskModel(Parcel in) {
        // The first byte says whether an id follows: 0 means null and no long was written, so
        // readLong must run only in the other branch, matching the writer's conditional writeLong.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // Each string is read back with readString, which yields null wherever the writer wrote a
        // null String.
        vatRate = in.readString();
        unitRate = in.readString();
        isBatchNum = in.readString();
        categoryName3 = in.readString();
        categoryName4 = in.readString();
        categoryName1 = in.readString();
        wsPrice = in.readString();
        categoryName2 = in.readString();
        taskState = in.readString();
        dwSkuWeight = in.readString();
        categoryName5 = in.readString();
        // Booleans use a three-state byte: 0 is null, 1 is true and any other value is false. For
        // example, isMaster false is written as 2 and read back as 2; that fails the == 1 test, so
        // the field becomes false again.
        byte tmpIsMaster = in.readByte();
        isMaster = tmpIsMaster == 0 ? null : tmpIsMaster == 1;
        goodsName = in.readString();
        skuId = in.readString();
        brandCode = in.readString();
        brandName = in.readString();
        categoryCode2 = in.readString();
        categoryCode1 = in.readString();
        isExpirateDate = in.readString();
        skuDurability = in.readString();
        saleMod = in.readString();
        stateDescribe = in.readString();
        categoryCode4 = in.readString();
        categoryCode3 = in.readString();
        goodsSpec = in.readString();
        barCode = in.readString();
        categoryCode5 = in.readString();
        goodsType = in.readString();
        taxRate = in.readString();
        isDecimalControl = in.readString();
        isProductDate = in.readString();
        isCategorycode = in.readString();
        locationCode = in.readString();
        categoryName = in.readString();
        distPrice = in.readString();
        isBatchGood = in.readString();
        taskType = in.readString();
        row = in.readString();
        isStringidityCode = in.readString();
        goodsNo = in.readString();
        locationName = in.readString();
        salePrice = in.readString();
        oldTaskState = in.readString();
        taskManCode = in.readString();
        basicUnit = in.readString();
        categoryCode = in.readString();
        storeAmount = in.readString();
        originalAmount = in.readString();
        goodsCode = in.readString();
        purchPrice = in.readString();
        amount = in.readString();
        entryTime = in.readString();
        // isSelect can come back null here despite its false initializer, whenever the sender's
        // value was null.
        byte tmpIsSelect = in.readByte();
        isSelect = tmpIsSelect == 0 ? null : tmpIsSelect == 1;
        byte tmpIsNewAdd = in.readByte();
        isNewAdd = tmpIsNewAdd == 0 ? null : tmpIsNewAdd == 1;
        byte tmpIsNewAddExist = in.readByte();
        isNewAddExist = tmpIsNewAddExist == 0 ? null : tmpIsNewAddExist == 1;
        // writeTypedList writes a null list as length -1, and createTypedArrayList reads that back
        // as null, so a null list stays null. Each element is rebuilt through its own CREATOR, so
        // both lists must stay in this position on both sides.
        batchGoods = in.createTypedArrayList(BatchGoodsDTO.CREATOR);
        locationArchivesList = in.createTypedArrayList(LocationArchivesListDTO.CREATOR);
    }

    /**
     * Writes each field in the order the Parcel constructor reads it; the flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 alone for a null id, or 1 followed by the long, so the reader knows whether a
        // long is present before reading it.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(vatRate);
        dest.writeString(unitRate);
        dest.writeString(isBatchNum);
        dest.writeString(categoryName3);
        dest.writeString(categoryName4);
        dest.writeString(categoryName1);
        dest.writeString(wsPrice);
        dest.writeString(categoryName2);
        dest.writeString(taskState);
        dest.writeString(dwSkuWeight);
        dest.writeString(categoryName5);
        // Maps null to 0, true to 1 and false to 2 so the reader can tell a missing Boolean from
        // false.
        dest.writeByte((byte) (isMaster == null ? 0 : isMaster ? 1 : 2));
        dest.writeString(goodsName);
        dest.writeString(skuId);
        dest.writeString(brandCode);
        dest.writeString(brandName);
        dest.writeString(categoryCode2);
        dest.writeString(categoryCode1);
        dest.writeString(isExpirateDate);
        dest.writeString(skuDurability);
        dest.writeString(saleMod);
        dest.writeString(stateDescribe);
        dest.writeString(categoryCode4);
        dest.writeString(categoryCode3);
        dest.writeString(goodsSpec);
        dest.writeString(barCode);
        dest.writeString(categoryCode5);
        dest.writeString(goodsType);
        dest.writeString(taxRate);
        dest.writeString(isDecimalControl);
        dest.writeString(isProductDate);
        dest.writeString(isCategorycode);
        dest.writeString(locationCode);
        dest.writeString(categoryName);
        dest.writeString(distPrice);
        dest.writeString(isBatchGood);
        dest.writeString(taskType);
        dest.writeString(row);
        dest.writeString(isStringidityCode);
        dest.writeString(goodsNo);
        dest.writeString(locationName);
        dest.writeString(salePrice);
        dest.writeString(oldTaskState);
        dest.writeString(taskManCode);
        dest.writeString(basicUnit);
        dest.writeString(categoryCode);
        dest.writeString(storeAmount);
        dest.writeString(originalAmount);
        dest.writeString(goodsCode);
        dest.writeString(purchPrice);
        dest.writeString(amount);
        dest.writeString(entryTime);
        // The three flags follow entryTime in the same order the constructor reads them back:
        // isSelect, isNewAdd, isNewAddExist.
        dest.writeByte((byte) (isSelect == null ? 0 : isSelect ? 1 : 2));
        dest.writeByte((byte) (isNewAdd == null ? 0 : isNewAdd ? 1 : 2));
        dest.writeByte((byte) (isNewAddExist == null ? 0 : isNewAddExist ? 1 : 2));
        // The two lists go last, batchGoods before locationArchivesList, and each element is
        // written by its own writeToParcel.
        dest.writeTypedList(batchGoods);
        dest.writeTypedList(locationArchivesList);
    }

    /**
     * Returns 0 because no field holds a file descriptor that would need special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR that Parcelable requires: the framework calls createFromParcel to rebuild
     * an instance and newArray to allocate typed arrays.
     */
    public static final Creator<RePlayTaskModel> CREATOR = new Creator<RePlayTaskModel>() {
        @Override
        public RePlayTaskModel createFromParcel(Parcel in) {
            // Each call builds a fresh object by reading the Parcel from its current position
            // onward.
            return new RePlayTaskModel(in);
        }

        @Override
        public RePlayTaskModel[] newArray(int size) {
            // Returns an array of nulls; the caller fills the elements.
            return new RePlayTaskModel[size];
        }
    };

    public String getVatRate() {
        return vatRate;
    }

    public void setVatRate(String vatRate) {
        this.vatRate = vatRate;
    }

    public String getUnitRate() {
        return unitRate;
    }

    public void setUnitRate(String unitRate) {
        this.unitRate = unitRate;
    }

    public String getIsBatchNum() {
        return isBatchNum;
    }

    public void setIsBatchNum(String isBatchNum) {
        this.isBatchNum = isBatchNum;
    }

    public String getCategoryName3() {
        return categoryName3;
    }

    public void setCategoryName3(String categoryName3) {
        this.categoryName3 = categoryName3;
    }

    public String getCategoryName4() {
        return categoryName4;
    }

    public void setCategoryName4(String categoryName4) {
        this.categoryName4 = categoryName4;
    }

    public String getCategoryName1() {
        return categoryName1;
    }

    public void setCategoryName1(String categoryName1) {
        this.categoryName1 = categoryName1;
    }

    public String getWsPrice() {
        return wsPrice;
    }

    public void setWsPrice(String wsPrice) {
        this.wsPrice = wsPrice;
    }

    public String getCategoryName2() {
        return categoryName2;
    }

    public void setCategoryName2(String categoryName2) {
        this.categoryName2 = categoryName2;
    }

    public String getTaskState() {
        return taskState;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }

    public String getDwSkuWeight() {
        return dwSkuWeight;
    }

    public void setDwSkuWeight(String dwSkuWeight) {
        this.dwSkuWeight = dwSkuWeight;
    }

    public String getCategoryName5() {
        return categoryName5;
    }

    public void setCategoryName5(String categoryName5) {
        this.categoryName5 = categoryName5;
    }

    /**
     * May return null, which is kept apart from false. Unboxing it into a boolean without a null
     * check throws NullPointerException.
     */
    public Boolean getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategoryCode2() {
        return categoryCode2;
    }

    public void setCategoryCode2(String categoryCode2) {
        this.categoryCode2 = categoryCode2;
    }

    public String getCategoryCode1() {
        return categoryCode1;
    }

    public void setCategoryCode1(String categoryCode1) {
        this.categoryCode1 = categoryCode1;
    }

    public String getIsExpirateDate() {
        return isExpirateDate;
    }

    public void setIsExpirateDate(String isExpirateDate) {
        this.isExpirateDate = isExpirateDate;
    }

    public String getSkuDurability() {
        return skuDurability;
    }

    public void setSkuDurability(String skuDurability) {
        this.skuDurability = skuDurability;
    }

    public String getSaleMod() {
        return saleMod;
    }

    public void setSaleMod(String saleMod) {
        this.saleMod = saleMod;
    }

    public String getStateDescribe() {
        return stateDescribe;
    }

    public void setStateDescribe(String stateDescribe) {
        this.stateDescribe = stateDescribe;
    }

    public String getCategoryCode4() {
        return categoryCode4;
    }

    public void setCategoryCode4(String categoryCode4) {
        this.categoryCode4 = categoryCode4;
    }

    public String getCategoryCode3() {
        return categoryCode3;
    }

    public void setCategoryCode3(String categoryCode3) {
        this.categoryCode3 = categoryCode3;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCategoryCode5() {
        return categoryCode5;
    }

    public void setCategoryCode5(String categoryCode5) {
        this.categoryCode5 = categoryCode5;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getIsDecimalControl() {
        return isDecimalControl;
    }

    public void setIsDecimalControl(String isDecimalControl) {
        this.isDecimalControl = isDecimalControl;
    }

    public String getIsProductDate() {
        return isProductDate;
    }

    public void setIsProductDate(String isProductDate) {
        this.isProductDate = isProductDate;
    }

    public String getIsCategorycode() {
        return isCategorycode;
    }

    public void setIsCategorycode(String isCategorycode) {
        this.isCategorycode = isCategorycode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDistPrice() {
        return distPrice;
    }

    public void setDistPrice(String distPrice) {
        this.distPrice = distPrice;
    }

    public String getIsBatchGood() {
        return isBatchGood;
    }

    public void setIsBatchGood(String isBatchGood) {
        this.isBatchGood = isBatchGood;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getIsStringidityCode() {
        return isStringidityCode;
    }

    public void setIsStringidityCode(String isStringidityCode) {
        this.isStringidityCode = isStringidityCode;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getOldTaskState() {
        return oldTaskState;
    }

    public void setOldTaskState(String oldTaskState) {
        this.oldTaskState = oldTaskState;
    }

    public String getTaskManCode() {
        return taskManCode;
    }

    public void setTaskManCode(String taskManCode) {
        this.taskManCode = taskManCode;
    }

    public String getBasicUnit() {
        return basicUnit;
    }

    public void setBasicUnit(String basicUnit) {
        this.basicUnit = basicUnit;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getStoreAmount() {
        return storeAmount;
    }

    public void setStoreAmount(String storeAmount) {
        this.storeAmount = storeAmount;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getPurchPrice() {
        return purchPrice;
    }

    public void setPurchPrice(String purchPrice) {
        this.purchPrice = purchPrice;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    /**
     * Can return null after a Parcel round trip or setIsSelect(null), despite the false
     * initializer.
     */
    public Boolean getIsSelect() {
        return isSelect;
    }

    /**
     * isSelect takes part in equals and hashCode, so changing it on an object held in a hash-based
     * collection changes its hash and can make it unfindable there.
     */
    public void setIsSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public Long getId() {
        return id;
    }

    /**
     * id also takes part in equals and hashCode. A CopyModel result made without the id therefore
     * equals its source only when the source id is null too.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object and by
     * any CopyModel result that shares the list.
     */
    public ArrayList<BatchGoodsDTO> getBatchGoods() {
        return batchGoods;
    }

    /**
     * Stores the caller's list reference without copying it; a null list is allowed and stays null
     * through a Parcel round trip.
     */
    public void setBatchGoods(ArrayList<BatchGoodsDTO> batchGoods) {
        this.batchGoods = batchGoods;
    }

    /**
     * isNewAdd and isNewAddExist are parcelled and copied but left out of equals and hashCode, so
     * two models that differ only in these flags compare equal.
     */
    public Boolean getIsNewAdd() {
        return isNewAdd;
    }

    public void setIsNewAdd(Boolean newAdd) {
        isNewAdd = newAdd;
    }

    public Boolean getIsNewAddExist() {
        return isNewAddExist;
    }

    /**
     * A null argument replaces the false default and is later written to a Parcel as byte 0.
     */
    public void setIsNewAddExist(Boolean newAddExist) {
        isNewAddExist = newAddExist;
    }

    /**
     * Assigns every field straight from its parameter, in declaration order, with no validation.
     * Both lists are stored by reference, and passing null for a Boolean flag overrides its false
     * initializer.
     */
    public RePlayTaskModel(Long id, String vatRate, String unitRate, String isBatchNum, String categoryName3, String categoryName4, String categoryName1, String wsPrice, String categoryName2, String taskState, String dwSkuWeight, String categoryName5, Boolean isMaster, String goodsName, String skuId, String brandCode, String brandName, String categoryCode2, String categoryCode1, String isExpirateDate, String skuDurability, String saleMod, String stateDescribe, String categoryCode4, String categoryCode3, String goodsSpec, String barCode, String categoryCode5, String goodsType, String taxRate, String isDecimalControl, String isProductDate, String isCategorycode, String locationCode, String categoryName, String distPrice, String isBatchGood, String taskType, String row, String isStringidityCode, String goodsNo, String locationName, String salePrice, String oldTaskState, String taskManCode, String basicUnit, String categoryCode, String storeAmount, String originalAmount, String goodsCode, String purchPrice, String amount, String entryTime, Boolean isSelect, Boolean isNewAdd, Boolean isNewAddExist, ArrayList<BatchGoodsDTO> batchGoods, ArrayList<LocationArchivesListDTO> locationArchivesList) {
        this.id = id;
        this.vatRate = vatRate;
        this.unitRate = unitRate;
        this.isBatchNum = isBatchNum;
        this.categoryName3 = categoryName3;
        this.categoryName4 = categoryName4;
        this.categoryName1 = categoryName1;
        this.wsPrice = wsPrice;
        this.categoryName2 = categoryName2;
        this.taskState = taskState;
        this.dwSkuWeight = dwSkuWeight;
        this.categoryName5 = categoryName5;
        this.isMaster = isMaster;
        this.goodsName = goodsName;
        this.skuId = skuId;
        this.brandCode = brandCode;
        this.brandName = brandName;
        this.categoryCode2 = categoryCode2;
        this.categoryCode1 = categoryCode1;
        this.isExpirateDate = isExpirateDate;
        this.skuDurability = skuDurability;
        this.saleMod = saleMod;
        this.stateDescribe = stateDescribe;
        this.categoryCode4 = categoryCode4;
        this.categoryCode3 = categoryCode3;
        this.goodsSpec = goodsSpec;
        this.barCode = barCode;
        this.categoryCode5 = categoryCode5;
        this.goodsType = goodsType;
        this.taxRate = taxRate;
        this.isDecimalControl = isDecimalControl;
        this.isProductDate = isProductDate;
        this.isCategorycode = isCategorycode;
        this.locationCode = locationCode;
        this.categoryName = categoryName;
        this.distPrice = distPrice;
        this.isBatchGood = isBatchGood;
        this.taskType = taskType;
        this.row = row;
        this.isStringidityCode = isStringidityCode;
        this.goodsNo = goodsNo;
        this.locationName = locationName;
        this.salePrice = salePrice;
        this.oldTaskState = oldTaskState;
        this.taskManCode = taskManCode;
        this.basicUnit = basicUnit;
        this.categoryCode = categoryCode;
        this.storeAmount = storeAmount;
        this.originalAmount = originalAmount;
        this.goodsCode = goodsCode;
        this.purchPrice = purchPrice;
        this.amount = amount;
        this.entryTime = entryTime;
        this.isSelect = isSelect;
        this.isNewAdd = isNewAdd;
        this.isNewAddExist = isNewAddExist;
        this.batchGoods = batchGoods;
        this.locationArchivesList = locationArchivesList;
    }
    /**
     * Builds a new instance from source, not from this, so it may be called on any instance; the
     * receiver's own fields are never read. Every field is assigned by reference, so the copy
     * shares both list objects with the source. A null source throws NullPointerException at the
     * first field read.
     */
    public RePlayTaskModel CopyModel(RePlayTaskModel source, Boolean isCopyId) {
        RePlayTaskModel t = new RePlayTaskModel();
        // isCopyId is unboxed here, so passing null throws NullPointerException; with false, the
        // copy keeps the null id given by the default constructor.
        if (isCopyId) {
            t.id = source.id;
        }
        t.vatRate = source.vatRate;

        t.unitRate = source.unitRate;

        t.isBatchNum = source.isBatchNum;

        t.categoryName3 = source.categoryName3;

        t.categoryName4 = source.categoryName4;

        t.categoryName1 = source.categoryName1;

        t.wsPrice = source.wsPrice;

        t.categoryName2 = source.categoryName2;

        t.taskState = source.taskState;

        t.dwSkuWeight = source.dwSkuWeight;

        t.categoryName5 = source.categoryName5;

        t.isMaster = source.isMaster;

        t.goodsName = source.goodsName;

        t.skuId = source.skuId;

        t.brandCode = source.brandCode;

        t.brandName = source.brandName;

        t.categoryCode2 = source.categoryCode2;

        t.categoryCode1 = source.categoryCode1;

        t.isExpirateDate = source.isExpirateDate;

        t.skuDurability = source.skuDurability;

        t.saleMod = source.saleMod;

        t.stateDescribe = source.stateDescribe;

        t.categoryCode4 = source.categoryCode4;

        t.categoryCode3 = source.categoryCode3;

        t.goodsSpec = source.goodsSpec;

        t.barCode = source.barCode;

        t.categoryCode5 = source.categoryCode5;

        t.goodsType = source.goodsType;

        t.taxRate = source.taxRate;

        t.isDecimalControl = source.isDecimalControl;

        t.isProductDate = source.isProductDate;

        t.isCategorycode = source.isCategorycode;

        t.locationCode = source.locationCode;

        t.categoryName = source.categoryName;

        t.distPrice = source.distPrice;

        t.isBatchGood = source.isBatchGood;

        t.taskType = source.taskType;

        t.row = source.row;

        t.isStringidityCode = source.isStringidityCode;

        t.goodsNo = source.goodsNo;

        t.locationName = source.locationName;

        t.salePrice = source.salePrice;

        t.oldTaskState = source.oldTaskState;

        t.taskManCode = source.taskManCode;

        t.basicUnit = source.basicUnit;

        t.categoryCode = source.categoryCode;

        t.storeAmount = source.storeAmount;

        t.originalAmount = source.originalAmount;

        t.goodsCode = source.goodsCode;

        t.purchPrice = source.purchPrice;

        t.amount = source.amount;

        t.isSelect = source.isSelect;

        // The copy shares the source's batchGoods list, so adding to or removing from one changes
        // the other.
        t.batchGoods = source.batchGoods;

        t.isNewAdd = source.isNewAdd;

        t.isNewAddExist = source.isNewAddExist;

        // entryTime is copied as-is, like the other String fields.
        t.entryTime = source.entryTime;
        // Shared by reference as well, like batchGoods.
        t.locationArchivesList = source.locationArchivesList;
        return t;
    }

    /**
     * Compares fields with Objects.equals, so two nulls match and the lists use their own equals,
     * element by element. entryTime, isNewAdd and isNewAddExist are not compared, so models that
     * differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass is never equal to
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        RePlayTaskModel that = (RePlayTaskModel) o;
        return Objects.equals(id, that.id) && Objects.equals(vatRate, that.vatRate) && Objects.equals(unitRate, that.unitRate) && Objects.equals(isBatchNum, that.isBatchNum) && Objects.equals(categoryName3, that.categoryName3) && Objects.equals(categoryName4, that.categoryName4) && Objects.equals(categoryName1, that.categoryName1) && Objects.equals(wsPrice, that.wsPrice) && Objects.equals(categoryName2, that.categoryName2) && Objects.equals(taskState, that.taskState) && Objects.equals(dwSkuWeight, that.dwSkuWeight) && Objects.equals(categoryName5, that.categoryName5) && Objects.equals(isMaster, that.isMaster) && Objects.equals(goodsName, that.goodsName) && Objects.equals(skuId, that.skuId) && Objects.equals(brandCode, that.brandCode) && Objects.equals(brandName, that.brandName) && Objects.equals(categoryCode2, that.categoryCode2) && Objects.equals(categoryCode1, that.categoryCode1) && Objects.equals(isExpirateDate, that.isExpirateDate) && Objects.equals(skuDurability, that.skuDurability) && Objects.equals(saleMod, that.saleMod) && Objects.equals(stateDescribe, that.stateDescribe) && Objects.equals(categoryCode4, that.categoryCode4) && Objects.equals(categoryCode3, that.categoryCode3) && Objects.equals(goodsSpec, that.goodsSpec) && Objects.equals(barCode, that.barCode) && Objects.equals(categoryCode5, that.categoryCode5) && Objects.equals(goodsType, that.goodsType) && Objects.equals(taxRate, that.taxRate) && Objects.equals(isDecimalControl, that.isDecimalControl) && Objects.equals(isProductDate, that.isProductDate) && Objects.equals(isCategorycode, that.isCategorycode) && Objects.equals(locationCode, that.locationCode) && Objects.equals(categoryName, that.categoryName) && Objects.equals(distPrice, that.distPrice) && Objects.equals(isBatchGood, that.isBatchGood) && Objects.equals(taskType, that.taskType) && Objects.equals(row, that.row) && Objects.equals(isStringidityCode, that.isStringidityCode) && Objects.equals(goodsNo, that.goodsNo) && Objects.equals(locationName, that.locationName) && Objects.equals(salePrice, that.salePrice) && Objects.equals(oldTaskState, that.oldTaskState) && Objects.equals(taskManCode, that.taskManCode) && Objects.equals(basicUnit, that.basicUnit) && Objects.equals(categoryCode, that.categoryCode) && Objects.equals(storeAmount, that.storeAmount) && Objects.equals(originalAmount, that.originalAmount) && Objects.equals(goodsCode, that.goodsCode) && Objects.equals(purchPrice, that.purchPrice) && Objects.equals(amount, that.amount) && Objects.equals(isSelect, that.isSelect) && Objects.equals(batchGoods, that.batchGoods) && Objects.equals(locationArchivesList, that.locationArchivesList);
    }

    /**
     * Hashes exactly the fields that equals compares, in the same order, so equal objects hash
     * equally. Changing any of those fields, including isSelect or the contents of either list,
     * changes the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, vatRate, unitRate, isBatchNum, categoryName3, categoryName4, categoryName1, wsPrice, categoryName2, taskState, dwSkuWeight, categoryName5, isMaster, goodsName, skuId, brandCode, brandName, categoryCode2, categoryCode1, isExpirateDate, skuDurability, saleMod, stateDescribe, categoryCode4, categoryCode3, goodsSpec, barCode, categoryCode5, goodsType, taxRate, isDecimalControl, isProductDate, isCategorycode, locationCode, categoryName, distPrice, isBatchGood, taskType, row, isStringidityCode, goodsNo, locationName, salePrice, oldTaskState, taskManCode, basicUnit, categoryCode, storeAmount, originalAmount, goodsCode, purchPrice, amount, isSelect, batchGoods, locationArchivesList);
    }

    /**
     * Returns the live list, which is shared with any CopyModel result made from this object.
     */
    public ArrayList<LocationArchivesListDTO> getLocationArchivesList() {
        return locationArchivesList;
    }

    /**
     * Stores the reference as given; this list is the last item written to a Parcel and the last
     * one read back.
     */
    public void setLocationArchivesList(ArrayList<LocationArchivesListDTO> locationArchivesList) {
        this.locationArchivesList = locationArchivesList;
    }
}

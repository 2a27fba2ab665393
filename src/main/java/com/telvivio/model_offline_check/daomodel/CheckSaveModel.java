/*
 * Represents a stock-check document header together with its list of CheckSaveGoodsModel lines.
 * The header covers department, plan and bill numbers, shelf, counting person, creator, remark,
 * external number, submit state and creation time. It is a plain holder, filled by the
 * seventeen-argument constructor or field by field. No method here validates, counts or derives
 * anything. Unlike its line and batch classes, it declares no Parcel methods of its own.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

import java.util.List;

/**
 * 盘点单
 */
public class CheckSaveModel  implements BaseModel {
    /**
     * A boxed Long, so a document without an id holds null. It is the only private field and is
     * reached through getId and setId.
     */
    private Long id;//ID
    /**
     * The leading underscore is part of the name, so the accessors are get_platform_num and
     * set_platform_num.
     */
    public String _platform_num;//平台编号
    public String deptCode;//机构编码
    public String deptName;//机构名称
    public String planBillNum;//盘点计划编号
    public String billNumber;//盘点单号
    public String goodsShelf;//货架
    public String countManCode;//盘点人编码
    public String countManName;//盘点人名称
    public String createUserId;//创建人ID
    public String createUserName;//创建人全名
    public String remark;//备注
    public String outBillNumber;//商户的外部单号
    /**
     * A boxed Boolean, so besides true and false it can be null, for example after the no-arg
     * constructor. Unboxing it in a condition without a null check throws NullPointerException.
     */
    public Boolean isSubmit;  //是否已提交盘点单据，true：已提交，false：保存
    /**
     * Held as a string like the other values; nothing in this class ties it to detailList.
     */
    public String checkGoodsNum;
    public String checkCreateTime;  //创建时间

    /**
     * Stored by reference, so the list passed in or returned by getDetailList is shared with the
     * caller.
     */
    public List<CheckSaveGoodsModel> detailList;//盘点单信息


    /**
     * Arguments follow the field order. Apart from id, isSubmit and detailList, every parameter is
     * a string, so the compiler does not catch two string arguments given in the wrong order.
     */
    public CheckSaveModel(Long id, String _platform_num, String deptCode,
                          String deptName, String planBillNum, String billNumber,
                          String goodsShelf, String countManCode, String countManName,
                          String createUserId, String createUserName, String remark,
                          String outBillNumber, Boolean isSubmit, String checkGoodsNum,
                          String checkCreateTime, List<CheckSaveGoodsModel> detailList) {
        this.id = id;
        this._platform_num = _platform_num;
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.planBillNum = planBillNum;
        this.billNumber = billNumber;
        this.goodsShelf = goodsShelf;
        this.countManCode = countManCode;
        this.countManName = countManName;
        this.createUserId = createUserId;
        this.createUserName = createUserName;
        this.remark = remark;
        this.outBillNumber = outBillNumber;
        this.isSubmit = isSubmit;
        this.checkGoodsNum = checkGoodsNum;
        this.checkCreateTime = checkCreateTime;
        this.detailList = detailList;
    }


    /**
     * Every field starts null, including isSubmit and detailList.
     */
    public CheckSaveModel() {
    }


    public String getBillNumber() {
        return billNumber;
    }

    public String getCheckCreateTime() {
        return checkCreateTime;
    }

    public String getCheckGoodsNum() {
        return checkGoodsNum;
    }

    public String getCountManCode() {
        return countManCode;
    }

    public String getCountManName() {
        return countManName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public List<CheckSaveGoodsModel> getDetailList() {
        return detailList;
    }

    public String getGoodsShelf() {
        return goodsShelf;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsSubmit() {
        return isSubmit;
    }

    public String getOutBillNumber() {
        return outBillNumber;
    }

    public String getPlanBillNum() {
        return planBillNum;
    }

    public String getRemark() {
        return remark;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setCheckCreateTime(String checkCreateTime) {
        this.checkCreateTime = checkCreateTime;
    }

    public void setCheckGoodsNum(String checkGoodsNum) {
        this.checkGoodsNum = checkGoodsNum;
    }

    public void setCountManCode(String countManCode) {
        this.countManCode = countManCode;
    }

    public void setCountManName(String countManName) {
        this.countManName = countManName;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDetailList(List<CheckSaveGoodsModel> detailList) {
        this.detailList = detailList;
    }

    public void setGoodsShelf(String goodsShelf) {
        this.goodsShelf = goodsShelf;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSubmit(Boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public void setOutBillNumber(String outBillNumber) {
        this.outBillNumber = outBillNumber;
    }

    public void setPlanBillNum(String planBillNum) {
        this.planBillNum = planBillNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}

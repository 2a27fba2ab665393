/*
 * Mutable bean that groups twelve string fields with a list of RePlayTaskModel rows. It has no
 * logic, only paired getters and setters, and every field starts null.
 */
package com.telvivio.model_offline_check.model;

import com.telvivio.model_offline_check.daomodel.RePlayTaskModel;

import base.BaseModel;

import java.util.ArrayList;

public class RePlaySaveTaskModel implements BaseModel {

    private String countManCode;
    private String countManName;
    private String billNumber;
    private String goodsShelf;
    private String outBillNumber;
    private String deptCode;
    private String deptName;
    private String createUserId;
    private String createUserName;
    private String remark;
    private String planBillNum;
    private String _platform_num;
    /**
     * Null until setDetailList is called.
     */
    private ArrayList<RePlayTaskModel> detailList;

    public String getCountManCode() {
        return countManCode;
    }

    public void setCountManCode(String countManCode) {
        this.countManCode = countManCode;
    }

    public String getCountManName() {
        return countManName;
    }

    public void setCountManName(String countManName) {
        this.countManName = countManName;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getGoodsShelf() {
        return goodsShelf;
    }

    public void setGoodsShelf(String goodsShelf) {
        this.goodsShelf = goodsShelf;
    }

    public String getOutBillNumber() {
        return outBillNumber;
    }

    public void setOutBillNumber(String outBillNumber) {
        this.outBillNumber = outBillNumber;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPlanBillNum() {
        return planBillNum;
    }

    public void setPlanBillNum(String planBillNum) {
        this.planBillNum = planBillNum;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this model.
     */
    public ArrayList<RePlayTaskModel> getDetailList() {
        return detailList;
    }

    /**
     * Keeps the caller's list reference without copying it, so the caller's later changes show up
     * here. Null is accepted.
     */
    public void setDetailList(ArrayList<RePlayTaskModel> detailList) {
        this.detailList = detailList;
    }


}

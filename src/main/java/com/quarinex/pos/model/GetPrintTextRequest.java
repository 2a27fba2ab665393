/*
 * Builds the request for fetching print text for a bill, carrying bill, department, owner, mode
 * and type fields with sign and timestamp, plus a list of template entries. createVSTemplateModel
 * appends one template entry per call, taking its code from the settings model returned by
 * PrintUtil and choosing the type by whether the charge is a package charge. The template list has
 * no getter or setter, so within this class createVSTemplateModel is the only way to fill it.
 */
package com.quarinex.pos.model;

import com.quarinex.pos.util.PrintUtil;

import base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class GetPrintTextRequest implements BaseModel {
    private String platformNum;
    private String sign;
    private String billNumber;
    private String vomsDealType;
    private String tempCode;
    private String timestamp;
    private String owner;
    private String deptCode;
    private String billMode;
    /**
     * source defaults to a fixed label, so a request that never calls setSource still carries it.
     */
    private String source="收银通";
    /**
     * overType and saleTag are ints and default to 0 when not set.
     */
    private int overType;
    private int saleTag;
    /**
     * Starts null and is created on the first createVSTemplateModel call; if that method is never
     * called the field stays null rather than empty.
     */
    private List<PosVSTemplateModel> template;

    /**
     * Each call appends one entry, e.g. true then false gives a list of two: tempType "3" with the
     * package charge code, then tempType "1" with the service code; nothing removes duplicates.
     */
    public void createVSTemplateModel(boolean isPackageCharge) {
        if (template == null) {
            template = new ArrayList<>();
        }
        PosVSTemplateModel templateModel = new PosVSTemplateModel();
        if (isPackageCharge) {
            // Assigning the nested class's private fields directly compiles because an enclosing
            // class may access the private members of its nested classes.
            templateModel.tempCode = PrintUtil.getPosSettingModel().getPackageChargeTemplateCode();
            templateModel.tempType = "3";
        } else {
            templateModel.tempCode = PrintUtil.getPosSettingModel().getServiceTemplateCode();
            templateModel.tempType = "1";
        }
        template.add(templateModel);
    }

    public String getBillMode() {
        return billMode;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public int getOverType() {
        return overType;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlatformNum() {
        return platformNum;
    }

    public int getSaleTag() {
        return saleTag;
    }

    public String getSign() {
        return sign;
    }

    public String getSource() {
        return source;
    }

    public String getTempCode() {
        return tempCode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVomsDealType() {
        return vomsDealType;
    }

    public void setBillMode(String billMode) {
        this.billMode = billMode;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setOverType(int overType) {
        this.overType = overType;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlatformNum(String platformNum) {
        this.platformNum = platformNum;
    }

    public void setSaleTag(int saleTag) {
        this.saleTag = saleTag;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTempCode(String tempCode) {
        this.tempCode = tempCode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVomsDealType(String vomsDealType) {
        this.vomsDealType = vomsDealType;
    }

    public static class PosVSTemplateModel implements BaseModel {
        private String tempCode;
        private String tempType;

        public String getTempCode() {
            return tempCode;
        }

        public String getTempType() {
            return tempType;
        }

        public void setTempCode(String tempCode) {
            this.tempCode = tempCode;
        }

        public void setTempType(String tempType) {
            this.tempType = tempType;
        }
    }
}

/*
 * Carries the request body for the write-off print call. PosWriteOffPresenter.getPrinteText fills
 * in the store code, bill code, platform number, uid and salesperson, one DetailBean per selected
 * item, and the totals of counts and amounts, then passes the body to printWriteOff. Every value
 * is a string already formatted for the receipt, and the class only holds the values through
 * getters and setters.
 */
package com.quarinex.pos.presenter;

import model.BaseModel;

import java.util.List;

public class PosWriteOffPrintRequest implements BaseModel {
   private String nodeCode;
   /**
    * Salesperson name and code joined by a hyphen, read from stored preferences.
    */
   private String salesPin;
   /**
    * Bill number copied from the presenter's billNo.
    */
   private String billcode;
   private String _platform_num;
   private String uid;
   /**
    * Sum of all selected item counts, as a plain decimal string.
    */
   private String serviceItemsSumConNum;
   /**
    * Sum of count times card price over the selected items, formatted by PriceFormatter.
    */
   private String serviceItemsSumAmount;

    public String getBillcode() {
        return billcode;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getSalesPin() {
        return salesPin;
    }

    public String getServiceItemsSumAmount() {
        return serviceItemsSumAmount;
    }

    public String getServiceItemsSumConNum() {
        return serviceItemsSumConNum;
    }

    public String getUid() {
        return uid;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setBillcode(String billcode) {
        this.billcode = billcode;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setSalesPin(String salesPin) {
        this.salesPin = salesPin;
    }

    public void setServiceItemsSumAmount(String serviceItemsSumAmount) {
        this.serviceItemsSumAmount = serviceItemsSumAmount;
    }

    public void setServiceItemsSumConNum(String serviceItemsSumConNum) {
        this.serviceItemsSumConNum = serviceItemsSumConNum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }

    /**
     * One entry per item that is selected inside a selected package, in list order.
     */
    private List<DetailBean> detail;

    /**
     * One receipt line per item, with every field a display string. serviceItemsRemainNum may hold
     * a count, a money balance or a label, depending on the package type and the use type.
     */
    public static class DetailBean implements BaseModel {
        private String serviceItemsName;//项目名称
        private String serviceItemsCardPrice;//售卡金额
        private String serviceItemsType;//消耗类型
        private String serviceItemsConNum;//本次核销次数
        private String serviceItemsAmount;//核销金额
        private String serviceItemsRemainNum;//剩余次数
        private String serviceItemssalesCode;//销售人编码
        private String serviceItemssalesPinName;//销售人名称

        public String getServiceItemsAmount() {
            return serviceItemsAmount;
        }

        public String getServiceItemsCardPrice() {
            return serviceItemsCardPrice;
        }

        public String getServiceItemsConNum() {
            return serviceItemsConNum;
        }

        public String getServiceItemsName() {
            return serviceItemsName;
        }

        public String getServiceItemsRemainNum() {
            return serviceItemsRemainNum;
        }

        public String getServiceItemsType() {
            return serviceItemsType;
        }

        public String getServiceItemssalesCode() {
            return serviceItemssalesCode;
        }

        public String getServiceItemssalesPinName() {
            return serviceItemssalesPinName;
        }

        public void setServiceItemsAmount(String serviceItemsAmount) {
            this.serviceItemsAmount = serviceItemsAmount;
        }

        public void setServiceItemsCardPrice(String serviceItemsCardPrice) {
            this.serviceItemsCardPrice = serviceItemsCardPrice;
        }

        public void setServiceItemsConNum(String serviceItemsConNum) {
            this.serviceItemsConNum = serviceItemsConNum;
        }

        public void setServiceItemsName(String serviceItemsName) {
            this.serviceItemsName = serviceItemsName;
        }

        public void setServiceItemsRemainNum(String serviceItemsRemainNum) {
            this.serviceItemsRemainNum = serviceItemsRemainNum;
        }

        public void setServiceItemsType(String serviceItemsType) {
            this.serviceItemsType = serviceItemsType;
        }

        public void setServiceItemssalesCode(String serviceItemssalesCode) {
            this.serviceItemssalesCode = serviceItemssalesCode;
        }

        public void setServiceItemssalesPinName(String serviceItemssalesPinName) {
            this.serviceItemssalesPinName = serviceItemssalesPinName;
        }
    }
}

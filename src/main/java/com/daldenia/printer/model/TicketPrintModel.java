/*
 * Holds one order's ticket data together with the bookkeeping used while printing it: the
 * PrintBean lines, a queue priority, the current TicketPrintState, a retry counter, a
 * manual-reprint flag and a list cursor. compareTo orders models by priority alone, so two tickets
 * with the same priority compare equal whatever their other fields. clone gives the copy its own
 * printBeans list, so adding or removing lines on one model does not change the other, though both
 * lists hold the same PrintBean objects.
 */
package com.daldenia.printer.model;

import com.quarinex.printer.base.model.PrintBean;
import com.daldenia.printer.print.TicketPrintState;

import base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class TicketPrintModel implements BaseModel, Comparable<TicketPrintModel>, Cloneable {

    private String appCode;
    private int orderState;
    private String cOrderNum;
    private int cOrderSerial;
    private int orderSource;
    private String orderSourceView;
    private int orderSerial;
    private String orderTime;
    private int productTotalNum;
    private int printState;
    private String expectTime;
    /**
     * Declared as ArrayList rather than List so that clone can call ArrayList.clone on it.
     */
    private ArrayList<PrintBean> printBeans;

    private int position;//控制打印列表item游标

    private boolean isManual;//补打

    /**
     * Must stay non-null, because compareTo calls getValue on the priority of both models.
     */
    private TicketPrintPriority priority = TicketPrintPriority.NORM_PRIORITY;
    private TicketPrintState type;

    private int retryPrintCount;

    public String getAppCode() {
        return appCode;
    }

    public String getCOrderNum() {
        return cOrderNum;
    }

    public int getCOrderSerial() {
        return cOrderSerial;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public int getOrderSerial() {
        return orderSerial;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getOrderSourceView() {
        return orderSourceView;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this model.
     */
    public List<PrintBean> getPrintBeans() {
        return printBeans;
    }

    public int getPrintState() {
        return printState;
    }

    public TicketPrintPriority getPriority() {
        return priority;
    }

    public int getProductTotalNum() {
        return productTotalNum;
    }

    public int getRetryPrintCount() {
        return retryPrintCount;
    }

    public TicketPrintState getType() {
        return type;
    }

    public boolean isManual() {
        return isManual;
    }


    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setCOrderNum(String cOrderNum) {
        this.cOrderNum = cOrderNum;
    }

    public void setCOrderSerial(int cOrderSerial) {
        this.cOrderSerial = cOrderSerial;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public void setManual(boolean manual) {
        isManual = manual;
    }

    public void setOrderSerial(int orderSerial) {
        this.orderSerial = orderSerial;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceView(String orderSourceView) {
        this.orderSourceView = orderSourceView;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrintBeans(ArrayList<PrintBean> printBeans) {
        this.printBeans = printBeans;
    }

    public void setPrintState(int printState) {
        this.printState = printState;
    }

    public void setPriority(TicketPrintPriority priority) {
        this.priority = priority;
    }

    public void setProductTotalNum(int productTotalNum) {
        this.productTotalNum = productTotalNum;
    }

    public void setRetryPrintCount(int retryPrintCount) {
        this.retryPrintCount = retryPrintCount;
    }

    public void setType(TicketPrintState type) {
        this.type = type;
    }

    @Override
    public TicketPrintModel clone() throws CloneNotSupportedException {
        // Object.clone copies every field shallowly, including priority, type and the printBeans
        // reference, which the next line replaces.
        TicketPrintModel clone = (TicketPrintModel) super.clone();
        // printBeans must be set before cloning, since ArrayList.clone is called on it. The new
        // list holds the same elements, and the cast is unchecked.
        clone.setPrintBeans((ArrayList<PrintBean>) this.printBeans.clone());
        return clone;
    }

    /**
     * @return 1:大于，0:等于；-1：小于
     */
    @Override
    public int compareTo(TicketPrintModel o) {
        // A higher priority value sorts as greater. For example, if this model's value is 5 and
        // o's is 1, the result is 1; if both are 3, it is 0.
        if (this.priority.getValue() > o.priority.getValue()) {
            return 1;
        } else if (this.priority.getValue() == o.priority.getValue()) {
            return 0;
        } else {
            return -1;
        }
    }

}

/*
 * A plain holder filled through its setters, with no checks on any value. Fields read null or zero
 * until they are set. The only logic is compareTo, which orders orders by printState alone.
 */
package com.quarinex.printer.base.model;

import java.util.List;

/**
 * An online order waiting for or done with receipt printing: its numbers, times, goods count,
 * source, print state (0 = not printed, 1 = printed) and the receipt rows.
 */
public class OrderListBean implements Comparable<OrderListBean> {
    private String cOrderNum;
    private String cOrderSerial;
    private String orderSerial;
    private String orderTime;
    private String expectTime;
    private int productTotalNum;
    private String orderSourceView;
    /**
     * An order never given a state reads 0, the same as not printed.
     */
    private int printState;
    /**
     * The list is stored as passed, not copied, so later changes made by its owner show up here.
     */
    private List<PrintBean> printBeans;

    public String getCOrderNum() {
        return cOrderNum;
    }

    public void setCOrderNum(String cOrderNum) {
        this.cOrderNum = cOrderNum;
    }

    public String getCOrderSerial() {
        return cOrderSerial;
    }

    public void setCOrderSerial(String cOrderSerial) {
        this.cOrderSerial = cOrderSerial;
    }

    public String getOrderSerial() {
        return orderSerial;
    }

    public void setOrderSerial(String orderSerial) {
        this.orderSerial = orderSerial;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public int getProductTotalNum() {
        return productTotalNum;
    }

    public void setProductTotalNum(int productTotalNum) {
        this.productTotalNum = productTotalNum;
    }

    public String getOrderSourceView() {
        return orderSourceView;
    }

    public void setOrderSourceView(String orderSourceView) {
        this.orderSourceView = orderSourceView;
    }

    public int getPrintState() {
        return printState;
    }

    public void setPrintState(int printState) {
        this.printState = printState;
    }

    public List<PrintBean> getPrintBeans() {
        return printBeans;
    }

    public void setPrintBeans(List<PrintBean> printBeans) {
        this.printBeans = printBeans;
    }

    /**
     * Orders already printing sort before those still waiting; others keep their queue order.
     */
    @Override
    public int compareTo(OrderListBean other) {
        // The arguments are swapped, so a higher printState sorts first. For example, this = 1 and
        // other = 0 gives compare(0, 1) = -1, which puts this order ahead. Equal states give 0, so
        // a stable sort such as Collections.sort keeps their existing order.
        return Integer.compare(other.printState, printState);
    }
}

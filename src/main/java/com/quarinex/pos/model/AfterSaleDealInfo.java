/*
 * One after-sale deal record whose fields are all private with no accessors, so any values must be
 * set and read through field-level reflection; itemList starts empty.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class AfterSaleDealInfo implements BaseModel {
    private String employeeName;
    private String employeeId;
    private String bDealCode;
    private String dealCode;
    private String refundGenTime;
    private String refundEntityId;
    private String brefundId;
    private ArrayList<AfterSaleProductInfo> itemList = new ArrayList<>();
}

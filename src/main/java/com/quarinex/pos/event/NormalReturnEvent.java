/*
 * Event that pairs a type code from the constants below with an untyped payload object and an
 * isYpdm flag. All three keep their defaults (null, 0, false) until their setters run. A type of 0
 * matches none of the constants, so an event whose setType was never called carries no recognised
 * type.
 */
package com.quarinex.pos.event;

import base.BaseModel;

/**
 * @包名: com.quarinex.pos.event
 */
public class NormalReturnEvent implements BaseModel {
    public static final int QUERYCAR = 1;
    public static final int ADDSHOPCAR = 2;
    public static final int CHANGESHOPCAR = 3;
    public static final int BATCHADDSHOPCAR = 4;
    public static final int  ADDGIFTCAR = 5;
    public static final int  CHANGEGIFTCAR = 6;
    public static final int  BATCHADDGIFTCAR = 7;
    /**
     * 多个sku 加入购物车
     */
    public static final int SKUADDSELECTSHOPCAR = 8;

    /**
     * 多个sku 加入赠品车
     */
    public static final int SKUADDSELECTGIFTCAR = 9;

    /**
     * 单个商品加入购物车
     */
    public static final int SKUADDSHOPCAR = 10;

    /**
     * 单个商品加入赠品车
     */
    public static final int SKUADDGIFTCAR = 11;

    /**
     * Declared as Object, so a receiver must cast it to whatever kind of payload goes with the
     * type code.
     */
    private Object object;

    private int type;

    private boolean isYpdm;

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public boolean isYpdm() {
        return isYpdm;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYpdm(boolean ypdm) {
        isYpdm = ypdm;
    }
}

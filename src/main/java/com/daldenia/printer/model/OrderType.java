/*
 * Holds the two string codes that choose which order list is used, the unprinted one or the
 * printed one.
 */
package com.daldenia.printer.model;

public class OrderType {

    /**
     * 待打印
     */
    public static final String ORDER_NOT_PRINT = "0";
    /**
     * 已打印
     */
    public static final String ORDER_PRINTED = "1";

}

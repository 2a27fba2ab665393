package com.quarinex.common.model;

/**
 * Cloud ticket printer status answer; only its success is read.
 */
public class TicketPrinterEntity extends BaseDataEntity3<Object> {
}

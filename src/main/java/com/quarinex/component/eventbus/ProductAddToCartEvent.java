/*
 * Event sent when a SKU is confirmed for the cart. It carries a message, the chosen
 * PD_RelatedSkuList, a quantity and a nextStep code. The short constructor delegates to the full
 * one with default values, so both paths set every field.
 */
package com.quarinex.component.eventbus;

import com.quarinex.component.mvp.PD_RelatedSkuList;

/**
 * 直通车选择sku后点击确定
 */
public class ProductAddToCartEvent extends BaseEvent {

    /**
     * The fields are public and also have accessors, so direct writes skip the setters.
     */
    public String message;
    public PD_RelatedSkuList specModel;
    public int number;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PD_RelatedSkuList getSpecModel() {
        return specModel;
    }

    public void setSpecModel(PD_RelatedSkuList specModel) {
        this.specModel = specModel;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Declared after the methods that use it; the short constructor defaults it to -1.
     */
    private int nextStep;

    /**
     * Example: new ProductAddToCartEvent(id, msg, sku) gives number 0 and nextStep -1.
     */
    public ProductAddToCartEvent(int eventid, String message, PD_RelatedSkuList specModel) {
        this(eventid, message, specModel,0, -1);
    }

    public int getNextStep() {
        return nextStep;
    }

    public void setNextStep(int nextStep) {
        this.nextStep = nextStep;
    }

    public ProductAddToCartEvent(int eventid, String message, PD_RelatedSkuList specModel,int number, int nextStep) {
        super(eventid);
        this.message = message;
        this.specModel = specModel;
        this.number = number;
        this.nextStep = nextStep;
    }
}

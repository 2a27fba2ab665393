/*
 * Event payload telling whether location may be used, plus a store name; both fields are public
 * and set by the constructor.
 */
package com.quarinex.component.function.ai.event;

import model.BaseModel;

public class ButlerDialogEvent implements BaseModel {

    public boolean canLocation;
    public String storeName;

    public ButlerDialogEvent(boolean canLocation, String storeName) {
        this.canLocation = canLocation;
        this.storeName = storeName;
    }
}

/*
 * Holds one flag that says whether the address book should be shown, read and written through its
 * getter and setter.
 */
package com.quarinex.im.model;

import base.BaseModel;

public class LSAddressBookModel implements BaseModel {

    private boolean showaddressbook;

    public boolean isShowaddressbook() {
        return showaddressbook;
    }

    public void setShowaddressbook(boolean showaddressbook) {
        this.showaddressbook = showaddressbook;
    }

}

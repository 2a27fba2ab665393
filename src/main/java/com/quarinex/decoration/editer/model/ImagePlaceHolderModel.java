/*
 * Holds a single int placeholder id, 0 unless set, on top of BaseEditModel state.
 */
package com.quarinex.decoration.editer.model;

public class ImagePlaceHolderModel extends BaseEditModel {

    private int placeHolder;

    public int getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
    }
}

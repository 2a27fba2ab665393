/*
 * Carries only an int placeholder id, 0 until set, on top of BaseEditModel.
 */
package com.quarinex.decoration.editer.model;

public class FooterModel extends BaseEditModel {

    private int placeHolder; // 占位图

    public int getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
    }
}

/*
 * Layout hooks that every poster element implements, on top of BaseModel.
 */
package com.quarinex.decoration.poster.view;

import model.BaseModel;

public interface IPoster extends BaseModel {
    public void onMesure();

    public void onLayout();


}

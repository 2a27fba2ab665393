/*
 * Holds one styled SpannableString of tip text and, unlike the edit rows here, does not extend
 * BaseEditModel.
 */
package com.quarinex.decoration.editer.model;

import android.text.SpannableString;

import base.BaseModel;

public class CommonTipsModel implements BaseModel {

    private SpannableString tips;

    public SpannableString getTips() {
        return tips;
    }

    public void setTips(SpannableString tips) {
        this.tips = tips;
    }
}

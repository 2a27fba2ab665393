/*
 * Pairs a styled SpannableString label with a Date for a time-picking row; the Date is stored as
 * given, so changing it later changes the model too.
 */
package com.quarinex.decoration.editer.model;

import android.text.SpannableString;

import base.BaseModel;

import java.util.Date;

public class ChooseTimeModel extends BaseEditModel implements BaseModel {

    private SpannableString label;
    private Date time;

    public SpannableString getLabel() {
        return label;
    }

    public Date getTime() {
        return time;
    }

    public void setLabel(SpannableString label) {
        this.label = label;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}

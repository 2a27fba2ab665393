/*
 * Model object carrying one int target type, set at construction and changeable later through the
 * setter.
 */
package com.quarinex.cms4.Events;

import model.BaseModel;

public class ChangeTargetTypeEvent implements BaseModel {
    public ChangeTargetTypeEvent(int targetType) {
        this.targetType = targetType;
    }

    private int targetType;

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }
}

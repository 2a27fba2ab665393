/*
 * Generic wrapper that carries one activity payload of type T, readable through the public field
 * or its accessors.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class MarkerActivityResponse<T> implements BaseModel {
    public T activity;

    public T getActivity() {
        return activity;
    }

    public void setActivity(T activity) {
        this.activity = activity;
    }
}

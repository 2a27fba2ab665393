/*
 * Serializable event with no fields, so it carries no data beyond its type.
 */
package com.quarinex.pos.event;

import base.BaseModel;

import java.io.Serializable;

public class PosCashierPayRefreshEvent implements BaseModel,Serializable {

    public PosCashierPayRefreshEvent() {

    }
}

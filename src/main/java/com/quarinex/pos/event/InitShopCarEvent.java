/*
 * Event that carries one source string, set in the constructor and read through the public field.
 */
package com.quarinex.pos.event;

import base.BaseModel;

/**
 * @包名: com.quarinex.pos.event
 */
public class InitShopCarEvent implements BaseModel {
    public String source;

    public InitShopCarEvent(String source) {
        this.source = source;
    }

}

/*
 * Event that carries one haveSetting flag, given to the constructor and reachable both as a public
 * field and through a getter and setter.
 */
package com.quarinex.pos.event;

import base.BaseModel;

/**
 * @包名: com.quarinex.pos.event
 */
public class PosSettingEvent implements BaseModel {
    public boolean haveSetting;

    public PosSettingEvent(boolean haveSetting){
        this.haveSetting = haveSetting;
    }

    public boolean isHaveSetting() {
        return haveSetting;
    }

    public void setHaveSetting(boolean haveSetting) {
        this.haveSetting = haveSetting;
    }
}

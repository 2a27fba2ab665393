/*
 * Holds a header label, a label for its switch and the switch's on state in flag, which starts
 * false; lable and switchLable are plain strings set and read as given.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

public class LabelHeaderSwitchModel extends BaseEditModel implements BaseModel {

    private String lable;
    private String switchLable;
    private boolean flag;

    public String getLable() {
        return lable;
    }

    public String getSwitchLable() {
        return switchLable;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setSwitchLable(String switchLable) {
        this.switchLable = switchLable;
    }
}

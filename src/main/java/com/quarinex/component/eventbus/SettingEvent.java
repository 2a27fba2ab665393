/*
 * Event carrying one boolean for the startup settings page, set at construction; it has no event
 * id.
 */
package com.quarinex.component.eventbus;

/**
 * 启动设置页设置事件
 */
public class SettingEvent {
    private boolean setting;

    public boolean isSetting() {
        return setting;
    }

    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    public SettingEvent(boolean setting) {
        this.setting = setting;
    }
}

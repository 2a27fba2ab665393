/*
 * Holds title bar settings as strings: colours for the main tint and for default, start, end and
 * gradient backgrounds, plus a hide-title flag. The fields are read and written through accessors,
 * and only the flag is interpreted.
 */
package com.quarinex.component.h5;

public class TitleBarConfig {
    private String mainColor;
    private String hideTitle;
    private String defaultBgColor;
    private String startBgColor;
    private String endBgColor;
    private String gradualBgColor;

    public String getDefaultBgColor() {
        return defaultBgColor;
    }

    public String getEndBgColor() {
        return endBgColor;
    }

    public String getGradualBgColor() {
        return gradualBgColor;
    }

    public String getMainColor() {
        return mainColor;
    }

    public String getStartBgColor() {
        return startBgColor;
    }

    /**
     * Only the exact string "1" means hidden. Null or any other value gives false.
     */
    public boolean isHideTitle() {
        return "1".equals(hideTitle);
    }

    /**
     * Only the exact string "0" means shown. A null or unrecognised flag makes both this and
     * isHideTitle false.
     */
    public boolean isShowTitle() {
        return "0".equals(hideTitle);
    }

    public void setDefaultBgColor(String defaultBgColor) {
        this.defaultBgColor = defaultBgColor;
    }

    public void setEndBgColor(String endBgColor) {
        this.endBgColor = endBgColor;
    }

    public void setGradualBgColor(String gradualBgColor) {
        this.gradualBgColor = gradualBgColor;
    }

    public void setHideTitle(String hideTitle) {
        this.hideTitle = hideTitle;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public void setStartBgColor(String startBgColor) {
        this.startBgColor = startBgColor;
    }
}

/*
 * Holds the data for one bottom tab bar entry: its link, label, icon URLs, the drawables shown for
 * the normal and selected states, and the text colours. Several getters clean up stored values
 * when they are read. getLink strips a "cmd=" prefix, and the two colour getters fill in a default
 * or add a missing '#', writing the result back into the field. There are two ways to compare
 * entries: equals checks the whole look of a tab, while equalsTabs checks only where the tab leads
 * and its tabInfo.
 */
package com.quarinex.basic.view.tabbar;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import model.BaseModel;

public class BottomBarModel implements BaseModel {
    /**
     * Kept exactly as set, so it may still carry the "cmd=" prefix. getOriginLink returns it raw
     * and getLink returns it cleaned up.
     */
    private String link;
    private String param;
    private String tabInfo;
    private String contentText;
    private String normalDrawableUrl;
    private String selectedDrawableUrl;
    /**
     * This class only stores and returns the four drawables below. Nothing here loads them from
     * the two URL fields.
     */
    private Drawable normalDrawable;
    private Drawable selectedDrawable;
    private Drawable normalDefaultDrawable;
    private Drawable selectedDefaultDrawable;
    /**
     * May hold an empty value or a hex value without '#'. It stays that way until getTextColor is
     * first called.
     */
    private String textColor;
    private String selectedColor;
    private String appTabCodes;
    private String routerKey;

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof BottomBarModel)) {
            return false;
        }
        BottomBarModel b = (BottomBarModel) obj;
        // Two models are equal only when link, label, both icon URLs and both colours all match
        // and are non-empty on this side, so a model with any of these empty is not equal even to
        // itself. The comparison uses the raw stored link and the normalised colours on both
        // sides, because the colour getters write their defaults back when a tab is drawn.
        // hashCode is not overridden, so these objects should not be used as hash
        // keys by value.
        return !TextUtils.isEmpty(this.link) && this.link.equals(b.getOriginLink())
                && !TextUtils.isEmpty(this.contentText) && this.contentText.equals(b.getContentText())
                && !TextUtils.isEmpty(this.normalDrawableUrl) && this.normalDrawableUrl.equals(b.getNormalDrawableUrl())
                && !TextUtils.isEmpty(this.selectedDrawableUrl) && this.selectedDrawableUrl.equals(b.getSelectedDrawableUrl())
                && !TextUtils.isEmpty(this.textColor) && this.getTextColor().equals(b.getTextColor())
                && !TextUtils.isEmpty(this.selectedColor) && this.getSelectedColor().equals(b.getSelectedColor());

    }

    /**
     * Matches tabs by their cleaned-up link, so "cmd=home" and "home" count as the same. It
     * returns false when this link is null or empty. TextUtils.equals treats two null tabInfo
     * values as equal.
     */
    public boolean equalsTabs(Object obj) {
        if(!(obj instanceof BottomBarModel)) {
            return false;
        }
        BottomBarModel b = (BottomBarModel) obj;
        return !TextUtils.isEmpty(this.getLink()) && this.getLink().equals(b.getLink())
                && TextUtils.equals(this.getTabInfo(), b.getTabInfo());
    }

    public String getAppTabCodes() {
        return appTabCodes;
    }

    public String getContentText() {
        return contentText;
    }

    /**
     * A null or empty link is returned as it is. Otherwise, for example, "cmd=home" becomes
     * "home". replace removes every "cmd=" in the string, not only the first.
     */
    public String getLink() {
        if(TextUtils.isEmpty(link)) {
            return link;
        }
        return link.startsWith("cmd=") ? link.replace("cmd=", "") : link;
    }

    public Drawable getNormalDefaultDrawable() {
        return normalDefaultDrawable;
    }

    public Drawable getNormalDrawable() {
        return normalDrawable;
    }

    public String getNormalDrawableUrl() {
        return normalDrawableUrl;
    }

    public String getOriginLink() {
        return link;
    }

    public String getParam() {
        return param;
    }

    public String getRouterKey() {
        return routerKey;
    }

    /**
     * Changes the field while reading it. Empty becomes "#333333", and "ff0000" becomes "#ff0000"
     * and stays that way for later calls.
     */
    public String getSelectedColor() {
        if (TextUtils.isEmpty(selectedColor)) {
            selectedColor = "#333333";
        } else if (!selectedColor.startsWith("#")) {
            selectedColor = "#"+ selectedColor;
        }
        return selectedColor;
    }

    public Drawable getSelectedDefaultDrawable() {
        return selectedDefaultDrawable;
    }

    public Drawable getSelectedDrawable() {
        return selectedDrawable;
    }

    public String getSelectedDrawableUrl() {
        return selectedDrawableUrl;
    }

    public String getTabInfo() {
        return tabInfo;
    }

    /**
     * Works the same way as getSelectedColor but with "#999999" as the default. For example, "abc"
     * is stored and returned as "#abc".
     */
    public String getTextColor() {
        if (TextUtils.isEmpty(textColor)) {
            textColor = "#999999";
        } else if (!textColor.startsWith("#")) {
            textColor = "#"+ textColor;
        }
        return textColor;
    }

    public void setAppTabCodes(String appTabCodes) {
        this.appTabCodes = appTabCodes;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNormalDefaultDrawable(Drawable normalDefaultDrawable) {
        this.normalDefaultDrawable = normalDefaultDrawable;
    }

    public void setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
    }

    public void setNormalDrawableUrl(String normalDrawableUrl) {
        this.normalDrawableUrl = normalDrawableUrl;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setRouterKey(String routerKey) {
        this.routerKey = routerKey;
    }

    /**
     * Stores the value unchanged. The default and the '#' are added only when the getter is
     * called.
     */
    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedDefaultDrawable(Drawable selectedDefaultDrawable) {
        this.selectedDefaultDrawable = selectedDefaultDrawable;
    }

    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
    }

    public void setSelectedDrawableUrl(String selectedDrawableUrl) {
        this.selectedDrawableUrl = selectedDrawableUrl;
    }

    public void setTabInfo(String tabInfo) {
        this.tabInfo = tabInfo;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}

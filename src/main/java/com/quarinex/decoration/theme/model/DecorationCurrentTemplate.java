/*
 * Holds a current template id, a site and page id, an enabled flag and three color strings. Some
 * fields use underscore names and some use camel case, and each accessor name follows its field as
 * written.
 */
package com.quarinex.decoration.theme.model;

import com.quarinex.component.base.KidProguardBean;

public class DecorationCurrentTemplate implements KidProguardBean {

    private String current_template_id;
    /**
     * Primitive boolean, so it reads false until setEnabled(true) is called.
     */
    private boolean enabled;
    private String navi_color;
    private String pageId;
    private String siteId;
    private String tabbar_color;
    private String theme_color;

    /**
     * Getter names keep the underscores of their fields, so any mapping by property name sees
     * names like current_template_id.
     */
    public String getCurrent_template_id() {
        return current_template_id;
    }

    public String getNavi_color() {
        return navi_color;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTabbar_color() {
        return tabbar_color;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCurrent_template_id(String current_template_id) {
        this.current_template_id = current_template_id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setNavi_color(String navi_color) {
        this.navi_color = navi_color;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTabbar_color(String tabbar_color) {
        this.tabbar_color = tabbar_color;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }


}

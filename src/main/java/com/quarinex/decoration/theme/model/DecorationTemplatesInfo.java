/*
 * Describes a template with counters, colors and a list of page entries, and works out which
 * address to open for each page. TemplatePageInfo.getTrueAddress chooses the stored address, an
 * app-shop view address or a formatted address from ApiPaths. PageTypeChecker, applied to the
 * page's sub-path, decides between them. Both classes are Serializable, so the page list goes
 * along when a template is serialized.
 */
package com.quarinex.decoration.theme.model;

import refundPaidItems.PageTypeChecker;

import android.text.TextUtils;

import com.quarinex.component.base.KidProguardBean;

import java.util.ArrayList;

import constants.ApiPaths;

public class DecorationTemplatesInfo implements KidProguardBean, java.io.Serializable {

    private int browse_count;
    private String desc;
    private String id;
    private String image;
    private String name;
    private String navi_color;
    private String tabbar_color;
    private String theme_color;
    private int use_count;
    /**
     * ArrayList is Serializable, which keeps this field serializable; null until setPages.
     */
    private ArrayList<TemplatePageInfo> pages;
    /**
     * No template is marked current until setCurrentTemplate(true).
     */
    private boolean currentTemplate = false;

    public int getBrowse_count() {
        return browse_count;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNavi_color() {
        return navi_color;
    }

    public ArrayList<TemplatePageInfo> getPages() {
        return pages;
    }

    public String getTabbar_color() {
        return tabbar_color;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public int getUse_count() {
        return use_count;
    }

    public boolean isCurrentTemplate() {
        return currentTemplate;
    }

    public void setBrowse_count(int browse_count) {
        this.browse_count = browse_count;
    }

    public void setCurrentTemplate(boolean currentTemplate) {
        this.currentTemplate = currentTemplate;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavi_color(String navi_color) {
        this.navi_color = navi_color;
    }

    public void setPages(ArrayList<TemplatePageInfo> pages) {
        this.pages = pages;
    }

    public void setTabbar_color(String tabbar_color) {
        this.tabbar_color = tabbar_color;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public void setUse_count(int use_count) {
        this.use_count = use_count;
    }

    /**
     * Serializable on its own because it sits in the outer pages list, which must serialize too.
     */
    public static class TemplatePageInfo implements KidProguardBean, java.io.Serializable {

        private String address;
        private String appShopPageViewAddress;
        private String appShopPageViewPageId;
        private String appShopPageViewSiteId;
        private String effect_subpath;
        private String icon;
        private String icon_pre;
        private String name;
        private String pageId;
        private String siteId;
        private String pageImage;
        /**
         * Written by getTrueAddress on the formatted branches only; getTrueAddress never reads it
         * and recomputes the address each call.
         */
        private String trueAddress;

        public String getAddress() {
            return address;
        }

        public String getAppShopPageViewAddress() {
            return appShopPageViewAddress;
        }

        public String getAppShopPageViewPageId() {
            return appShopPageViewPageId;
        }

        public String getAppShopPageViewSiteId() {
            return appShopPageViewSiteId;
        }

        public String getEffect_subpath() {
            return effect_subpath;
        }

        public String getIcon() {
            return icon;
        }

        public String getIcon_pre() {
            return icon_pre;
        }

        public String getName() {
            return name;
        }

        public String getPageId() {
            return pageId;
        }

        public String getPageImage() {
            return pageImage;
        }

        public String getSiteId() {
            return siteId;
        }

        /**
         * Both address and effect_subpath must be non-empty, otherwise "" comes back even when
         * app-shop fields are filled.
         */
        public String getTrueAddress(boolean isAppShop) {
            if (!TextUtils.isEmpty(getAddress()) && !TextUtils.isEmpty(getEffect_subpath())) {

                if (isAppShop) {
                    // First choice in app-shop mode is a ready view address, used only when the
                    // sub-path is an app-shop page.
                    if (PageTypeChecker.isAppShopPage(getEffect_subpath()) && !TextUtils.isEmpty(getAppShopPageViewAddress())) {
                        return getAppShopPageViewAddress();
                    } else if (PageTypeChecker.isAppShopPage(getEffect_subpath()) && !TextUtils.isEmpty(appShopPageViewSiteId)) {
                        // Stores the result in trueAddress before returning it, so the call has a
                        // side effect.
                        trueAddress = String.format(ApiPaths.SITE_PAGE_ADDRESS_FORMAT, appShopPageViewSiteId, getEffect_subpath());
                        return trueAddress;
                    } else {
                        // Fallback when the sub-path is not an app-shop page, or when it is but
                        // neither view address nor site id is set. For example, isAppShop true
                        // with an empty appShopPageViewSiteId lands here and formats the sub-path
                        // alone.
                        trueAddress = String.format(ApiPaths.PAGE_ADDRESS_FORMAT, getEffect_subpath());
                        return trueAddress;
                    }
                } else {
                    // Non-app-shop callers get the stored address as is, without formatting and
                    // without touching trueAddress.
                    return getAddress();
                }
            } else {
                // Empty rather than null, so callers can pass it on without a null check.
                return "";
            }

        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppShopPageViewAddress(String appShopPageViewAddress) {
            this.appShopPageViewAddress = appShopPageViewAddress;
        }

        public void setAppShopPageViewPageId(String appShopPageViewPageId) {
            this.appShopPageViewPageId = appShopPageViewPageId;
        }

        public void setAppShopPageViewSiteId(String appShopPageViewSiteId) {
            this.appShopPageViewSiteId = appShopPageViewSiteId;
        }

        public void setEffect_subpath(String effect_subpath) {
            this.effect_subpath = effect_subpath;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIcon_pre(String icon_pre) {
            this.icon_pre = icon_pre;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public void setPageImage(String pageImage) {
            this.pageImage = pageImage;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        /**
         * Overwritten by the next getTrueAddress call that takes a formatted branch.
         */
        public void setTrueAddress(String trueAddress) {
            this.trueAddress = trueAddress;
        }
    }
}

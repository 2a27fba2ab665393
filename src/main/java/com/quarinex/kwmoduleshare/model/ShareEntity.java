/*
 * Describes one share request: mini-program path and page, link, titles, icons as URLs or raw
 * bytes, tracking ids and a free-form Bundle of extras. Every field except extras carries @Expose,
 * so a Gson instance built to require @Expose reads and writes all of them but skips the Bundle.
 * Two getters substitute defaults for null. clone copies the mutable parts so a copy can be edited
 * without touching the source.
 */
package com.quarinex.kwmoduleshare.model;

import android.os.Bundle;

import com.google.gson.annotations.Expose;

import base.BaseModel;

public class ShareEntity implements BaseModel, Cloneable {

    /**
     * Not exposed to JSON; it only travels with the object in memory or through clone.
     */
    private Bundle extras;
    /***小程序的路径***/
    @Expose
    private String path;
    @Expose
    private String page;
    @Expose
    private String secondType;
    /***原始落地页***/
    @Expose
    private String originalLink;
    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
    @Expose
    private int miniType;
    @Expose
    private String scene;
    @Expose
    private String content;
    @Expose
    private String bigIcon;
    @Expose
    private String icon;
    /**
     * The byte arrays are stored and returned by reference in the setters and getters; only clone
     * gives a copy its own arrays.
     */
    @Expose
    private byte[] imageBytes;
    @Expose
    private byte[] iconBytes;
    @Expose
    private String title;
    @Expose
    private String subText;
    @Expose
    private String token;
    @Expose
    private String link;
    @Expose
    private String label;
    @Expose
    private String linkId;
    @Expose
    private String linkType;
    @Expose
    private String promotion;
    @Expose
    private String userName;
    /**
     * Boxed so that "not given" (null) can be told apart from false; getNoCoverUserName folds null
     * into false.
     */
    @Expose
    private Boolean isNoCoverUserName;

    @Expose
    private String defaultContent;

    @Expose
    private String defaultTitle;


    public String getBigIcon() {
        return bigIcon;
    }

    public String getContent() {
        return content;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    /**
     * When extras is null this hands back a new empty Bundle that is not stored, so anything put
     * into it is lost; call setExtras to attach values.
     */
    public Bundle getExtras() {
        return extras == null ? new Bundle() : extras;
    }

    public String getIcon() {
        return icon;
    }

    public byte[] getIconBytes() {
        return iconBytes;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkType() {
        return linkType;
    }

    public int getMiniType() {
        return miniType;
    }

    /**
     * Turns a null field into false, so callers never unbox null.
     */
    public Boolean getNoCoverUserName() {
        return isNoCoverUserName == null ? false : isNoCoverUserName;
    }

    public String getOriginalLink() {
        return originalLink;
    }

    public String getPage() {
        return page;
    }

    public String getPath() {
        return path;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getScene() {
        return scene;
    }

    public String getSecondType() {
        return secondType;
    }

    public String getSubText() {
        return subText;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconBytes(byte[] iconBytes) {
        this.iconBytes = iconBytes;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setMiniType(int miniType) {
        this.miniType = miniType;
    }

    public void setNoCoverUserName(Boolean noCoverUserName) {
        isNoCoverUserName = noCoverUserName;
    }

    public void setOriginalLink(String originalLink) {
        this.originalLink = originalLink;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSecondType(String secondType) {
        this.secondType = secondType;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Starts from Object.clone, a field-by-field copy, then gives the copy its own Bundle and byte
     * arrays so edits to them don't reach the source. String and Boolean fields stay shared, which
     * is harmless because they are immutable. Bundle.clone copies the mappings but not the values
     * inside them.
     */
    @Override
    public ShareEntity clone() throws CloneNotSupportedException {
        ShareEntity target = (ShareEntity) super.clone();
        // Each null check keeps a null field null in the copy instead of throwing on clone.
        if (this.extras != null) {
            target.extras = (Bundle) this.extras.clone();
        }
        if (this.imageBytes != null) {
            target.imageBytes = (byte[]) this.imageBytes.clone();
        }
        if (this.iconBytes != null) {
            target.iconBytes = (byte[]) this.iconBytes.clone();
        }
        return target;
    }
}

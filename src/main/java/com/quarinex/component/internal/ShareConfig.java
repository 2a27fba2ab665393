/*
 * Plain holder of app identifiers, a scope and a redirect URL for sharing. Each setter returns the
 * same object so calls can be chained, and unset values read back as null.
 */
package com.quarinex.component.internal;

public class ShareConfig {

    /**
     * All five fields start null, and nothing here validates them or requires them to be set.
     */
    private String wxAppid, qqAppid, sinaAppid, sinaScope, sinaRedirectUrl;

    public String getQqAppid() {
        return qqAppid;
    }

    public String getSinaAppid() {
        return sinaAppid;
    }

    public String getSinaRedirectUrl() {
        return sinaRedirectUrl;
    }

    public String getSinaScope() {
        return sinaScope;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public ShareConfig setQqAppid(String qqAppid) {
        this.qqAppid = qqAppid;
        return this;
    }

    public ShareConfig setSinaAppid(String sinaAppid) {
        this.sinaAppid = sinaAppid;
        return this;
    }

    public ShareConfig setSinaRedirectUrl(String sinaRedirectUrl) {
        this.sinaRedirectUrl = sinaRedirectUrl;
        return this;
    }

    public ShareConfig setSinaScope(String sinaScope) {
        this.sinaScope = sinaScope;
        return this;
    }

    public ShareConfig setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
        return this;
    }
}

package com.quarinex.home.tools;

import base.BaseModel;

/**
 * Result of the aggregate scan: the kind of code scanned and the page to open for it.
 */
public class AppAggregateScanMode implements BaseModel {

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

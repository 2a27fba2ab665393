/*
 * Checked exception that carries an underlying cause together with a RequestConfig the caller
 * supplies, which handlers can read back through getCmsRequestInfo.
 */
package com.quarinex.cms.config.util;

import app.config4.RequestConfig;

public class CmsConfigException extends Exception {

    private RequestConfig cmsRequestInfo;

    public CmsConfigException(Throwable cause, RequestConfig cmsRequestInfo) {
        super(cause);
        this.cmsRequestInfo = cmsRequestInfo;
    }

    public RequestConfig getCmsRequestInfo() {
        return cmsRequestInfo;
    }
}

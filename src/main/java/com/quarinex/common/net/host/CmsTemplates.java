package com.quarinex.common.net.host;

/**
 * Format templates of CMS files: %s is filled by String.format with the file name.
 */
public class CmsTemplates {

    /**
     * Pay cashier config, a file published under 999 on the CMS host like the other app configs.
     */
    public static final String payCashierUrlFormat = HostUrls.BaseHosts.cmsHost + "publish/999/%s";
}

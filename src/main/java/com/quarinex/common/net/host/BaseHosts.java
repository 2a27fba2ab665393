package com.quarinex.common.net.host;

/**
 * Short names for the app host of HostUrls.BaseHosts.
 */
public class BaseHosts {

    public static final String APP_HOST = HostUrls.BaseHosts.appHost;

    public static class Host {
        public static final String appHost = HostUrls.BaseHosts.appHost;
    }
}

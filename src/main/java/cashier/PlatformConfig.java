/*
 * Gives a platform id and CMS URL, matching two CashierConfig getters.
 */
package cashier;

/**
 * Describe: 标识平台，并获取平台对应的接口url
 */

public interface PlatformConfig {
    String getCmsUrl();

    int getPlatformId();
}

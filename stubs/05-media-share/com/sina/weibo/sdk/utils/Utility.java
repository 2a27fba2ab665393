// Stand-in for the old Weibo SDK 4.x API (com.sina.weibo.sdk, not served): helpers.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

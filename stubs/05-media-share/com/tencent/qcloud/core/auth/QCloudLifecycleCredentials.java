// Stand-in for the Tencent QCloud foundation (com.qcloud.cos:qcloud-foundation, not served).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    String getKeyTime();

    boolean isValid();
}

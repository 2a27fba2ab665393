// Stand-in for the Tencent COS old v4 SDK (com.tencent.cos, vendor jar only, not served).
package com.tencent.cos.model;

import java.util.concurrent.atomic.AtomicInteger;

public class COSRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int requestId = NEXT_ID.getAndIncrement();

    public int getRequestId() {
        return requestId;
    }
}

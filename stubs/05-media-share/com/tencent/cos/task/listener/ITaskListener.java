// Stand-in for the Tencent COS old v4 SDK (com.tencent.cos, vendor jar only, not served).
package com.tencent.cos.task.listener;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;

public interface ITaskListener {
    void onSuccess(COSRequest request, COSResult result);

    void onFailed(COSRequest request, COSResult result);

    void onCancel(COSRequest request, COSResult result);

    void onProgress(COSRequest request, long currentSize, long totalSize);
}

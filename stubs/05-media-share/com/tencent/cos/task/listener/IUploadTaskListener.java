// Stand-in for the Tencent COS old v4 SDK (com.tencent.cos, vendor jar only, not served).
package com.tencent.cos.task.listener;

public interface IUploadTaskListener extends ITaskListener {
}

/*
 * Lists the two upload interface versions, V1 and V2.
 */
package com.quarinex.fileupdownload.file.upload;

/**
 * 上传接口版本号
 */

public enum KWUploadVersion {
    V1,
    V2,
}

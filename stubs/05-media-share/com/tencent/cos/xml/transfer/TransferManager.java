// Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        // uploadId is ignored here; the SDK resumes that upload.
        return new COSXMLUploadTask(service, bucket, cosPath, srcPath);
    }
}

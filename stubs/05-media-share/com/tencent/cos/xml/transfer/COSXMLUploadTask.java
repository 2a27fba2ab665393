// Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public class COSXMLUploadTask extends COSXMLTask {
    private final String srcPath;

    COSXMLUploadTask(String bucket, String cosPath, String srcPath) {
        super(new CosXmlRequest(bucket, cosPath));
        this.srcPath = srcPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }
}

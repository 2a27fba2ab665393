// Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served).
// The upload copies the source file to the object <key> of <bucket> in the local folder of com.tencent.cos.LocalCosStore,
// reporting progress, and answers its access URL. As the cloud would, it refuses an upload whose credentials
// can't be had (client exception) or have expired (service exception AccessDenied).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.LocalCosStore;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.IOException;

public class COSXMLUploadTask extends COSXMLTask {
    private final CosXmlService service;
    private final String srcPath;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        super(new CosXmlRequest(bucket, cosPath));
        this.service = service;
        this.srcPath = srcPath;
        service.tasks.add(this);
        start();
    }

    public String getSrcPath() {
        return srcPath;
    }

    @Override
    protected void execute() {
        CosXmlClientException clientException = null;
        CosXmlServiceException serviceException = null;
        try {
            QCloudCredentials credentials = service.getCredentialProvider().getCredentials();
            if (credentials instanceof QCloudLifecycleCredentials && !((QCloudLifecycleCredentials) credentials).isValid()) {
                serviceException = new CosXmlServiceException("AccessDenied: Request has expired");
            } else {
                // One plain copy, whatever the file's size, whereas the SDK uploads large files in
                // parts of the TransferConfig slice size.
                LocalCosStore.copy(new File(srcPath),
                        LocalCosStore.object(request.getBucket(), request.getCosPath()),
                        new LocalCosStore.Progress() {
                            @Override
                            public void onProgress(long complete, long target) {
                                if (progressListener != null) {
                                    progressListener.onProgress(complete, target);
                                }
                            }
                        });
            }
        } catch (QCloudClientException | IOException e) {
            clientException = new CosXmlClientException(-1, e.toString());
        }
        service.tasks.remove(this);
        changeState(clientException == null && serviceException == null ? TransferState.COMPLETED : TransferState.FAILED);
        if (resultListener == null) {
            return;
        }
        if (state == TransferState.FAILED) {
            resultListener.onFail(request, clientException, serviceException);
            return;
        }
        // eTag is left null here, while the SDK fills it from the ETag of the upload's response.
        COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
        result.httpCode = 200;
        result.httpMessage = "OK";
        result.accessUrl = LocalCosStore.url(request.getBucket(), service.getConfig().getRegion(), request.getCosPath());
        resultListener.onSuccess(request, result);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }
}

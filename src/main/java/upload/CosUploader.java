/*
 * Uploads a file to Tencent COS using the bucket and signature in a KWUploadSignInfo: it builds a
 * PutObjectRequest, records its id under the file path, and submits it asynchronously.
 */
package upload;

import com.quarinex.fileupdownload.file.upload.impl.FileUploader;
import com.quarinex.fileupdownload.http.KWUploadSignInfo;
import com.quarinex.fileupdownload.util.DownloadUtils;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.task.listener.IUploadTaskListener;
import fileupload.UploadCallback;

@Deprecated
public class CosUploader extends UploadTask {

    public CosUploader(FileUploader uploader) {
        super(uploader);
    }

    @Override
    public void executeTask(transfer.DownloadInfo2 request, final KWUploadSignInfo obtainEntity, final UploadCallback callback) {
        // useFullConstructor picks between building the request in one constructor call or with
        // setters; both carry the bucket, the file name as object path, the local path,
        // insert-only "0", the signature and the listener.
        if (request.useFullConstructor) {
            IUploadTaskListener listener = createListener(request, callback);
            PutObjectRequest putRequest = new PutObjectRequest(null, obtainEntity.getBucket(),
                    DownloadUtils.getFileName(request.filePath), request.filePath, false, null,
                    -1, "0", obtainEntity.getAuthorization(), listener);
            // Recording happens before putObjectAsyn, so the id is stored before the upload can
            // report back.
            uploader.putParam(request.filePath, putRequest.getRequestId());
            uploader.tencentUploader.client.putObjectAsyn(putRequest);
        } else {
            IUploadTaskListener listener = createListener(request, callback);
            PutObjectRequest putRequest2 = new PutObjectRequest();
            putRequest2.setBucket(obtainEntity.getBucket());
            putRequest2.setCosPath(DownloadUtils.getFileName(request.filePath));
            putRequest2.setSrcPath(request.filePath);
            putRequest2.setInsertOnly("0");
            putRequest2.setSign(obtainEntity.getAuthorization());
            putRequest2.setListener(listener);
            uploader.putParam(request.filePath, putRequest2.getRequestId());
            uploader.tencentUploader.client.putObjectAsyn(putRequest2);
        }
    }
}

/*
 * Contract for starting uploads by file type and path, optionally with a cloud name, each call
 * returning a String. It also checks per-path upload state, cancels queued uploads and releases
 * resources.
 */
package fileupload;

import com.quarinex.fileupdownload.file.KWFileType;

public interface UploadManager {

    boolean isFileUploading(String filePath);

    boolean isFileUploaded(String filePath);

    String uploadFile(KWFileType fileType, String filePath, String cloudFileName, UploadCallback callback);

    String startUpload(KWFileType fileType, String filePath, UploadCallback callback);

    void cancelQueuedUploads();

    boolean canUpload(KWFileType fileType, String filePath);

    String uploadFileWithName(KWFileType fileType, String filePath, String targetCloudName, UploadCallback callback);

    void release();

}

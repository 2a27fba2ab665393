/*
 * One upload's identity, file data, URL, int status and progress, with start and cancel; it also
 * receives upload callbacks.
 */
package fileupload;

import com.quarinex.fileupdownload.file.KWFileType;

public interface UploadTask extends UploadCallback {

    String getTaskId();

    KWFileType getFileType(); // 文件类型

    String getFilePath();

    String getUrl();

    int getUploadStatus();

    int getProgress();

    void cancel();

    void start();

     String getCloudFileName();
}

/*
 * Uploads one material picture as a photo. The local path comes from the content's image field,
 * and after a successful upload that field is replaced with the returned URL. An uploadStatus of 3
 * counts as success and 4 as failure; any other value counts as still uploading.
 */
package material2;

import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.file.upload.BaseUploadTask;
import com.quarinex.material.model.MaterialPicContent;

import java.util.UUID;

import fileupload.UploadServiceImpl;
import transfer.DownloadInfo2;

public class MaterialPicUpload extends BaseUploadTask {
    public MaterialPicContent content;
    public String filePath;

    public MaterialPicUpload(UploadServiceImpl uploadService, MaterialPicContent content,boolean isSuccess) {
        super(uploadService);
        this.content = content;
        this.filePath = content.image;
        // Passing isSuccess true sets the status to 3, so the task starts out reported as
        // succeeded.
        if (isSuccess){
            // 3 = uploaded
            setDownloadStatus(3);
        }
    }

    @Override
    public String getCloudFileName() {
        // Builds the name from a random UUID and the size: a 640 by 480 picture gives the UUID
        // followed by _size_640x480. Without a positive width and height, the name is null.
        if(content!=null&&content.width>0&&content.height>0){
            return UUID.randomUUID()+ "_size_" + content.width + "x" + content.height;
        }
        return null;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public KWFileType getFileType() {
        return KWFileType.PHOTO;
    }

    @Override
    public void onUploadSucceed(DownloadInfo2 info) {
        super.onUploadSucceed(info);
        // From now on, getUrl returns this remote URL while the status is 3.
        content.image = info.url;
    }

    @Override
    public void onUploadCanceled(DownloadInfo2 info) {

    }

    public void restart() {
        // Resets the status to 0 before starting, so isUploading reports true again.
        setDownloadStatus(0);
        start();
    }

    @Override
    public boolean isUploading(){
        return !isSuccess()&&!isFail();
    }

    @Override
    public boolean isSuccess(){
        return uploadStatus == 3;
    }

    public boolean isFail(){
        return uploadStatus == 4;
    }


    @Override
    public String getUrl(){
        return uploadStatus == 3?content.image:"";
    }
}

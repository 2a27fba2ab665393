/*
 * Two callbacks for how an upload ends: canceled or succeeded.
 */
package basemodel;

public interface BaseModel {

    void onUploadCanceled(transfer.DownloadInfo2 uploadResult);

    void onUploadSucceed(transfer.DownloadInfo2 uploadResult);
}

/*
 * Two static factories for upload managers that return null whatever they are given. The
 * deprecated one takes an explicit key, endpoint, token and count, and the other takes a map.
 * Callers must handle a null result.
 */
package app.upload;

import android.content.Context;

import com.quarinex.fileupdownload.KWFileUpDownloadApi.ManagerFactory;
import com.quarinex.fileupdownload.file.upload.KWUploadVersion;

import fileupload.UploadManager;

import java.util.Map;

public final class UploadFactory {

    @Deprecated
    public static UploadManager createUploadTask(ManagerFactory managerFactory, Context context, String appkey, String endpoint, String token, int uploadCount, KWUploadVersion version, boolean isRandomNameNeed) {
        return null;
    }

    public static UploadManager createUploadTaskFromMap(ManagerFactory managerFactory, Context context, Map envMap, boolean isRandomNameNeed) {
        return null;
    }
}

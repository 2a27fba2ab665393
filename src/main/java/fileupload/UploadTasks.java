/*
 * Final class of static methods that take an UploadCallback with a task, or an error code and
 * message; the variant without a task is deprecated.
 */
package fileupload;

import transfer.DownloadInfo2;

public final class UploadTasks {

    public static void reportCompletion(UploadCallback callback, DownloadInfo2 task) {
    }

    public static void reportFailureForTask(UploadCallback callback, DownloadInfo2 task, int errorCode, String errorMessage) {
    }

    @Deprecated
    public static void reportFailure(UploadCallback callback, int errorCode, String reason) {
    }
}

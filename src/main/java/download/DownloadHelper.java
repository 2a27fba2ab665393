package download;

import com.quarinex.fileupdownload.KWFileUpDownloadApi;

/**
 * Helpers around the shared download manager.
 */
public class DownloadHelper {

    /**
     * Cancels the download of url. When no running task could be cancelled, the listener is told
     * at once, so it does not wait for a cancel event that will never come.
     */
    public static void cancelDownload(DownloadListener2 listener, String url) {
        DownloadManager manager = KWFileUpDownloadApi.getInstance().getDownloadManager();
        boolean cancelled = manager != null && manager.cancelByUrl(url);
        if (!cancelled && listener != null) {
            listener.onDownloadCanceled(url);
        }
    }
}

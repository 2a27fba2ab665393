package download;

import com.quarinex.fileupdownload.file.KWFileType;

/**
 * Downloads files by URL and reports through a {@link DownloadListener2}. Task ids are strings;
 * "0" means no task was started.
 */
public interface DownloadManager {

    /**
     * Downloads to the storage folder of the file type, under the name taken from the URL.
     */
    String download(KWFileType fileType, String url, DownloadListener2 callback);

    /**
     * Downloads to target; an empty target behaves like the three-argument form.
     */
    String download(KWFileType fileType, String url, String target, DownloadListener2 callback);

    boolean cancelByUrl(String url);

    boolean isRunning(String url);

    boolean isCompleted(String url);

    void clearQueue();

    void release();
}

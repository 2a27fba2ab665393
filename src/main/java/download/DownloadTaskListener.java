package download;

/**
 * Listener a download manager hands its tasks; same events as {@link DownloadListener2}.
 */
public interface DownloadTaskListener extends DownloadListener2 {
}

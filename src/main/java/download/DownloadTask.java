package download;

/**
 * One download in a queue; the URL identifies it.
 */
public class DownloadTask {
    private final String url;

    public DownloadTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

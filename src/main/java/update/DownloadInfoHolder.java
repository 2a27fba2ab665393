/*
 * Mutable box around one DownloadInfo, which may be null; code that shares the holder sees any
 * value swapped in through setDownloadInfo.
 */
package update;

import com.quarinex.common.update.model.DownloadInfo;

public class DownloadInfoHolder {

    private DownloadInfo downloadInfo;

    public DownloadInfoHolder(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}

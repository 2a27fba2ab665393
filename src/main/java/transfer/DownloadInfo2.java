package transfer;

import com.quarinex.fileupdownload.file.KWFileType;

/**
 * One file being uploaded or downloaded: local path, file type and remote URL (the download source,
 * or the address the upload was stored at).
 */
public class DownloadInfo2 {

    public String filePath;

    public KWFileType fileType;

    public String url;

    /** True when the caller chose the cloud file name. */
    public boolean nameSpecified;

    /** Picks the old COS request form with every value passed to the constructor. */
    public boolean useFullConstructor;

    private String cloudFileName;

    private String videoCoverUrl;

    public String getCloudFileName() {
        return cloudFileName;
    }

    public void setCloudFileName(String cloudFileName) {
        this.cloudFileName = cloudFileName;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }
}

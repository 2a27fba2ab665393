package helper;

import com.quarinex.universalmedia.video.tencent.TencentVideoEditor;

import media.Downloader;

/**
 * Hands out the video cropper of the video edit screen.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** A new cropper; each crop job uses its own, as the cropper releases itself when done. */
    public static Downloader getVideoCropper() {
        return new TencentVideoEditor();
    }
}

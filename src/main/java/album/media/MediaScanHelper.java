/*
 * Asks the system media scanner to index files. scanFiles stores the paths and mime types and then
 * connects. onMediaScannerConnected submits one scan per path, and onScanCompleted counts the
 * callbacks and disconnects once every path has reported. The pending arrays and the counter are
 * shared between these calls, so one instance handles one batch at a time.
 */
package album.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection connection = null;
    private String[] pendingPaths;
    private String[] pendingMimeTypes;
    private int scannedCount = 0;

    public MediaScanHelper(Context context) {
        connection = new MediaScannerConnection(context, this);
    }

    /**
     * 扫描单个文件
     *
     * @param context      the context
     * @param absolutePath 绝对路径
     */
    public static void scanFile(Context context, String absolutePath) {
        // Uses the application context so the temporary scanner does not keep the caller's context
        // alive.
        MediaScanHelper scanner = new MediaScanHelper(context.getApplicationContext());
        scanner.scanFiles(new String[]{absolutePath}, null);
    }

    public String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * @param pendingPaths the paths
     */
    public void scanFiles(String[] pendingPaths, String[] pendingMimeTypes) {
        this.pendingPaths = pendingPaths;
        this.pendingMimeTypes = pendingMimeTypes;
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if (pendingPaths == null)
            return;
        for (int i = 0; i < pendingPaths.length; i++) {
            String mimeType = null;
            // A mime type is taken only where the array is long enough and the entry is not null;
            // otherwise it is guessed from the file extension.
            if (pendingMimeTypes != null && pendingMimeTypes.length > i) {
                mimeType = pendingMimeTypes[i];
            }
            if (mimeType == null) {
                mimeType = getMimeType(pendingPaths[i]);
            }
            connection.scanFile(pendingPaths[i], mimeType);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The counter resets after disconnecting, so it counts callbacks per batch.
        scannedCount++;
        if (scannedCount == pendingPaths.length) {
            connection.disconnect();
            scannedCount = 0;
        }
    }

}

package apputil;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Folders on shared storage.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    /**
     * The sub folder of a public directory (e.g. {@link Environment#DIRECTORY_PICTURES}), created
     * when missing; null when shared storage is not mounted or the folder can't be made. Falls back
     * to the app's own external folder of that type when the public one can't be written.
     */
    public static File getPublicDirectory(Context context, String type, String folder) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(type), folder);
        if (dir.isDirectory() || dir.mkdirs()) {
            return dir;
        }
        File own = context.getExternalFilesDir(type);
        if (own == null) {
            return null;
        }
        dir = new File(own, folder);
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}

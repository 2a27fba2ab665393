/*
 * Builds storage directory paths and file names for captured or saved images. getOrCreateDir picks
 * a base directory by mount state and API level, appends an optional subdirectory, and creates it.
 * getDirPath adds a file name to that directory, and createUniqueFileName supplies such names.
 */
package album.media;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Random;

public class FileStorageUtils {

    public static String getDirPath(Context context, String dirName, String filename) {
        // Calling this creates the directory as a side effect, so the returned path's parent
        // exists unless mkdirs failed.
        String path = getOrCreateDir(context, dirName).getAbsolutePath();
        if (!TextUtils.isEmpty(filename)) {
            path += File.separator + filename;
        }
        return path;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getInternalFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    private static String getExternalFilesDirPath(Context context, String type) {
        File f = context.getExternalFilesDir(type);
        if (f != null) return f.getAbsolutePath();
        return null;
    }

    private static File getOrCreateDir(Context context, String dirName) {
        String publicPath;
        // A mounted card on API 29+ uses the app's own external Pictures directory and on older
        // versions the public Pictures directory. Without a mounted card, the internal files
        // directory is used.
        if (isExternalStorageMounted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                publicPath = getExternalFilesDirPath(context, Environment.DIRECTORY_PICTURES);
            } else {
                publicPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            }
        } else {
            publicPath = getInternalFilesDirPath(context);
        }
        String absolutePath = publicPath;
        if (!TextUtils.isEmpty(dirName)) {
            absolutePath = publicPath + File.separator + dirName;
        }
        File dir = new File(absolutePath);
        // delete file with the same name
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getFileExtension(String fullName) {
        if (TextUtils.isEmpty(fullName)) return "";

        int dotIndex = fullName.lastIndexOf(".");
        // The extension includes the dot and is lower-cased: Photo.JPG gives .jpg, and a name with
        // no dot gives an empty string.
        return (dotIndex < 0) ? "" : fullName.substring(dotIndex).toLowerCase();
    }

    public static String createUniqueFileName(String extension, String namePrefix) {
        // The random part is 0 to 999 with no zero-padding. Prefix img, time 1000, random 42 and
        // .jpg give img_100042.jpg; with no prefix there is no underscore.
        return (TextUtils.isEmpty(namePrefix) ? "" : namePrefix + "_") + System.currentTimeMillis() + new Random().nextInt(1000) + extension;
    }

}

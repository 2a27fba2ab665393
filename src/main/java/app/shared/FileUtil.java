/*
 * Static file helpers: one creates a package-named cache directory under a storage location, one
 * turns an existing path into a file Uri, and one renames a file. The methods share no state.
 */
package app.shared;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.component.file.FileCopyUtils;

import java.io.File;

public class FileUtil {

    /**
     * Returns null when storage is unavailable or not writable; both checks run first, so no
     * directory is created in those cases.
     */
    public static File getAppCacheDir(Context context, String parent, String sub) {
        if (!FileCopyUtils.isStorageAvailable()) {
            return null;
        }
        if (!FileCopyUtils.isStorageWritable(context)) {
            return null;
        }
        File appCacheDir = new File(FileCopyUtils.getStorageDir(context, parent), context.getPackageName());
        if (!TextUtils.isEmpty(sub)){
            appCacheDir = new File(appCacheDir,sub);
        }
        if(!appCacheDir.exists()) {
            // Creation also makes missing parents; the File is returned whether or not mkdirs
            // succeeded.
            appCacheDir.mkdirs();
        }
        return appCacheDir;
    }

    public static Uri toFileUri(String path) {
        if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if(file.exists()) {
                return Uri.fromFile(file);
            }
        }
        return null;
    }

    public static boolean renameFile(String originPath, String destPath) {
        try{
            File oldFile = new File(originPath);
            File newFile = new File(destPath);
            return oldFile.renameTo(newFile);
        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

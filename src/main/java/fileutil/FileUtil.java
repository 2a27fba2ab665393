package fileutil;

import java.io.File;

/**
 * File helpers of the offline-check logs.
 */
public class FileUtil {

    /**
     * Deletes the file at path; false when it is missing or can't be deleted.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}

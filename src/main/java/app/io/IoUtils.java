/*
 * Reads whole files into byte arrays. A blank path yields a null File, a null or missing file
 * yields null bytes, and an IOException is printed and also yields null. closeQuietly closes both
 * streams afterwards, whatever the outcome.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class IoUtils {

    private static int BUFFER_SIZE = 8 * 1024;

    public static void closeQuietly(Closeable... closeables) {
        // A null array and null entries are skipped, and a failing close is printed without
        // stopping the remaining closes.
        if (null == closeables) return;
        for (Closeable closeable : closeables) {
            if (null == closeable) continue;
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static File toFile(String path) {
        return isBlank(path) ? null : new File(path);
    }

    private static boolean exists(File file) {
        return null != file && file.exists();
    }

    private static boolean isBlank(String str) {
        if (null == str) return true;
        final int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static byte[] readFileBytes(File file) {
        if (!exists(file)) return null;
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        try {
            fis = new FileInputStream(file);
            baos = new ByteArrayOutputStream();
            int num;
            byte[] buf = new byte[BUFFER_SIZE];
            // Appends exactly num bytes on each pass, since read may fill less than the 8 KiB
            // buffer, and stops when read returns -1 at end of file.
            while (-1 != (num = fis.read(buf, 0, BUFFER_SIZE))) {
                baos.write(buf, 0, num);
            }
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fis, baos);
        }
        return null;
    }

    public static byte[] readFileBytesByPath(String path) {
        return readFileBytes(toFile(path));
    }
}

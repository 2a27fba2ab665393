/*
 * Extracts zip archives into a directory and empties directory trees. One extractor uses random
 * access over ZipFile entries, the other reads a ZipInputStream in sequence. Both pass each
 * entry's destination through requireInside before creating anything, so a name that resolves
 * outside the target directory stops extraction with an IOException.
 */
package com.telvivio.model_offline_check.fileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static final int BUFFER_SIZE = 2048;

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. The base gets a
     * trailing separator before the prefix test. With base /data/out, "../x" resolves to /data/x
     * and "/data/outside" fails the "/data/out/" test, so both throw, while the base itself
     * passes.
     */
    private static File requireInside(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
            throw new IOException("Zip entry is outside of the target dir: " + target.getPath());
        }
        return target;
    }

    /**
     * Deletes files at every depth but leaves every subdirectory in place.
     */
    public static void clearDirectory(String path) {
        String separator = File.separator;
        if (!path.endsWith(separator)) {
            path = path + separator;
        }
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            for (File child : file.listFiles()) {
                if (child.isFile()) {
                    child.delete();
                }
                if (child.isDirectory()) {
                    clearDirectory(child.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Reads entries in stream order, deletes any existing file at an entry's destination first,
     * and creates missing parent directories. The first entry that fails requireInside throws, and
     * entries written before it stay on disk.
     */
    public static void unzipFromStream(File zipFile, File targetDir) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile), 2048));
        try {
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
                zipInputStream.close();
                return;
            } else if (nextEntry.isDirectory()) {
                requireInside(targetDir, new File(targetDir, nextEntry.getName())).mkdirs();
            } else {
                File outFile = requireInside(targetDir, new File(targetDir, nextEntry.getName()));
                if (outFile.exists()) {
                    outFile.delete();
                }
                byte[] buffer = new byte[2048];
                outFile.getParentFile().mkdirs();
                OutputStream outputStream = new FileOutputStream(outFile);
                try {
                while (true) {
                    // A read of 0 or less ends the current entry, because the stream returns -1 at
                    // each entry's end.
                    int read = zipInputStream.read(buffer, 0, 2048);
                    if (read > 0) {
                        outputStream.write(buffer, 0, read);
                    } else {
                        outputStream.flush();
                        outputStream.close();
                        break;
                    }
                }
                } finally {
                    outputStream.close();
                }
            }
        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Builds destinations by plain concatenation, so targetDir needs a trailing separator. "/d/" +
     * "a/b.txt" gives /d/a/b.txt, but "/d" + "b.txt" gives /db.txt, which requireInside rejects.
     * Any IOException is only printed and other exceptions are dropped, so callers never learn of
     * a failure, and entries before it stay extracted.
     */
    public static void unzipFile(String zipPath, String targetDir) {
        try {
            File file = new File(targetDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            ZipFile zipFile = new ZipFile(zipPath);
            try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            byte[] buffer = new byte[1024];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    // Directory names are used as read, the same way as file names below.
                    requireInside(file, new File(targetDir + entry.getName())).mkdir();
                } else {
                    File outFile = requireInside(file, new File(targetDir + entry.getName()));
                    // Parents are created here because a directory entry may come later or be
                    // absent, and the directory branch uses the non-recursive mkdir.
                    outFile.getParentFile().mkdirs();
                    OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outFile));
                    try {
                        InputStream inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
                        try {
                            int read = -1;
                            while ((read = inputStream.read(buffer, 0, 1024)) != -1) {
                                outputStream.write(buffer, 0, read);
                            }
                        } finally {
                            inputStream.close();
                        }
                    } finally {
                        outputStream.close();
                    }
                }
            }
            } finally {
                zipFile.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }
    }
}

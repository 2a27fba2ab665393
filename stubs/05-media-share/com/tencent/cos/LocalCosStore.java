// Not an SDK class: the local folder the Tencent COS stand-ins (old v4 COSClient and the COS XML SDK) keep objects in,
// in place of the cloud. Folder: system property app.cos.dir, else a new temporary folder for the JVM's run (then kept
// in that property, so every client and every Robolectric sandbox of the run sees one store); the object <key> of
// <bucket> is the file <folder>/<bucket>/<key>, and is served back by its URL https://<bucket>.cos.<region>.myqcloud.com/<key>.
package com.tencent.cos;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public final class LocalCosStore {
    public static final String DIR_PROPERTY = "app.cos.dir";

    /** Progress of a copy: bytes done of the total. */
    public interface Progress {
        void onProgress(long complete, long target);
    }

    private LocalCosStore() {
    }

    public static synchronized File object(String bucket, String key) throws IOException {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir == null) {
            dir = Files.createTempDirectory("cos").toString();
            System.setProperty(DIR_PROPERTY, dir);
        }
        return new File(new File(dir, bucket), key);
    }

    public static String url(String bucket, String region, String key) {
        return "https://" + bucket + ".cos." + (region != null ? region + "." : "") + "myqcloud.com/" + key;
    }

    /** The stored file a COS URL names, or null when the URL is not a COS object's. */
    public static File objectOfUrl(String url) throws IOException {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        int cos = host != null ? host.indexOf(".cos.") : -1;
        if (cos <= 0 || uri.getPath() == null || uri.getPath().length() < 2) {
            return null;
        }
        return object(host.substring(0, cos), uri.getPath().substring(1));
    }

    public static void copy(File from, File to, Progress progress) throws IOException {
        long target = from.length();
        File parent = to.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            long complete = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                complete += n;
                if (progress != null) {
                    progress.onProgress(complete, target);
                }
            }
        }
    }

    /** Runs a transfer later on the main thread, as the SDKs run theirs after the call that starts them returns. */
    public static void later(Runnable transfer) {
        new Handler(Looper.getMainLooper()).post(transfer);
    }
}

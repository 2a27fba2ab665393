/*
 * Static file helpers. They copy an asset into a directory, build jpg and mp4 output paths through
 * MediaFileUtils, check whether a path exists, write a Bitmap as a PNG file and ask
 * MediaScanHelper to scan a path.
 */
package com.quarinex.universalmedia.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.quarinex.component.file.MediaFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import album.media.MediaScanHelper;

public class FileUtils {

    public static boolean copyAsset(Context context, String fileName, String dirPath) throws IOException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // The asset name is reused as a relative target path, so "a/b.txt" is copied to
            // dirPath/a/b.txt, and mkdirs creates the missing parent folders.
            inputStream = context.getAssets().open(new File(fileName).getPath());
            File file = new File(dirPath, fileName);
            file.getParentFile().mkdirs();
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                // If a buffered read returns 0 bytes, a single-byte read either supplies the next
                // byte or reports end of stream, so the loop keeps moving.
                if (read == 0) {
                    read = inputStream.read();
                    if (read < 0) {
                        break;
                    }
                    outputStream.write(read);
                } else {
                    outputStream.write(buffer, 0, read);
                }
            }
            // Success always returns true; read or write failures reach the caller as IOException.
            // Close failures in finally are only printed, never thrown.
            return true;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                   e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                   e.printStackTrace();
                }
            }
        }
    }


    public static String getJpgPath(Context context) {
        return MediaFileUtils.getDefaultPicturePath(context, ".jpg");
    }

    public static String getCropVideoPath(Context context) {
        return MediaFileUtils.getVideoPathInFolder(context, "crop_video", ".mp4");
    }

    public static String getRecordVideoPath(Context context) {
        return MediaFileUtils.getVideoPathInFolder(context, "record_video", ".mp4");
    }


    public static boolean fileExists(String path) {
        // Any exception, such as the NullPointerException from a null path, leaves the result
        // false.
        boolean flag = false;
        try {
            File file = new File(path);
            if (file.exists()) {
                flag = true;
            }
        } catch (Exception ignored) {
        }

        return flag;
    }

    public static void saveBitmap(Context context, String filePath, Bitmap bitmap) {

        File filePic = new File(filePath);

        // An existing file is deleted before writing. The quality value 100 has no effect because
        // PNG is lossless, and write errors are only printed.
        if(filePic.exists()){
            filePic.delete();
        }

        try {
            FileOutputStream fos = new FileOutputStream(filePic);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    public static void scanMediaFile(Context context,String path) {
        try {
            // The application context is passed, so the helper does not hold on to an Activity.
            MediaScanHelper scanHelper = new MediaScanHelper(context.getApplicationContext());
            scanHelper.scanFiles(new String[]{path}, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

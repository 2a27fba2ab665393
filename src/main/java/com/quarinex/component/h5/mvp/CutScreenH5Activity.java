/*
 * Web page screen that hands a screenshot on disk to the page and then deletes it. The screenshot
 * path arrives as an intent extra read in onCreate. When the page queries key
 * "cut_screen_feedback", the image is decoded and returned as Base64 JPEG text. When the page sets
 * that key, storage permission is requested, and the file is deleted once permission is granted.
 * Other keys go to the parent's handling.
 */
package com.quarinex.component.h5.mvp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.internal.Internal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import permission.PermissionCallback;
import permission.PermissionConstants;
import permission.PermissionRequest;

public class CutScreenH5Activity extends KidH5Activity {
    private String filePath;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a context that is not an activity.
     */
    public static void startActivity(Context context, String webviewUrl, String filePathUrl) {
        Intent intent = new Intent(context, CutScreenH5Activity.class);
        intent.putExtra("photo_path_url", filePathUrl);
        intent.putExtra("key_web_url", webviewUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("photo_path_url");
        }
    }

    /**
     * Deletes a directory by recursing into its children first; a missing path shows a toast
     * instead.
     */
    public void deleteFile(File file) {
        if (file.exists()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory()) {
                for (File f : file.listFiles()) {
                    deleteFile(f);
                }
            }
            // For a plain file, this second delete finds nothing and returns false. For a
            // directory, it runs only after its children are gone, because File.delete fails on a
            // non-empty directory.
            file.delete();
        } else {
            Internal.getInstance().getToast().showToast(CutScreenH5Activity.this, "文件不存在！");
        }
    }

    @Override
    public String kwQueryValueByKey(String key) {
        if (TextUtils.equals("cut_screen_feedback", key)) {
            try {
                // With no path, the query falls through to the parent. A file that cannot be
                // decoded makes decodeFile return null, so null is returned instead of the
                // parent's value.
                if (!TextUtils.isEmpty(filePath)) {
                    Bitmap bmp = BitmapFactory.decodeFile(filePath);
                    String base64Image = bitmapToBase64(bmp);
                    return base64Image;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.kwQueryValueByKey(key);
    }

    @Override
    public void kwSetKeyAndValue(String key, String value) {
        // The parent records the value before the deletion is requested.
        super.kwSetKeyAndValue(key, value);
        if (TextUtils.equals("cut_screen_feedback", key)) {
            final File file = new File(filePath);
            PermissionRequest.forActivity(this).permissions(new String[]{PermissionConstants.STORAGE[0], PermissionConstants.STORAGE[1]}).callback(new PermissionCallback() {
                @Override
                public void onGranted(String[] permissions, int[] grantResults) {
                    deleteFile(file);//删除上一张截图
                }

                @Override
                public void onDenied(String[] permissions, int[] grantResults) {

                }
            }).request();
        }
    }

    /**
     * bitmap 转化 Base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 keeps full JPEG quality. Base64.DEFAULT breaks the output into
                // lines, so the page receives text containing newlines.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}

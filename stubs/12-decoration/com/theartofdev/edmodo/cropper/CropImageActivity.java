// Stand-in for Android-Image-Cropper's crop screen (not served): crops every source image to the
// requested aspect ratio (the largest centred rectangle of that ratio, never below the minimum
// size) without user interaction, writes the results as JPEG files in the cache folder and
// returns their uris.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops every source image straight away to the largest centred rectangle of the requested ratio
 * and shows nothing, unlike the library's crop screen, which lets the user move and resize the
 * crop window on one image before saving.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<Uri> sources = intent.getParcelableArrayListExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        int aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        int minW = intent.getIntExtra(CropImage.EXTRA_MIN_W, 0);
        int minH = intent.getIntExtra(CropImage.EXTRA_MIN_H, 0);
        ArrayList<Uri> results = new ArrayList<>();
        if (sources != null) {
            for (int i = 0; i < sources.size(); i++) {
                Uri cropped = crop(sources.get(i), aspectX, aspectY, minW, minH, i);
                if (cropped != null) {
                    results.add(cropped);
                }
            }
        }
        if (results.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, results));
        }
        finish();
    }

    private Uri crop(Uri source, int aspectX, int aspectY, int minW, int minH, int index) {
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        int cropH = h;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) {
                cropW = (int) ((long) h * aspectX / aspectY);
            } else {
                cropH = (int) ((long) w * aspectY / aspectX);
            }
        }
        cropW = Math.min(w, Math.max(cropW, minW));
        cropH = Math.min(h, Math.max(cropH, minH));
        Bitmap out = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, Math.max(1, cropW), Math.max(1, cropH));
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    private InputStream open(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }
}

// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served):
// CropImage.activity(uris) builds a crop request; start() opens CropImageActivity, which crops each
// picked image to the requested aspect ratio (centred, largest fitting rectangle) and hands back the
// cropped files' uris. Only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_MIN_W = "CROP_IMAGE_EXTRA_MIN_W";
    static final String EXTRA_MIN_H = "CROP_IMAGE_EXTRA_MIN_H";

    private CropImage() {
    }

    public static ActivityBuilder activity(List<Uri> uris) {
        return new ActivityBuilder(uris);
    }

    /** The cropped images' uris from the crop screen's result intent; empty when there is none. */
    public static List<Uri> getActivityResult(Intent data) {
        List<Uri> result = new ArrayList<>();
        if (data != null) {
            ArrayList<Uri> uris = data.getParcelableArrayListExtra(CROP_IMAGE_EXTRA_RESULT);
            if (uris != null) {
                result.addAll(uris);
            }
        }
        return result;
    }

    public static final class ActivityBuilder {
        private final ArrayList<Uri> uris;
        private int aspectX;
        private int aspectY;
        private int minWidth;
        private int minHeight;

        ActivityBuilder(List<Uri> uris) {
            this.uris = uris == null ? new ArrayList<Uri>() : new ArrayList<>(uris);
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectX = aspectRatioX;
            this.aspectY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            this.minWidth = minCropResultWidth;
            this.minHeight = minCropResultHeight;
            return this;
        }

        public Intent getIntent(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putParcelableArrayListExtra(CROP_IMAGE_EXTRA_SOURCE, uris);
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            intent.putExtra(EXTRA_MIN_W, minWidth);
            intent.putExtra(EXTRA_MIN_H, minHeight);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}

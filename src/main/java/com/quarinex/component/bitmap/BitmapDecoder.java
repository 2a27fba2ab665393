package com.quarinex.component.bitmap;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.FileDescriptor;

import app.config.SdkVersion;

/**
 * Static helpers that decode bitmaps from byte arrays, content providers, file descriptors, files
 * and resources. Out-of-memory errors become a null (or unrotated) result instead of propagating.
 */
public class BitmapDecoder {

    /**
     * Kept in its own method so the API 11 field is only touched after the caller's Honeycomb
     * check.
     */
    @TargetApi(11)
    private static void makeMutable(final BitmapFactory.Options o) {
        o.inMutable = true;
    }

    /**
     * Returns a power-of-2 sample size from bounds already in options. It is 1 when the image fits
     * within reqWidth by reqHeight.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if(height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }

            // Images with an unusual aspect ratio may still have too many pixels,
            // so sample down further based on the total pixel count.

            long totalPixels = width * height / inSampleSize;

            // Anything more than 2x the requested pixels we'll sample down further
            final long totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Each pass halves the pixel estimate. For example, a 4000x3000 image with 1000x750
            // requested leaves the first loop at 2, giving 6,000,000 against a cap of 1,500,000,
            // so two more passes end at 8.
            while(totalPixels > totalReqPixelsCap) {
                inSampleSize *= 2;
                totalPixels /= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Increases the scale until the ARGB_8888 size of the scaled bitmap fits into maxSize bytes.
     */
    private static int adjustScaleForMaxSize(int inWidth, int inHeight, int scale, int maxSize, boolean powerOf2Scale) {
        // A maxSize of 0 or less disables the limit and returns scale unchanged.
        if(maxSize > 0) {
            // ARGB_8888 uses 4 bytes per pixel, and the estimate is divided by scale once, not by
            // its square. For example, 1000x1000 gives 4,000,000 bytes, and with maxSize 1,000,000
            // a power-of-2 scale rises from 1 to 4.
            int bitmapBytes = inWidth * inHeight * 4;

            while((bitmapBytes / scale) > maxSize) {
                if(powerOf2Scale) {
                    scale *= 2;
                } else {
                    scale++;
                }
            }
        }

        return scale;
    }

    /**
     * Decode data byte array with sample size scaling.
     * 
     * @param data byte array to decode from.
     * @param sampleSize SampleSize value for bitmap.
     * @return Decoded bitmap
     */
    public static Bitmap decodeByteArraySampled(byte[] data, int sampleSize) {
        Bitmap bitmap = null;

        // Null or empty data returns null without calling the decoder.
        if (data == null || data.length == 0) {
            return bitmap;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inInputShareable = true;
        options.inPurgeable = true;

        try {
            // A sampleSize of 0 or less decodes at full size with no bounds pass.
            if(sampleSize <= 0) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } else {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);

                // Must be cleared before the real decode, otherwise the decoder fills only the
                // bounds and returns no bitmap.
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inSampleSize = sampleSize;

                // inMutable is only available from Honeycomb on, so older platforms get the
                // decoder's default.
                if(SdkVersion.hasHoneycomb()) {
                    makeMutable(options);
                }

                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }
        } catch(OutOfMemoryError e) {
            // Do nothing - bitmap stays undecoded
        }

        // Null when data was empty, could not be decoded, or the decode ran out of memory.
        return bitmap;
    }

    /**
     * Decode data byte array scaled to the requested size.
     * 
     * @param data byte array to decode from.
     * @param reqWidth Target width.
     * @param reqHeight Target height.
     * @return Decoded bitmap.
     */
    public static Bitmap decodeByteArrayScaled(byte[] data, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;

        if (data == null || data.length == 0) {
            return bitmap;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inInputShareable = true;
        options.inPurgeable = true;

        try {
            // Only a 0 for both sides skips scaling. A single 0 keeps the aspect ratio through
            // computeTargetDimension.
            if(0 == reqWidth && 0 == reqHeight) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } else {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);

                int actualWidth = options.outWidth;
                int actualHeight = options.outHeight;

                int desiredWidth = computeTargetDimension(reqWidth, reqHeight, actualWidth, actualHeight);
                // The same helper with width and height arguments swapped yields the height.
                int desiredHeight = computeTargetDimension(reqHeight, reqWidth, actualHeight, actualWidth);

                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // The sample size is raised until the ARGB_8888 estimate fits in an eighth of the
                // maximum heap.
                options.inSampleSize = computeSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight, getCacheSizeBytes());

                if(SdkVersion.hasHoneycomb()) {
                    makeMutable(options);
                }

                // inSampleSize stops at a power of 2 that keeps the image at or above the desired
                // size, so the result may still be larger than desired.
                Bitmap unscaledBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

                // If necessary, scale down to the maximal acceptable size.
                if(unscaledBitmap != null && (unscaledBitmap.getWidth() > desiredWidth || unscaledBitmap.getHeight() > desiredHeight)) {
                    bitmap = Bitmap.createScaledBitmap(unscaledBitmap, desiredWidth, desiredHeight, true);
                    unscaledBitmap.recycle();
                } else {
                    bitmap = unscaledBitmap;
                }
            }
        } catch(OutOfMemoryError e) {
            // Do nothing - bitmap stays undecoded
        }

        return bitmap;
    }

    /**
     * Decodes bitmap from content provider using required column name.
     * 
     * @param context Context to use for obtaining the ContentResolver.
     * @param uri The Uri the represents the bitmap.
     * @param column Column name for binary bitmap data.
     * @param selection An optional filter to match rows
     * @return Decoded bitmap, or null if nothing could be read.
     */
    public static Bitmap decodeFromContentProvider(Context context, Uri uri, String column, String selection) {
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String[] projection = { column };
            // The projection holds a single column, so index 0 below is that column. Only the
            // first row is read.
            cursor = contentResolver.query(uri, projection, selection, null, null);

            if(cursor != null && cursor.moveToNext()) {
                byte[] data = cursor.getBlob(0);

                if (data != null && data.length > 0) {
                    // Decoded at full size with default options, unlike the other decode paths.
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                }
            }
        } catch(Exception e) {
            // Do nothing - bitmap stays undecoded
        } catch(OutOfMemoryError e) {
            // Do nothing - bitmap stays undecoded
        } finally {
            // Runs on every path, including the early return of a decoded bitmap.
            if(cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Decode a bitmap from a FileDescriptor scaled.
     *
     * @param fileDescriptor The file descriptor to read the bitmap from.
     * @param reqWidth Target width.
     * @param reqHeight Target height.
     */
    public static Bitmap decodeFileDescriptorScaled(FileDescriptor fileDescriptor, int reqWidth, int reqHeight){

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inInputShareable = true;
        options.inPurgeable = true;
        Bitmap bitmap = null;

        try {
            if(0 == reqWidth && 0 == reqHeight) {
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            } else {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

                int actualWidth = options.outWidth;
                int actualHeight = options.outHeight;

                // Then compute dimensions we need to decode
                int desiredWidth = computeTargetDimension(reqWidth, reqHeight, actualWidth, actualHeight);
                int desiredHeight = computeTargetDimension(reqHeight, reqWidth, actualHeight, actualWidth);

                // Decode to the nearest power of 2 using inSampleSize.
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inSampleSize = computeSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight, getCacheSizeBytes());

                if(SdkVersion.hasHoneycomb()) {
                    makeMutable(options);
                }

                Bitmap unScaledBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

                // If necessary, scale down to the maximal acceptable size.
                if(unScaledBitmap != null && (unScaledBitmap.getWidth() > desiredWidth || unScaledBitmap.getHeight() > desiredHeight)) {
                    bitmap = Bitmap.createScaledBitmap(unScaledBitmap, desiredWidth, desiredHeight, true);
                    unScaledBitmap.recycle();
                } else {
                    bitmap = unScaledBitmap;
                }
            }
        } catch (OutOfMemoryError e){
            // Do nothing - bitmap stays undecoded
        }
        return bitmap;
    }

    /**
     * Decode a bitmap from file path scaled.
     * 
     * @param pathname The path to bitmap file.
     * @param reqWidth Target width.
     * @param reqHeight Target height.
     */
    public static Bitmap decodeFileScaled(String pathname, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inInputShareable = true;
        options.inPurgeable = true;
        Bitmap bitmap = null;

        try {
            if(0 == reqWidth && 0 == reqHeight) {
                bitmap = BitmapFactory.decodeFile(pathname, options);
            } else {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pathname, options);

                int actualWidth = options.outWidth;
                int actualHeight = options.outHeight;

                // Swap the requested width and height for landscape images
                if(actualWidth > actualHeight) {
                    int temp = reqHeight;
                    reqHeight = reqWidth;
                    reqWidth = temp;
                }

                // Then compute dimensions we need to decode
                int desiredWidth = computeTargetDimension(reqWidth, reqHeight, actualWidth, actualHeight);
                int desiredHeight = computeTargetDimension(reqHeight, reqWidth, actualHeight, actualWidth);

                // Decode to the nearest power of 2 using inSampleSize.
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inSampleSize = computeSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight, getCacheSizeBytes());

                if(SdkVersion.hasHoneycomb()) {
                    makeMutable(options);
                }

                Bitmap unScaledBitmap = BitmapFactory.decodeFile(pathname, options);

                // If necessary, scale down to the maximal acceptable size.
                if(unScaledBitmap != null && (unScaledBitmap.getWidth() > desiredWidth || unScaledBitmap.getHeight() > desiredHeight)) {
                    bitmap = Bitmap.createScaledBitmap(unScaledBitmap, desiredWidth, desiredHeight, true);
                    unScaledBitmap.recycle();
                } else {
                    bitmap = unScaledBitmap;
                }
            }

            // Rotate the bitmap if possible/necessary
            int exifRotation = BitmapDecoder.getExifRotation(pathname);
            if(exifRotation != 0) {
                // A null bitmap from a failed decode passes through rotateBitmap unchanged.
                bitmap = BitmapDecoder.rotateBitmap(exifRotation, bitmap);
            }
        } catch (OutOfMemoryError error) {
            // Do nothing - bitmap stays undecoded
        }

        return bitmap;
    }

    /**
     * Decode resource scaled to the requested size.
     * 
     * @param res The resources object containing the image data.
     * @param resId The resource id of the image data.
     * @param reqWidth Target width.
     * @param reqHeight Target height.
     * @return Decoded bitmap.
     */
    public static Bitmap decodeResourceScaled(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inInputShareable = true;
        options.inPurgeable = true;
        Bitmap bitmap = null;

        try {
            if(0 == reqWidth && 0 == reqHeight) {
                bitmap = BitmapFactory.decodeResource(res, resId, options);
            } else {
                // Same two-pass scheme as the other scaled decoders, without any EXIF rotation.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(res, resId, options);

                int actualWidth = options.outWidth;
                int actualHeight = options.outHeight;

                // Then compute dimensions we need to decode
                int desiredWidth = computeTargetDimension(reqWidth, reqHeight, actualWidth, actualHeight);
                int desiredHeight = computeTargetDimension(reqHeight, reqWidth, actualHeight, actualWidth);

                // Decode to the nearest power of 2 using inSampleSize.
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inSampleSize = computeSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight, getCacheSizeBytes());

                if(SdkVersion.hasHoneycomb()) {
                    makeMutable(options);
                }

                Bitmap unScaledBitmap = BitmapFactory.decodeResource(res, resId, options);

                // If necessary, scale down to the maximal acceptable size.
                if(unScaledBitmap != null && (unScaledBitmap.getWidth() > desiredWidth || unScaledBitmap.getHeight() > desiredHeight)) {
                    bitmap = Bitmap.createScaledBitmap(unScaledBitmap, desiredWidth, desiredHeight, true);
                    unScaledBitmap.recycle();
                } else {
                    bitmap = unScaledBitmap;
                }
            }
        } catch (OutOfMemoryError e) {
            // Do nothing - bitmap stays undecoded
        }

        return bitmap;
    }

    /**
     * Computes a power-of-2 sample size for decoding, limited by the maximum image size.
     * 
     * @param actualWidth Original bitmap width
     * @param actualHeight Original bitmap height
     * @param desiredWidth Desired bitmap width
     * @param desiredHeight Desired bitmap height
     * @param maxImageSize A value of 0 indicates there is no maxSize; otherwise in bytes
     * @return Scaling factor
     */
    public static int computeSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight, int maxImageSize) {
        // Desired sizes must be nonzero, or the ratios become infinite.
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        // The smaller ratio keeps both sides at or above the desired size. For example, 4000x3000
        // to 1000x600 gives ratios 4 and 5, so n ends at 4.
        double ratio = Math.min(wr, hr);

        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        // The memory cap can only raise the power-of-2 scale, never lower it.
        return adjustScaleForMaxSize(actualWidth, actualHeight, (int) (n < 1 ? 1.0f : n), maxImageSize, true);
    }

    /**
     * An eighth of the maximum heap in bytes; for example, a 256 MB heap gives 32 MB.
     */
    private static int getCacheSizeBytes(){
        long cacheMax = Runtime.getRuntime().maxMemory();
        int cacheSize = Math.round(1.0f/8f * cacheMax);

        return cacheSize;
    }

    /**
     * Reads the EXIF orientation of the file and returns it as a rotation.
     * 
     * @param pathname The path to the file.
     * @return The rotation in degrees. (0, 90, 180, or 270)
     */
    public static int getExifRotation(String pathname) {
        int rotationDegrees = 0;

        try {
            ExifInterface ei = new ExifInterface(pathname);
            // A missing tag defaults to normal. Flip and transpose orientations match no case and
            // leave 0.
            int orientationCode = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch(orientationCode){
                case ExifInterface.ORIENTATION_NORMAL:
                    rotationDegrees = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationDegrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationDegrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationDegrees = 270;
                    break;
            }

        } catch (Exception e){
            // An unreadable file or failed parse is logged and reported as 0 degrees.
            e.printStackTrace();
        }

        return rotationDegrees;
    }

    /**
     * Take a bitmap, and perform a rotation on it before returning the new bitmap.
     *
     * @param rotation The degrees to rotate. Should be between 0 and 360.
     * @param bitmap The bitmap to rotate.
     * @return A freshly rotated bitmap.
     */
    public static Bitmap rotateBitmap(int rotation, Bitmap bitmap) {
        // A zero rotation or a null bitmap returns the input unchanged.
        if(rotation != 0 && bitmap != null) {
            try {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The input is recycled once the rotated copy exists, so callers must not reuse
                // it. On out-of-memory the input is returned untouched.
                bitmap.recycle();
                bitmap = rotatedBitmap;
            } catch(OutOfMemoryError error) {
                // Do nothing - bitmap stays in original orientation
            }
        }

        return bitmap;
    }

    /**
     * Computes the target for the first side passed in; callers swap the arguments to get the
     * other side.
     */
    private static int computeTargetDimension(int reqWidth, int reqHeight, int actualWidth, int actualHeight) {
        if(0 == reqWidth && 0 == reqHeight) {
            return actualWidth;
        } else if(0 == reqWidth) {
            // Only the height is given, so width scales by the same factor. For example, 4000x3000
            // with height 600 gives 800.
            return (int) (actualWidth * ((double) reqHeight / actualHeight));
        } else if(0 == reqHeight) {
            // Only the width is given, so it is used as is. In the swapped call the requested
            // height is returned the same way.
            return reqWidth;
        } else {
            final double decodedBitmapRatio = (double) actualHeight / actualWidth;

            // Tall images keep their width capped at reqWidth and are never upscaled.
            if(decodedBitmapRatio >= 2.0) {
                // Very tall image: limit by width only
                return (actualWidth <= reqWidth ? actualWidth : reqWidth);
            } else if(decodedBitmapRatio <= 0.5) {
                // Very wide image: limit by height only
                return (int) ((actualHeight <= reqHeight ? actualHeight : reqHeight) / decodedBitmapRatio);
            } else if(reqWidth * decodedBitmapRatio > reqHeight) {
                // The requested width would exceed the requested height, so fit by height
                return (int) (reqHeight / decodedBitmapRatio);
            }

            return reqWidth;
        }
    }
}

/*
 * Decodes images from content URIs with a downscale factor found in a bounds-only first pass, and
 * saves base64 images to the gallery. Both decode methods open the URI twice, once to read the
 * size and once to decode pixels, and return null on any failure. saveBase64ToGallery runs the
 * decode and save on an io thread. It reports the outcome on the main thread with a toast and a
 * Base64ToGalleryEvent carrying the caller's tag.
 */
package com.quarinex.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.ImageUtils;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.function.event.Base64ToGalleryEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

import album.media.AlbumIntentUtils;
import image.ImageFileHolder;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.file.MediaFileUtils;
import toast.ToastUtils2;

public class ImageFileUtils {

    public static Bitmap decodeBitmapFromUri(Activity mActivity, Uri uri) {
        try {
            InputStream inputStream = mActivity.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            //对于原图只获取宽和高
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            int width = options.outWidth;
            int height = options.outHeight;
            // outWidth and outHeight are -1 when the stream cannot be decoded as an image.
            if (width == -1 || height == -1) {
                return null;
            }
            //由宽高比计算缩放的倍数
            int samples = 1;
            // The factor comes from the aspect ratio, not the pixel count: 4000x1000 gives
            // ceil(4.0)=4, 1200x1000 gives ceil(1.2)=2, and a square image gives 1.
            boolean widthLarger = width > height;
            if(widthLarger){
                samples = (int) (Math.ceil((double) width / height));
            }else{
                samples = (int) (Math.ceil((double) height / width));
            }
            if (samples <= 0) {
                samples = 1;
            }
            options.inJustDecodeBounds = false;

            //获取RGB位图
            options.inSampleSize = samples;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // The first stream was consumed by the bounds pass, so a fresh one is opened for the
            // real decode.
            inputStream = mActivity.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            return bitmap;
        } catch (Exception e) {
        }
        return null;
    }

    public static Bitmap decodeBitmapScaledToResource(Activity mActivity, Uri uri, int idResInput) {
        try {
            InputStream inputStream = mActivity.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            //获取原图参数
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            int width = options.outWidth;
            int height = options.outHeight;
            if (width == -1 || height == -1) {
                return null;
            }

            //计算所需缩放的倍数
            BitmapFactory.decodeResource(mActivity.getResources(), idResInput, options);
            float screenHeight = options.outHeight;
            float screenWidth = options.outWidth;
            int xSample = 1;
            if (width > screenWidth){
                xSample = (int) Math.ceil(width / screenWidth);
            }
            int ySample = 1;
            if (height > screenHeight){
                ySample = (int) Math.ceil(height / screenHeight);
            }
            // Each axis gets its own ceiling ratio and the larger wins: a 3000x2000 image against
            // a 1080x1920 resource gives xSample 3 and ySample 2, so 3.
            int samples = xSample > ySample ? xSample :ySample;
            if (samples <= 0) {
                samples = 1;
            }
            options.inJustDecodeBounds = false;

            //获取RGB位图
            options.inSampleSize = samples;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            inputStream = mActivity.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            return bitmap;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns {width, height} from a bounds-only decode, so no pixels are loaded.
     */
    public static int[] getImageSize(String imagePath) {
        int[] res = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        res[0] = options.outWidth;
        res[1] = options.outHeight;
        return res;
    }

    /**
     * 把base64格式图片保存至相册<br/>
     * 请用{@link #saveBase64ToGallery(Context, String, String)}
     */
    @Deprecated
    public static String saveBase64Image(Context context, String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            // Expects a data-URI style string and decodes only the text after the first comma;
            // input without a comma throws inside the try, leaving the bitmap null for saveBitmap.
            byte[] decodedByte = Base64.decode(base64.split(",")[1], 0);
            bitmap = BitmapFactory.decodeByteArray(decodedByte, 0,
                    decodedByte.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AlbumIntentUtils.saveBitmap(context, bitmap);
    }

    /**
     * 保存base64图片至相册，并发送{@link Base64ToGalleryEvent}
     */
    public static void saveBase64ToGallery(final Context context, String base64, final String tag) {
        Observable.fromArray(base64)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String base64) throws Exception {
                        // Throwing instead of returning false routes an empty input to the error
                        // consumer, so the caller still gets a toast and an event.
                        if (TextUtils.isEmpty(base64)) {
                            throw new KResultException("000", "base64图片码为空");
                        }
                        return true;
                    }
                })
                .flatMap(new Function<String, ObservableSource<ImageFileHolder>>() {
                    @Override
                    public ObservableSource<ImageFileHolder> apply(String base64) throws Exception {
                        ImageFileHolder imageFileHolder=new ImageFileHolder();

                        String path = MediaFileUtils.getImageFilePath(context, "", "");

                        byte[] decodedByte = Base64.decode(base64.split(",")[1], 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedByte, 0,
                                decodedByte.length);
                        imageFileHolder.setBitmap(bitmap);
                        imageFileHolder.setFile(new File(path));
                        return Observable.fromArray(imageFileHolder);
                    }
                })
                .map(new Function<ImageFileHolder, String>() {
                    @Override
                    public String apply(ImageFileHolder imageFileHolder) throws Exception {

                        // The path AlbumIntentUtils returns for the saved bitmap becomes the path
                        // in the success event.
                        return AlbumIntentUtils.saveBitmap(context,imageFileHolder.getBitmap());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // The event pairs the saved path with the caller's tag so a listener can
                        // match it to its own request.
                        ToastUtils2.showToast(context, "保存成功");
                        EventBusHelper.post(new Base64ToGalleryEvent(hashCode(), path, tag));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils2.showToast(context, "保存失败,原因：" + throwable.getMessage());
                        // On failure the event carries an empty path, which lets listeners tell
                        // failure from success.
                        EventBusHelper.post(new Base64ToGalleryEvent(hashCode(), "", tag));
                        throwable.getMessage();
                    }
                });
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
    }


    /**
     * Saves the bitmap through AlbumIntentUtils and reports whether a non-empty path came back, so
     * calling it also saves.
     */
    public static boolean isBitmapSaved(Context mContext, Bitmap bitmap) {
        return !TextUtils.isEmpty(AlbumIntentUtils.saveBitmap(mContext, bitmap));
    }

    /**
     * Asks the media scanner to index the file so gallery apps can see it; a null MIME type lets
     * the scanner infer it, and the completion callback does nothing.
     */
    public static void scanMediaFile(Context mContext, String path) {
        MediaScannerConnection.scanFile(mContext, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {

            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }
}

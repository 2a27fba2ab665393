/*
 * Collects static helpers for sharing: a Glide cache for image bytes, writers to the gallery and
 * DCIM that register new files with the media scanner, a ZXing QR generator, several image
 * shrinkers, price formatting from fen to yuan, and rewriting of share paths and URLs.
 * loadAndSaveImage feeds its download into saveVideo, and compressBytesToLimit relies on
 * decodeSampledBitmap and bitmapToPngBytes. All the price formatters end in centsToYuan, and the
 * two int preference methods share one private preferences file. Several methods block on I/O or
 * decoding, so callers choose the thread.
 */
package com.quarinex.kwmoduleshare;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.net.api.StreamDownloadApi;
import compat.DeviceCompat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

public class ShareUtils {

    /**
     * Name of the private preferences file shared by saveIntPref and getIntPref.
     */
    public static final String SHARE_PREF_NAME = "share_pre";

    /**
     * Integer.MIN_VALUE for both sizes is Glide's original-size marker. get() blocks until the
     * file exists, and a failure surfaces as an exception.
     */
    public static String cacheImageToFile(Context context, byte[] byteArray)
            throws Exception {
        File file = Glide.with(context)
                .download(byteArray)
                .submit(Integer.MIN_VALUE,
                        Integer.MIN_VALUE).get();
        return file.getAbsolutePath();
    }

    /**
     * apply() updates the in-memory value at once and writes to disk asynchronously, so getIntPref
     * sees the new value immediately.
     */
    public static void saveIntPref(Context context, String key, int value) {
        SharedPreferences pre = context.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putInt(key, value);
        editor.apply();
    }


    /**
     * "12.00" becomes "12", "12.50" becomes "12.5", and a string without a dot such as "120" comes
     * back unchanged. The second branch removes a single trailing zero, and the input must not be
     * null.
     */
    public static String stripPriceZeros(String formatPrice) {

        if (formatPrice.contains(".00")) {
            return formatPrice.replace(".00", "");
        } else if (formatPrice.contains(".") && formatPrice.endsWith("0")) {
            return formatPrice.substring(0, formatPrice.length() - 1);
        } else {
            return formatPrice;
        }
    }

    /**
     * Writes Pictures/<package name>/<current millis>.jpg and returns false when the public
     * directory is unavailable or the folder cannot be made.
     */
    public static boolean saveImageToGallery(Context context, byte[] buffer) throws IOException {
        File rootFile = Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_PICTURES);

        if (null == rootFile) {
            return false;
        }

        File parentFile = new File(rootFile, context.getPackageName());
        if (!parentFile.exists()) {
            if (!parentFile.mkdirs()) {
                return false;
            }
        }

        String savePicName = System.currentTimeMillis() + ".jpg";
        File file = new File(parentFile, savePicName);
        if (file.exists()) {
            file.deleteOnExit();
        }
        // Returns false rather than overwriting when the name is already taken.
        if (!file.createNewFile()) {
            return false;
        }


        // The whole buffer is written in one call. Both streams are closed even if the write
        // throws, and the exception then reaches the caller.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
        try {
            bos.write(buffer, 0, buffer.length);
            bos.flush();
        } finally {
            //关闭流
            fileOutputStream.close();
            bos.close();
        }
        // 其次把文件插入到系统图库
        MediaScannerConnection.scanFile(context,
                new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {
                    }
                });
        // true is returned once the write finishes; the media scan runs asynchronously and its
        // callback does nothing.
        return true;
    }


    /**
     * Each downloaded body goes to saveVideo, so the observable emits the saved .mp4 file name, or
     * "" when the DCIM folder is unusable. Nothing is downloaded or written until subscription,
     * and the write runs on the thread that emits the response.
     */
    @SuppressLint("CheckResult")
    public static Observable<String> loadAndSaveImage(String url, Context context) {
        return RetrofitManager.createService(StreamDownloadApi.class).downloadStream(url).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                //保存视频到本地
                return saveVideo(context, responseBody.byteStream(), url);
            }
        });
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found. Returns null for a
     * null context or when the innermost base context is neither an Activity nor a wrapper.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Streams to DCIM/<package name>/<name from url>.mp4, replacing any file of that name, and
     * returns just the file name, not the path. "" means the directory could not be obtained or
     * created.
     */
    private static String saveVideoToDcim(Context context, InputStream inputStream, String url) throws IOException {

        File rootFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (null == rootFile) {
            return "";
        }

        File parentFile = new File(rootFile, context.getPackageName());
        if (!parentFile.exists()) {
            if (!parentFile.mkdirs()) {
                return "";
            }
        }

        String savePicName = StringUtils.fileNameOf(url) + ".mp4";
        File file = new File(parentFile, savePicName);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fileOutputStream = new FileOutputStream(file);
        boolean saved = false;
        try {
            // Copying in 128 KB chunks means the whole video never has to fit in memory.
            byte[] buffer = new byte[128 * 1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.flush();
            saved = true;
        } finally {
            fileOutputStream.close();
            inputStream.close();
            // The caller's input stream is closed here too. If the copy threw, the partial file is
            // deleted and the exception propagates, so no scan is requested.
            if (!saved) {
                file.delete();
            }
        }


        // 其次把文件插入到系统图库
        MediaScannerConnection.scanFile(context,
                new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {
                    }
                });
        return savePicName;
    }

    /**
     * Delegates to saveVideoToDcim with no extra checks.
     */
    public static String saveVideo(Context context, InputStream inputStream, String url) throws IOException {
        return saveVideoToDcim(context, inputStream, url);
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. When recycle is true the bitmap is
     * freed after encoding and the caller must not use it afterwards.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] bytes = outStream.toByteArray();
        try {
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * API level 30 is Android 11 (R).
     */
    public static boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isWxApiSupported(IWXAPI wxapi) {
        int wxSdkVersion = wxapi.getWXAppSupportAPI();
        // Compares the support level reported through IWXAPI against a fixed minimum; any lower
        // value gives false.
        return wxSdkVersion >= 0x27000D00;
    }

    /**
     * 调用ZXing的API来生成QRCode
     *
     * @param content 生成二维码的字符串
     * @param width   宽
     * @param height  高
     * @return 返回生成的Bitmap
     * @throws WriterException 抛出异常
     */
    public static Bitmap createQrCode(String content, int width, int height) throws WriterException {
        // High error correction lets a partly covered code still scan, and UTF-8 keeps non-ASCII
        // content intact. A margin of 1 keeps the quiet zone small before trimming.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);//设置边框 
        QRCodeWriter writer = new QRCodeWriter();
        //生成二维码矩阵信息  
        BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        // Trimming drops the blank border, so the modules fill more of the final bitmap.
        bitMatrix = trimQrMatrix(bitMatrix);
        //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息  
        int[] pixels = new int[bitMatrix.getWidth() * bitMatrix.getHeight()];
        for (int y = 0; y < bitMatrix.getHeight(); y++) {
            for (int x = 0; x < bitMatrix.getWidth(); x++) {
                if (bitMatrix.get(x, y)) {
                    // Row-major index: pixel (x, y) sits at y * width + x. Set bits become opaque
                    // black and clear bits opaque white.
                    pixels[y * bitMatrix.getWidth() + x] = 0xff000000;
                } else {
                    pixels[y * bitMatrix.getWidth() + x] = 0xffffffff;
                }
            }
        }
        //生成二维码图片的格式，使用ARGB_8888  
        Bitmap bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The trimmed matrix is smaller than requested, so it is stretched back to exactly width
        // by height with filtering.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

        return bitmap;


    }

    /**
     * Removes a strip from the bottom of an encoded image unless the entity's extras hold "1"
     * under key_share_h5_wipe_flag, in which case the input comes back untouched.
     */
    public static byte[] cropBottomBar(Context context, ShareEntity entity, byte[] imgData) {
        Bundle bundle = entity.getExtras() == null ? new Bundle() : entity.getExtras();
        String wipeBottom = bundle.getString("key_share_h5_wipe_flag", "");
        if ("1".equals(wipeBottom)) {
            return imgData;
        }
        Bitmap image = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
        int width = image.getWidth();
        int oldHeight = image.getHeight();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // The strip is 60dp in screen pixels, scaled by image width over screen width. For
        // example, a 540px-wide image on a 1080px screen where 60dp is 180px loses 90px.
        float ration = width / (float) screenWidth;
        int bottomHeight = context.getResources().getDimensionPixelOffset(R.dimen._60dp);
        bottomHeight = (int) (bottomHeight * ration);
        image = Bitmap.createBitmap(image, 0, 0, width, oldHeight - bottomHeight, null, false);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The cropped image is re-encoded as JPEG at quality 100 whatever the input format was, so
        // any transparency is lost.
        image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        imgData = outputStream.toByteArray();
        return imgData;
    }

    /**
     * Copies the region from getEnclosingRectangle ({left, top, width, height}) into a new matrix
     * starting at 0,0. The copy is one column and one row larger than the reported size, taken
     * from the blank margin beside the code.
     */
    private static BitMatrix trimQrMatrix(BitMatrix bMatrix) {
        int[] rec = bMatrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        // clear() is called on the new matrix before any set bits are copied in.
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (bMatrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * Yuan string for an amount in fen, or "" when conversion fails; no template is applied.
     */
    public static String formatLongPrice(long highPriceFen) {
        String priceStr = formatFenAsYuan(highPriceFen);
        if (TextUtils.isEmpty(priceStr)) {
            return "";
        }
        return priceStr;
    }

    public static String formatIntPrice(int highPriceFen) {

        // Treats the int as fen: 1999 becomes "19.99" before it goes into the share_price_no_space
        // template.
        return formatPriceWithTemplate(R.string.share_price_no_space, String.valueOf(highPriceFen));
    }

    public static String formatStringPrice(String highPriceFen) {
        return formatPriceWithTemplate(R.string.share_price_no_space, highPriceFen);
    }

    public static String formatPriceWithTemplate(int format1, String highPriceFen) {
        // The template comes from the application context, so this needs
        // UVBaseApplication.instance set but no caller context.
        Context context = UVBaseApplication.instance.getApplicationContext();
        String format = context.getString(format1);
        String priceStr = centsToYuan(highPriceFen);
        if (TextUtils.isEmpty(priceStr)) {
            return "";
        }
        // The yuan string is the single format argument. Unparseable input or fractional fen
        // returns "" earlier instead of a half-filled template.
        priceStr = String.format(Locale.CHINA, format, priceStr);
        return priceStr;
    }

    public static int getIntPref(Context context, String key, int defValue) {
        SharedPreferences pre = context.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        return pre.getInt(key, defValue);

    }

    public static String formatFenAsYuan(long price) {
        return centsToYuan(String.valueOf(price));
    }

    /**
     * Divides by 100 at scale 2 with ROUND_UNNECESSARY: "1999" gives "19.99" and "5" gives "0.05".
     * Input such as "12.345" would need rounding and throws ArithmeticException, so like null or
     * non-numeric input it ends as "".
     */
    public static String centsToYuan(String cents) {
        String amount = "";
        try {
            amount = new BigDecimal(cents).divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY
            ).toString();
        } catch (Exception e) {
        }

        return amount;
    }


    /**
     * True only when both scene and page are non-empty; entity itself must not be null.
     */
    public static boolean hasSceneAndPage(ShareEntity entity) {
        return !TextUtils.isEmpty(entity.getScene()) && !TextUtils.isEmpty(entity.getPage());
    }

    /**
     * Appends "&K=" plus shareKey only when the path has no such parameter, the key is non-empty
     * and the result is at most 32 characters. For example, "a=1" with "xyz" gives "a=1&K=xyz",
     * while a longer result leaves the path unchanged. An empty path is replaced by
     * StringUtils.safeString(null).
     */
    public static String appendShareKey(String path, String shareKey) {
        if (TextUtils.isEmpty(path)) {
            path = StringUtils.safeString(null);
        } else {
            if (!path.contains("&K=")) {
                if (!TextUtils.isEmpty(shareKey)) {
                    String newPath = path.concat("&K=").concat(shareKey);
                    if (newPath.length() <= 32) {
                        path = newPath;
                    }
                }
            }
        }
        return path;
    }

    public static byte[] compressImageToLimit(byte[] imageData, int maxSize) {
        // Input that already fits maxSize bytes is returned as the same array.
        if (imageData.length <= maxSize) {
            return imageData;
        }

        Bitmap origin = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Encoded size roughly follows pixel area, so each side is scaled by the square root of
        // the size ratio. For example, 400000 bytes with a 100000 limit gives 0.5 per side, a
        // quarter of the pixels.
        float sqrt = (float) Math.sqrt(maxSize * 1.0F / imageData.length);

        Matrix matrix = new Matrix();
        matrix.setScale(sqrt, sqrt);
        Bitmap compressedBitmap = Bitmap.createBitmap(origin, 0, 0,
                origin.getWidth(), origin.getHeight(), matrix, true);
        outStream.reset();
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outStream);
        // If the first guess is still too large, each pass shrinks the current bitmap to 90% per
        // side and re-encodes at quality 85. The buffer is reset first so only the latest encoding
        // is measured.
        while (outStream.toByteArray().length > maxSize) {
            matrix.setScale(0.9f, 0.9f);
            compressedBitmap = Bitmap.createBitmap(compressedBitmap, 0, 0,
                    compressedBitmap.getWidth(), compressedBitmap.getHeight(), matrix, true);
            outStream.reset();
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outStream);
        }

        // Recycling comes after the bytes are in outStream, so the result stays valid; failures
        // here are ignored.
        try {
            origin.recycle();
            compressedBitmap.recycle();
        } catch (Exception e) {
        }
        byte[] outBytes = outStream.toByteArray();
        try {
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outBytes;
    }

    public static byte[] compressBytesToLimit(byte[] imgBytes, int maxCompressSize) {
        // Needs a positive maxCompressSize. This is an integer ceiling: 250000 bytes with a 100000
        // limit gives 2 + 1 = 3, while anything from 1 byte up to the limit gives 1 and is
        // returned as is. An empty array gives 0, fails to decode and is also returned unchanged.
        int minSampleSize = (int) Math.ceil(imgBytes.length / maxCompressSize
                + (imgBytes.length % maxCompressSize > 0 ? 1 : 0));
        if (minSampleSize == 1) {
            return imgBytes;
        }
        int limitCompressSize = maxCompressSize;
        Bitmap bitmap = decodeSampledBitmap(imgBytes, limitCompressSize);
        if (bitmap == null) {
            return imgBytes;
        }
        // The sampled bitmap is encoded as PNG and freed.
        byte[] compressBytes = bitmapToPngBytes(bitmap, true);

        // A PNG can still exceed the limit, so its bytes are sampled down once more and encoded
        // through StringUtils.bitmapToBytes. Nothing checks the size after this second pass.
        if (compressBytes.length > limitCompressSize) {
            bitmap = decodeSampledBitmap(compressBytes, limitCompressSize);
            if (bitmap != null) {
                compressBytes = StringUtils.bitmapToBytes(bitmap, true);
            }
        }

        return compressBytes;
    }

    /**
     * 图片格式处理成 webp 格式
     */
    public static String toWebpUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        // A URL that already has a query is returned unchanged, since a second "?" part would
        // break it. Otherwise "x.png" becomes "x.png?imageMogr2/format/webp/quality/60".
        if (!TextUtils.isEmpty(uri.getQuery())) {
            return url;
        }
        String webpQuality = String.format(Locale.CHINA, "%s?imageMogr2/format/webp/quality/%d", url, 60);
        return webpQuality;
    }

    /**
     * 获取小程序二维码接口Url
     */
    public static String buildMiniProgramQrUrl(Bundle properties) {
        if (null == properties) {
            return "";
        }
        String childPath = properties.getString("key_share_h5_program_mark");
        String defaultChile = "hzw_mall";
        // An absent or empty program mark falls back to hzw_mall, which fills the path segment of
        // the fixed endpoint template.
        String curChild = TextUtils.isEmpty(childPath) ? defaultChile : childPath;
        String templateUrl = "https://wxapi.mall.example/out/%s/wxa/getwxacodeunlimit";
        return String.format(templateUrl, curChild);
    }

    public static String extractEncodedValue(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String result = null;
        // Group 2 is the shortest run of non-whitespace between "$ENCODE(" and the next ")", so
        // "a=$ENCODE(b12)&c" yields "b12". Only the first match is read; null means an empty path
        // or no match.
        String pattern = "(\\$ENCODE\\()(\\S+?)(\\))";
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(path);
        if (matcher.find()) {
            result = matcher.group(2);
        }
        return result;
    }

    public static String replaceEncodedValue(String path, String value) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String result = null;
        String pattern = "(\\$ENCODE\\()(\\S+?)(\\))";
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(path);

        if (matcher.find()) {
            // replaceAll swaps every whole "$ENCODE(...)" token, wrapper included, for value.
            // Because value is a replacement string, Matcher interprets any "$" or "\" in it.
            result = matcher.replaceAll(value);
        }
        // An empty result, as when the whole path is one token and value is "", falls back to the
        // original path. A path with no token does the same.
        if (TextUtils.isEmpty(result)) {
            return path;
        }
        return result;
    }

    public static String replaceKPlaceholder(String path, String key) {
        String pattern = "\\$K\\$";
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(StringUtils.safeString(path));
        // Every literal "$K$" is replaced. As with replaceEncodedValue, "$" or "\" in the key is
        // read as replacement syntax.
        String result = matcher.replaceAll(StringUtils.safeString(key));
        return result;
    }

    public static void copyToClipboard(Context context, Fragment mContext, String str, String shareType) {
        // Share types "2" and "8" never copy, and shareType must not be null. The fragment must
        // also be attached.
        if (shareType.equals("2") || shareType.equals("8")) {
            return;
        }
        if (mContext == null || !mContext.isAdded()) {
            return;
        }
        if (context == null) {
            return;
        }
        ClipboardManager clip = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip == null) {

            return;
        }
        if (str == null) {
            return;
        }

        // The text doubles as the clip label.
        ClipData clipData = ClipData.newPlainText(str, str);
        clip.setPrimaryClip(clipData);
        // An empty string still replaces the clipboard content, but no success toast is shown.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        StringUtils.showToast(context, R.string.share_copy_success_2);


    }

    /**
     * Silently drops the message when Internal or its toast is unavailable.
     */
    public static void showToast(Context context, String text) {
        if (Internal.getInstance() != null) {
            if (Internal.getInstance().getToast() != null) {
                Internal.getInstance().getToast().show(context, text);
            }
        }
    }


    /**
     * inSampleSize is the integer ceiling of size over maxCompressSize, so 250000 bytes with a
     * 100000 limit requests 3. The decoder rounds this down to a power of two, here 2, which
     * halves each side. Null or empty input returns null.
     */
    public static Bitmap decodeSampledBitmap(byte[] imgBytes, int maxCompressSize) {
        if (imgBytes == null || imgBytes.length == 0) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inInputShareable = true;
        options.inPurgeable = true;

        Bitmap bitmap = null;
        int minSampleSize = (int) Math.ceil(imgBytes.length / maxCompressSize
                + (imgBytes.length % maxCompressSize > 0 ? 1 : 0));
        try {
            if (minSampleSize <= 0) {
                bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length, options);
            } else {
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inSampleSize = minSampleSize;
                if (DeviceCompat.canDecodeMutable()) {
                    options.inMutable = true;
                }
                bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length, options);
            }
        } catch (OutOfMemoryError e) {
        }
        // null also covers bytes BitmapFactory cannot decode and an OutOfMemoryError during
        // decoding, which is swallowed.
        return bitmap;
    }

}

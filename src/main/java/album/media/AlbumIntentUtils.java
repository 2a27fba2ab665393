/*
 * Wraps Android intents and Uri conversion for cropping, camera capture and saving album images,
 * choosing a different storage route below API 24, from 24 to 28, and from 29 up. cropImage and
 * captureImage pick an output location, build a Uri the target app may write to, start the
 * activity for a result, and return that Uri so the caller can read the file when the request code
 * comes back. getSafeUri, getScopedUri and getFileProviderUri turn files into Uris, and
 * getPathFromUri maps this app's provider Uris back to file paths. Both directions rely on the
 * authority built from the package name plus AUTHORITY_SUFFIX.
 */
package album.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.quarinex.album.AlbumHelper;
import com.quarinex.album.R;
import com.quarinex.component.file.FileCopyUtils;
import com.quarinex.component.file.ImageSaveUtils;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.file.MediaFileUtils;

import java.io.File;

public class AlbumIntentUtils {


    /**
     * Added to the package name to form the FileProvider authority, so a package a.b gets
     * a.b.albumprovider; FileProvider.getUriForFile throws IllegalArgumentException when no
     * provider is registered under that authority.
     */
    public static final String AUTHORITY_SUFFIX = ".albumprovider";

    private AlbumIntentUtils() {
    }


    /**
     * Returns true when the parent is a directory; a missing parent is created with mkdirs.
     */
    private static boolean ensureParentDirExists(File destFile) {
        // A file with no parent, a parent that exists as a regular file, a failed mkdirs or any
        // exception all give false, so callers must abort before writing.
        if (destFile == null) {
            return false;
        }
        try {
            File dir = destFile.getParentFile();
            if (dir != null) {
                if (!dir.exists()) {
                    return dir.mkdirs();
                }
                return dir.isDirectory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 裁剪图片
     *
     * @param activity   上下文环境，activity
     * @param imageURI   要裁剪的图片
     * @param aspectX    x的比例
     * @param aspectY    y的比例
     * @param outputX    要输出的宽度
     * @param outputY    要输出的高度
     * @param reqCodeCut 调用裁剪的返回code
     */
    public static Uri cropImage(Activity activity, Uri imageURI, int aspectX, int aspectY, int outputX, int outputY, int reqCodeCut) {
        // Returning null here means no activity was started, so callers must not wait for a result
        // for reqCodeCut.
        if (imageURI == null) {
            return null;
        }
        //调用系统裁剪
        Intent cropIntent = new Intent("com.android.camera.action.CROP");

        int sdk = Build.VERSION.SDK_INT;
        Uri cropUri;
        // On API 29 and later the crop output goes to public Pictures under a generated name, and
        // the crop app is granted the content Uri input.
        if (sdk >= 29) {
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            String copyPath = FileCopyUtils.generateFileName(".jpg");
            // An empty generated name stops the crop before any intent is sent.
            if (TextUtils.isEmpty(copyPath)) {
                return null;
            }
            cropUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), copyPath));
        } else {
            String copyPath = MediaFileUtils.getPictureFilePath(activity, null,
                    ".jpg");
            if (TextUtils.isEmpty(copyPath)) {
                return null;
            }
            cropUri = Uri.fromFile(new File(copyPath));
            // From API 24 to 28 only content Uris are passed on with grant flags; a file Uri
            // throws IllegalArgumentException instead of reaching the crop app. Below 24 no grant
            // flags are added.
            if (sdk >= 24) {
                if (imageURI.getScheme().equals("content")) {
                    cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);///添加这一句表示对目标应用临时授权该Uri所代表的文件
                    cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    throw new IllegalArgumentException("crop input uri must start with content");
                }
            }
        }


        // The crop app writes into cropUri, and the same Uri is returned, so the caller reads the
        // cropped file from it when the result arrives.
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);

        cropIntent.setDataAndType(imageURI, "image/*");
        //	  outputX outputY 是裁剪图片宽高
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("scaleUpIfNeeded", true);
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", aspectX);
        cropIntent.putExtra("aspectY", aspectY);
        cropIntent.putExtra("outputX", outputX);
        cropIntent.putExtra("outputY", outputY);
        // With return-data false the result intent carries no bitmap, and the image has to be read
        // from EXTRA_OUTPUT.
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true); // no face detection
        activity.startActivityForResult(cropIntent, reqCodeCut);
        return cropUri;
    }

    public static Uri cropImageFromPath(Activity activity, String path, int aspectX, int aspectY, int outputX, int outputY, int reqCodeCut) {
        // The path is turned into a version-appropriate Uri first, so on API 24 to 28 the
        // content-scheme check in cropImage passes.
        Uri safeUri = getSafeUri(activity, new File(path));
        return cropImage(activity, safeUri, aspectX, aspectY, outputX, outputY, reqCodeCut);
    }

    private static String getAuthority(Context context) {
        return context.getPackageName() + AUTHORITY_SUFFIX;
    }


    public static Uri getSafeUri(Context context, File file) {
        // From API 29 KWUriFileUtils resolves the path, from 24 FileProvider builds a content Uri,
        // and older versions get a plain file Uri.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            return KWUriFileUtils.getUriForPath(context, file.getAbsolutePath());
        } else if (sdk >= 24) {
            return FileProvider.getUriForFile(context, getAuthority(context), file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static Uri getScopedUri(Context context, File file) {
        // Matches getSafeUri except on API 29 and up, where KWUriFileUtils.getScopedUriForPath is
        // used instead.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            return KWUriFileUtils.getScopedUriForPath(context, file.getAbsolutePath());
        } else if (sdk >= 24) {
            return FileProvider.getUriForFile(context, getAuthority(context), file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static Uri getFileProviderUri(Context context, File file) {
        // Has no API 29 branch, so every device from API 24 on gets a FileProvider Uri.
        return Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context, getAuthority(context), file) : Uri.fromFile(file);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        String filePath = "";
        // An empty string means no path could be found: a null Uri, another authority, an empty
        // path or a caught exception.
        if (uri == null) {
            return filePath;
        }
        try {
            String authority = uri.getAuthority();
            if (TextUtils.equals(authority, getAuthority(context))) {
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    // Each provider path prefix is mapped back to its base directory. For example,
                    // /album_root_images/sdcard/a.jpg becomes /sdcard/a.jpg, and
                    // /album_cache_images/x.jpg becomes x.jpg under getCacheDir().
                    if (path.startsWith("/album_root_images")) {
                        filePath = new File(path.replace("album_root_images/", "")).getAbsolutePath();
                    } else if (path.startsWith("/album_external_images")) {
                        filePath = new File(Environment.getExternalStorageDirectory(), path.replace("/album_external_images", "")).getAbsolutePath();
                    } else if (path.startsWith("/album_external_files_images")) {
                        filePath = new File(context.getExternalFilesDir(""), path.replace("/album_external_files_images", "")).getAbsolutePath();
                    } else if (path.startsWith("/album_external_cache_images")) {
                        filePath = new File(context.getExternalCacheDir(), path.replace("/album_external_cache_images", "")).getAbsolutePath();
                    } else if (path.startsWith("/album_data_images")) {
                        filePath = new File(context.getFilesDir(), path.replace("/album_data_images", "")).getAbsolutePath();
                    } else if (path.startsWith("/album_cache_images")) {
                        filePath = new File(context.getCacheDir(), path.replace("/album_cache_images", "")).getAbsolutePath();
                    } else {
                        // A path with no known prefix is returned still encoded, as it is not
                        // mapped to a directory.
                        filePath = uri.getEncodedPath();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * 把确定后的图片保存到本地
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        return ImageSaveUtils.saveJpeg(context, bitmap);
    }

    /**
     * 把确定后的图片保存到本地
     */
    public static String saveFile(Context context, File sourceFile) {
        return ImageSaveUtils.saveJpegFile(context, sourceFile);
    }

    public static String saveFileToGallery(Context context, File sourceFile) {
        return ImageSaveUtils.saveVideoFile(context, sourceFile);
    }

    public static Uri captureImage(Activity activity, int reqCodeCamera) {
        try {
            //调用系统相机
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // getDirPath creates the icon directory if needed; the name is a timestamp plus a
            // random number with a .jpg extension.
            String name = FileStorageUtils.createUniqueFileName(".jpg", null);
            String absolutePath = FileStorageUtils.getDirPath(activity, AlbumHelper.getInstance().getIconDir(), name);
            if (TextUtils.isEmpty(absolutePath)) {
                return null;
            }
            File file = new File(absolutePath);
            if (!ensureParentDirExists(file)) {
                return null;
            }
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = getFileProviderUri(activity, file);
                // setFlags replaces any flags already on the intent with the two grants the camera
                // app needs to write the content Uri.
                cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            activity.startActivityForResult(cameraIntent, reqCodeCamera);

            // The caller keeps this Uri to read the captured photo when reqCodeCamera returns.
            return uri;

        } catch (ActivityNotFoundException e) {
            ToastUtils2.showToastResource(activity.getApplicationContext(), R.string.album_camera_invalid);
        } catch (SecurityException e) {
            ToastUtils2.showToastResource(activity.getApplicationContext(), R.string.album_camera_permission);
        } catch (Exception e) {
            ToastUtils2.showToastResource(activity.getApplicationContext(), R.string.album_camera_error);
        }

        return null;

    }
}

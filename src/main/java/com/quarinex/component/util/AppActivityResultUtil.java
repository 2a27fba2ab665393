/*
 * Runs Activity Result API contracts from plain static calls, so the caller never registers a
 * launcher itself. Each call starts a transparent UtilsTransActivity, registers a launcher on it
 * in onCreated and launches at once. When the result arrives, the host is finished first and the
 * result is then forwarded to the caller's callback. The camera helpers launch only after the
 * permission request reports granted, and they hand the camera a content Uri for the target path.
 */
package com.quarinex.component.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.quarinex.component.util.helper.PermissionHelper;
import com.daldenia.component.util.AppFileProvider;

import java.io.File;
import java.io.Serializable;

public class AppActivityResultUtil {

    /**
     * Lets the caller build the Intent once the transparent host exists, and receive the raw
     * ActivityResult.
     */
    public interface AppActivityResultCallbackInputIntent extends ActivityResultCallback<ActivityResult> {

        /**
         * 将创建intent的部分，外部化出来
         * 以扩展
         * @param activity
         * @return
         */
        @NonNull
        Intent createIntent(@NonNull Activity activity);
    }

    /**
     * 可序列化的结果回调包装，转发给被包装的回调
     */
    public static class AppActivityResultCallbackWrapper<O> implements ActivityResultCallback<O>, Serializable {
        /**
         * launchContract subclasses this wrapper so that it finishes the host before calling
         * super, which forwards the result here unchanged.
         */
        private final ActivityResultCallback<O> activityResultCallback;

        public AppActivityResultCallbackWrapper(ActivityResultCallback<O> activityResultCallback) {
            this.activityResultCallback = activityResultCallback;
        }

        @Override
        public void onActivityResult(O result) {
            activityResultCallback.onActivityResult(result);
        }
    }

    /**
     * 打开图片或视频,返回uri
     *
     * @param activity 界面
     * @param mimeType 类型：图片，如：image/*，视频，如：video/*
     * @param callback 结果
     */
    public static void openDocument(Activity activity, String[]
            mimeType, @NonNull final ActivityResultCallback<Uri> callback) {
        // OpenDocument takes the MIME type array as input and yields the chosen Uri, or null when
        // the user backs out.
        launchContract(activity, mimeType, new ActivityResultContracts.OpenDocument(), callback);
    }


    /**
     * 拍照，返回uri
     *
     * @param activity 界面
     * @param path     照片保存路径
     * @param callback 结果
     */
    public static void takePicture(Activity activity, @NonNull String path, @NonNull final ActivityResultCallback<Uri> callback) {
        // The capture is launched only from onGranted, and onDenied is empty, so if permission is
        // refused the callback is never invoked.
        PermissionHelper.INSTANCE.requestPermissions(activity, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                ActivityResultContracts.TakePicture takePicture = new ActivityResultContracts.TakePicture();
                // The Uri is built before launch so the camera writes to the given path, and the
                // same Uri can be returned on success.
                Uri path_uri = AppFileProvider.getUriForFile(activity, new File(path));
                launchContract(activity, path_uri, takePicture, new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        // A cancelled capture calls back with null.
                        callback.onActivityResult(result != null && result ? path_uri : null);
                    }
                });
            }

            @Override
            public void onDenied() {

            }
        }, "CAMERA");
    }

    /**
     * 录制视频
     *
     * @param activity 界面
     * @param path     视频保存路径
     * @param callback 结果
     */
    public static void takeVideo(Activity activity, @NonNull String path, @NonNull final ActivityResultCallback<Uri> callback) {
        PermissionHelper.INSTANCE.requestPermissions(activity, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                ActivityResultContracts.TakeVideo takeVideo = new ActivityResultContracts.TakeVideo();
                Uri path_uri = AppFileProvider.getUriForFile(activity, new File(path));
                // The Bitmap result is ignored; a cancelled recording leaves no file and calls
                // back with null.
                launchContract(activity, path_uri, takeVideo, new ActivityResultCallback<Bitmap>() {
                    @Override
                    public void onActivityResult(Bitmap result) {
                        // Success is judged by the file's length, so a file that exists but is
                        // empty also yields null.
                        callback.onActivityResult(new File(path).length() > 0 ? path_uri : null);
                    }
                });
            }

            @Override
            public void onDenied() {

            }
        }, "CAMERA");
    }

    /**
     * 新建文件
     *
     * @param activity 界面
     * @param fileName 文件名
     * @param callback 结果
     */
    public static void createDocument(Activity activity, String fileName, @NonNull final ActivityResultCallback<Uri> callback) {
        // CreateDocument takes a suggested file name and returns the Uri of the new document, or
        // null if the user cancels.
        launchContract(activity, fileName, new ActivityResultContracts.CreateDocument(), callback);
    }


    /**
     * Unlike launchContract, here the callback supplies the Intent and receives the full
     * ActivityResult, so both the result code and the data are available.
     */
    public static void startIntentForResult(Activity activity, @NonNull final AppActivityResultCallbackInputIntent callback) {
        UtilsTransActivity.start(activity, new TransActivityCallback() {
            @Override
            public void onCreated(@NonNull UtilsTransActivity transActivity, @Nullable Bundle savedInstanceState) {
                super.onCreated(transActivity, savedInstanceState);
                // Registration happens in onCreated, before the host is started, because the
                // Activity Result API rejects registration after that point.
                ActivityResultLauncher<Intent> mActivityResultCallbackFragment = transActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The host is finished before the caller's callback runs, so callback code
                        // must not rely on the transparent activity still being alive.
                        transActivity.finish();
                        callback.onActivityResult(result);
                    }
                });
                Intent it = callback.createIntent(transActivity);
                mActivityResultCallbackFragment.launch(it);
            }
        });
    }

    /**
     * 启动某个ActivityResultContract
     *
     * @param activity            界面
     * @param input               封装的参数
     * @param contract            封装传递的协议
     * @param callback            封装获取结果的类
     */
    public static <I, O> void launchContract(Activity activity, I input, @NonNull final ActivityResultContract<I, O> contract, @NonNull final ActivityResultCallback<O> callback) {
        // Generic path used by openDocument, takePicture, takeVideo and createDocument: the input
        // goes to the contract, and the contract's parsed output reaches the callback.
        UtilsTransActivity.start(activity, new TransActivityCallback() {
            @Override
            public void onCreated(@NonNull UtilsTransActivity transActivity, @Nullable Bundle savedInstanceState) {
                super.onCreated(transActivity, savedInstanceState);
                ActivityResultLauncher<I> URIActivityResultLauncher = transActivity.registerForActivityResult(contract, new AppActivityResultCallbackWrapper<O>(callback) {
                    @Override
                    public void onActivityResult(O result) {
                        transActivity.finish();
                        super.onActivityResult(result);
                    }
                });
                URIActivityResultLauncher.launch(input);
            }
        });
    }

    public static class TransActivityCallback extends UtilsTransActivity.TransActivityDelegate {
        /**
         * The private constructor limits subclasses to this enclosing class, such as the anonymous
         * ones in the launch methods.
         */
        private TransActivityCallback() {
        }

        /**
         * Left empty because results come back through the registered launchers, not through this
         * callback.
         */
        @Override
        public void onActivityResult(@NonNull UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {

        }

        @Override
        public boolean dispatchTouchEvent(@NonNull UtilsTransActivity activity, MotionEvent ev) {
            // Any touch on the transparent host finishes it and is reported as consumed by
            // returning true.
            activity.finish();
            return true;
        }
    }
}

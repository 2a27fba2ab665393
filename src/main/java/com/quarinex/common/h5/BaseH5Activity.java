/*
 * Deprecated WebView host that adds title-bar styling, file and media picking, location lookup and
 * a local broadcast receiver to KidH5Activity. Title visibility and status-bar style come from the
 * launch intent in onCreate, either as query parameters of key_web_url or as plain extras. They
 * are applied again from the URL on each page start and on qualifying navigations. File requests
 * from the page arrive through openFileChooser or onShowFileChooser, which store the WebView
 * callback in uploadMsg or filePathCallback and launch a camera, system chooser or album picker;
 * onActivityResult or the capture callback later delivers the chosen Uri. Location requests pass
 * from getgps through the permission callbacks to getLocation, which answers through commitGps.
 */
package com.quarinex.common.h5;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.album.model.Photo;
import com.quarinex.component.h5.ApiResponse;
import com.quarinex.component.h5.KeyboardHeightObserver;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.file.MediaFileUtils;
import com.quarinex.component.util.AppActivityResultUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.util.gaode.KidLocation;
import com.quarinex.component.util.gaode.KidLocationListener;
import com.quarinex.component.util.gaode.KidLocationManager;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.daldenia.component.R;
import com.daldenia.component.util.StatusBarUtils;

import java.util.Arrays;
import java.util.function.Predicate;

import toast.ToastUtils2;

import permission.PermissionConstants;
import permission.PermissionRequest;

import util.DensityUtil;

import filechooser.FileChooserConfig;

@Deprecated
public class BaseH5Activity extends KidH5Activity {

    private static final Object TAG = "BaseH5Activity";
    /**
     * Request codes matched in onActivityResult: ALBUM_PICTURE for the album picker, TAKE_FILE for
     * the system file chooser.
     */
    public static final int ALBUM_PICTURE = 2;
    public static final int TAKE_FILE = 4;
    /**
     * Pending single-Uri callback from openFileChooser, answered from the ALBUM_PICTURE result.
     */
    public ValueCallback<Uri> uploadMsg;// 5.0以下
    public HideFeedbackReceiver receiver;
    /**
     * Pending multi-Uri callback from onShowFileChooser; the TAKE_FILE result and a failed chooser
     * launch set it back to null.
     */
    public ValueCallback<Uri[]> filePathCallback;// 5.0以上
    /**
     * Set by hideTitle; onHideCustomView reads it so that leaving fullscreen video restores the
     * title bar only when the URL had not hidden it.
     */
    public boolean isHideTitle;

    public FrameLayout flTitle;
    public LinearLayout llTitle;
    public TypeFaceTextView tvH5Title;
    public ImageView mIvClose, ivH5Back, ivH5Share, mIvRight1, mIvRight2;
    public View titleBottomLine;
    public String richText;
    public LinearLayout rightLayout;
    public TypeFaceTextView tvRight0;
    public String statusBarColor;

    /**
     * Name of a JavaScript function that is called with the data extra of a result with request
     * code 5.
     */
    public String h5CallBack;

    /**
     * Created lazily on the first getLocation call; onDestroy checks it to decide whether to
     * destroy the location manager.
     */
    private KidLocationManager locationManager;

    /**
     * Maps the page's accept types onto album picker options through mediaKind: 0 means nothing
     * seen yet, 1 images only, 2 videos only, 3 mixed or anything. For example,
     * {"image/png","image/jpeg"} stays at 1 and gives photo-only with the camera, while
     * {"image/png","video/mp4"} moves from 1 to 3 and gives photos and videos. Types that are
     * neither image nor video leave mediaKind unchanged, so {"application/pdf"} stays at 0 and
     * falls into the photo-and-video branch.
     */
    private AlbumMediaOptions createAlbumOptions(String[] acceptTypes) {
        AlbumMediaOptions.Builder builder = new AlbumMediaOptions.Builder();
        int mediaKind = 0;

        // No accept types means no restriction, so both media kinds and the camera are offered.
        if (acceptTypes == null || acceptTypes.length == 0) {
            builder.selectPhotoAndVideo();
            builder.enableCamera();
            return builder.build();
        }

        for (String type : acceptTypes) {
            if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
                mediaKind = 3; // 跳过循环
                break;
            }

            if (type.startsWith("image/")) {
                mediaKind = (mediaKind == 0 || mediaKind == 1) ? 1 : 3;
            } else if (type.startsWith("video/")) {
                mediaKind = (mediaKind == 0 || mediaKind == 2) ? 2 : 3;
            }
            if (mediaKind == 3) {
                break;
            }
        }

        if (mediaKind == 1) {
            builder.selectPhotoOnly();
            builder.enableCamera();
        } else if (mediaKind == 2) {
            // Video-only selection does not enable the camera option, unlike the other two
            // branches.
            builder.selectVideoOnly();
        } else {
            builder.selectPhotoAndVideo();
            builder.enableCamera();
        }
        return builder.build();
    }

    /**
     * Receives local hideFeedback broadcasts registered in initBroadcast and forwards the hide
     * extra to hideFeedback.
     */
    public class HideFeedbackReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("hideFeedback".equals(intent.getAction())) {
                hideFeedback(intent.getStringExtra("hide"));
            }
        }

    }

    /**
     * Package-private so the permission callbacks can call it once access is granted. On success
     * it passes lat, lng and address, serialized as JSON by fastjson, to commitGps. On failure it
     * shows the error code as a toast and passes that code to the error callback.
     */
    final void getLocation(final String successCallback, final String errorCallback) {
        if (locationManager == null) {
            locationManager = KidLocationManager.initInstance(this);
        }
        locationManager.requestFreshLocation(new KidLocationListener() {
            @Override
            public void onLocated(KidLocation kidLocation, AMapLocation target) {
                final ApiResponse.LocationData locationData = new ApiResponse.LocationData();
                locationData.setLat(kidLocation.getLatitude());
                locationData.setLng(kidLocation.getLongitude());
                locationData.setAddress(kidLocation.getAddress());
                commitGps(successCallback, JSON.toJSONString(locationData));
            }

            @Override
            public void onError(String code) {
                ToastUtils2.show(BaseH5Activity.this, code);
                commitGps(errorCallback, code);
            }
        });
    }

    /**
     * 处理url中的标题和状态栏参数
     */
    private void handleUrl(String urlString) {
        // Reads hideFeedback, hideTitle and statusBarColor from the URL query. Missing parameters
        // still reach hideTitle and setStatusBarColor, so a URL without hideTitle shows the title
        // bar again.
        if (TextUtils.isEmpty(urlString)) {
            return;
        }
        String hideFeedback = StringUtils.getUrlParam(urlString, "hideFeedback");
        String hideTitle = StringUtils.getUrlParam(urlString, "hideTitle");
        String statusBarColor = StringUtils.getUrlParam(urlString, "statusBarColor");
        hideTitle(hideTitle);
        setStatusBarColor(statusBarColor);
        hideFeedback(hideFeedback);
    }

    /**
     * 隐藏title
     */
    private void hideTitle(String hideTitle) {
        // The assignment inside the condition records the result in isHideTitle. Only the exact
        // value "1" hides the title; any other value or null shows it.
        if (isHideTitle = TextUtils.equals(hideTitle, "1")) {
            llTitle.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
        }
    }

    private void hideFeedback(String hideFeedback) {
    }

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent inside this app's process
     * reach the receiver; onDestroy unregisters it.
     */
    private void initBroadcast() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);// 注册localbroadcastReceiver
        receiver = new HideFeedbackReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("hideFeedback");
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    /**
     * Launches the platform chooser intent built from the page's parameters under TAKE_FILE. If no
     * activity can handle it, the pending callback is dropped, a toast is shown and false is
     * returned to the WebView.
     */
    private boolean openFileChooserActivity(WebChromeClient.FileChooserParams fileChooserT) {
        Intent intent = fileChooserT.createIntent();
        try {
            startActivityForResult(intent, TAKE_FILE);
        } catch (ActivityNotFoundException e) {
            filePathCallback = null;
            Toast.makeText(getApplicationContext(), "Cannot open file chooser", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Starts the location chain by requesting foreground location permission.
     * GpsPermissionCallback then decides whether the background permission or the fix itself comes
     * next.
     */
    @Override
    public void getgps(final String successCallback, final String errorCallback) {
        PermissionRequest.forActivity(this)
                .permissions(PermissionConstants.LOCATION)
                .callback(new GpsPermissionCallback(this, successCallback, errorCallback))
                .request();
    }

    private void setRichText(String richText) {
        this.richText = richText;
    }

    /**
     * Returns the richText value captured in onCreate, or an empty string when none was given.
     */
    public String getRichText() {
        String richText = this.richText;
        return richText == null ? "" : richText;
    }

    @Override
    public void controlRightAction(Bundle b) {
        super.controlRightAction(b);
        String button0 = b.getString("button0");
        String button1 = b.getString("button1");
        String button2 = b.getString("button2");
        if (TextUtils.isEmpty(button0) && TextUtils.isEmpty(button1)) {
            TextUtils.isEmpty(button2);
        }
    }

    public void setH5CallBack(String h5CallBack) {
        this.h5CallBack = h5CallBack;
    }

    /**
     * Picks the full-page layout when isTitleSpecial is true and the normal layout otherwise; both
     * must provide the view ids looked up in onCreate.
     */
    @Override
    public int createContentView() {
        return isTitleSpecial() ? R.layout.common_activity_h5_full_page_withtitleid
                : R.layout.common_activity_h5_page_withtitleid;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the system bars with FLAG_FULLSCREEN and portrait restores them. Each
        // branch clears the opposite flag first, so the two flags are not both set.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // 还原activity
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                // 设置activity全屏显示
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before super.onCreate sets the content view, since the
        // platform rejects it afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        KeyboardHeightObserver.observe(this, (visible, height) -> {
            return null;
        });

        initBroadcast();
        // These lookups rely on super.onCreate having inflated the layout chosen by
        // createContentView.
        flTitle = findViewById(R.id.fl_title);
        llTitle = findViewById(R.id.ll_title_layout);
        tvH5Title = findViewById(R.id.tv_h5_title);
        mIvClose = findViewById(R.id.iv_h5_cancel);
        ivH5Back = findViewById(R.id.iv_h5_back);
        ivH5Share = findViewById(R.id.iv_h5_share);
        titleBottomLine = findViewById(R.id.title_bottom_line);
        rightLayout = findViewById(R.id.right_layout);
        mIvRight1 = findViewById(R.id.iv_h5_right_1);
        mIvRight2 = findViewById(R.id.iv_h5_right_2);

        mIvRight1.setScaleType(ScaleType.FIT_XY);
        // 12dp of padding on every side shrinks the icon inside its touch area, and FIT_XY
        // stretches the drawable to fill what remains.
        mIvRight1.setPadding(DensityUtil.dp2px(12.0F), DensityUtil.dp2px(12.0F), DensityUtil.dp2px(12.0F),DensityUtil.dp2px(12.0F));

        mIvRight2.setScaleType(ScaleType.FIT_XY);
        mIvRight2.setPadding(DensityUtil.dp2px(12.0F), DensityUtil.dp2px(12.0F), DensityUtil.dp2px(12.0F),DensityUtil.dp2px(12.0F));

        ivH5Share.setScaleType(ScaleType.FIT_XY);
        ivH5Share.setPadding(DensityUtil.dp2px(12.0F), DensityUtil.dp2px(12.0F), DensityUtil.dp2px(12.0F),DensityUtil.dp2px(12.0F));

        tvRight0 = findViewById(R.id.iv_h5_right_tv);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The 30 is in pixels, not dp, and gives a right margin beside the text button.
        params.setMargins(0, 0, 30, 0);
        tvRight0.setLayoutParams(params);

        String hideTitle;
        String statusBarColor;
        // When this extra equals "kwh5", the settings are read as query parameters of key_web_url;
        // otherwise each one comes as its own intent extra.
        if (TextUtils.equals("kwh5", getIntent().getStringExtra("UkFXX1BBVEg"))) {
            String urlString = getIntent().getStringExtra("key_web_url");
            String richText = StringUtils.getUrlParam(urlString, "richText");
            setRichText(richText);
            StringUtils.getUrlParam(urlString, "hideFeedback");
            hideTitle = StringUtils.getUrlParam(urlString, "hideTitle");
            statusBarColor = StringUtils.getUrlParam(urlString, "statusBarColor");
        } else {
            setRichText(getIntent().getStringExtra("richText"));
            getIntent().getStringExtra("hideFeedback");
            hideTitle = getIntent().getStringExtra("hideTitle");
            statusBarColor = getIntent().getStringExtra("statusBarColor");
        }
        // Applied once here from the launch data; handleUrl applies them again as pages load.
        hideTitle(hideTitle);
        setStatusBarColor(statusBarColor);

    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A fullscreen custom view, such as HTML video, hides the title and unlocks rotation,
        // which triggers the fullscreen handling in onConfigurationChanged.
        super.onShowCustomView(view, callback);
        llTitle.setVisibility(View.GONE);
        // 允许activity随传感器旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // Restores the title only when the URL did not ask to hide it, then locks the screen back
        // to portrait.
        if (!isHideTitle) {
            llTitle.setVisibility(View.VISIBLE);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only plain navigations reapply the title and status-bar settings. URLs marked
        // kwtarget=blank, and those whose cmd is anything other than share, go to the base class
        // unchanged. For example, ...?cmd=share updates the title bar, but ...?cmd=pay does not.
        String cmd = StringUtils.getUrlParam(url, "cmd");
        if (!TextUtils.isEmpty(url) && !url.contains("kwtarget=blank")
                && (TextUtils.isEmpty(cmd) || TextUtils.equals(cmd, "share"))) {
            handleUrl(url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        // Each page start reapplies settings from its own URL, so every page in the history
        // controls its own title and status bar.
        super.onPageStarted(view, url);
        handleUrl(url);
    }

    @Override
    public Fragment createInnerFragment(Bundle bundle) {
        return BaseH5Fragment.getInstance(bundle, this);
    }

    /**
     * Three separate result paths. TAKE_FILE answers filePathCallback from the system chooser.
     * ALBUM_PICTURE answers whichever callbacks are pending with the first selected photo. Request
     * code 5 passes the data extra to h5CallBack.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == TAKE_FILE) {
            if (filePathCallback == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                // parseResult turns the chooser's result intent into the Uri array that the
                // WebView expects.
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            } else {
                filePathCallback.onReceiveValue(null);
            }
            // Cleared so that a later result cannot answer the same callback a second time.
            filePathCallback = null;
            return;
        }
        if (requestCode == ALBUM_PICTURE) {

            Photo file = null;
            if (intent != null && resultCode == RESULT_OK) {
                file = AlbumHelper.getFirstSelectedPhoto(intent);
            }
            Uri result = null;
            if (file != null) {
                // The media-store id Uri is preferred, and the file-path Uri is the fallback.
                if (file.getMediaUriOfId() != null) {
                    result = file.getMediaUriOfId();
                } else {
                    result = file.getMediaUriOfPath();
                }
            }
            // Cancellation or a selection with no usable Uri still answers both callbacks with
            // null, which releases the page's file input.
            if (result == null) {
                if (uploadMsg != null) {
                    uploadMsg.onReceiveValue(null);
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                return;
            }
            if (uploadMsg != null) {
                uploadMsg.onReceiveValue(result);
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(new Uri[] {result});
            }
        }

        // Also reached after the album branch when it does not return early. The payload sits
        // inside single quotes, hence escapeJsString: with callback cb and data it's, the script
        // becomes javascript:cb('it\'s').
        if (intent != null && requestCode == 5 && !TextUtils.isEmpty(h5CallBack)) {
            // evaluateJavascript does not exist before KitKat, so a javascript: URL is loaded
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                getWebview().loadUrl(String.format("javascript:" + h5CallBack + "('%s')",
                        escapeJsString(intent.getStringExtra("data") != null ? intent.getStringExtra("data") : "")));
            } else {
                getWebview().evaluateJavascript(String.format("javascript:" + h5CallBack + "('%s')",
                        escapeJsString(intent.getStringExtra("data") != null ? intent.getStringExtra("data") : "")),
                        value -> {

                        });
            }
        }
    }

    // 转义后才能放进单引号的JS字符串
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so that the backslashes added for quotes and newlines are
        // not doubled again; for example, a\'b becomes a\\\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver from initBroadcast, and tears down location only if getLocation
        // ever ran.
        if (receiver != null) {
            LocalBroadcastManager lb = LocalBroadcastManager.getInstance(this);
            lb.unregisterReceiver(receiver);
        }
        if (locationManager != null) {
            KidLocationManager.initInstance(this).destroy();
        }
        super.onDestroy();
    }

    public void setStatusBarColor(String statusBarColor) {
        // getStatusState chooses the style. 1 gives a white bar with black icons and title. 16 and
        // any unlisted value give the gradient bar with white icons. 17 only makes the bar
        // transparent and leaves the icon colors as they were.
        int statusState = getStatusState();
        if (statusState == 1) {
            mIvClose.setColorFilter(Color.BLACK);
            ivH5Share.setColorFilter(Color.BLACK);
            ivH5Back.setColorFilter(Color.BLACK);
            tvH5Title.setTextColor(Color.BLACK);
            titleBottomLine.setVisibility(View.GONE);
            StatusBarUtils.setTitleBarDark(this, llTitle, R.drawable.titlebar_white_bg, true);
        } else if (statusState == 16) {
            mIvClose.setColorFilter(Color.WHITE);
            ivH5Share.setColorFilter(Color.WHITE);
            ivH5Back.setColorFilter(Color.WHITE);
            tvH5Title.setTextColor(Color.WHITE);
            titleBottomLine.setVisibility(View.GONE);
            StatusBarUtils.setTitleBarLight(this, llTitle, R.drawable.titlebar_gradient_bg, true);
        } else if (statusState == 17) {
            StatusBarUtils.setTitleBarDark(this, llTitle, R.drawable.titlebar_transparent_bg, true);
        } else {
            mIvClose.setColorFilter(Color.WHITE);
            ivH5Share.setColorFilter(Color.WHITE);
            ivH5Back.setColorFilter(Color.WHITE);
            tvH5Title.setTextColor(Color.WHITE);
            titleBottomLine.setVisibility(View.GONE);
            StatusBarUtils.setTitleBarLight(this, llTitle, R.drawable.titlebar_gradient_bg, true);
        }
    }

    @Override
    public synchronized void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Older-WebView path: the single accept type becomes album options, and the result comes
        // back as ALBUM_PICTURE in onActivityResult through uploadMsg.
        AlbumHelper.createSelectionCreator()
                .setOptions(createAlbumOptions(new String[] {acceptType}))
                .startGalleryForResult(this, ALBUM_PICTURE);
        this.uploadMsg = uploadMsg;
        super.openFileChooser(uploadMsg, acceptType, capture);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public synchronized boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> callback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // Stored first so that onActivityResult or a failed chooser launch can find it, whichever
        // branch is taken below.
        filePathCallback = callback;

        String[] mimeTypes = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
            String mimeType = fileChooserParams.getAcceptTypes().length > 0 ? fileChooserParams.getAcceptTypes()[0] : null;
            if ("video/*".equals(mimeType)) {
                AppActivityResultUtil.takeVideo(this, MediaFileUtils.getVideoFilePath(mContext, null, ".mp4"), new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        if (uri != null) {
                            LogUtil2.log("take video uri: " + uri);
                            callback.onReceiveValue(new Uri[]{uri});
                        } else {
                            callback.onReceiveValue(null);
                        }
                    }
                });
            } else {
                AppActivityResultUtil.takePicture(this, MediaFileUtils.getPictureFilePath(mContext, null, ".jpg"), new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        if (uri != null) {
                            LogUtil2.log("take picture uri: " + uri);
                            callback.onReceiveValue(new Uri[]{uri});
                        } else {
                            callback.onReceiveValue(null);
                        }
                    }
                });
            }
            return true;
        }

        // If any accept type contains one of the configured file-type fragments, the system
        // chooser is used instead of the album. Matching is by substring: if the configured list
        // held pdf, application/pdf would match.
        if (mimeTypes != null && Arrays.stream(mimeTypes).anyMatch(new Predicate<String>() {
            @Override
            public boolean test(String item) {
                return Arrays.stream(FileChooserConfig.INSTANCE.getFileType()).anyMatch(new Predicate<String>() {
                    @Override
                    public boolean test(String s) {
                        return item.contains(s);
                    }
                });
            }
        })) {
            return openFileChooserActivity(fileChooserParams);
        }

        // In every other case the album picker opens with options built from the accept types, and
        // its result comes back as ALBUM_PICTURE.
        AlbumHelper.createSelectionCreator().setOptions(createAlbumOptions(mimeTypes)).startGalleryForResult(this, ALBUM_PICTURE);
        this.filePathCallback = callback;
        return super.onShowFileChooser(webView, callback, fileChooserParams);
    }

}

/*
 * Shows an H5 page under a native title bar whose visibility and colours follow the flags
 * hideTitle, statusBarColor and hideFeedback. initView reads these flags from the url or from the
 * fragment arguments, and handleUrl reads them again from every started or overridden url. File
 * choosers from the page open the app's album picker, and onActivityResult hands the picked uri
 * back to whichever WebView callback was stored. A scan result under request code 5 goes to the JS
 * function set by setH5CallBack. A local broadcast receiver is registered in initData and
 * unregistered in onDestroy, and entering or leaving full-screen custom views changes title
 * visibility, orientation and window flags.
 */
package com.quarinex.common.h5;

import android.annotation.SuppressLint;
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
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.album.model.Photo;
import com.quarinex.component.h5.KidH5FragmentWithTitle;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.daldenia.component.R;
import com.daldenia.component.util.StatusBarUtils;
import util.DensityUtil;

import org.jetbrains.annotations.Nullable;

@Deprecated
public class BaseH5FragmentWithTitle extends KidH5FragmentWithTitle {

    public static final int TAKE_PICTURE = 1;
    /**
     * Request code for the album picker; onActivityResult matches on it to answer the stored file
     * callbacks.
     */
    public static final int ALBUM_PICTURE = 2;
    public static final int APPLY_PERMISSION = 3;

    public FrameLayout flTitle;
    public LinearLayout llTitle;
    public ImageView ivH5Cancel, ivH5Back;
    public ImageView ivH5Share;
    public View titleBottomLine;
    public ImageView mIvRight1;
    public ImageView mIvRight2;
    public LinearLayout rightLayout;
    public Uri mCameraPicUri = null;
    /**
     * Callback from openFileChooser, answered with a single uri or null in onActivityResult.
     */
    public ValueCallback<Uri> uploadMsg;
    /**
     * Callback from onShowFileChooser, answered with a one-element array or null in
     * onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public String bankcardPic;
    /**
     * Set by hideTitle; onHideCustomView reads it so a page that hid its title keeps it hidden
     * after full screen ends.
     */
    public boolean isHideTitle;
    public TypeFaceTextView tvH5Title;
    /**
     * Name of the JS function that receives the scan result under request code 5; set through
     * setH5CallBack.
     */
    public String h5CallBack;
    public String richText;
    public TypeFaceTextView tvRight0;

    /**
     * Unlike the url overloads, this passes the bundle through unchanged, including null.
     */
    public static KidH5FragmentWithTitle getInstance(Bundle bundle) {
        KidH5FragmentWithTitle fragment = new BaseH5FragmentWithTitle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BaseH5FragmentWithTitle getInstance(String url) {
        return getInstance(url, false);
    }

    /**
     * Builds the arguments from RouterParams with only the url set, then adds the new_h5_window
     * flag.
     */
    public static BaseH5FragmentWithTitle getInstance(String url, boolean isOpenNewh5Window) {
        RouterParams params = new RouterParams();
        params.setUrl(url);
        Bundle bundle = params.toBundle();
        bundle.putBoolean("new_h5_window", isOpenNewh5Window);
        BaseH5FragmentWithTitle fragment = new BaseH5FragmentWithTitle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayoutId() {
        // The layout is chosen by isTitleSpecial() from the base class.
        if (isTitleSpecial()) {
            return R.layout.common_activity_h5_full_page_withtitleid;
        } else {
            return R.layout.common_activity_h5_page_withtitleid;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState, @Nullable Bundle reasumState) {
        super.initData(savedInstanceState, reasumState);
        // Registered after the base setup; onDestroy unregisters it through the same mContext.
        initBroadcast();
    }

    private void initBroadcast() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        receiver = new HideFeedbackReceiver();
        // Only local broadcasts with the action hideFeedback reach the receiver, which passes the
        // "hide" extra to hideFeedback.
        IntentFilter intentFilter = new IntentFilter("hideFeedback");
        localBroadcastManager.registerReceiver(receiver, intentFilter);

    }

    public HideFeedbackReceiver receiver;

    /**
     * Non-static inner class, so it keeps a reference to this fragment; its private constructor
     * limits creation to this class, as in initBroadcast.
     */
    public class HideFeedbackReceiver extends BroadcastReceiver {

        private HideFeedbackReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            if ("hideFeedback".equals(intent.getAction())) {
                hideFeedback(intent.getStringExtra("hide"));
            }

        }
    }

    @Override
    public void initView(@Nullable View parentView) {
        super.initView(parentView);
        // parentView must be non-null here, since every lookup goes through it.
        flTitle = parentView.findViewById(R.id.fl_title);
        llTitle = parentView.findViewById(R.id.ll_title_layout);
        tvH5Title = parentView.findViewById(R.id.tv_h5_title);
        // The close icon is stored in mIvClose, the field that setStatusBarColor tints.
        mIvClose = parentView.findViewById(R.id.iv_h5_cancel);
        ivH5Back = parentView.findViewById(R.id.iv_h5_back);
        ivH5Share = parentView.findViewById(R.id.iv_h5_share);
        titleBottomLine = parentView.findViewById(R.id.title_bottom_line);
        rightLayout = parentView.findViewById(R.id.right_layout);
        mIvRight1 = parentView.findViewById(R.id.iv_h5_right_1);
        mIvRight2 = parentView.findViewById(R.id.iv_h5_right_2);

        mIvRight1.setScaleType(ImageView.ScaleType.FIT_XY);
        // FIT_XY stretches the image to fill the area inside 12dp of padding on each side.
        mIvRight1.setPadding(DensityUtil.dp2px(12), DensityUtil.dp2px(12),
                DensityUtil.dp2px(12), DensityUtil.dp2px(12));
        mIvRight2.setScaleType(ImageView.ScaleType.FIT_XY);
        mIvRight2.setPadding(DensityUtil.dp2px(12), DensityUtil.dp2px(12),
                DensityUtil.dp2px(12), DensityUtil.dp2px(12));

        ivH5Share.setScaleType(ImageView.ScaleType.FIT_XY);
        ivH5Share.setPadding(DensityUtil.dp2px(12), DensityUtil.dp2px(12), DensityUtil.dp2px(12), DensityUtil.dp2px(12));
        tvRight0 = parentView.findViewById(R.id.iv_h5_right_tv);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The 30 right margin is in pixels, since LayoutParams margins are not converted from dp.
        layoutParams.setMargins(0, 0, 30, 0);
        tvRight0.setLayoutParams(layoutParams);
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        String feedBack;
        String hideTitle;
        String statusColor;
        // Flags come from the query of mUrl when the arguments hold "kwh5" under that key or when
        // isH5Activity() is false; otherwise they come from the arguments. With no arguments an
        // empty Bundle is used, so that path yields null for every flag.
        if (TextUtils.equals("kwh5",
                bundle.getString("UkFXX1BBVEg")) || !isH5Activity()) {
            String location = this.mUrl;
            richText = StringUtils.getUrlParam(location, "richText");
            feedBack = StringUtils.getUrlParam(location, "hideFeedback");
            hideTitle = StringUtils.getUrlParam(location, "hideTitle");
            statusColor = StringUtils.getUrlParam(location, "statusBarColor");
        } else {
            richText = bundle.getString("richText");
            feedBack = bundle.getString("hideFeedback");
            hideTitle = bundle.getString("hideTitle");
            statusColor = bundle.getString("statusBarColor");
        }
        // Applied in the same order as handleUrl: title, then bar colours, then feedback.
        hideTitle(hideTitle);
        setStatusBarColor(statusColor);
        hideFeedback(feedBack);
    }

    @Override
    public void controlRightAction(Bundle bundle) {
        super.controlRightAction(bundle);
        String button0 = bundle.getString("button0");
        String button1 = bundle.getString("button1");
        String button2 = bundle.getString("button2");
        if (TextUtils.isEmpty(button0) && TextUtils.isEmpty(button1)) {
            TextUtils.isEmpty(button2);
        }
    }

    @Override
    public void hideTitle(String hideTitle) {

        // Only the exact string "1" hides the title; null, "0" or "true" show it.
        isHideTitle = TextUtils.equals(hideTitle, "1");
        if (isHideTitle) {
            llTitle.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setStatusBarColor(String statusBarColor) {
        FragmentActivity activity = getActivity();
        // Returns when the fragment is detached, because StatusBarUtils needs the activity.
        if (activity == null) {
            return;
        }
        // The branch depends on getStatusState() from the base class: 1 gives black icons and
        // title on the white title-bar background, 17 only swaps in the transparent background and
        // leaves icon tints as they were, and 16 or any other value gives white icons on the
        // gradient background.
        final int statusState = getStatusState();
        if (statusState == 1) {
            mIvClose.setColorFilter(Color.BLACK);
            ivH5Share.setColorFilter(Color.BLACK);
            ivH5Back.setColorFilter(Color.BLACK);
            tvH5Title.setTextColor(Color.BLACK);
            titleBottomLine.setVisibility(View.GONE);
            StatusBarUtils.setTitleBarDark(activity, llTitle, R.drawable.titlebar_white_bg, true);
        } else if (statusState == 16) {
            mIvClose.setColorFilter(Color.WHITE);
            ivH5Share.setColorFilter(Color.WHITE);
            ivH5Back.setColorFilter(Color.WHITE);
            tvH5Title.setTextColor(Color.WHITE);
            titleBottomLine.setVisibility(View.GONE);
            StatusBarUtils.setTitleBarLight(activity, llTitle, R.drawable.titlebar_gradient_bg, true);
        }  else if (statusState == 17) {
            StatusBarUtils.setTitleBarDark(activity, llTitle, R.drawable.titlebar_transparent_bg, true);
        } else {
            mIvClose.setColorFilter(Color.WHITE);
            ivH5Share.setColorFilter(Color.WHITE);
            ivH5Back.setColorFilter(Color.WHITE);
            tvH5Title.setTextColor(Color.WHITE);
            titleBottomLine.setVisibility(View.GONE);
            StatusBarUtils.setTitleBarLight(activity, llTitle, R.drawable.titlebar_gradient_bg, true);
        }
    }

    private void hideFeedback(String statusState) {

    }

    public ImageView mIvClose;

    @Override
    public void onPageStarted(WebView view, String url) {
        super.onPageStarted(view, url);
        // Every page start reads the flags again from the new url, so the title bar follows
        // navigation inside the WebView.
        handleUrl(url);
    }

    @Override
    public void handleUrl(String url) {

        // An empty url leaves the current title and bar state unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String statusState = StringUtils.getUrlParam(url, "hideFeedback");

        String hideTitle = StringUtils.getUrlParam(url, "hideTitle");

        String statusBarColor = StringUtils.getUrlParam(url, "statusBarColor");

        hideTitle(hideTitle);
        setStatusBarColor(statusBarColor);
        hideFeedback(statusState);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Urls containing kwtarget=blank skip handleUrl, but every url still goes to super, which
        // decides whether loading is overridden.
        if (!TextUtils.isEmpty(url) && !url.contains("kwtarget=blank")) {

            handleUrl(url);

        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // The title is hidden so the custom view gets the full height, and the sensor may then
        // rotate the screen.
        llTitle.setVisibility(View.GONE);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onHideCustomView() {

        super.onHideCustomView();

        // The title comes back only if the current page did not ask to hide it, and orientation is
        // locked back to portrait.
        if (!isHideTitle) {
            llTitle.setVisibility(View.VISIBLE);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public synchronized void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // 自定义图库
        AlbumHelper.createSelectionCreator().setOptions(createAlbumOptions(new String[]{acceptType})).startGalleryForResult(getActivity(), ALBUM_PICTURE);
        // Stored after the picker starts, so onActivityResult can deliver the chosen uri; super is
        // still called with the same callback.
        this.uploadMsg = uploadMsg;
        super.openFileChooser(uploadMsg, acceptType, capture);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public synchronized boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Null params give null types, and createAlbumOptions treats null as accepting photos and
        // videos with the camera.
        String[] mimeTypes = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();

        // 自定义图库
        AlbumHelper.createSelectionCreator().setOptions(createAlbumOptions(mimeTypes)).startGalleryForResult(getActivity(), ALBUM_PICTURE);

        this.filePathCallback = filePathCallback;
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }


    private AlbumMediaOptions createAlbumOptions(String[] mimeTypes) {

        AlbumMediaOptions.Builder builder = new AlbumMediaOptions.Builder();
        boolean hasAccept = false;
        if (mimeTypes == null || mimeTypes.length == 0) {
            // 没有手动配置任何图片，默认全部都支持
            builder.selectPhotoAndVideo();
            builder.enableCamera();
        } else {
            for (String mimeType : mimeTypes) {
                if (!TextUtils.isEmpty(mimeType) && !TextUtils.equals(mimeType, "*/*")) {
                    if (mimeType.startsWith("image/")) {
                        builder.selectPhotoOnly();
                        builder.enableCamera();
                        hasAccept = true;
                    } else if (mimeType.startsWith("video/")) {
                        builder.selectVideoOnly();
                        hasAccept = true;
                    }
                } else {
                    // 默认是同时支持图片和视频
                    builder.selectPhotoAndVideo();
                    builder.enableCamera();
                    hasAccept = true;
                    break;
                }
            }
            // 放在循环外是为了避免每一条记录都会触发一次
            if (!hasAccept) {
                builder.selectPhotoAndVideo();
                builder.enableCamera();
            }
        }
        return builder.build();
    }


    /* 回调方法 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both stored callbacks are answered, since either chooser path may have started the
        // picker.
        if (requestCode == ALBUM_PICTURE) {
            Photo photo = data != null ? AlbumHelper.getFirstSelectedPhoto(data) : null;
            Uri uri = null;
            if (photo != null) {
                // Prefers the uri built from the media id and falls back to the one built from the
                // file path.
                if (photo.getMediaUriOfId() != null) {
                    uri = photo.getMediaUriOfId();
                } else {
                    uri = photo.getMediaUriOfPath();
                }
            }

            // Cancelling, missing data or a photo with no uri answers both callbacks with null,
            // which tells the WebView the chooser has ended; the fields are not cleared, so later
            // results reach the same objects.
            if (uri == null) {
                if (null != uploadMsg) {
                    uploadMsg.onReceiveValue(null);
                }
                if (null != filePathCallback) {
                    filePathCallback.onReceiveValue(null);
                }
                return;
            }

            if (null != uploadMsg) {
                uploadMsg.onReceiveValue(uri);
            }

            if (null != filePathCallback) {
                filePathCallback.onReceiveValue(new Uri[]{uri});
            }

        }
        // Request code 5 carries a scan result in the "data" extra; a missing extra sends an empty
        // string, and nothing runs when no callback name was set.
        if (data != null && requestCode == 5) {

            String js;
            String scanResult = "";
            if (!TextUtils.isEmpty(h5CallBack)) {
                // evaluateJavascript exists only from KitKat on, so older devices run the same
                // call as a javascript: url through loadUrl; on newer devices the returned value
                // is ignored.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    js = "javascript:" + h5CallBack + "(\'%s\')";
                    String data1 = data.getStringExtra("data");
                    if (data1 != null) {
                        scanResult = data1;
                    }
                    getWebView().loadUrl(String.format(js, escapeJsString(scanResult)));
                } else {
                    js = "javascript:" + h5CallBack + "(\'%s\')";
                    String data1 = data.getStringExtra("data");
                    if (data1 != null) {
                        scanResult = data1;
                    }
                    getWebView().evaluateJavascript(String.format(js, escapeJsString(scanResult)), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }

        }
    }

    @Override
    public void setH5CallBack(String h5CallBack) {
        this.h5CallBack = h5CallBack;
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }


    @Override
    public void onDestroy() {

        // receiver is null if initData never ran; it is unregistered before super.onDestroy runs.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        int orientation = newConfig.orientation;
        // Landscape hides the status bar for full-screen video, and portrait brings it back.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }

    }

    @Override
    public String getRichText() {
        // Never returns null; a missing value comes back as an empty string.
        return richText == null ? "" : richText;
    }

    @Override
    public void setRichText(String richText) {
        this.richText = richText;
    }

}

/*
 * Runs a camera scanning screen that decodes barcodes and QR codes from the live preview, from a
 * picked album image, or from typed input. The camera opens only once the preview surface exists,
 * either right away in onResume or later in surfaceCreated. It then creates a
 * CaptureActivityHandler and maps the on-screen crop view into camera-frame coordinates. Decoded
 * results come back through onDecodeSuccess or decodeFromUri to handleDecodeResult and
 * returnResult. returnResult either notifies the ScanManager callback or sets an activity result,
 * then finishes. Album images are decoded on a worker thread, which posts results back through
 * mainHandler.
 */
package com.quarinex.scan.zxing.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.bitmap.BitmapDecoder;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.scan.R;
import com.quarinex.scan.zxing.camera.CameraManager;
import com.quarinex.scan.zxing.utils.CaptureActivityHandler;
import com.quarinex.scan.zxing.utils.InactivityTimer;
import com.quarinex.scan.zxing.utils.ScanManager;
import app.config.SdkVersion;
import app.scan.BitmapLuminanceSource;
import com.google.zxing.Result;
import app.scan.beep.BeepManager;
import scanutil.ScreenSizeUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

public class CaptureActivity extends KidBaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    private static final String TAG = CaptureActivity.class.getSimpleName();
    private CameraManager cameraManager;
    /**
     * Drives preview and decoding; set to null in onPause and rebuilt from initCamera2 on the next
     * resume, so it is null while the screen is paused.
     */
    private CaptureActivityHandler captureHandler;
    /**
     * Crop area in rotated camera-frame pixels, computed by updateCropRect and padded by
     * padCropRect; stays null until the camera has opened once.
     */
    private Rect cropRect = null;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private SurfaceView previewView;
    private RelativeLayout container;
    private RelativeLayout cropView;
    private ImageView scanLine;
    private LinearLayout barcodeLayout;
    private EditText barcodeEditText;
    private ImageView cleanButton;
    private TextView okView;
    private FrameLayout editLayout;
    private TextView changeView;
    private TextView lightView;
    private TextView albumView;
    private TextView tipView;
    /**
     * Tracks whether showKeyboard was last called, so onPause and onBackPressed only hide the
     * keyboard when needed.
     */
    private boolean keyboardVisible;
    public static final int REQUEST_CODE_ALBUM = 0x998;
    private boolean inputMode;
    /**
     * Used by the album-decoding thread to post back to the main thread; onDestroy sets it to null
     * so late posts from that thread are skipped.
     */
    private Handler mainHandler = new Handler();
    /**
     * True between surfaceCreated and surfaceDestroyed; decides whether onResume can open the
     * camera at once or must wait for the surface callback.
     */
    private boolean hasSurface = false;

    public int getLayoutId() {
        return R.layout.scan_activity_scan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on so the preview does not dim while the user aims the camera.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getLayoutId());
        initViews();
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        // Drops pending decode posts before the field is cleared; decodeFromUri reads the field
        // into a local and checks it for null, so a late worker result is ignored.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
        ScanManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (captureHandler != null) {
            // Stops the decode loop before the camera driver is closed below, so no frame is
            // requested from a closed camera.
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // If the surface never appeared, unregister so a later surfaceCreated cannot open the
        // camera while paused; when a surface exists the callback stays so surfaceDestroyed can
        // reset hasSurface.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = previewView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        // Resets the torch icon to off so it matches the camera state on the next resume.
        if (getCameraManager().isTorchOn()) {
            getCameraManager().turnOffTorch();
            lightView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.scan_icon_torch_off, 0, 0, 0);
        }
        if (keyboardVisible) {
            hideKeyboard();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh CameraManager is built on every resume because onPause closed the previous
        // driver.
        cameraManager = new CameraManager(getApplication());
        captureHandler = null;
        if (hasSurface) {
            initCamera2(previewView.getHolder());
        } else {
            SurfaceHolder surfaceHolder = previewView.getHolder();
            surfaceHolder.addCallback(this);
        }
        inactivityTimer.onResume();
    }

    private void initViews() {
        previewView = (SurfaceView) findViewById(R.id.capture_preview);
        container = (RelativeLayout) findViewById(R.id.capture_container);
        cropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);
        tipView = (TextView) findViewById(R.id.tv_tip);
        tipView.setText(getTipTextId());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanManager.getInstance().notifyScanResult(false, null);
                finish();
            }
        });
        barcodeLayout = (LinearLayout) findViewById(R.id.barcode_ll);
        barcodeEditText = (EditText) findViewById(R.id.barcode_et);
        cleanButton = (ImageView) findViewById(R.id.clean_iv);
        cleanButton.setOnClickListener(this);
        okView = (TextView) findViewById(R.id.ok_tv);
        okView.setOnClickListener(this);
        editLayout = (FrameLayout) findViewById(R.id.edit_fl);
        changeView = (TextView) findViewById(R.id.change_tv);
        changeView.setOnClickListener(this);
        lightView = (TextView) findViewById(R.id.light_tv);
        lightView.setOnClickListener(this);
        albumView = (TextView) findViewById(R.id.tv_album);
        albumView.setOnClickListener(this);
        View scanModelButton = findViewById(R.id.change_scan_tv);
        scanModelButton.setOnClickListener(this);
        // Enables the OK button and the clear icon only when the trimmed text is non-empty, so
        // input of only spaces keeps OK disabled.
        barcodeEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    okView.setEnabled(true);
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    okView.setEnabled(false);
                    cleanButton.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Slides the scan line from the top of its parent to 98% of the parent height over 4.5
        // seconds, restarting from the top each cycle; a repeat count of -1 repeats it without
        // end.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.98f);
        animation.setDuration(4500);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);
    }

    /**
     * Public and overridable, so a subclass can show a different hint under the crop area.
     */
    public int getTipTextId() {
        return R.string.support_code_tips;
    }

    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(barcodeEditText, 0);
        keyboardVisible = true;
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(barcodeEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        keyboardVisible = false;
    }

    @Override
    public void onClick(View v) {
        // Switches to manual entry: hides the crop frame and tip, shows the input row, and opens
        // the keyboard.
        if (v.getId() == R.id.change_tv) {
            inputMode = false;
            cropView.setVisibility(View.GONE);
            barcodeLayout.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            barcodeEditText.requestFocus();
            showKeyboard();
        } else if (v.getId() == R.id.light_tv) {
            if (getCameraManager().isTorchOn()) {
                getCameraManager().turnOffTorch();
                lightView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.scan_icon_torch_off, 0, 0, 0);
            } else {
                getCameraManager().turnOnTorch();
                lightView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.scan_icon_torch_on, 0, 0, 0);
            }
        } else if (v.getId() == R.id.ok_tv) {
            returnResult(barcodeEditText.getText().toString());
        } else if (v.getId() == R.id.tv_album) {
            AlbumGalleryActivity.startWithOptions(this, AlbumMediaOptions.createDefault(), REQUEST_CODE_ALBUM);
        } else if (v.getId() == R.id.clean_iv) {
            barcodeEditText.setText(null);
        } else if (v.getId() == R.id.change_scan_tv) {
            inputMode = true;
            hideKeyboard();
            restartPreviewAfterDelay(500);
            cropView.setVisibility(View.VISIBLE);
            barcodeLayout.setVisibility(View.GONE);
            tipView.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.VISIBLE);
            barcodeEditText.clearFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only album picks are handled here; a cancelled pick with no data intent is ignored
        // without showing progress.
        if (requestCode != REQUEST_CODE_ALBUM) {
            return;
        }
        if (data == null) {
            return;
        }
        showLoadingProgress();
        // The picked image arrives as a Uri in EXTRA_STREAM and is decoded on a new thread;
        // decodeFromUri hides the loading progress again in its finally block.
        final Uri photoUri = data.getParcelableExtra(Intent.EXTRA_STREAM);
        new Thread(new Runnable() {
            @Override
            public void run() {
                decodeFromUri(photoUri);
            }
        }).start();
    }

    private int getStatusBarHeight() {
        int result = 0;
        // The height is read by reflection from an internal dimen only when
        // SdkVersion.isHighVersion() is false; otherwise, or if reflection throws, 0 is returned.
        if (!SdkVersion.isHighVersion()) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                result = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private int getTitleBarHeight() {
        // Always 0, so the crop top is offset only by the status bar height.
        return 0;
    }

    private void updateCropRect() {
        // Camera resolution is read with x and y swapped, treating the frame as portrait: for
        // 1920x1080, bitmapWidth is 1080 and bitmapHeight is 1920.
        int bitmapWidth = cameraManager.getCameraResolution().y;
        int bitmapHeight = cameraManager.getCameraResolution().x;

        int[] location = new int[2];
        cropView.getLocationInWindow(location);

        int cropLeft = location[0];
        int cropTop = location[1] - getStatusBarHeight() - getTitleBarHeight();

        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();

        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();

        // Scales view pixels to frame pixels, multiplying before dividing to keep precision.
        // Example: container 1080x2160 and crop at (140, 400) sized 800x800 give currX 140, currY
        // 355, width 800 and height 711, which is Rect(140, 355, 940, 1066). A container width or
        // height of 0 throws ArithmeticException, which initCamera2 catches and reports with the
        // error dialog.
        int currX = cropLeft * bitmapWidth / containerWidth;
        int currY = cropTop * bitmapHeight / containerHeight;

        int currWidth = cropWidth * bitmapWidth / containerWidth;
        int currHeight = cropHeight * bitmapHeight / containerHeight;

        cropRect = new Rect(currX, currY, currWidth + currX, currHeight + currY);
        padCropRect(cropRect);
    }

    private void padCropRect(Rect cropRect) {
        // Preview size is also used swapped; if the camera reports none, the screen size stands in
        // as the bound.
        Camera.Size s = getCameraManager().getPreviewSize();
        int previewWidth = s != null ? s.height : DensityUtil.getScreenWidth(this);
        int previewHeight = s != null ? s.width : DensityUtil.getScreenHeight(this);

        // Grows the crop by 25 dp on every side and clamps it to the preview. At a density of 3
        // that is 75 px, so Rect(140, 355, 940, 1066) becomes (65, 280, 1015, 1141) in a 1080x1920
        // preview, and a left edge of 30 would clamp to 0.
        int paddingSize = DensityUtil.dpToPx(mContext, 25.0F);

        int left = cropRect.left - paddingSize;
        int top = cropRect.top - paddingSize;
        int right = cropRect.right + paddingSize;
        int bottom = cropRect.bottom + paddingSize;

        cropRect.set(left < 0 ? 0 : left,
                top < 0 ? 0 : top,
                right > previewWidth ? previewWidth : right,
                bottom > previewHeight ? previewHeight : bottom);
    }

    private void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机打开出错，请稍后重试");
        // Both confirming and cancelling close the screen, so it never stays open without a
        // working camera.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera2 then throws IllegalStateException for it.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Guards against opening the camera twice when the surface is recreated while the flag is
        // still set.
        if (!hasSurface) {
            hasSurface = true;
            initCamera2(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * 初始化相机实例
     */
    private void initCamera2(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A late surface callback after onResume already opened the driver is ignored.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // onResume resets the handler to null, so one handler is created per resume; the 768
            // argument is passed through unchanged.
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, cameraManager, 768);
            }
            // Must run after openDriver, because it needs the camera resolution and the laid-out
            // sizes of the crop and container views.
            updateCropRect();
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            showCameraErrorDialog();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            showCameraErrorDialog();
        }
    }

    public void restartPreviewAfterDelay(long delayMS) {
        if (captureHandler != null) {
            // Posts the restart_preview message to the capture handler; without a handler, for
            // example while paused, nothing is scheduled.
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    @Override
    public void onBackPressed() {
        if (keyboardVisible) {
            hideKeyboard();
        }
        // Reports a cancelled scan to any registered callback, matching the toolbar back button.
        ScanManager.getInstance().notifyScanResult(false, null);
        super.onBackPressed();
    }

    public void onDecodeSuccess(final Result result, Bundle bundle, Bitmap barcodeBitmap) {
        // Resets the inactivity timer and gives audible and haptic feedback before the result is
        // handled 300 ms later on the capture handler.
        inactivityTimer.onActivity();
        beepManager.playBeepAndVibrate();
        captureHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleDecodeResult(result);
            }
        }, 300);
    }

    public void returnResult(String text) {
        // With a registered ScanManager callback the text goes there; otherwise the caller gets
        // RESULT_OK with the text parsed as the intent data Uri. The screen finishes in both
        // cases.
        if (ScanManager.getInstance().getScanCallback() != null) {
            ScanManager.getInstance().notifyScanResult(true, text);
            finish();
        } else {
            Intent data = new Intent();
            data.setData(Uri.parse(text));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public void handleDecodeResult(Result result) {
        // A null result resumes scanning after 500 ms instead of ending the screen.
        if (result == null) {
            restartPreviewAfterDelay(500);
            return;
        }
        try {
            returnResult(result.getText());
        } catch (Exception e) {
            showConfirmDialog(R.string.qrcode_not_find);
        }
    }

    private void showConfirmDialog(int resId) {
        ConfirmDialog.newMessageResNegDialog(resId, R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming restarts the preview after 500 ms so the user can scan again.
                restartPreviewAfterDelay(500);
            }
        }, 0, null).show(getSupportFragmentManager(), null);
    }

    /**
     * Runs on the worker thread started in onActivityResult; every call to the UI goes through
     * mainHandler.
     */
    public void decodeFromUri(Uri uri) {
        try {
            Bitmap bmp = decodeUriBitmap(uri);
            MultiFormatReader multiFormatReader = new MultiFormatReader();
            multiFormatReader.setHints(createDecodeHints());
            final Result rawResult;
            try {
                BitmapLuminanceSource source = new BitmapLuminanceSource(bmp);
                rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (Exception re) {
                throw new Exception();
            }
            // A result with null or empty text is treated as no code found.
            if (rawResult == null || TextUtils.isEmpty(rawResult.getText())) {
                throw new Exception();
            }
            // Reads the field into a local because onDestroy may clear it on the main thread at
            // any time; a null handler means the screen is gone and the result is dropped.
            Handler handler = mainHandler;
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleDecodeResult(rawResult);
                    }
                }, 500);
            }
        } catch (Exception e) {
            Handler handler = mainHandler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showConfirmDialog(R.string.qrcode_not_find);
                    }
                });
            }
            e.printStackTrace();
        } finally {
            // Posted on success and failure alike, so the progress shown in onActivityResult is
            // always dismissed while the handler exists.
            Handler handler = mainHandler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingProgress();
                    }
                });
            }
        }
    }

    private Bitmap decodeUriBitmap(Uri uri) {
        Bitmap bitmap = null;
        // Resolves the Uri to a file path and decodes within bounds capped at 720x1280 or the
        // screen size, whichever is smaller. A 1080x2340 screen gives 720x1280; a 480x800 screen
        // gives 480x800.
        String path = KWUriFileUtils.getPathFromUri(mContext, uri);
        int screenWidth = ScreenSizeUtil.getScreenWidth(mContext);
        int minWidth = Math.min(720, screenWidth);
        int screenHeight = ScreenSizeUtil.getScreenHeight(mContext);
        int minHeight = Math.min(1280, screenHeight);

        bitmap = BitmapDecoder.decodeFileScaled(path, minWidth, minHeight);
        return bitmap;
    }

    public Hashtable<DecodeHintType, Object> createDecodeHints() {
        // Limits the reader to ten formats: four product 1D codes, four further 1D codes, QR Code
        // and Data Matrix. The character set hint is passed as "UTF8".
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
        Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<BarcodeFormat>(PRODUCT_FORMATS.size() + 4);
        ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
        ONE_D_FORMATS.add(BarcodeFormat.ITF);
        Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<BarcodeFormat>(1);
        QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
        Vector<BarcodeFormat> DATA_MATRIX_FORMATS = new Vector<BarcodeFormat>(1);
        DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
        decodeFormats.addAll(ONE_D_FORMATS);
        decodeFormats.addAll(QR_CODE_FORMATS);
        decodeFormats.addAll(DATA_MATRIX_FORMATS);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        return hints;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Rect getCropRect() {
        // Null until the camera has opened once and updateCropRect has run.
        return cropRect;
    }

    public Handler getHandler() {
        // Returns null while the screen is paused or before the camera has opened.
        return captureHandler;
    }
}

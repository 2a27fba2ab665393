/*
 * Scan screen built on a base capture activity that binds the title, torch, manual-entry and
 * mode-switch widgets, and guards camera start-up behind the runtime CAMERA permission. When the
 * preview surface is created without permission, it requests it, starts the camera from
 * onRequestPermissionsResult once granted, and finishes on denial. Torch clicks are handled
 * locally; mode-switch clicks record the chosen mode and then reach the base class. Disposables
 * registered through addDisposable are released in onDestroy.
 */
package com.quarinex.common.capture;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.scan.zxing.activity.CaptureActivity;
import com.daldenia.component.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import toast.ToastUtils2;

public class CommonCaptureActivity extends CaptureActivity {

    public TextView lightTv;
    public TextView titleView;
    public SurfaceView previewView;
    public TextView okTv;
    public TextView changeTv;
    public EditText barcodeEditText;
    public ImageView cleanIv;
    public View spaceLeftView;
    public View spaceRightView;
    public TextView changeScanTv;
    /**
     * Set by the mode-switch clicks just before they are passed to the base class.
     */
    public boolean scanningBarcode;

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 3;

    /**
     * Set when surfaceCreated had to request the permission, cleared when it finds the permission
     * already granted.
     */
    public boolean cameraPermissionPending = false;
    private CompositeDisposable disposables;

    @Override
    public int getLayoutId() {
        return R.layout.scan_activity_scan;
    }

    @Override
    public int getTipTextId() {
        return R.string.scan_tips;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        StatusBarUtils.setStatusBarColor(this, (FrameLayout) findViewById(R.id.titlebar), android.R.color.transparent, 255, true);
        titleView = findViewById(R.id.title);
        lightTv = findViewById(R.id.light_tv);
        lightTv.setOnClickListener(this);
        okTv = findViewById(R.id.ok_tv);
        changeTv = findViewById(R.id.change_tv);
        cleanIv = findViewById(R.id.clean_iv);
        changeScanTv = findViewById(R.id.change_scan_tv);
        changeScanTv.setOnClickListener(this);
        barcodeEditText = findViewById(R.id.barcode_et);
        spaceLeftView = findViewById(R.id.space_left);
        spaceRightView = findViewById(R.id.space_right);
        barcodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK is enabled only when the input has non-whitespace text, and the clear icon is
                // hidden on every change.
                if (s.toString().trim().length() > 0) {
                    okTv.setEnabled(true);
                } else {
                    okTv.setEnabled(false);
                }
                cleanIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        previewView = findViewById(R.id.capture_preview);
    }

    @Override
    public void onDestroy() {
        disposeAll();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // An exception from the base pause is printed instead of ending the activity.
        try {
            super.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If surfaceCreated had to request permission, the surface teardown is called directly on
        // the preview holder.
        if (cameraPermissionPending) {
            surfaceDestroyed(previewView.getHolder());
        }
        // The torch icon shows off after every pause.
        lightTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.scan_icon_torch_off, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                // An empty result array counts as denial, like an explicit refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Starts the camera with the preview view's holder, since the holder passed to
                    // the earlier surfaceCreated call is not kept.
                    super.surfaceCreated(previewView.getHolder());
                } else {
                    ToastUtils2.showToast(mContext, "拍照权限关闭，无法拍照");
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        int hasPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            // The toast appears only when the system says a rationale should be shown; the
            // permission request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils2.showToast(mContext, "拍照权限关闭，无法拍照");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            cameraPermissionPending = true;
        } else {
            cameraPermissionPending = false;
            super.surfaceCreated(holder);
        }
    }

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added later, so a fresh one is created
        // after disposeAll.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void disposeAll() {
        // Safe to call before any disposable was added; the composite is only created by
        // addDisposable.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.light_tv) {
            int res;
            // Torch clicks return without reaching the base class; the icon follows the new torch
            // state.
            if (getCameraManager().isTorchOn()) {
                getCameraManager().turnOffTorch();
                res = R.drawable.scan_icon_torch_off;
            } else {
                getCameraManager().turnOnTorch();
                res = R.drawable.scan_icon_torch_on;
            }
            lightTv.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
            return;
        } else if (view.getId() == R.id.change_tv) {
            // Mode switches record the chosen mode, then fall through to the base onClick.
            scanningBarcode = false;
        } else if (view.getId() == R.id.change_scan_tv) {
            scanningBarcode = true;
        }
        super.onClick(view);
    }
}

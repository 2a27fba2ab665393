/*
 * Drives scanning from the main thread through three states. restartPreviewAndDecode asks for a
 * frame only when the state is SUCCESS, and a failed decode also asks for one. The constructor
 * starts the decode thread and the preview and asks for the first frame. Results come back as
 * decode_succeeded or decode_failed, and quitSynchronously stops it all.
 */
package com.quarinex.scan.zxing.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.quarinex.scan.R;
import com.quarinex.scan.zxing.activity.CaptureActivity;
import com.quarinex.scan.zxing.camera.CameraManager;

import app.scan.DecodeThread;

/**
 * Runs on the main thread: starts the camera preview, hands preview frames to the decode thread
 * and passes a decoded result to the activity.
 */
public class CaptureActivityHandler extends Handler {

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private final CameraManager cameraManager;
    private State state;

    /**
     * @param decodeMode DecodeThread.FORMAT_BARCODE, FORMAT_QRCODE or FORMAT_ALL
     */
    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        // Bound to the main looper, so messages are handled on the main thread whichever thread
        // builds this.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(activity, decodeMode);
        decodeThread.start();
        // Starting in SUCCESS lets restartPreviewAndDecode below ask for the first frame.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            Bitmap barcode = null;
            if (bundle != null) {
                byte[] compressed = bundle.getByteArray(DecodeThread.BARCODE_BITMAP_KEY);
                if (compressed != null) {
                    // The frame arrives as compressed bytes in the bundle; barcode stays null when
                    // they are absent.
                    barcode = BitmapFactory.decodeByteArray(compressed, 0, compressed.length);
                }
            }
            activity.onDecodeSuccess((Result) message.obj, bundle, barcode);
        } else if (message.what == R.id.decode_failed) {
            // keep scanning: ask for the next frame
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    public void quitSynchronously() {
        // DONE keeps restart_preview from asking for frames. Stopping the preview turns any later
        // frame request into a no-op.
        state = State.DONE;
        cameraManager.stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Waits up to 500 ms for the decode thread; an interrupt just ends the wait.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Drops results already queued, so the activity gets none after quitting.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // A restart while in PREVIEW or DONE is ignored.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }
}

/*
 * Forwards camera preview frames to a Handler one at a time: after setPreviewHandler, the next
 * frame is posted as a message carrying the camera resolution and the raw bytes. The handler is
 * then cleared, so setPreviewHandler must be called again before another frame is delivered.
 */
package camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quarinex.scan.zxing.camera.CameraManager;

/**
 * 此类代表相机的预览回调
 */
public class CameraPreviewCallback implements Camera.PreviewCallback {

	private static final String TAG = CameraPreviewCallback.class
			.getSimpleName();
	private final CameraManager cameraManager;
	private Handler previewHandler;
	private int previewMessageId;

	public CameraPreviewCallback(CameraManager cameraManager) {
		this.cameraManager = cameraManager;
	}

	public void setPreviewHandler(Handler previewHandler, int previewMessageId) {
		this.previewHandler = previewHandler;
		this.previewMessageId = previewMessageId;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Point cameraResolution = cameraManager.getCameraResolution();
		// Reads the field once into a local, so the null check and the send use the same handler.
		Handler thePreviewHandler = previewHandler;
		if (cameraResolution != null && thePreviewHandler != null) {
			Message message = thePreviewHandler.obtainMessage(
					previewMessageId, cameraResolution.x,
					cameraResolution.y, data);
			message.sendToTarget();
			// Clearing the handler makes delivery one-shot; later frames are only logged.
			previewHandler = null;
		} else {
			Log.d(TAG,
					"Got preview callback, but no handler or resolution available");
		}
	}
}

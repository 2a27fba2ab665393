package com.jaltatia.clientservices.media.capture;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.SystemClock;

import com.jaltatia.clientservices.media.Logger;

import java.io.IOException;

/**
 * Camera1 preview callback that passes the captured frames unchanged to the video capture source.
 */
class Camera1PreviewCallback extends CameraPreviewCallback implements Camera.PreviewCallback
{
	/* Store common class name for logging */
	private static final Logger mLog = Logger.getInstance(Camera1PreviewCallback.class);
	
	private int m_nCaptureFormat;
	private Camera m_camera;
	/**
	 * A dummy texture is used because Camera1 needs a preview target before startPreview. Frames
	 * are taken from the callback, not from this texture.
	 */
	private SurfaceTexture m_texture = new SurfaceTexture(0);

	/**
	 * Create a Camera capture process with a pass-thru process for video frames.
	 * 
	 * @param captureSource Video capture source that receives the video frames.
	 * @param captureUprightFrame True for a back-facing camera.
	 * @param rotationDegrees Orientation of the camera image in degrees.
	 * @param platformCamera Opened platform camera.
	 * @param nCaptureFormat What format the camera buffers are in.
	 */
	public Camera1PreviewCallback(VideoCaptureSource captureSource,
		boolean captureUprightFrame,
		int rotationDegrees,
		Camera platformCamera, 
		int nCaptureFormat)
	{
		super(captureSource, captureUprightFrame, rotationDegrees);
		m_camera = platformCamera;
		m_nCaptureFormat = nCaptureFormat;
	}

	/**
	 * Runs on the camera callback thread. It synchronizes with stopPreview so that m_camera cannot
	 * be released while a buffer is being handed back.
	 */
	@Override
	public synchronized void onPreviewFrame(byte[] data, Camera camera)
	{
		m_FrameRateMonitor.incCaptureFrameCount();
		
		try
		{
			long timestamp = SystemClock.elapsedRealtime();
			
			// When there is no capture source, frames are still counted as captured, but not as
			// delivered.
			try
			{
				if(m_VideoCaptureSource != null)
				{
					m_FrameRateMonitor.incDeliverFrameCount();
			
					m_VideoCaptureSource.handleVideoFrameBuffer(m_nCaptureFormat, data, timestamp);
				}
			}
			finally
			{
				// Hand the buffer back to the camera for reuse
				if (m_camera != null)
				{
					// The camera reuses this buffer; if a frame skipped this call, one buffer would be
					// lost to the callback queue for good.
					m_camera.addCallbackBuffer(data);
				}
			}
		}
		catch (Throwable tr)
		{
			mLog.logE("onPreviewFrame", "Failed to preview frame from camera", tr);
		}
		// This runs even if delivery threw, so the frame rate keeps updating.
		m_FrameRateMonitor.updateFramerate();
	}
	
	@Override
	public void startPreview() throws IOException{

		super.startPreview();
		
		synchronized(this)
		{
			if(m_camera != null)
			{
				// The texture and the buffered callback are set before startPreview, so frames go
				// into the buffers queued by the capturer from the first frame on.
				m_camera.setPreviewTexture(m_texture);
				m_camera.setPreviewCallbackWithBuffer(this);
				m_camera.startPreview();
			}
		}
	}
	
	@Override
	public void stopPreview(){

		super.stopPreview();

		synchronized(this)
		{
			if (m_camera != null)
			{
				m_camera.stopPreview();
				// Once released, the camera is set to null so that late onPreviewFrame calls and
				// repeated stopPreview calls skip it.
				m_camera.release();
				m_camera = null;
				m_texture.release();
			}
		}

	}
}

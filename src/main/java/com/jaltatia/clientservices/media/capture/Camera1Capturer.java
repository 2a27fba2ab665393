package com.jaltatia.clientservices.media.capture;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.jaltatia.clientservices.media.Logger;
import com.jaltatia.clientservices.media.MediaServicesInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera capturer built on the android.hardware.Camera API. A running capture is represented by
 * m_PreviewCallback, which owns the opened camera until stopCamera releases it.
 */
class Camera1Capturer extends CameraCapturer
{
	/* Store common class name for logging */
	private static final Logger mLog = Logger.getInstance(Camera1Capturer.class);

	public class ImageSize
	{
		public int width;
		public int height;

		/**
		 * Constructor
		 * 
		 * @param widthIn Width of image
		 * @param heightIn Height of image
		 */
		public ImageSize(int widthIn, int heightIn)
		{
			width = widthIn;
			height = heightIn;
		}

		/**
		 * Indicate if the size is empty or not
		 * 
		 * @return true - empty size, false - not an empty size
		 */
		public boolean IsEmpty()
		{
			// A size counts as empty only when both sides are zero, so 640x0 is not empty.
			return (width == 0 && height == 0);
		}
		
		/**
		 * Reset image size
		 */
		public void Reset()
		{
			width = 0;
			height = 0;
		}	
	}
	
	/**
	 * Log the camera capturer in use.
	 */
	public Camera1Capturer()
	{
		super();
		mLog.logI("Camera1Capturer", "Using Camera1Capturer");	
	}
	
	@Override
	public boolean hasVideoCamera(VideoCamera videoCamera) throws VideoCaptureException
	{
		// The base class answer is kept, so a platform camera match can only turn the result to
		// true, never to false.
		boolean hasCamera = super.hasVideoCamera(videoCamera);

		try
		{
			Camera.CameraInfo info = new Camera.CameraInfo();
			int numberCameras = Camera.getNumberOfCameras();
			for (int i = 0; i < numberCameras; ++i)
			{
				Camera.getCameraInfo(i, info);
				if (info.facing == videoCamera.facing)
				{
					hasCamera = true;
					break;
				}
			}
		}
		catch (Throwable tr)
		{
			mLog.logE("hasPlatformCamera", "Failed to get camera info", tr);
			throw new VideoCaptureException("Failed to get camera info", tr);
		}

		return hasCamera;
	}

	@Override
	public boolean isCameraStarted()
	{
		return m_PreviewCallback != null;
	}
	
	@Override
	public void startCamera(VideoCamera videoCamera) throws VideoCaptureException
	{
		// Any camera whose facing matches but which cannot be opened, or which reports no valid
		// preview size, is skipped, and the method then returns without starting a preview or
		// throwing.
		super.startCamera(videoCamera);

		Camera openedCamera = null;
		try
		{
			Camera.CameraInfo info = new Camera.CameraInfo();
			int numberCameras = Camera.getNumberOfCameras();
			for (int nCameraIndex = 0; nCameraIndex < numberCameras; ++nCameraIndex)
			{
				Camera.getCameraInfo(nCameraIndex, info);
				if (info.facing == videoCamera.facing)
				{
					final Camera platformCamera = Camera.open(nCameraIndex);
					openedCamera = platformCamera;
					if (platformCamera != null)
					{
						boolean captureUprightFrame = false;
						
						Camera.Parameters parameters = platformCamera.getParameters();
						logCameraParameters(parameters);
						// The parameters are adjusted and applied before the preview size is read
						// back, so the buffers below match what the camera will actually deliver.
						adjustCameraParameters(parameters);
						platformCamera.setParameters(parameters);

						Camera.Size size = parameters.getPreviewSize();
						if (size != null && size.height > 0 && size.width > 0)
						{
							if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
							{
								captureUprightFrame = true;
							}

							int nCaptureFormat = parameters.getPreviewFormat();
							int nCaptureBitsPerPixel = ImageFormat.getBitsPerPixel(nCaptureFormat);
							// The buffer size comes from the camera format, not the reported
							// format. For example, 640x480 NV21 at 12 bits per pixel gives
							// 640*480*12/8 = 460800 bytes.
							int nCaptureSizeBytes = (size.width * size.height * nCaptureBitsPerPixel) / 8;

							if (MediaServicesInstance.IsVantagePlatform2())
							{
								// Report the frames to the V2 host as NV21
								nCaptureFormat = ImageFormat.NV21;
							}

							// The camera fills only buffers queued with addCallbackBuffer, so this
							// count bounds how many frames can be in flight at once.
							int numCallbackBuffers = 2;
							
							if(MediaServicesInstance.IsVantagePlatform() ) // Vantage platform uses five buffers
							{
								numCallbackBuffers = 5;
							}
							
							for (int nCallbackBuffer = 0; nCallbackBuffer < numCallbackBuffers; ++nCallbackBuffer)
							{
								byte[] pixelData = new byte[nCaptureSizeBytes];
								platformCamera.addCallbackBuffer(pixelData);
							}

							VideoCaptureController.Params params = getParams();

							if(m_VideoCaptureSource != null)
							{
								mLog.logW("startCamera", "m_captureSource.setVideoInputFormat({0} {1}x{2})", getImageFormatString(nCaptureFormat), size.width, size.height);
								m_VideoCaptureSource.setVideoInputFormat(nCaptureFormat, size.width, size.height);
	
								// 842094158 is the NV12 FourCC
								mLog.logW("startCamera", "m_captureSource.setVideoOutputFormat({0} {1}x{2} rotate:{3} scale:{4})", getImageFormatString(842094158), params.outputWidth, params.outputHeight, params.outputRotate, params.outputScale);
								m_VideoCaptureSource.setVideoOutputFormat(842094158, params.outputWidth, params.outputHeight, params.outputRotate, params.outputScale);
							}
							
							// The callback takes ownership of platformCamera and is responsible
							// for releasing it in stopPreview.
							m_PreviewCallback = new Camera1PreviewCallback(m_VideoCaptureSource,
								captureUprightFrame,
								info.orientation, 
								platformCamera,
								nCaptureFormat);

							m_PreviewCallback.setRequestedCaptureFrameRate(params.framesPerSecond);
							m_PreviewCallback.setRequestedDeliverFrameRate(params.framesPerSecond);
							m_PreviewCallback.startPreview();
							
							return;
						}
						// No valid preview size, so this camera is released before trying the next.
						platformCamera.release();
						openedCamera = null;
					}
				}
			}
		}
		catch (Throwable tr)
		{
			mLog.logE("startCamera", "Failed to open camera", tr);
			// A camera opened before the failure is released here.
			if (openedCamera != null)
			{
				openedCamera.release();
				m_PreviewCallback = null;
			}
			throw new VideoCaptureException("Failed to open camera", tr);
		}
	}
	
	/**
	 * Adjust the camera parameters before capturing.
	 * 
	 * @param parameters Current Camera Parameters.
	 */
	private void adjustCameraParameters(Camera.Parameters parameters)
	{
		// NV21 is requested first so the buffer size in startCamera is computed for that format.
		parameters.setPreviewFormat(ImageFormat.NV21);
		
		// An empty result means no supported size was found, and the camera's current preview size
		// is then left unchanged.
		ImageSize previewSize = getBestPreviewSize(parameters);
		if (previewSize.IsEmpty() != true)
		{
			parameters.setPreviewSize(previewSize.width, previewSize.height);
		}
		
		// The fps range is applied only when a matching range was found. Otherwise the camera's
		// current range stays in effect.
		List<Integer> fps = getBestPreviewFpsRange(parameters);
		if (fps.size() >= 2)
		{
			parameters.setPreviewFpsRange(fps.get(0), fps.get(1));
		}
		mLog.logW("adjustCameraParameters", "NV21 {0}x{1} [{2} to {3} fps]", previewSize.width, previewSize.height, (fps.size() < 1 ? "?" : fps.get(0)), (fps.size() < 2 ? "?" : fps.get(1)));
	}
	
	/**
	 * Determine the first supported frames per second (fps) range of the {@link Camera.Parameters Camera} that contains the requested frame rate.
	 * 
	 * @param parameters Current Camera Parameters.
	 * 
	 * @return The minimum and maximum of the found range, or an empty list if none was found.
	 */
	private List<Integer> getBestPreviewFpsRange(Camera.Parameters parameters)
	{
		List<Integer> best = new ArrayList<Integer>();

		List<int[]> supported = parameters.getSupportedPreviewFpsRange();
		if (supported != null)
		{
			// Camera fps ranges are scaled by 1000, so a request of 30 fps is compared against
			// 30000.
			int nDesiredFps = getParams().framesPerSecond * 1000;

			for (int[] range : supported)
			{
				// Ranges are checked in the order the camera lists them, and the first one that
				// contains the desired rate is taken, even if a narrower one exists later.
				if (range[0] <= nDesiredFps && range[1] >= nDesiredFps)
				{
					best.add(range[0]);
					best.add(range[1]);
					break;
				}
			}
		}

		return best;
	}
	
	/**
	 * Craft the {@link Camera.Parameters Camera} preview size for capturing.
	 * 
	 * @param parameters Current Camera Parameters.
	 * 
	 * @return Image size object with the desired size for capturing.
	 */
	private ImageSize getBestPreviewSize(Camera.Parameters parameters)
	{
		ImageSize best = new ImageSize(0, 0);

		List<Camera.Size> supported = parameters.getSupportedPreviewSizes();
		if (supported != null)
		{
			VideoCaptureController.Params params = getParams();
			for (Camera.Size size : supported)
			{
				// The first pass looks for the largest size that fits within the requested input
				// size. A candidate must be at least as large as the current best in both
				// dimensions to replace it.
				if (size.width <= params.inputWidth && 
					size.height <= params.inputHeight &&
					size.width >= best.width &&
					size.height >= best.height)
				{
					best.width = size.width;
					best.height = size.height;
				}
			}

			// When nothing fits within the request, the second pass picks from sizes that are at
			// least as large as the request on both sides.
			if (best.width == 0 || best.height == 0)
			{
				for (Camera.Size size : supported)
				{
					if(size.width >= params.inputWidth && 
						size.height >= params.inputHeight &&
						(best.width == 0 || best.height == 0 || (size.width >= best.width && size.height >= best.height)))
					{
						best.width = size.width;
						best.height = size.height;
					}
				}
			}
		}

		return best;
	}

	@Override
	public void stopCamera()
	{
		// This does nothing when no capture is running, so stopCamera can be called more than
		// once.
		if (m_PreviewCallback != null)
		{
			m_PreviewCallback.stopPreview();
			
			m_PreviewCallback = null;
		}
	}
	
	/**
	 * Video capture process has been destroyed
	 */
	@Override
	public void destroy()
	{
		mLog.logI("destroy", "");
		super.destroy();
	}
	
	/**
	 * Log the current {@link Camera.Parameters Camera}.
	 * 
	 * @param parameters Current capture size and frame rate range.
	 */
	private void logCameraParameters(Camera.Parameters parameters)
	{
		mLog.logW("logCameraParameters", "Supported Formats:");
		for (Integer format : parameters.getSupportedPreviewFormats())
		{
			mLog.logW("logCameraParameters", getImageFormatString(format));
		}

		mLog.logW("logCameraParameters", "Supported frame sizes:");
		List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
		if (supportedPreviewSizes != null)
		{
			for (Camera.Size size : supportedPreviewSizes)
			{
				mLog.logW("logCameraParameters", "{0}x{1}", size.width, size.height);
			}
		}
		else
		{
			mLog.logW("logCameraParameters", "?x?");
		}

		mLog.logW("logCameraParameters", "Supported frame rates:");
		List<int[]> supportedPreviewFpsRanges = parameters.getSupportedPreviewFpsRange();
		if (supportedPreviewFpsRanges != null)
		{
			for (int[] fps : supportedPreviewFpsRanges)
			{
				mLog.logW("logCameraParameters", "[{0} to {1} fps]", fps[0], fps[1]);
			}
		}
		else
		{
			mLog.logW("logCameraParameters", "[? to ? fps]");
		}

		Camera.Size size = parameters.getPreviewSize();
		if (size != null)
		{
			mLog.logW("logCameraParameters", "Selected frame size: {0}x{1}", size.width, size.height);
		}
		else
		{
			mLog.logW("logCameraParameters", "Selected frame size: ?x?");
		}

		// The array is preset to two zeros, so zeros are logged if the camera fills nothing.
		int[] fps = new int[2];
		parameters.getPreviewFpsRange(fps);
		mLog.logW("logCameraParameters", "Selected frame rate: [{0} to {1}]", fps[0], fps[1]);
	}
}

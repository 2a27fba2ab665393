package com.jaltatia.clientservices.media.codec;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Build;

import com.jaltatia.clientservices.media.Logger;
import com.jaltatia.clientservices.media.MediaServicesInstance;
import com.jaltatia.clientservices.media.gui.VideoSource;

import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VideoDecoder extends VideoSource
{
	private static final Logger log = Logger.getInstance(VideoDecoder.class);
	private static final boolean s_bIsEncoder = false;
	private int m_nVideoCodecType = 0;
	private String m_strFormat = "video/avc";	// format
	private String m_strDriver = "";	// driver (if set)
	private VideoCodecInfo m_VideoCodecInfo = null;
	private boolean m_bStarted = false;
	private boolean m_bResetRequested = false;
	private int m_nResetRequested = 0;
	private int m_nWidth = 0;
	private int m_nHeight = 0;
	private int m_nBitRate = 0;
	private int m_nFrameRate = 0;
	private int m_nColorFormat = 0;
	private static final long TIMEOUT_USECS = 10000;
	private MediaCodec m_codec = null;
	private VideoMediaFormat m_outputFormat = null;
	// Debug
	private static final boolean s_bDebugLog = false;
	// Result enums from dequeueInputBuffer/dequeueOutputBuffer
	private static final int eQueueResultFailed = -1;
	private static final int eQueueResultQueued = 0;
	private static final int eQueueResultChanged = 1;
	private static final int eQueueResultBusy = 2;

	static 
	{
		initIDs();
	}

	/**
	 * Video Decoder Constructor
	 * 
	 * @param codecType The codec type of the video decoder
	 * @param strFormat The format of the video decoder
	 * @param strDriver The driver of the video decoder
	 */
	public VideoDecoder(int codecType, String strFormat, String strDriver)
	{
		// Initialize the VideoSource
		log.logW("VideoDecoder", "calling createNativeObject");
		// Remember variables
		m_nVideoCodecType = codecType;
		m_strFormat = strFormat;
		m_strDriver = strDriver;
		// Get info
		m_VideoCodecInfo = VideoCodecInfo.getCodecInfoForFormat(s_bIsEncoder, strFormat);
		// Set Color format depending upon platform
		if (MediaServicesInstance.IsVantagePlatform2())
		{
			// Vantage Platform 2
			m_nColorFormat = CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
		}
		else if (MediaServicesInstance.IsVantagePlatform3())
		{
			// Vantage Platform 3
			m_nColorFormat = CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
		}
		createNativeObject(codecType, strFormat, strDriver);
		// Always initialize
		initialize();
	}

	/**
	 * Send a buffer to the decoder
	 * 
	 * @return One of the eQueueResult values
	 */
	private synchronized int dequeueInputBuffer()
	{
		if (m_bStarted)
		{
			// Do Reset if requested
			if (m_bResetRequested && (m_codec != null))
			{
				// Protect against all kinds of ugly exceptions
				m_bResetRequested = false;
				try 
				{
					log.logD("dequeueInputBuffer", "Calling codec.flush");
					// After a flush, buffer indices obtained earlier are invalid. The dequeue that
					// follows gets a fresh index.
					m_codec.flush();
				}
				catch (Throwable th)
				{
					log.logE("dequeueInputBuffer", "Exception in codec.flush", th);
				}
			}
		}
		int nResult;
		if (m_bStarted && (m_codec != null))
		{
			int nIndex = m_codec.dequeueInputBuffer(TIMEOUT_USECS);
			// Switch on index which can have many values
			if (nIndex >= 0)
			{
				// Have an available input buffer to queue
				ByteBuffer buf = m_codec.getInputBuffer(nIndex);
				MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
				handleInputBuffer(buf, info);
				// BUFFER_FLAG_CODEC_CONFIG has the value 2, so comparing the masked flags with 2
				// is true only for a codec-config buffer; this check logs and changes nothing.
				if (2 == (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG))
				{
					log.logD("dequeueInputBuffer", "have config: offset:{0} length:{1} ts:{2} flags:{3}", info.offset, info.size, info.presentationTimeUs, info.flags);
				}
				// Flags, offset, size and timestamp come from whatever handleInputBuffer wrote
				// into info; an untouched info queues a zero-length buffer at offset 0.
				m_codec.queueInputBuffer(nIndex, info.offset, info.size, info.presentationTimeUs, info.flags);
			    nResult = eQueueResultQueued;
			}
			else if (nIndex == MediaCodec.INFO_TRY_AGAIN_LATER)
			{
				// No buffer available
				nResult = eQueueResultBusy;
			}
			else if (nIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
			{
				// The output buffers have changed
				nResult = eQueueResultChanged;
			}
			else if (nIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
			{
				// The input side only logs a format change and leaves m_outputFormat alone. Only
				// dequeueOutputBuffer records it and notifies native code, so the same change is
				// reported downstream once.
				VideoMediaFormat outputFormat = new VideoMediaFormat(m_codec.getOutputFormat());
 		  		if ((m_outputFormat == null) || (!m_outputFormat.Equals(outputFormat)))
 		  		{
 		  			log.logW("dequeueInputBuffer", "INFO_OUTPUT_FORMAT_CHANGED: {0}", outputFormat);
 		  		}
    			nResult = eQueueResultChanged;
			}
			else 
			{
				// Unknown
				log.logE("dequeueInputBuffer", "error:{0}", nIndex);
				nResult = eQueueResultFailed;
			}
		}
		else
		{
			if (!m_bStarted)
			{
				log.logE("dequeueInputBuffer", "Not started!");
			}
			else
			{
				log.logE("dequeueInputBuffer", "No codec set!");
			}
			nResult = eQueueResultFailed;
		}
		return nResult;
	}

	/**
	 * Get a decoded buffer from the decoder
	 * 
	 * @return One of the eQueueResult values
	 */
	private synchronized int dequeueOutputBuffer()
	{
		int nResult;
		if (m_bStarted && (m_codec != null))
		{
	   		MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
	   		int nIndex = m_codec.dequeueOutputBuffer(info, TIMEOUT_USECS);
			if (nIndex >= 0) 
			{
				// Have access to a decoded buffer
      			ByteBuffer buf = m_codec.getOutputBuffer(nIndex);
      			// The crop and size are re-read from the codec for every frame rather than taken
      			// from m_outputFormat, so a frame is described correctly even before the
      			// format-changed event has been handled.
      			VideoMediaFormat format = new VideoMediaFormat(m_codec.getOutputFormat());
				handleOutputBuffer(buf, info, m_nColorFormat, format.m_nWidth, format.m_nHeight, format.m_nLeft, format.m_nTop, format.m_nRight, format.m_nBottom);
				// Release the buffer
				m_codec.releaseOutputBuffer(nIndex, false);
				nResult = eQueueResultQueued;
			}
			else if (nIndex == MediaCodec.INFO_TRY_AGAIN_LATER)
			{
				// Didn't get a complete buffer
				nResult = eQueueResultBusy;
			}
			else if (nIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
			{
				// The output buffers have changed
				nResult = eQueueResultChanged;
			}
			else if (nIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
			{
				// The output format has changed
 		  		VideoMediaFormat format = new VideoMediaFormat(m_codec.getOutputFormat());
 		  		// Repeated identical format events are filtered so handleOutputFormatChanged fires
 		  		// only on a real change. start() clears m_outputFormat so the first event after
 		  		// each start always fires.
 		  		if ((m_outputFormat == null) || (!m_outputFormat.Equals(format)))
 		  		{
 		  			log.logW("dequeueOutputBuffer", "INFO_OUTPUT_FORMAT_CHANGED: {0}", format);
 		  			m_outputFormat = format;
 		  			handleOutputFormatChanged(m_nColorFormat, format.m_nWidth, format.m_nHeight, format.m_nLeft, format.m_nTop, format.m_nRight, format.m_nBottom);
 		  		}
				nResult = eQueueResultChanged;
			}
			else 
			{
				// Unknown
				log.logE("dequeueOutputBuffer", "error:{0}", nIndex);
				nResult = eQueueResultFailed;
			}
		}
		else
		{
			if (!m_bStarted)
			{
				log.logE("dequeueOutputBuffer", "Not started!");
			}
			else
			{
				log.logE("dequeueOutputBuffer", "No codec set!");
			}
			nResult = eQueueResultFailed;
		}
		// Both dequeue methods return eQueueResultFailed (-1) when stopped or codecless, so
		// callers cannot tell a stopped decoder from a codec error by the result alone.
		return nResult;
	}

	/**
	 * Destroy the object
	 */
	@Override
	public void destroy()
	{
		log.logW("destroy", "");
		// The codec is stopped and released before the native VideoSource is torn down by
		// super.destroy(), so no callback reaches a destroyed native object.
		uninitialize();
		super.destroy();
	}

	/**
	 * Initialize the decoder
	 */
	public void initialize()
	{
		// Calling initialize more than once keeps the existing codec. A failed createCodec leaves
		// m_codec null, and start() then only logs.
		if (m_codec == null)
		{
			log.logW("initialize", "initialize({0})", m_strFormat);
			if (m_VideoCodecInfo != null)
			{
				// Create the codec
				try
				{
					m_codec = m_VideoCodecInfo.createCodec();
				}
				catch (Throwable th)
				{
					log.logE("initialize", "createCodec failed", th);
				}
				if (m_codec != null)
				{
					// Log
					if (m_VideoCodecInfo.supportsColor(2130706688))
					{
						log.logI("initialize", "supports NV12");
					}
					if (m_VideoCodecInfo.supportsColor(CodecCapabilities.COLOR_FormatYUV420SemiPlanar))
					{
						log.logI("initialize", "supports NV12 or NV21 (usually NV12 for decoder)");
					}
					if (m_VideoCodecInfo.supportsColor(CodecCapabilities.COLOR_FormatYUV420Planar))
					{
						log.logI("initialize", "supports I420 and YV12");
					}
					log.logW("initialize", "initialized!");
				}
				else
				{
					log.logE("initialize", "createCodec failed");
				}
			}
			else
			{
				log.logE("initialize", "VideoCodecInfo is not set!");
			}
		}
		else
		{
			log.logW("initialize", "Already initialized");
		}
	}

	/**
	 * Reset the decoder
	 */
	public synchronized void reset()
	{
		if (m_bStarted)
		{
			log.logW("reset", "({0})", m_nResetRequested);
			// The counter is only logged. Several resets before the next input pull collapse into
			// one flush.
			m_nResetRequested++; 
			m_bResetRequested = true;
		}
	}

	/**
	 * Set the format
	 */
	public synchronized boolean setFormat(String strFormat)
	{
		// NOTE: The format is not changed here, only compared with the current one.
		log.logW("setFormat", "setFormat {0}", strFormat);
		// Returns false for any other format; the decoder keeps m_strFormat for its lifetime, so a
		// caller needing another format must make a new decoder.
		return strFormat.equals(m_strFormat);
	}

	/**
	 * Start/restart the decoder 
	 */
	synchronized public void start()
	{
		// Always stop first
		this.stop();
		// Start the codec
		log.logW("start", "");
		if (m_codec != null)
		{
			m_outputFormat = null;
			// Create the media format
			MediaFormat format = MediaFormat.createVideoFormat(m_strFormat, 1920, 1080);
			// Set MediaFormat.KEY_COLOR_FORMAT
			format.setInteger(MediaFormat.KEY_COLOR_FORMAT, m_nColorFormat);
            // Call the configure
            try
            {
                log.logD("start", "Calling codec.configure: {0}", format);
                m_codec.configure(format, null, null, s_bIsEncoder ? MediaCodec.CONFIGURE_FLAG_ENCODE : 0);
            }
            catch (Throwable th)
            {
                log.logE("start", "Exception in codec.configure", th);
            }
			// Run the start
			try
			{
				log.logD("start", "Calling codec.start");
				m_codec.start();
				// m_bStarted is set only when codec.start succeeds. A configure failure is logged
				// and start is still tried, which then throws and leaves the decoder stopped.
				m_bStarted = true;
				log.logD("start", "Started!");
			}
			catch (Throwable th)
			{
				log.logE("start", "Exception in codec.started", th);
			}
		}
		else
		{
			log.logE("start", "No codec set!");
		}
	}

	/**
	 * Stop the decoder 
	 */
	synchronized public void stop()
	{
		if (m_bStarted)
		{
			log.logW("stop", "");
			// Reset
			m_bStarted = false;
			log.logD("stop", "Stopped!");
			// Do the codec if set
			if (m_codec != null)
			{
				try 
				{
					log.logD("stop", "Calling codec.flush");
					// A flush before stop discards queued input and pending output, so nothing
					// half-decoded survives a restart.
					m_codec.flush();
				}
				catch (Throwable th)
				{
					log.logE("stop", "Exception in codec.flush", th);
				}
				try 
				{
					log.logD("stop", "Calling codec.stop");
					m_codec.stop();
				}
				catch (Throwable th)
				{
					log.logE("stop", "Exception in codec.stop", th);
				}
			}
			else
			{
				log.logI("stop", "No codec set!");
			}
		}
	}

	/**
	 * Uninitialize
	 */
	public void uninitialize()
	{
		log.logW("uninitialize", "");
		if (m_codec != null)
		{
			// Stop (make sure it is stopped)
			this.stop();
			try
			{
				// Release
				log.logW("uninitialize", "Calling codec.release");
				m_codec.release();
			}
			catch (Throwable th)
			{
				log.logE("uninitialize", "Exception in codec.release", th);
			}
			finally
			{
				// The reference is dropped even when release throws, so a later initialize creates
				// a new codec rather than reusing a broken one.
				m_codec = null;
			}
		}
		else
		{
			log.logW("uninitialize", "No codec set!");
		}
	}

	/**
	 * Static call to handle getting the format/driver
	 */
	public static String getDriverForFormat(String format)
	{
		// Default driver
		String strDriverName = null;
		// Returns null below Lollipop, where no codec search is done.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// Using the codec verifier
			strDriverName = VideoCodecInfo.getDriverForFormat(s_bIsEncoder, format, new CodecVerifier());
		}
		return strDriverName;
	}

	// Predicate on H264 check
	public static class CodecVerifier implements VideoCodecInfo.PredicateVideoCodecInfo
	{
		// Private
		private boolean m_bRequireVantageAndroid8 = true;
		/**
		 * Test
		 * 
		 * @param info The video codec information to test
		 * @return True if the video codec info passed the predicate test, false otherwise
		 */
		@Override
		public boolean test(VideoCodecInfo info) 
		{
            // Only H.264 codecs are filtered. Every other codec passes.
            if (info.isH264())
            {
                if (MediaServicesInstance.IsVantagePlatform2())
                {
                    // Behavior for Vantage Platform 2
                    if (	(Build.VERSION.SDK_INT >= 26) ||	
                            (m_bRequireVantageAndroid8 == false))
                    {
                        if (info.getName().contains("OMX.v4l.h264.decoder")) 
                        {
                            // Is Vantage 2 and (is Android 8+ or does not require Android 8)
                            return true;
                        }
                        else
                        {
                            // Not a v4l decoder
                            return false;
                        }
                    }
                    else
                    {
                        // Is Vantage 2, not-Android 8+, but requires Android 8+
                        return false;
                    }
                }
                else if (MediaServicesInstance.IsVantagePlatform3())
                {
                    // Behavior for Vantage Platform 3
                    if (info.getName().contains("OMX.rk.") ) 
                    {
                        // Vantage 3 and matching codec
                        if (info.supportsProfile(CodecProfileLevel.AVCProfileHigh))
                        {
                            return true;
                        }
                        else
                        {
                            return false;
                        }
                    }
                    else
                    {
                        // Not a matching decoder
                        return false;
                    }
                }
                else
                {
                    // Behavior for other platforms
                    if (info.supportsProfile(CodecProfileLevel.AVCProfileHigh)) 
                    {
                        // H264 High Profile
                        return true;
                    }
                    else 
                    {
                        // Not H264 High Profile
                        return false;
                    }
                }
            }
			// No enforcement on non-H264
			return true;
		}
		/**
		 * By default the Android 8 requirement is kept on Vantage Platform 2.
		 */
		public CodecVerifier()
		{
			m_bRequireVantageAndroid8 = true;
		}
		public CodecVerifier(boolean bRequireVantageAndroid8)
		{
			m_bRequireVantageAndroid8 = bRequireVantageAndroid8;
		}

	}

	/**
	 * Static call to handle getting the format/driver
	 */
	public static String getDriverForFormat(String format, boolean requireVantageAndroid8)
	{
		// Default driver
		String strDriverName = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// Using the codec verifier
			strDriverName = VideoCodecInfo.getDriverForFormat(s_bIsEncoder, format, new CodecVerifier(requireVantageAndroid8));
		}
		return strDriverName;
	}

	/**
	 * Initialize the class IDs.
	 */
	private static native void initIDs();

	/**
	 * Creates a new native VideoSource and sets values for nativeObject.
	 * 
	 * @param type The codec type
	 * @param strFormat The format 
	 * @param strDriver The driver on the platform
	 */
	private native void createNativeObject(int type, String strFormat, String strDriver);

	/**
	 * Handle input buffer
	 */
	private native void handleInputBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info);

	/**
	 * Handle output buffer
	 */
	private native void handleOutputBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info, int nColorFormat, int nWidth, int nHeight, int nLeft, int nTop, int nRight, int nBottom);

	/**
	 * Handle output format change
	 */
	private native void handleOutputFormatChanged(int nColorFormat, int nWidth, int nHeight, int nLeft, int nTop, int nRight, int nBottom);

}

/*
 * Wraps an Android MediaCodec video encoder for a native video pipeline, extending VideoSink and
 * pairing each Java instance with a native object created in the constructor. Callers pick a
 * driver with getDriverForFormat, construct the encoder, call setFormat to fix size, bit rate,
 * profile and level, then call start, which creates the codec through initialize if needed and
 * configures it. Frames move through dequeueInputBuffer, which lets native code fill a codec input
 * buffer, and dequeueOutputBuffer, which hands encoded data to native code. requestBitRate and
 * requestKeyFrame adjust a live codec. For teardown, destroy calls uninitialize, which calls stop,
 * so each call also does the steps below it.
 */
package com.jaltatia.clientservices.media.codec;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;

import com.jaltatia.clientservices.media.Logger;
import com.jaltatia.clientservices.media.MediaServicesInstance;
import com.jaltatia.clientservices.media.gui.VideoSink;

import java.io.IOException;
import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VideoEncoder
    extends VideoSink
{
    private final static Logger log = Logger.getInstance(VideoEncoder.class);

    /**
     * Passed to each VideoCodecInfo lookup in this class, so every search runs with the encoder
     * flag set.
     */
    private final static boolean s_bIsEncoder = true;

    @SuppressWarnings("unused")
    private int m_nVideoCodecType = 0;

    private String m_strFormat = MediaFormat.MIMETYPE_VIDEO_AVC;
    private String m_strDriver = null;
    /**
     * Codec description found for the format in the constructor; if it is null, initialize can
     * never create a codec.
     */
    private VideoCodecInfo m_VideoCodecInfo = null;
    /**
     * Set only after codec.start returns normally and cleared first in stop; both dequeue methods
     * leave the codec alone while it is false.
     */
    private boolean m_bStarted = false;
    /**
     * Created by initialize only when null, released and nulled by uninitialize; null means no
     * codec exists yet.
     */
    private MediaCodec m_codec = null;
    
    /**
     * Size last given to setFormat, kept for logging and for comparison with the size the codec
     * actually accepts.
     */
    private int m_nRequestedWidth = 640;
    private int m_nRequestedHeight = 360;
    
    /**
     * Closest size VideoCodecInfo reports as supported; this, not the requested size, configures
     * the codec and is passed to native code with each input buffer.
     */
    private int m_nSupportedWidth = 640;
    private int m_nSupportedHeight = 360;
    
    /**
     * Target in bits per second, written at configure time in start and changed on a live codec by
     * requestBitRate.
     */
    private int m_nBitRate = 384000;
    private int m_nFrameRate = 30;
    /**
     * Written to the codec format as slice-size in start, except when IsVantagePlatform3 is true.
     */
    private int m_nSliceSize = 1260;
    private int m_nProfile = CodecProfileLevel.AVCProfileHigh;
    private int m_nLevel = CodecProfileLevel.AVCLevel31;
    /**
     * Stays 0 unless the constructor matches one of its two platform checks; start writes it as
     * KEY_COLOR_FORMAT and dequeueInputBuffer passes it to native code.
     */
    private int m_nColorFormat = 0;
    
    /**
     * Written as KEY_I_FRAME_INTERVAL, which MediaFormat reads in seconds.
     */
    private int m_nIFrameInterval = 30;
    
    
    /**
     * Counts calls to requestKeyFrame, whether or not the codec accepted them.
     */
    private int m_nKeyFrameRequested = 0;
    
    /**
     * Return codes of both dequeue methods: failed covers not started, no codec, an unknown index
     * or an exception; busy means the timeout ran out; changed means the codec reported a buffer
     * or format change.
     */
    private final static int eQueueResultFailed = -1;
    private final static int eQueueResultQueued = 0;
    private final static int eQueueResultChanged = 1;
    private final static int eQueueResultBusy = 2;
    
    /**
     * Last output format recorded by dequeueOutputBuffer; start resets it to null so the first
     * format report after each start is logged.
     */
    private VideoMediaFormat m_outputFormat = null;
    
    private static final long TIMEOUT_USECS = 10* 1000;  // 10ms
    
    /**
     * Raw string keys that start writes into the codec format alongside the MediaFormat constants.
     */
    private final static String KEY_PREPEND_SPS_PPS_TO_IDR = "prepend-sps-pps-to-idr-frames";  
    private final static String KEY_LEVEL = "level";

    private final static String KEY_STRIDE = "stride";
    private final static String KEY_SLICE_HEIGHT = "slice-height";
    private final static String KEY_SLICE_SIZE = "slice-size";

    /**
     * Compile-time false, so logD skips logging, though its arguments are still evaluated and
     * boxed at each call.
     */
    private final static boolean ENABLE_DEBUG_LOGS = false;

    /**
     * Returns the driver VideoCodecInfo picks for strFormat among encoders that pass
     * CodecVerifier, or null below Lollipop.
     */
    public static String getDriverForFormat(String strFormat)
    {
        String strDriver = null;

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
        {
            strDriver = VideoCodecInfo.getDriverForFormat(s_bIsEncoder, strFormat, new CodecVerifier());
        }

        return strDriver;
    }

    /**
     * Filter for candidate encoders: any codec that is not H.264 passes, and an H.264 codec must
     * meet the rule for the current platform.
     */
    public static class CodecVerifier implements VideoCodecInfo.PredicateVideoCodecInfo
    {
        /**
         * Private, so instances come only from inside VideoEncoder, as in getDriverForFormat.
         */
        private CodecVerifier()
        {
        }

        @Override
        public boolean test(VideoCodecInfo codecInfo)
        {
            boolean isGood = true;

            if( codecInfo.isH264() )
            {
                if( MediaServicesInstance.IsVantagePlatform2() )
                {
                    // On this platform only the codec name is checked, against a fixed substring.
                    isGood = codecInfo.getName().contains("OMX.v4l.h264.encoder");
                }
                else if( MediaServicesInstance.IsVantagePlatform3() )
                {
                    // Needs both the name prefix and level 3.1 support in Baseline or Main
                    // profile; High profile is not required here.
                    isGood =  codecInfo.getName().contains("OMX.rk.")
                        && (    codecInfo.supportsProfileAndLevel(CodecProfileLevel.AVCProfileBaseline, CodecProfileLevel.AVCLevel31)
                             || codecInfo.supportsProfileAndLevel(CodecProfileLevel.AVCProfileMain, CodecProfileLevel.AVCLevel31) );
                }
                else
                {
                    // On any other platform High profile support at any level is enough, matching
                    // the m_nProfile default.
                    isGood = codecInfo.supportsProfile(CodecProfileLevel.AVCProfileHigh);
                }
            }

            return isGood;
        }
    }

    public VideoEncoder(int nVideoCodecType, String strFormat, String strDriver)
        throws IOException
    {
        super();

        log.logW("VideoEncoder", "calling createNativeObject");

        m_nVideoCodecType = nVideoCodecType;

        m_strFormat = strFormat;
        m_strDriver = strDriver;

        // Looked up by format alone; strDriver is not used for this lookup and only goes to native
        // code.
        m_VideoCodecInfo = VideoCodecInfo.getCodecInfoForFormat(s_bIsEncoder, strFormat);

        // On platforms matching neither check, m_nColorFormat keeps its default of 0.
        if( MediaServicesInstance.IsVantagePlatform2() )
        {
            m_nColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar;
        }
        else if( MediaServicesInstance.IsVantagePlatform3() )
        {
            m_nColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        }

        // Runs last, after every Java field above is set; the static initializer has already run
        // initIDs by then.
        createNativeObject(nVideoCodecType, strFormat, strDriver);
    }

    /**
     * Takes one free codec input buffer, lets native handleInputBuffer fill it and a fresh
     * BufferInfo, then queues it with the offset, size, timestamp and flags that native code
     * wrote. It holds the same lock as start and stop, so neither can run while a buffer is in
     * flight.
     */
    private synchronized int dequeueInputBuffer()
    {
        int nResult = eQueueResultFailed;

        if( m_bStarted && m_codec != null )
        {
            try {
                int nIndex = m_codec.dequeueInputBuffer(TIMEOUT_USECS);

                if( nIndex >= 0 )
                {
                    // Passed in empty; its fields are read back after handleInputBuffer returns,
                    // so native code decides what gets queued.
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

                    logD("dequeueInputBuffer", "Calling codec.getInputBuffer({0})", nIndex);
                    ByteBuffer inputBuffer = m_codec.getInputBuffer(nIndex);

                    logD("dequeueInputBuffer", "Calling native.handleInputBuffer({0})", nIndex);
                    // Passes the supported size, not the requested one, so the frame layout
                    // matches what start configured.
                    handleInputBuffer(m_nColorFormat, m_nSupportedWidth, m_nSupportedHeight, inputBuffer, bufferInfo);

                    logD("dequeueInputBuffer", "Calling codec.queueInputBuffer({0})", nIndex);
                    m_codec.queueInputBuffer(nIndex, bufferInfo.offset, bufferInfo.size,
                        bufferInfo.presentationTimeUs, bufferInfo.flags);

                    nResult = eQueueResultQueued;
                }
                else if( nIndex == MediaCodec.INFO_TRY_AGAIN_LATER )
                {
                    logD("dequeueInputBuffer", "INFO_TRY_AGAIN_LATER");
                    nResult = eQueueResultBusy;
                }
                else if( nIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED )
                {
                    logD("dequeueInputBuffer", "INFO_OUTPUT_BUFFERS_CHANGED");
                    nResult = eQueueResultChanged;
                }
                else if( nIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED )
                {
                    // The new format is compared and logged but not stored here; only
                    // dequeueOutputBuffer updates m_outputFormat, so this branch logs each report
                    // that differs from the stored one.
                    VideoMediaFormat format = new VideoMediaFormat(m_codec.getOutputFormat());
                    if( m_outputFormat == null || !m_outputFormat.Equals(format) )
                    {
                        log.logW("dequeueInputBuffer", "INFO_OUTPUT_FORMAT_CHANGED: {0}", format);
                    }
                    nResult = eQueueResultChanged;
                }
                else
                {
                    // Any other negative index is logged and returned as failed.
                    log.logE("dequeueInputBuffer", "error:{0}", nIndex);
                }
            }
            catch(Throwable t) {
                log.logE("dequeueInputBuffer", "dequeueInputBuffer", t);
            }
        }
        else if( !m_bStarted )
        {
            log.logE("dequeueInputBuffer", "Not started!");
        }
        else
        {
            log.logE("dequeueInputBuffer", "No codec set!");
        }

        return nResult;
    }

    /**
     * Waits up to TIMEOUT_USECS for encoded output, passes the buffer and its BufferInfo to native
     * handleOutputBuffer, then releases it. A released MediaCodec buffer must not be touched, so
     * native code has to be done with it when the call returns.
     */
    private synchronized int dequeueOutputBuffer()
    {
        int nResult = eQueueResultFailed;

        if( m_bStarted && m_codec != null )
        {
            try {
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                int nIndex = m_codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USECS);

                if( nIndex >= 0 )
                {
                    logD("dequeueOutputBuffer", "codec.dequeueOutputBuffer({0}) returned-> size:{1} ofst:{2} ts:{3}",
                        TIMEOUT_USECS, bufferInfo.size, bufferInfo.offset, bufferInfo.presentationTimeUs);
                    ByteBuffer outputBuffer = m_codec.getOutputBuffer(nIndex);
                    logD("dequeueOutputBuffer", "codec.getOutputBuffer({0}) = {1}", nIndex, outputBuffer);

                    logD("dequeueOutputBuffer", "Calling native.handleOutputBuffer({0})", nIndex);
                    handleOutputBuffer(outputBuffer, bufferInfo);

                    logD("dequeueOutputBuffer", "Calling codec.releaseOutputBuffer({0})", nIndex);
                    // false because the codec was configured with no output surface, so there is
                    // nothing to render.
                    m_codec.releaseOutputBuffer(nIndex, false);

                    nResult = eQueueResultQueued;
                }
                else if( nIndex == MediaCodec.INFO_TRY_AGAIN_LATER )
                {
                    logD("dequeueOutputBuffer", "INFO_TRY_AGAIN_LATER");
                    nResult = eQueueResultBusy;
                }
                else if( nIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED )
                {
                    logD("dequeueOutputBuffer", "INFO_OUTPUT_BUFFERS_CHANGED");
                    nResult = eQueueResultChanged;
                }
                else if( nIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED )
                {
                    logD("dequeueOutputBuffer", "INFO_OUTPUT_FORMAT_CHANGED");
                    VideoMediaFormat format = new VideoMediaFormat(m_codec.getOutputFormat());
                    // Stores the format only when its geometry differs, because
                    // VideoMediaFormat.Equals compares size and crop but not color; repeated
                    // identical reports are then not logged.
                    if( m_outputFormat == null || !m_outputFormat.Equals(format) )
                    {
                        log.logW("dequeueOutputBuffer", "INFO_OUTPUT_FORMAT_CHANGED: {0}", format);
                        m_outputFormat = format;
                    }
                    nResult = eQueueResultChanged;
                }
                else
                {
                    log.logE("dequeueOutputBuffer", "error:{0}", nIndex);
                }
            }
            catch(Throwable t) {
                log.logE("dequeueOutputBuffer", "dequeueOutputBuffer", t);
            }
        }
        else if( !m_bStarted )
        {
            log.logE("dequeueOutputBuffer", "Not started!");
        }
        else
        {
            log.logE("dequeueOutputBuffer", "No codec set!");
        }

        return nResult;
    }

    @Override
    public void destroy()
    {
        log.logW("destroy", "");

        // Releases the codec before VideoSink.destroy runs.
        uninitialize();

        super.destroy();
    }

    /**
     * Creates the codec only when none exists; later calls just log. It is not synchronized
     * itself, but start, requestBitRate and requestKeyFrame call it while holding their lock. The
     * supportsColor checks only log capabilities and leave m_nColorFormat unchanged.
     */
    public void initialize()
    {
        if( m_codec == null )
        {
            log.logW("initialize", "initialize({0})", m_strFormat);

            if( m_VideoCodecInfo != null )
            {
                try {
                    // An exception leaves m_codec null, which the check below reports.
                    m_codec = m_VideoCodecInfo.createCodec();
                }
                catch(Throwable t) {
                    log.logE("initialize", "createCodec failed", t);
                }

                if( m_codec != null )
                {
                    if( m_VideoCodecInfo.supportsColor(MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar) )
                    {
                        log.logI("initialize", "supports NV12");
                    }
                    if( m_VideoCodecInfo.supportsColor(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) )
                    {
                        log.logI("initialize", "supports NV12 or NV21 (usually NV21 for encoder)");
                    }
                    if( m_VideoCodecInfo.supportsColor(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) )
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
     * Changes the bit rate of a live codec; a value equal to m_nBitRate does nothing. m_nBitRate
     * is stored only after setParameters succeeds, so a failed change is tried again on the next
     * call with that value. Example: from 384000 to 512000 sends a Bundle holding 512000, then
     * stores 512000. If no codec can be created, the call on null m_codec throws and is logged,
     * leaving m_nBitRate unchanged.
     */
    public synchronized void requestBitRate(int nBitRate)
    {
        if( m_nBitRate != nBitRate )
        {
            log.logW("requestBitRate", "requestBitRate from: {0} to: {1}", m_nBitRate, nBitRate);

            try {
                // Only makes sure a codec object exists; it neither configures nor starts it.
                initialize();

                Bundle params = new Bundle();
                params.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, nBitRate);
                m_codec.setParameters(params);

                m_nBitRate = nBitRate;
            }
            catch(Throwable t) {
                log.logE("requestBitRate", "requestBitRate: {0} m_codec.setParameters failed", nBitRate, t);
            }
        }
        else
        {
            log.logD("requestBitRate", "requestBitRate: {0} (unchanged)", nBitRate);
        }
    }
    
    public synchronized void requestKeyFrame()
    {
        // Logs the counter before incrementing it, so the first call logs 0.
        log.logW("requestKeyFrame", "({0})", m_nKeyFrameRequested);
        m_nKeyFrameRequested++;
        
        try {
            initialize();

            Bundle params = new Bundle();
            params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0/*IMMEDIATE*/);
            m_codec.setParameters(params);
        }
        catch(Throwable t) {
            log.logE("requestKeyFrame", "requestKeyFrame", t);
        }
    }
    
    /**
     * Accepts new parameters only when strFormat equals the format given to the constructor;
     * otherwise it returns false with nothing changed, and a null strFormat throws. The size is
     * rounded to what VideoCodecInfo supports and the profile is resolved against nLevel. Native
     * code learns the new values through handleFormatChange, but a running codec keeps its old
     * configuration until start is called again.
     */
    public synchronized boolean setFormat(
        String strFormat, int nRequestedWidth, int nRequestedHeight, int nBitRate, int nFrameRate, int nProfile, int nLevel)
    {
        boolean bSetFormat = false;

        if( strFormat.equals(m_strFormat) )
        {
            m_nRequestedWidth = nRequestedWidth;
            m_nRequestedHeight = nRequestedHeight;
            
            // Relies on m_VideoCodecInfo being non-null.
            m_nSupportedWidth = m_VideoCodecInfo.getSupportedWidth(nRequestedWidth);
            m_nSupportedHeight = m_VideoCodecInfo.getSupportedHeight(nRequestedHeight);
            
            m_nBitRate = nBitRate;
            m_nFrameRate = nFrameRate;
            int nSupportedProfile = m_VideoCodecInfo.getMaxProfileForLevel(nProfile, nLevel);

            // The resolved profile, not nProfile, is what start later configures.
            m_nProfile = nSupportedProfile;
            m_nLevel = nLevel;
            
            // -1: no supported profile for this level
            if( m_nProfile == -1 )
            {
                // The label treats any profile other than High or Main as base.
                log.logE("setFormat", "{0} {1}x{2} {3}bps {4}fps profile:{5} ({6}) level:{7} - not supported",
                    strFormat, 
                    nRequestedWidth,
                    nRequestedHeight,
                    nBitRate,
                    nFrameRate,
                    nProfile,
                    (CodecProfileLevel.AVCProfileHigh == nProfile)
                        ? "high"
                        : ((CodecProfileLevel.AVCProfileMain == nProfile)
                           ? "main" 
                           : "base"),
                    nLevel);
            }
            else
            {
                log.logW("setFormat", "{0} {1}x{2} {3}bps {4}fps profile:{5} ({6}) level:{7}",
                    strFormat, 
                    m_nRequestedWidth,
                    m_nRequestedHeight,
                    nBitRate,
                    nFrameRate,
                    nProfile,
                    (CodecProfileLevel.AVCProfileHigh == nProfile)
                        ? "high"
                        : ((CodecProfileLevel.AVCProfileMain == nProfile)
                           ? "main" 
                           : "base"),
                    nLevel);
                if( m_nRequestedWidth != m_nSupportedWidth ||
                    m_nRequestedHeight != m_nSupportedHeight )
                {
                    log.logW("setFormat", "Internally using closest supported format {0}x{1}", m_nSupportedWidth, m_nSupportedHeight);
                }
                if( nProfile != m_nProfile )
                {
                    log.logW("setFormat", "Internally using closest supported profile:{0} ({1}) level:{2}",
                        m_nProfile,
                        (CodecProfileLevel.AVCProfileHigh == m_nProfile)
                            ? "high" : ((CodecProfileLevel.AVCProfileMain == m_nProfile) ? "main" : "base"), nLevel);
                }
            
                // Native code receives the resolved size, profile and level, not the requested
                // ones.
                handleFormatChange(
                    strFormat,
                    m_nSupportedWidth, m_nSupportedHeight,
                    m_nBitRate,
                    m_nFrameRate,
                    m_nProfile,
                    m_nLevel);

                bSetFormat = true;
            }
        }

        return bSetFormat;
    }

    @SuppressLint({ "NewApi", "InlinedApi" })
    public synchronized void start()
    {
        // Stopping first means calling start on a running encoder reconfigures it with the current
        // fields.
        stop();
        
        initialize();

        if( m_codec != null )
        {
            // Cleared so the first output format report after this start is logged and recorded.
            m_outputFormat = null;
            
            // configure codec
            int nSupportedWidth = m_nSupportedWidth;
            int nSupportedHeight = m_nSupportedHeight;
            // Configured at the supported size, the same size passed to handleInputBuffer.
            MediaFormat mediaFormat = MediaFormat.createVideoFormat(m_strFormat, nSupportedWidth, nSupportedHeight);
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, m_nColorFormat); 
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, m_nBitRate);
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, m_nFrameRate);
            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, m_nIFrameInterval);
            // Constant bit rate mode, so m_nBitRate, or a later requestBitRate value, is the
            // target the codec holds.
            mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);

            // Profile, level, slice and stride keys are set only for H.264.
            if( m_strFormat.equals(MediaFormat.MIMETYPE_VIDEO_AVC) )
            {
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, m_nProfile);
                mediaFormat.setInteger(KEY_LEVEL, m_nLevel);

                if( !MediaServicesInstance.IsVantagePlatform3() )
                {
                    mediaFormat.setInteger(KEY_SLICE_SIZE, m_nSliceSize);
                }

                // By default stride and slice height equal the frame size, so rows and planes
                // carry no padding.
                mediaFormat.setInteger(KEY_STRIDE, nSupportedWidth);
                mediaFormat.setInteger(KEY_SLICE_HEIGHT, nSupportedHeight);

                if( MediaServicesInstance.IsVantagePlatform2() )
                {
                    // align UP to a multiple of 32
                    final int align = 32;
                    final int mask = (align - 1);

                    // Example: 640x360 gives stride 640 and slice height 384, since 360 + 31 = 391
                    // and clearing the low five bits leaves 384.
                    int nStride = (m_nSupportedWidth + mask) & (~mask);
                    int nSliceHeight = (m_nSupportedHeight + mask) & (~mask);

                    mediaFormat.setInteger(KEY_STRIDE, nStride);
                    mediaFormat.setInteger(KEY_SLICE_HEIGHT, nSliceHeight);
                }

                if( MediaServicesInstance.IsVantagePlatform3() )
                {
                    // Only on this platform is the codec asked to put parameter sets in front of
                    // each IDR frame.
                    mediaFormat.setInteger(KEY_PREPEND_SPS_PPS_TO_IDR, 1);
                }
            }

            try {
                log.logD("start", "Calling codec.configure: {0}", mediaFormat);
                // No surface and no crypto: input arrives in ByteBuffers filled by native code,
                // and the flag selects encode mode.
                m_codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
            catch(Throwable t) {
                // A configure failure is only logged; codec.start is still attempted below.
                log.logE("start", "Exception in codec.configure", t);
            }

            try {
                log.logD("start", "Calling codec.start");
                m_codec.start();
                // Set only when codec.start returns without throwing.
                m_bStarted = true;
            }
            catch(Throwable t) {
                log.logE("start", "Exception in codec.start", t);
            }
        }
        else
        {
            log.logE("start", "No codec set!");
        }
    }
    
    /**
     * Clears m_bStarted before touching the codec, so dequeue calls that get the lock afterwards
     * report Not started. Each step's failure is logged and the next step still runs. After
     * MediaCodec.stop the codec must be configured again, which start does; the codec object
     * itself is kept.
     */
    public synchronized void stop()
    {
        if( m_bStarted )
        {
            m_bStarted = false;
            
            log.logW("stop", "");

            if( m_codec != null )
            {
                try {
                    log.logD("stop", "Calling codec.flush");
                    m_codec.flush();
                }
                catch(Throwable t) {
                    log.logE("stop", "Exception in codec.flush", t);
                }

                try {
                    log.logD("stop", "Calling codec.stop");
                    m_codec.stop();
                }
                catch(Throwable t) {
                    log.logE("stop", "Exception in codec.stop", t);
                }
            }
            else
            {
                log.logI("stop", "No codec set!");
            }
        }
    }
    
    /**
     * Stops, then releases the codec. It is not synchronized, though stop takes the lock. The
     * finally block nulls m_codec even when release throws, so the next initialize creates a new
     * codec.
     */
    public void uninitialize()
    {
        stop();

        log.logW("uninitialize", "");

        if( m_codec != null )
        {
            log.logD("uninitialize", "Calling codec.release");
            try {
                m_codec.release();
            }
            catch(Throwable t) {
                log.logE("uninitialize", "Exception in codec.release", t);
            }
            finally {
                log.logD("uninitialize", "setting m_codec = null");
                m_codec = null;
            }
        }
        else
        {
            log.logW("uninitialize", "No codec set!");
        }
    }
    
    private native static void initIDs();

    private native void createNativeObject(int nVideoCodecType, String strFormat, String strDriver);
    
    public native void setVideoDecoder(VideoDecoder videoDecoder);
    
    /**
     * Called from setFormat with the resolved format values.
     */
    private native void handleFormatChange(String mimeType, int width, int height, int bit_rate, int fps, int profile, int level);

    /**
     * dequeueInputBuffer relies on this call to fill inputBuffer and to set the offset, size,
     * timestamp and flags of bufferInfo that it then queues.
     */
    private native void handleInputBuffer(int nColorFormat, int nWidth, int nHeight, ByteBuffer inputBuffer, MediaCodec.BufferInfo bufferInfo);
    
    /**
     * The buffer is released by dequeueOutputBuffer as soon as this call returns.
     */
    private native void handleOutputBuffer(ByteBuffer outputBuffer, MediaCodec.BufferInfo bufferInfo);
    
    /**
     * Forwards to log.logD only when ENABLE_DEBUG_LOGS is true.
     */
    private void logD(String strCallerId, String strFormat, Object ... args)
    {
        if( ENABLE_DEBUG_LOGS )
        {
            log.logD(strCallerId, strFormat, args);
        }
    }
    
    /**
     * Runs once when the class is initialized, before any constructor, so initIDs runs before
     * every createNativeObject call.
     */
    static
    {
        initIDs();
    }


}

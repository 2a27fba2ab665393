package com.jaltatia.clientservices.media.capture;

import android.content.Context;
import android.os.Build;

import com.jaltatia.clientservices.media.Logger;
import com.jaltatia.clientservices.media.MediaServicesInstance;
import com.jaltatia.clientservices.media.Utils;
import com.jaltatia.clientservices.media.gui.Destroyable;
import com.jaltatia.clientservices.media.gui.VideoLayerLocal;
import com.jaltatia.clientservices.media.gui.VideoSource;

/** Class which manages the chosen media capture module. */
public class VideoCaptureController implements Destroyable {
    public static final String Tag = "VideoCaptureController";
    private final static Logger mLog = Logger.getInstance(VideoCaptureController.class);

    /** Use this enum to decide which resolution to use.
     * If higher resolution settings are not supported by the platform/device,
     * then these settings will never be obtained.
     * */
    public enum Preference { Max, p1080, p720, p540, p360, p270, Min };

    /** Use this enum to force the video to be captured in landscape or in portrait. */
    public enum Orientation { LandscapeOnly, LandscapeOrPortrait };

    /** Use this enum to dictate which camera settings have been chosen, if any. */
    public enum Params {
        p1080_30(30, 1920, 1080), // highest resolution setting
        p1080_15(15, 1920, 1080),
        p720_30(30, 1280, 720),
        p720_15(15, 1280, 720),
             /**
              * Five-argument entries capture at the input size and deliver the smaller output
              * size. For example, 1280x960 is delivered as 960x540.
              */
             p540_30(30, 1280, 960, 960, 540),
             p540_30_native(30, 960, 540),
             p540_15(15, 1280, 960, 960, 540),
        p480_30(30, 848, 480),
        p480_15(15, 848, 480),
        p360_30(30, 640, 360),
        p360_15(15, 640, 360),
             p352_30(30, 640, 360, 624, 352),
             p352_15(15, 640, 360, 624, 352),
        p272_30(30, 640, 480, 480, 270),
        p272_15(15, 640, 480, 480, 270),
        p240_30(30, 320, 240),
        p240_15(15, 320, 240),
        p180_30(30, 320, 180), // low resolution
        p180_15(15, 320, 180),

        // Portrait mode
        LandscapePortrait_p1080_30(30, 1920, 1080, 1920, 1080, true, false),
        LandscapePortrait_p1080_15(15, 1920, 1080, 1920, 1080, true, false),
        LandscapePortrait_p720_30(30, 1280, 720, 1280, 720, true, false),
        LandscapePortrait_p720_15(15, 1280, 720, 1280, 720, true, false),
        LandscapePortrait_p540_30(30, 1280, 720, 960, 540, true, true),
        LandscapePortrait_p540_15(15, 1280, 720, 960, 540, true, true),
        LandscapePortrait_p272_30(30, 640, 480, 480, 270, true, true),
        LandscapePortrait_p272_15(15, 640, 480, 480, 270, true, true);

        Params(int framesPerSecond, int inputWidth, int inputHeight,
               int outputWidth, int outputHeight,
               boolean outputRotate, boolean outputScale) {
            this.framesPerSecond = framesPerSecond;
            this.inputWidth = inputWidth;
            this.inputHeight = inputHeight;
            this.outputWidth = outputWidth;
            this.outputHeight = outputHeight;
            this.outputRotate = outputRotate;
            this.outputScale = outputScale;
        }
        Params(int framesPerSecond, int inputWidth, int inputHeight,
               int outputWidth, int outputHeight) {
            this(framesPerSecond, inputWidth, inputHeight, outputWidth, outputHeight, false, false);
        }
        /**
         * With three arguments, the output size equals the input size and there is no rotation or
         * scaling.
         */
        Params(int framesPerSecond, int inputWidth, int inputHeight) {
            this(framesPerSecond, inputWidth, inputHeight, inputWidth, inputHeight);
        }
        public final int framesPerSecond;
        public final int inputWidth;
        public final int inputHeight;
        public final int outputWidth;
        public final int outputHeight;
        public final boolean outputRotate;
        public final boolean outputScale;
    }

    /**
     * Never null after construction, because Camera1Capturer is the final fallback. It becomes
     * null only after destroy.
     */
    private ICameraCapturer m_capturer = null; // could be a Camera1Capturer, Camera2Capturer, Camera2Ndk, or VantageCapturer.
    private boolean m_bAllow1080p = false;
    private boolean m_bAllow720p = false;
    private boolean m_bAllow540p = false;
    private boolean m_bAllow480p = false;
    private Params m_Params;
    private Orientation m_Orientation;
    private Preference m_Preference;

    /** Constructor which optionally lets the input context be null. */
    public VideoCaptureController() {
        this(null);
    }
    public VideoCaptureController(Context context) {
        String allow1080p = Utils.getSystemProperty("jaltatia.video.allow1080p");
        String allow720p = Utils.getSystemProperty("jaltatia.video.allow720p");
        String allow540p = Utils.getSystemProperty("jaltatia.video.allow540p");
        String allow480p = Utils.getSystemProperty("jaltatia.video.allow480p");
        // A property other than "1", including an empty one, leaves that resolution disabled.
        m_bAllow1080p = allow1080p.equals("1");
        m_bAllow720p = allow720p.equals("1");
        m_bAllow540p = allow540p.equals("1");
        m_bAllow480p = allow480p.equals("1");
        mLog.logI(Tag, "Creating m_capturer");
        // init member variables
        String camera = Utils.getSystemProperty("jaltatia.video.camera");
        boolean bUseCamera1 = camera.equals("1");
        // Camera2 needs API 21 and a non-null context. A null context silently skips it, even when
        // "2" is requested.
        boolean bUseCamera2 = (Build.VERSION.SDK_INT >= 21) && (context != null);
        if (bUseCamera2) bUseCamera2 = camera.equals("2");
        boolean bNdkSupported = (Build.VERSION.SDK_INT >= 24);
        // The NDK camera needs API 24. Below that, the "ndk" value is ignored.
        boolean bUseNDK = bNdkSupported && camera.equals("ndk");
        // Create the default capturer:
        if (bUseCamera1) {
            mLog.logI(Tag, "Forcing camera1 capturer");
            m_capturer = new Camera1Capturer();
        }
        else if (bUseCamera2) {
            mLog.logI(Tag, "Forcing camera2 capturer");
            m_capturer = new Camera2Capturer(context);
        }
        else if (bUseNDK) {
            try {
                mLog.logI(Tag, "Forcing cameraNdk capturer");
                m_capturer = new Camera2Ndk();
            }
            catch (Exception e) {
                mLog.logW(Tag, "Failed to create cameraNdk, fallback to default capture");
                m_capturer = null;
            }
        }
        // Reached when no capturer was forced or the forced NDK capturer failed. Platform-specific
        // capturers are tried next.
        if (m_capturer == null) {
            if (MediaServicesInstance.IsVantagePlatform2()) {
                try {
                    mLog.logI(Tag, "Using Vantage camera capturer");
                    m_capturer = new VantageCapturer();
                }
                catch (Exception e) {
                    mLog.logW(Tag, "Failed to create VantageCapturer, fallback to default capturer");
                    m_capturer = null;
                }
            }
            else if (MediaServicesInstance.IsVantagePlatform3() && bNdkSupported) {
                try {
                    mLog.logI(Tag, "Using cameraNdk capturer");
                    m_capturer = new Camera2Ndk();
                }
                catch (Exception e) {
                    mLog.logW(Tag, "Failed to create cameraNdk, fallback to default capturer");
                    m_capturer = null;
                }
            }
        }
        // Last-resort default, so every path ends with a capturer.
        if (m_capturer == null) {
            mLog.logI(Tag, "Using camera1 capturer");
            m_capturer = new Camera1Capturer();
        }
        // Default params are set only after m_capturer exists, so they reach the capturer.
        setVideoCapturePreference(Preference.Max, Orientation.LandscapeOnly);
    }

    /** Sets the preference and params. Use setParams() to tweak the parameters further.
     * This function can be called before or after calling useVideoCamera().
     */
    public void setVideoCapturePreference(Preference preference, Orientation orientation) {
        // Params are computed from the preference and pushed before the preference fields are
        // updated.
        setParams(bestParamsForPreferenceWithOrientation(preference, orientation));
        m_Preference = preference;
        m_Orientation = orientation;
    }

    /** Passes the requested camera and completion handler to the capturer. */
    public void useVideoCamera(VideoCamera eCamera, VideoCaptureCompletionHandler completionHandler) {
        if (m_capturer != null) m_capturer.useVideoCamera(eCamera, completionHandler);
    }
    /** Synchronously returns whether the currently chosen capturer has that requested camera. */
    public boolean hasVideoCamera(VideoCamera eCamera) throws VideoCaptureException {
        return m_capturer != null && m_capturer.hasVideoCamera(eCamera);
    }

    /** Returns the capturer's video source, or null if there is no capturer. */
    public VideoSource getVideoSource() {
        return m_capturer != null ? m_capturer.getVideoSource() : null;
    }

    /** Passes the local video layer to the capturer. */
    public void setLocalVideoLayer(VideoLayerLocal videoLayerLocal) {
        if (m_capturer != null) m_capturer.setLocalVideoLayer(videoLayerLocal);
    }

    /** Dictates whether to use the scaling filter which draws blurred bars
     * on each side of the preview. */
    public void setBlurBars(boolean bBlurBars) {
        if (m_capturer != null) m_capturer.setBlurBars(bBlurBars);
    }

    /** Get the captured video frame rate. Returns 0 without a capturer. */
    public int getMeasuredCaptureFrameRate() { return m_capturer != null ? m_capturer.getMeasuredCaptureFrameRate() : 0; }

    /** Get the delivered video frame rate. Returns 0 without a capturer. */
    public int getMeasuredDeliverFrameRate() { return m_capturer != null ? m_capturer.getMeasuredDeliverFrameRate() : 0; }

    /** Get the requested capture frame rate. Returns 0 without a capturer. */
    public int getRequestedCaptureFrameRate() { return m_capturer != null ? m_capturer.getRequestedCaptureFrameRate() : 0; }

    /** Get the requested deliver frame rate. Returns 0 without a capturer. */
    public int getRequestedDeliverFrameRate() { return m_capturer != null ? m_capturer.getRequestedDeliverFrameRate() : 0; }

    public Preference getVideoCapturePreference() { return m_Preference; }

    public Orientation getVideoCaptureOrientation() { return m_Orientation; }

    /** Returns the capturer's params, or the stored params if there is no capturer. */
    public Params getParams() {
        // The capturer's copy is authoritative, because the capturer may adjust the params it was
        // given.
        return m_capturer != null ? m_capturer.getParams() : m_Params;
    }

    /** Sets the params on the capturer and stores them.
     */
    public void setParams(Params params) {
        if (m_capturer != null) m_capturer.setParams(params);
        m_Params = params;
    }

    /**
     * Picks params by platform. Vantage 3 ignores orientation and allow flags. Vantage 2 honours
     * the allow flags. Other devices cap at p540 and fall to p272 when high-res capture is
     * unsupported.
     */
    private Params bestParamsForPreferenceWithOrientation(Preference ePrefer, Orientation eOrientation) {
        boolean bSwap = eOrientation == Orientation.LandscapeOrPortrait;
        // On Vantage 3, only Max and p1080 give 1080p. Every other preference gives 720p at 30
        // fps.
        if (MediaServicesInstance.IsVantagePlatform3()) { // Vantage V3 case
            switch (ePrefer) {
                case Max:
                case p1080: return Params.p1080_30;
                default: return Params.p720_30;
            }
        }
        if (MediaServicesInstance.IsVantagePlatform2()) {
            // Vantage v2 case
            switch (ePrefer) {
                // The cases fall through on purpose. Max, p1080 and p720 try 720p15, then 540p if
                // allowed, then 360p30.
                case Max:
                case p1080:
                case p720:
                    if (m_bAllow720p)
                        return Params.p720_15;
                case p540:
                    if (m_bAllow540p)
                        return Params.p540_30_native;
                case p360:
                    return Params.p360_30;
                default:
                    return Params.p360_15;
            }
        }
        // Max through p540 continue to the high-res check below. Every smaller preference gives
        // the p272 params.
        switch (ePrefer) {
            case Max:
            case p1080:
            case p720:
            case p540:
                break;
            case p360:
                return bSwap ? Params.LandscapePortrait_p272_30 : Params.p272_30;
            case p270:
            case Min:
                return bSwap ? Params.LandscapePortrait_p272_30 : Params.p272_30;
        }
        if (!MediaServicesInstance.SupportsHighResCapture()) { // if higher resolution capture isn't supported, then limit the request to 640x480.
            return bSwap ? Params.LandscapePortrait_p272_30 : Params.p272_30;
        }

        return bSwap ? Params.LandscapePortrait_p540_30 : Params.p540_30;
    }

    @Override
    public void destroy() {
        if (m_capturer != null) {
            mLog.logI(Tag, "Destroying m_capturer");
            m_capturer.destroy();
            // Nulled after destroy, so later calls fall through to the null-safe defaults.
            m_capturer = null;
        }
    }

}

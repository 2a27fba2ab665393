/*
 * Enumerates the device's MediaCodec components once, at class load, and wraps one codec plus one
 * mime type into an object that answers capability questions about profiles, levels, sizes, frame
 * rates, bitrates and color formats. The static initializer fills a shared codec list, and every
 * static lookup scans that list in its stored order. findCodec returns the first encoder or
 * decoder for a mime type that passes a caller predicate, findCodecInfoForFormat caches that
 * result per direction and mime type, and createCodec turns a found entry into a MediaCodec
 * instance. compareTo and the comparator rank H.264 candidates by High-profile support.
 */
package com.jaltatia.clientservices.media.codec;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;

import com.jaltatia.clientservices.media.LogLevel;
import com.jaltatia.clientservices.media.Logger;
import com.jaltatia.clientservices.media.MediaServicesInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Media Services class for obtaining decoders and encoders internally supported by android
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VideoCodecInfo {
    /**
     * Shared by every instance and static method; all codec creation, search failures and
     * capability dumps are reported through it.
     */
    private static final Logger log = Logger.getInstance(VideoCodecInfo.class);

    /**
     * Alias for the platform's flexible YUV 4:2:0 color format, so callers can pass it to
     * supportsColor or getSupportedColorFormat without referring to MediaCodecInfo.
     */
    public static final int COLOR_FORMAT_FLEXIBLE = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;

    /** VideoCodecInfo name for mime-type: {@value} */
    public static final String H263_MIME_TYPE   = "video/3gpp";
    /** VideoCodecInfo name for mime-type: {@value} */
    public static final String H264_MIME_TYPE   = "video/avc";
    /** VideoCodecInfo name for mime-type: {@value} */
    public static final String H265_MIME_TYPE   = "video/hevc";
    /** VideoCodecInfo name for mime-type: {@value} */
    public static final String VP8_MIME_TYPE    = "video/x-vnd.on2.vp8";

    /**
     * Set by the static initializer from whether the native library loaded, and passed on to
     * initIDs; read back through HasLibMediaNdk.
     */
    private static boolean  s_bHasLibMediaNdk = false;
    /**
     * Only assigned on API 21 and above; on older devices it stays null and the codec list is
     * built through the static MediaCodecList accessors instead.
     */
    private static MediaCodecList s_MediaCodecList = null;
    /**
     * Filled once in the static initializer and never changed afterwards; the order here decides
     * which codec findCodec picks first when several qualify.
     */
    private static ArrayList<MediaCodecInfo> s_MediaCodecInfoList = new ArrayList<>();
    /**
     * Cache from a key such as "enc.video/avc" or "dec.video/avc" to the VideoCodecInfo found for
     * it; only successful searches are stored, so a failed search is repeated on the next call.
     */
    private static Map s_FormatToVideoCodecInfoMap = new HashMap();
    /**
     * logCodecsOnce dumps all codecs only while this is false, and sets it to true before dumping
     * so later calls skip the dump.
     */
    private static boolean s_bLoggedOnce = true;

    static {
        // A missing native library throws an Error rather than an Exception, so Throwable has to
        // be caught here; class loading continues with the flag left false.
        try {
            System.loadLibrary("mediandk");
            s_bHasLibMediaNdk = true;
        } catch (Throwable good) {
            s_bHasLibMediaNdk = false;
        }
        // Any exception while listing codecs is swallowed, which leaves the list empty or partly
        // filled and makes every later search return null rather than failing class
        // initialization.
        try {
            int version = android.os.Build.VERSION.SDK_INT;
            if (21 <= version) {
                // REGULAR_CODECS leaves out codecs that are only usable in special modes, so the
                // list holds the codecs suited to normal playback and encoding.
                s_MediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
                s_MediaCodecInfoList.addAll(Arrays.asList(s_MediaCodecList.getCodecInfos()));
            }

            if (16 <= version) {
                // Used both below API 21 and as a fallback when the newer listing produced
                // nothing; the isEmpty check keeps codecs from being added twice on newer devices.
                if (s_MediaCodecInfoList.isEmpty()) {
                    for (int i = 0, n = MediaCodecList.getCodecCount(); i < n; ++i) {
                        s_MediaCodecInfoList.add(MediaCodecList.getCodecInfoAt(i));
                    }
                }
            }
        } catch (Exception good) {
        }
        // Runs after the list is built and even when listing failed, so the native side always
        // receives the library flag during class loading.
        initIDs(s_bHasLibMediaNdk);
    }

    // Constants for color-formats: from android.media.MediaCodecInfo
    /** codec color format: {@value}. identify surface input */
    public static final int COLOR_FORMAT_SURFACE                            = 0x7F000789;
    /** codec color format: {@value}. identify proprietary color format for ti device */
    public static final int COLOR_FORMAT_NV12                               = 0x7F000100;
    /** codec color format: {@value}. identify both I420 and YV12 color format values */
    public static final int COLOR_FORMAT_I420_OR_YV12                       = 19;
    /** codec color format: {@value}. identify both NV12 and NV21 color format values */
    public static final int COLOR_FORMAT_NV12_OR_NV21                       = 21;

    /**
     * Direction this instance was built for; createCodec uses it only when no component name is
     * known.
     */
    private boolean m_bEncoder = false;
    /**
     * Mime type requested by the caller, not necessarily the exact casing the codec reports, since
     * findCodec matches types case-insensitively.
     */
    private String m_strFormat = "";
    private String m_strName = "";

    private MediaCodecInfo m_info = null;
    /**
     * Capabilities of the wrapped codec for m_strFormat only; every profile, level and color query
     * reads from here and answers false or -1 when it is null.
     */
    private MediaCodecInfo.CodecCapabilities m_CodecCaps = null;
    /**
     * Derived from m_CodecCaps in the constructor and null whenever that is null; width, height,
     * frame-rate and bitrate checks all return false in that case.
     */
    private MediaCodecInfo.VideoCapabilities m_VideoCaps = null;

    public static boolean HasLibMediaNdk() { return s_bHasLibMediaNdk; }

    /**
     * Maps the AVC level constants to their dotted names; any other value, such as 0x10000,
     * becomes "<unknown:0x00010000>" through the zero-padded eight-digit hex format.
     */
    public static String AvcLevelToString(int n) {
        switch (n) {
            case MediaCodecInfo.CodecProfileLevel.AVCLevel1:   return "1";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel1b:  return "1b";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel11:  return "1.1";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel12:  return "1.2";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel13:  return "1.3";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel2:   return "2";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel21:  return "2.1";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel22:  return "2.2";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel3:   return "3";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel31:  return "3.1";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel32:  return "3.2";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel4:   return "4";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel41:  return "4.1";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel42:  return "4.2";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel5:   return "5";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel51:  return "5.1";
            case MediaCodecInfo.CodecProfileLevel.AVCLevel52:  return "5.2";
            default:
                return "<unknown:" + String.format("0x%08X", n) + ">";
        }
    }

    /**
     * Same scheme as AvcLevelToString for AVC profile constants; values outside this table,
     * including profiles of other codecs, are returned as "<unknown:0x...>".
     */
    public static String AvcProfileToString(int n) {
        switch (n) {
            case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:  return "Baseline";
            case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:  return "Main";
            case MediaCodecInfo.CodecProfileLevel.AVCProfileExtended:  return "Extended";
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:  return "High";
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10:  return "High10";
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422:  return "High422";
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444:  return "High444";
            case MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedHigh:  return "ConstrainedHigh";
            case MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedBaseline:  return "ConstrainedBaseline";
            default:
                return "<unknown:" + String.format("0x%08X", n) + ">";
        }
    }

    /**
     * Used only for log output; no case returns a value, so every format not listed falls through
     * to the hex form at the end.
     */
    public static String ColorToString(int n) {
        switch (n) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatMonochrome:             return "Monochrome";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24BitABGR6666:          return "24BitABGR6666";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24BitARGB6666:          return "24BitARGB6666";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format18BitBGR666:            return "18BitBGR666";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format18bitARGB1665:          return "18bitARGB1665";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format18bitRGB666:            return "18bitRGB666";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format19bitARGB1666:          return "19bitARGB1666";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format12bitRGB444:            return "12bitRGB444";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format8bitRGB332:             return "8bitRGB332";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format32bitBGRA8888:          return "32bitBGRA8888";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format32bitARGB8888:          return "32bitARGB8888";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format32bitABGR8888:          return "32bitABGR8888";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format25bitARGB1888:          return "25bitARGB1888";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24bitARGB1887:          return "24bitARGB1887";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format16bitARGB4444:          return "16bitARGB4444";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format16bitARGB1555:          return "16bitARGB1555";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format16bitRGB565:            return "16bitRGB565";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format16bitBGR565:            return "16bitBGR565";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24bitBGR888:            return "24bitBGR888";
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24bitRGB888:            return "24bitRGB888";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411Planar:           return "YUV411Planar";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411PackedPlanar:     return "YUV411PackedPlanar";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:           return "YUV420Planar (I420)";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:     return "YUV420PackedPlanar (I420)";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible:         return "YUV420Flexible";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:       return "YUV420SemiPlanar (NV21 camera, NV12 decoder)";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar: return "YUV420PackedSemiPlanar (NV21)";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422Planar:           return "YUV422Planar";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422PackedPlanar:     return "YUV422PackedPlanar";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422SemiPlanar:       return "YUV422SemiPlanar";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422PackedSemiPlanar: return "YUV422PackedSemiPlanar";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422Flexible:         return "YUV422Flexible";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYCbYCr:                 return "YCbYCr";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYCrYCb:                 return "YCrYCb";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatCbYCrY:                 return "CbYCrY";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatCrYCbY:                 return "CrYCbY";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV444Flexible:         return "YUV444Flexible";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV444Interleaved:      return "YUV444Interleaved";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatRawBayer8bit:           return "RawBayer8bit";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatRawBayer10bit:          return "RawBayer10bit";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatRawBayer8bitcompressed: return "RawBayer8bitcompressed";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL2:                     return "L2";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL4:                     return "L4";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL8:                     return "L8";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL16:                    return "L16";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL24:                    return "L24";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatL32:                    return "L32";
            case 2134292616:                                                          return "RGBFlexible";
            case 2134288520:                                                          return "RGBAFlexible";
            case MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar:  return "QCOM-YUV420SemiPlanar (NV12 ?)";
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:  return "TI-YUV420PackedSemiPlanar (NV12)";
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface:                return "Surface";
        }

        return "<unknown:" + String.format("0x%08X", n) + ">";
    }

    /**
     * Reads the capabilities once here so later queries do not go back to MediaCodecInfo; the
     * codec name falls back to an empty string, which createCodec treats as "create by type".
     */
    public VideoCodecInfo(boolean bEncoder, String strFormat, MediaCodecInfo codecInfo) {
        m_bEncoder = bEncoder;
        m_strFormat = strFormat;
        m_info = codecInfo;
        m_strName = m_info != null ? m_info.getName() : "";
        m_CodecCaps = m_info.getCapabilitiesForType(m_strFormat);
        m_VideoCaps = m_CodecCaps != null ? m_CodecCaps.getVideoCapabilities() : null;
    }

    /**
     * Returns null instead of throwing when creation fails, so callers must check the result;
     * every outcome is logged with the direction, name and type.
     */
    public MediaCodec createCodec() {
        MediaCodec c = null;
        try {
            // A known component name pins the exact codec chosen by findCodec; creating by type
            // would let the platform pick its own default codec instead.
            if (!m_strName.equals("")) {
                c = MediaCodec.createByCodecName(m_strName);
            }
            else {
                c = m_bEncoder
                        ? MediaCodec.createEncoderByType(m_strFormat)
                        : MediaCodec.createDecoderByType(m_strFormat);
            }
            if (null != c) {
                log.logI("createCodec", "Created {0} ''{1}'' for type: {2}",
                        m_bEncoder ? "encoder" : "decoder",
                        m_strName, m_strFormat
                );
            }
            else {
                log.logE("createCodec", "Can not create {0} ''{1}'' for type: {2}",
                        m_bEncoder ? "encoder" : "decoder",
                        m_strName, m_strFormat
                );
            }
        }
        catch (Throwable e)
        {
            // Creation failures such as an unknown name or an unsupported type arrive here as
            // exceptions and leave c null.
            log.logE("createCodec", "Can not create {0} ''{1}'' for type: {2}",
                    m_bEncoder ? "encoder" : "decoder",
                    m_strName, m_strFormat, e
            );
        }

        return c;
    }

    public String getName() {
        return m_strName;
    }

    public String getFormat() {
        return m_strFormat;
    }

    public boolean isEncoder() {
        return m_bEncoder;
    }

    public boolean isH263() {
        return m_strFormat.equals(H263_MIME_TYPE);
    }

    public boolean isH264() {
        return m_strFormat.equals(H264_MIME_TYPE);
    }

    public boolean isH265() {
        return m_strFormat.equals(H265_MIME_TYPE);
    }

    public boolean isVP8() {
        return m_strFormat.equals(VP8_MIME_TYPE);
    }

    /**
     * Returns the numerically largest profile constant listed by the codec, or -1 when there are
     * no capabilities or no profile entries.
     */
    public int getMaxProfile() {
        int i = -1;

        if (null != m_CodecCaps) {
            for (MediaCodecInfo.CodecProfileLevel pl : m_CodecCaps.profileLevels) {
                if (i <= pl.profile) {
                    i = pl.profile;
                }
            }
        }

        return  i;
    }

    /**
     * Exact match on the profile constant; a codec without capabilities never supports a profile.
     */
    public boolean supportsProfile(int nProfile) {
        boolean bSupportsProfile = false;

        if (null != m_CodecCaps) {
            for (MediaCodecInfo.CodecProfileLevel pl : m_CodecCaps.profileLevels) {
                if (pl.profile == nProfile) {
                    bSupportsProfile = true;
                    break;
                }
            }
        }

        return bSupportsProfile;
    }

    /**
     * Despite returning an int, this reports the highest profile that lists exactly nLevel, or -1
     * when none does; a codec listing (Baseline, 3.1) and (High, 3.1) returns High for level 3.1.
     */
    public int supportsLevel(int nLevel) {
        int i = -1;

        if (null != m_CodecCaps) {
            for (MediaCodecInfo.CodecProfileLevel pl : m_CodecCaps.profileLevels) {
                if (i <= pl.profile && pl.level == nLevel) {
                    i = pl.profile;
                }
            }
        }

        return  i;
    }

    /**
     * Returns the largest level constant listed for the given profile, or -1 when the profile is
     * absent; the AVC level constants grow with the level, so the largest value is the highest
     * level.
     */
    public int getMaxLevel(int profile) {
        int nLevel = -1;

        if (null != m_CodecCaps) {
            for (MediaCodecInfo.CodecProfileLevel pl : m_CodecCaps.profileLevels) {
                if (pl.profile == profile && nLevel < pl.level) {
                    nLevel = pl.level;
                }
            }
        }

        return nLevel;
    }

    /**
     * Like supportsLevel but falls back to defaultProfile instead of -1 when no entry has exactly
     * nLevel.
     */
    public int getMaxProfileForLevel(int defaultProfile, int nLevel) {
        int nMaxProfile = defaultProfile;

        if (null != m_CodecCaps) {
            int maxLevel = -1;

            for (MediaCodecInfo.CodecProfileLevel pl : m_CodecCaps.profileLevels) {
                if (pl.level == nLevel && maxLevel <= pl.profile) {
                    maxLevel = pl.profile;
                    nMaxProfile = maxLevel;
                }
            }
        }

        return nMaxProfile;
    }

    /**
     * True when the profile has any entry at or above the requested level, relying on level
     * constants rising with the level; for example an entry (High, 4.1) satisfies a request for
     * High at level 3.
     */
    public boolean supportsProfileAndLevel(int nProfile, int nLevel) {
        boolean bSupportsProfileAndLevel = false;

        if (null != m_CodecCaps) {
            for (MediaCodecInfo.CodecProfileLevel pl : m_CodecCaps.profileLevels) {
                if (pl.profile == nProfile && nLevel <= pl.level) {
                    bSupportsProfileAndLevel = true;
                    break;
                }
            }
        }

        return bSupportsProfileAndLevel;
    }

    /**
     * Height values passed to supportsHeight must be multiples of this value.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public int getHeightAlignment() {
        // The platform check overrides the codec's own report with 32; without video capabilities
        // the default is 2.
        int nAlignment = MediaServicesInstance.IsVantagePlatform2()
                ? 32
                : m_VideoCaps != null
                    ? m_VideoCaps.getHeightAlignment()
                    : 2
        ;
        // For H.264 any alignment under 16 is raised to 16, matching the 16-pixel macroblock size
        // of that format.
        if (nAlignment < 16) {
            if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(m_CodecCaps.getMimeType()))
            {
                nAlignment = 16;
            }
        }

        return nAlignment;
    }

    /**
     * Width counterpart of getHeightAlignment with the same 32, reported-value, 2 and 16 rules.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public int getWidthAlignment() {
        int nAlignment = MediaServicesInstance.IsVantagePlatform2()
                ? 32
                : m_VideoCaps != null
                    ? m_VideoCaps.getWidthAlignment()
                    : 2
        ;

        if (nAlignment < 16) {
            if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(m_CodecCaps.getMimeType()))
            {
                nAlignment = 16;
            }
        }

        return nAlignment;
    }

    /**
     * Returns nWidth itself when supported, otherwise the next multiple of the width alignment if
     * that is supported, otherwise -1; it never rounds down.
     */
    public int getSupportedWidth(int nWidth) {
        int n = -1;
        if (supportsWidth(nWidth)) {
            n = nWidth;
        }
        else if (null != m_VideoCaps) {
            int nAlignment = getWidthAlignment();
            // Rounds up to the alignment: with nWidth 1080 and alignment 16, (1080 + 15) / 16 = 68
            // and 68 * 16 = 1088.
            int w = ((nWidth + nAlignment - 1)/nAlignment)*nAlignment;
            if (supportsWidth(w)) {
                n = w;
            }
        }

        return n;
    }

    /**
     * A width must both be a multiple of the alignment and fall inside the codec's supported width
     * range; without video capabilities every width is rejected.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean supportsWidth(int nWidth) {
        return (null != m_VideoCaps)
                ? nWidth%getWidthAlignment() == 0
                    ? m_VideoCaps.getSupportedWidths().contains(nWidth)
                    : false
                : false
                ;
    }

    /**
     * Height counterpart of getSupportedWidth: the same exact, rounded-up or -1 result using the
     * height alignment.
     */
    public int getSupportedHeight(int nHeight) {
        int n = -1;
        if (supportsHeight(nHeight)) {
            n = nHeight;
        }
        else if (null != m_VideoCaps) {
            int nAlignment = getHeightAlignment();
            // Same round-up as for width: with nHeight 720 and alignment 32, (720 + 31) / 32 = 23
            // and 23 * 32 = 736.
            int h = ((nHeight + nAlignment - 1)/nAlignment)*nAlignment;
            if (supportsHeight(h)) {
                n = h;
            }
        }

        return n;
    }

    /**
     * Applies the same alignment and range checks as supportsWidth, to heights.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean supportsHeight(int nHeight) {
        return (null != m_VideoCaps)
                ? nHeight%getHeightAlignment() == 0
                    ? m_VideoCaps.getSupportedHeights().contains(nHeight)
                    : false
                : false
                ;
    }

    /**
     * Checks only the codec's overall frame-rate range, independent of any particular width and
     * height.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean supportsFps(int nFps) {
        return (null != m_VideoCaps) ? m_VideoCaps.getSupportedFrameRates().contains(nFps) : false;
    }

    /**
     * Range check against the codec's overall bitrate range; false without video capabilities.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean supportsBps(int nBps) {
        return (null != m_VideoCaps) ? m_VideoCaps.getBitrateRange().contains(nBps) : false;
    }

    /**
     * Linear scan of the color formats the codec lists for this mime type.
     */
    public boolean supportsColor(int n) {
        boolean bSupportsColor = false;

        if (null != m_CodecCaps) {
            for (int v : m_CodecCaps.colorFormats) {
                if (v == n) {
                    bSupportsColor = true;
                    break;
                }
            }
        }

        return bSupportsColor;
    }

    /**
     * Picks a color format in order: the requested one, then the other of the two semi-planar
     * constants, then the first format the codec lists, and -1 only when the codec lists none.
     */
    public int getSupportedColorFormat(int nColorFormat) {
        int n = -1;
        if (supportsColor(nColorFormat)) {
            n = nColorFormat;
        }
        else if (COLOR_FORMAT_NV12 == nColorFormat && supportsColor(COLOR_FORMAT_NV12_OR_NV21)) {
            n = COLOR_FORMAT_NV12_OR_NV21;
        }
        else if (COLOR_FORMAT_NV12_OR_NV21 == nColorFormat && supportsColor(COLOR_FORMAT_NV12)) {
            n = COLOR_FORMAT_NV12;
        }
        else if (null != m_CodecCaps && m_CodecCaps.colorFormats.length > 0) {
            n = m_CodecCaps.colorFormats[0];
        }

        return n;
    }

    /**
     * Convenience path that searches without the cache; returns null when no codec matches or when
     * creation fails.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static MediaCodec createCodec(boolean bEncoder, String strFormat, PredicateVideoCodecInfo predicate) {
        VideoCodecInfo vci = findCodec(bEncoder, strFormat, predicate);
        return vci != null ? vci.createCodec() : null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static VideoCodecInfo findCodec(boolean bEncoder, String strFormat, Object predicate) {
        VideoCodecInfo vci = null;
        try {
            if (predicate instanceof PredicateVideoCodecInfo) {
                PredicateVideoCodecInfo predicateVideoCodecInfo = (PredicateVideoCodecInfo) predicate;

                codecs:
                for (MediaCodecInfo ci : s_MediaCodecInfoList) {
                    // Encoders and decoders are kept apart, so a request for a decoder never
                    // returns an encoder of the same type.
                    if (bEncoder == ci.isEncoder()) {
                        for (String type : ci.getSupportedTypes()) {
                            if (type.equalsIgnoreCase(strFormat)) {
                                // A wrapper is built for each candidate so the predicate can query
                                // its capabilities before it is accepted.
                                VideoCodecInfo vci_ = new VideoCodecInfo(bEncoder, strFormat, ci);

                                if ( (predicateVideoCodecInfo).test(vci_) ) {
                                    vci = vci_;
                                    log.logD("findCodec", "format ''{0}'' supported by codec", strFormat);
                                    vci.log();
                                    // This break leaves both loops, so the first codec that
                                    // passes the predicate is returned.
                                    break codecs;
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable e)
        {
            // An exception from the codec list or from the predicate ends the whole search and
            // returns null, even if later codecs would have matched.
            log.logE("findCodec", "Format not supported: {0}", strFormat, e);
        }

        return vci;
    }

    /**
     * The cache is keyed only by direction and mime type, so once a codec is stored every later
     * call returns it whatever predicate is passed; only a miss with a real predicate triggers
     * findCodec.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static VideoCodecInfo findCodecInfoForFormat(boolean bEncoder, String strFormat, Object predicate) {
        logCodecsOnce();
        VideoCodecInfo vci = null;
        // Example key: an encoder lookup for "video/avc" uses "enc.video/avc".
        String key = (bEncoder ? "enc." : "dec.") + strFormat;

        Object o = s_FormatToVideoCodecInfoMap.get(key);
        if (o instanceof VideoCodecInfo) {
            vci = (VideoCodecInfo)o;
            log.logD("findCodecInfoForFormat", "driver=''{0}''", vci.getName());
        }
        else if (predicate instanceof PredicateVideoCodecInfo) {
            log.logD("findCodecInfoForFormat", "Searching for {0} format: {1}",
                    bEncoder ? "encoder" : "decoder", strFormat
            );
            vci = findCodec(bEncoder, strFormat, predicate);
            if (null != vci) {
                log.logD("findCodecInfoForFormat", "driver=''{0}''", vci.getName());
                s_FormatToVideoCodecInfoMap.put(key, vci);
            }
            else {
                log.logE("findCodecInfoForFormat", "Format not supported: {0}", strFormat);
            }
        }

        return vci;
    }

    /**
     * Passes no predicate, so it only returns a codec already cached by an earlier
     * findCodecInfoForFormat call, and null otherwise.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static VideoCodecInfo getCodecInfoForFormat(boolean bEncoder, String strFormat) {
        return findCodecInfoForFormat(bEncoder, strFormat, null);
    }

    /**
     * Returns the chosen codec's component name, or an empty string when nothing was found,
     * matching the empty-name convention used by createCodec.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getDriverForFormat(boolean bEncoder, String strFormat, Object predicate) {
        String codecName = "";
        VideoCodecInfo vci = findCodecInfoForFormat(bEncoder, strFormat, predicate);
        if (null != vci) {
            codecName = vci.getName();
            log.logD("getDriverForFormat", "driver=''{0}''", codecName);
        }

        return codecName;
    }

    /**
     * Logs every codec of the given direction that handles strFormat, unlike findCodec which stops
     * at the first; any exception ends the listing silently.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void logCodecs(boolean bEncoder, String strFormat) {
        try {
            for (MediaCodecInfo ci : s_MediaCodecInfoList) {
                if (bEncoder == ci.isEncoder()) {
                    for (String type : ci.getSupportedTypes()) {
                        if (type.equalsIgnoreCase(strFormat)) {
                            new VideoCodecInfo(bEncoder, strFormat, ci).log();
                        }
                    }
                }
            }
        }
        catch (Throwable e)
        {
        }
    }

    /**
     * Dumps every codec for every type it reports, encoders and decoders alike, gated on DEBUG
     * while each entry logs at INFO.
     */
    private static void logCodecsOnce() {
        if (false == s_bLoggedOnce && Logger.isAtLeastLogLevel(LogLevel.DEBUG)) {
            s_bLoggedOnce = true;
            for (MediaCodecInfo ci : s_MediaCodecInfoList) {
                for (String type : ci.getSupportedTypes()) {
                    new VideoCodecInfo(ci.isEncoder(), type, ci).log();
                }
            }
        }
    }

    /**
     * Emits nothing unless INFO logging is enabled; any exception while reading capabilities stops
     * the dump without reaching the caller.
     */
    public void log() {
        if (Logger.isAtLeastLogLevel(LogLevel.INFO)) {
            try {
                log.logI("log", "{0} supports:[{1}]",
                        getName(),
                        TextUtils.join(",", m_info.getSupportedTypes())
                );
                if (null != m_CodecCaps) {
                    log.logI("log", "{0} mime-type:''{1}'' default: {2}",
                            getName(),
                            m_CodecCaps.getMimeType(),
                            m_strFormat
                    );
                    if (null != m_VideoCaps) {
                        // Logs the ranges reported by the codec directly, not the alignment
                        // overrides applied by getWidthAlignment and getHeightAlignment.
                        log.logI("log", "{0} bps: {1}, fps: {2}, width: {3}, align: {4}, height: {5}, align: {6}",
                                getName(),
                                m_VideoCaps.getBitrateRange().toString(),
                                m_VideoCaps.getSupportedFrameRates().toString(),
                                m_VideoCaps.getSupportedWidths().toString(),
                                m_VideoCaps.getWidthAlignment(),
                                m_VideoCaps.getSupportedHeights().toString(),
                                m_VideoCaps.getHeightAlignment()
                        );
                    }

                    // Reused for each profile line and then for the color list; setLength(0) after
                    // each profile line keeps text from carrying over.
                    StringBuilder sb = new StringBuilder();

                    // the inner loop advances i over all levels of the same profile
                    for (int i = 0; i < m_CodecCaps.profileLevels.length; ) {
                        sb.append("profile:").append(AvcProfileToString(m_CodecCaps.profileLevels[i].profile)).append(" [");
                        // Marks the first item of a line so the separator is written only between
                        // items.
                        boolean bLinesDone = true;
                        for (int nProfile = m_CodecCaps.profileLevels[i].profile; i < m_CodecCaps.profileLevels.length && nProfile == m_CodecCaps.profileLevels[i].profile; ++i) {
                            if (!bLinesDone) {
                                sb.append(", ");
                            }
                            bLinesDone = false;
                            sb.append(AvcLevelToString(m_CodecCaps.profileLevels[i].level));
                        }
                        sb.append("]");

                        log.logI("log", "{0} {1}", getName(), sb);
                        sb.setLength(0);
                    }
                    boolean bLinesDone = true;
                    // Each color format is shown as its name plus raw value, for example
                    // "Surface=2130708361".
                    for (int n : m_CodecCaps.colorFormats) {
                        if (!bLinesDone) {
                            sb.append(", ");
                        }
                        bLinesDone = false;
                        sb.append(ColorToString(n)).append("=").append(n);
                    }

                    log.logI("log", "{0} color formats: [{1}]", getName(), sb);
                }
            }
            catch (Throwable e) { }
        }
    }

    /**
     * Orders first by mime type string; only two H.264 entries are ranked further, where a higher
     * result means the better candidate.
     */
    public int compareTo(VideoCodecInfo other_vci) {
        int nCompare = m_strFormat.compareTo(other_vci.m_strFormat);

        // For H.264: a codec supporting the High profile ranks above one that does not; if both
        // do, the higher maximum High level wins; if neither does, names decide.
        if (0 == nCompare && isH264()) {
            boolean bMe = supportsProfile(MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
            boolean bHim = other_vci.supportsProfile(MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
            // The do-while(false) lets break skip the remaining checks while keeping nCompare;
            // when both support High with equal maximum levels the loop ends with nCompare still
            // 0.
            do {
                if (bMe && !bHim) {
                    nCompare = 1;
                    break;
                } else if (!bMe && bHim) {
                    return -1;
                } else if (bMe) {
                    int me = getMaxLevel(MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
                    int him = other_vci.getMaxLevel(MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
                    if (me > him) {
                        nCompare = 1;
                        break;
                    }
                    else if (me < him) {
                        return -1;
                    }
                } else {
                    return getName().compareTo(other_vci.getName());
                }
            } while (false);
        }

        return nCompare;
    }

    /**
     * Supplied by callers of findCodec and findCodecInfoForFormat to accept or reject each
     * candidate; the first codec for which it returns true is used.
     */
    public interface PredicateVideoCodecInfo
    {
        boolean test(VideoCodecInfo vci);
    }

    /**
     * Reverses compareTo, so sorting with it puts the highest-ranked codec first; being a
     * non-static inner class, it needs a VideoCodecInfo instance to be created.
     */
    public class VideoCodecInfoComparator implements Comparator<VideoCodecInfo> {
        @Override
        public int compare(VideoCodecInfo me, VideoCodecInfo it) {
            return it.compareTo(me);
        }
    }

    /**
     * Called once from the static initializer with the library flag.
     */
    private static native void initIDs(boolean bHasLibMediaNdk);
}

package com.jaltatia.clientservices.collaboration;

/**
 * Statistics for the collaboration call media connection.  
 *
 */
public class CollaborationStatistics {
    /**
     * Public fields are filled in directly from outside this class; the getters just expose them.
     */
    public long mPacketLossCount;
    /**
     * A whole-number percentage, since the field is a long.
     */
    public long mPacketLossPercentage;
    /**
     * Same unit as getRoundTripTimeMilliseconds; both are milliseconds.
     */
    public long mJitterMillis;
    public long mRttMs;
    public long mActualBitRate;
    public long mTargetBitRate;
    public long mActualFrameRate;
    public String mCodec;
    public long mResolutionWidth;
    public long mResolutionHeight;

    /**
     * @return the actual bit rate of the video stream
     */
    public long getActualBitRate() {
        return mActualBitRate;
    }

    /**
     * @return the actual frame rate of the video stream
     */
    public long getActualFrameRate() {
        return mActualFrameRate;
    }

    /**
     * @return the negotiated video codec
     */
    public String getCodec() {
        return mCodec;
    }

    /**
     * @return the inter arrival jitter in milliseconds
     */
    public long getJitterMilliseconds() {
        return mJitterMillis;
    }

    /**
     * @return the number of packets that were lost
     */
    public long getPacketLossCount() {
        return mPacketLossCount;
    }

    /**
     * @return the percentage of packets that were lost
     */   
    public long getPacketLossPercentage() {
        return mPacketLossPercentage;
    }

    /**
     * @return the current resolution height in pixels
     */
    public long getResolutionHeight() {
        return mResolutionHeight;
    }

    /**
     * @return the current resolution width in pixels
     */
    public long getResolutionWidth() {
        return mResolutionWidth;
    }

    /**
     * @return the estimated round trip time in milliseconds
     */
    public long getRoundTripTimeMilliseconds() {
        return mRttMs;
    }

    /**
     * @return the target bit rate of the video stream
     */
    public long getTargetBitRate() {
        return mTargetBitRate;
    }
}

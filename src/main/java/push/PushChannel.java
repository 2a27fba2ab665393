/*
 * Integer codes naming push channels; PushVendorDetector returns one of them, with
 * CHANNEL_FALLBACK when no vendor channel qualifies.
 */
package push;

public interface PushChannel {
    /**
     * 厂商通道一
     */
    public static final int CHANNEL_FIRST = 1;

    /**
     * 厂商通道二
     */
    public static final int CHANNEL_SECOND = 2;

    /**
     * 厂商通道OPPO
     */
    public static final int CHANNEL_OPPO = 3;

    /**
     * 厂商通道四
     */
    public static final int CHANNEL_FOURTH = 4;

    /**
     * 默认通道
     */
    public static final int CHANNEL_FALLBACK = 5;
}

package track;

/**
 * Reports which share a material view started.
 */
public interface TrackClient {

    void trackSimpleShare(String clickId, String positionParam);

    void trackMoreShare(String clickId, String positionParam);

    void trackVideoShare(String clickId, String positionParam);

    void trackCardShare(String clickId, String positionId, String positionParam);
}

package track;

import md.TrackListener;

/**
 * Tracking of a material share screen: the row events plus the outcome of each kind of share.
 */
public interface ShareTrackListener extends TrackListener {

    void onShareComplete(String platform, String shareStatus, String entityId);

    void trackShareVideo(String shareOutId, String entityIdBiz);

    void trackSharePoster(String shareOutId, String entityIdBiz);

    void trackShareMorePic(String shareOutId, String entityIdBiz);

    void trackEditMaterial(String moduleId);
}

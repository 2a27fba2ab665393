package md;

/**
 * Tracking hooks of a material row: exposure, clicks, shares and saves, reported with the row
 * position. Each hook does nothing unless the listener overrides it.
 */
public interface TrackListener {

    default void onTrack(String id, String state, String moduleName) {
    }

    default void onItemClick(String position, String value) {
    }

    default void onItemShare(String position, String value) {
    }

    default void onItemSave(String position, String value) {
    }

    default void onTrackValue(String value) {
    }
}

package share;

/**
 * Query and listener types of the share-URL search declared by search.api.ShareSearchApi.
 */
public class ShareSearch {

    public static class LocationShareQuery {
    }

    public static class RouteShareQuery {
    }

    public static class NaviShareQuery {
    }

    public static class PoiShareQuery {
    }

    public interface ShareSearchListener {
        void onShareUrlSearched(String url, int errorCode);
    }
}

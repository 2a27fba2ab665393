/*
 * Holds the MediaStore selections and projections for image and video queries, and picks between
 * variants with AlbumUtils.isLegacyStorage. On legacy storage the folder queries group rows by
 * bucket and count them in SQL; otherwise plain filters and projections without the count are
 * returned. Each getter returns a shared static array, so callers must not change the returned
 * arrays.
 */
package album.media;

import android.provider.MediaStore;

public class MediaQueryColumns {


    public static final String IMAGE_SELECTION = "mime_type != 'image/gif'";
    public static final String VIDEO_SELECTION = "mime_type like 'video/%'";
    /**
     * The selection goes inside the provider's parentheses around the WHERE clause. The stray ")"
     * closes them and "(bucket_id" is closed by the provider's ")", so the query becomes GROUP BY
     * (bucket_id) with one row per folder.
     */
    private static final String imageDirSelectionWithGroup = "mime_type != 'image/gif') GROUP BY (bucket_id";
    private static final String imageDirSelection = "mime_type != 'image/gif'";
    private static final String videoDirSelectionWithGroup = "mime_type like 'video/%') GROUP BY (bucket_id";
    private static final String videoDirSelection = "mime_type like 'video/%'";


    /**
     * count(1) as length gives the number of items in each bucket group and only makes sense
     * together with the GROUP BY selection.
     */
    private static final String[] imageDirProjectionWithCount = new String[]{MediaStore.Files.FileColumns._ID,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.DATA, MediaStore.Images.Media.MIME_TYPE,
            "count(1) as length"};
    private static final String[] imageDirProjection = new String[]{MediaStore.Files.FileColumns._ID,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.DATA, MediaStore.Images.Media.MIME_TYPE};

    /**
     * Lists _ID twice, at the first and the last position, so column indexes from getColumnIndex
     * point to the first one.
     */
    private static final String[] imageProjectionQ29 = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Files.FileColumns._ID
    };
    private static final String[] imageProjectionLegacy = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Files.FileColumns._ID
    };

    private static final String[] videoDirProjectionWithCount = new String[]{MediaStore.Files.FileColumns._ID,
            MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.DATA, MediaStore.Video.Media.MIME_TYPE,
            "count(1) as length"};
    private static final String[] videoDirProjection = new String[]{MediaStore.Files.FileColumns._ID,
            MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.DATA, MediaStore.Video.Media.MIME_TYPE};

    /**
     * Same leading columns as the image projection, with DURATION in place of the second _ID, so
     * video rows also carry their length.
     */
    private static final String[] videoProjectionQ29 = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Video.Media.DURATION
    };
    private static final String[] videoProjectionLegacy = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Video.Media.DURATION
    };


    public static String[] getImageDirProjection() {
        // Returns the counted projection exactly when getImageDirSelection returns the grouped
        // selection, so the two must be changed together.
        return AlbumUtils.isLegacyStorage() ? imageDirProjectionWithCount : imageDirProjection;
    }

    public static String getImageDirSelection() {
        return AlbumUtils.isLegacyStorage() ? imageDirSelectionWithGroup : imageDirSelection;
    }

    public static String[] getImageProjection() {
        // Legacy storage returns imageProjectionQ29 and newer versions imageProjectionLegacy. The
        // two arrays hold the same columns, so the result is the same either way.
        return AlbumUtils.isLegacyStorage() ? imageProjectionQ29 : imageProjectionLegacy;
    }

    public static String[] getVideoDirProjection() {
        return AlbumUtils.isLegacyStorage() ? videoDirProjectionWithCount : videoDirProjection;
    }

    public static String getVideoDirSelection() {
        // Pairs with getVideoDirProjection in the same way as the image folder getters.
        return AlbumUtils.isLegacyStorage() ? videoDirSelectionWithGroup : videoDirSelection;
    }

    public static String[] getVideoProjection() {
        return AlbumUtils.isLegacyStorage() ? videoProjectionQ29 : videoProjectionLegacy;
    }
}

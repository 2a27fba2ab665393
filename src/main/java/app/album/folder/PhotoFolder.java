package app.album.folder;

import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * One album folder (MediaStore bucket): its cover item (imageId, imagePath), item count and
 * mediaType (0 pictures, 1 videos). A special folder may carry a nickname shown instead of its name.
 */
public class PhotoFolder {

    public String folderId;
    public String folderName;
    public String nickname;
    public int count;
    public String imageId;
    public String imagePath;
    public int mediaType;

    public PhotoFolder() {
    }

    public PhotoFolder(String folderId, String folderName, int count, String imageId, String imagePath) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.count = count;
        this.imageId = imageId;
        this.imagePath = imagePath;
    }

    public String getDisplayName() {
        return TextUtils.isEmpty(nickname) ? folderName : nickname;
    }

    /**
     * The MediaStore content URI of the cover item, or null when there is none.
     */
    public Uri getMediaUriOfId() {
        if (TextUtils.isEmpty(imageId)) {
            return null;
        }
        Uri base = mediaType == 1 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return Uri.withAppendedPath(base, imageId);
    }
}

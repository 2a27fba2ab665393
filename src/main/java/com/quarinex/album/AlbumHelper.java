/*
 * Gives the album module one shared instance, a factory for selection creators, and static readers
 * that pull the chosen Photo list out of a result Intent under EXTRA_ALBUM_MEDIA. The instance is
 * built once, when InstanceHolder is first loaded, and getInstance always hands back that same
 * object.
 */
package com.quarinex.album;

import android.content.Intent;

import com.quarinex.album.model.Photo;

import java.util.ArrayList;
import java.util.List;

public class AlbumHelper {

    public static final String EXTRA_ALBUM_MEDIA = "data_album_media";
    public AlbumHelper.OnPhotosSelectedListener callback;

    private AlbumHelper() {
    }

    public static AlbumSelectionCreator createSelectionCreator() {
        return new AlbumSelectionCreator();
    }

    public static class InstanceHolder {
        private static final AlbumHelper INSTANCE = new AlbumHelper();

        private InstanceHolder() {
        }

        public static AlbumHelper get() {
            return INSTANCE;
        }
    }

    public static AlbumHelper getInstance() {
        return InstanceHolder.get();
    }

    public interface OnPhotosSelectedListener {
        void onPhotosSelected(ArrayList<Photo> list);
    }

    @Deprecated
    public static List<Photo> getSelectedPhotos(Intent data) {
        List<Photo> result;
        // Expects a non-null Intent; the result is null when the extra is absent.
        result = data.getParcelableArrayListExtra(AlbumHelper.EXTRA_ALBUM_MEDIA);
        return result;
    }

    @Deprecated
    public static Photo getFirstSelectedPhoto(Intent data) {
        if (data == null) {
            return null;
        }
        ArrayList<Photo> list = data.getParcelableArrayListExtra(AlbumHelper.EXTRA_ALBUM_MEDIA);
        // A null intent, an absent extra and an empty list all give null; otherwise the first
        // entry is returned.
        if (list != null && list.isEmpty() == false) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 已废弃，始终返回空字符串
     */
    @Deprecated
    public String getIconDir() {
        return "";
    }
}

package com.quarinex.album.external;

import android.app.Activity;
import android.os.Parcelable;

import com.quarinex.album.model.Photo;

import java.util.ArrayList;

/**
 * Opens a custom video preview from the album; carried in the album options, so it is Parcelable.
 */
public interface IAlbumVideoPreview extends Parcelable {

    void previewVideo(Activity activity, int index, ArrayList<Photo> photoList, int cropDuration, boolean isClipToUpper, int requestCode);
}

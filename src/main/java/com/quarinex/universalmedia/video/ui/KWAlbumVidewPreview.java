/*
 * Connects the album's IAlbumVideoPreview hook to KWUniversalPreviewVideoActivity, forwarding
 * every argument unchanged. The object holds no state, so its Parcelable side writes nothing and
 * reads nothing back: the Parcel constructor ignores its input and CREATOR just builds a fresh
 * instance.
 */
package com.quarinex.universalmedia.video.ui;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.quarinex.album.external.IAlbumVideoPreview;
import com.quarinex.album.model.Photo;

import java.util.ArrayList;

public class KWAlbumVidewPreview implements IAlbumVideoPreview {

    public KWAlbumVidewPreview() {
    }

    @Override
    public void previewVideo(Activity activity, int index, ArrayList<Photo> photoList, int cropDuration, boolean isClipToUpper, int requestCode) {
        KWUniversalPreviewVideoActivity.launch(activity, index, photoList, cropDuration, isClipToUpper, requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public KWAlbumVidewPreview(Parcel in) {
    }

    /**
     * Android looks up this CREATOR field to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<KWAlbumVidewPreview> CREATOR = new Parcelable.Creator<KWAlbumVidewPreview>() {
        @Override
        public KWAlbumVidewPreview createFromParcel(Parcel source) {
            return new KWAlbumVidewPreview(source);
        }

        @Override
        public KWAlbumVidewPreview[] newArray(int size) {
            return new KWAlbumVidewPreview[size];
        }
    };
}

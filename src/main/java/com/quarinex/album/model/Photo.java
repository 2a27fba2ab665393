package com.quarinex.album.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * One picture or video of the album: its MediaStore id and file path, mediaType 0 for an image
 * and 1 for a video. Durations and the trim range are in milliseconds. displayName is the local
 * file the callers upload (the path as picked; a crop or a recording sets its own file).
 */
public class Photo implements Parcelable {

    public String mediaId;
    public String path;
    public int mediaType;
    public String displayName;
    public long dateAdded;
    public double latitude;
    public double longitude;
    public int totalDuration;
    public int startTime;
    public int endTime;
    public int width;
    public int height;

    public Photo() {
    }

    public Photo(String mediaId, String path, int mediaType) {
        this.mediaId = mediaId;
        this.path = path;
        this.mediaType = mediaType;
        this.displayName = path;
    }

    protected Photo(Parcel in) {
        mediaId = in.readString();
        path = in.readString();
        mediaType = in.readInt();
        displayName = in.readString();
        dateAdded = in.readLong();
        latitude = in.readDouble();
        longitude = in.readDouble();
        totalDuration = in.readInt();
        startTime = in.readInt();
        endTime = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    public boolean isVideo() {
        return mediaType == 1;
    }

    /**
     * The MediaStore content URI of this item, or null when it has no id.
     */
    public Uri getMediaUriOfId() {
        if (TextUtils.isEmpty(mediaId)) {
            return null;
        }
        Uri base = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return Uri.withAppendedPath(base, mediaId);
    }

    /**
     * A file URI of the path, or null when there is no path.
     */
    public Uri getMediaUriOfPath() {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * The file URI of the picked path when there is one, else the content URI of its id.
     */
    public Uri getMediaUri() {
        Uri uri = getMediaUriOfPath();
        return uri != null ? uri : getMediaUriOfId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Photo)) {
            return false;
        }
        Photo other = (Photo) o;
        return mediaType == other.mediaType && TextUtils.equals(mediaId, other.mediaId) && TextUtils.equals(path, other.path);
    }

    @Override
    public int hashCode() {
        int result = mediaId != null ? mediaId.hashCode() : 0;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        return 31 * result + mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(path);
        dest.writeInt(mediaType);
        dest.writeString(displayName);
        dest.writeLong(dateAdded);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(totalDuration);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}

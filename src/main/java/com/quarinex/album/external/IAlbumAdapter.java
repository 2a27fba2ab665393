package com.quarinex.album.external;

import android.os.Parcelable;

import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.adapter.PhotoAdapter;

/**
 * Supplies a custom grid adapter for an album screen; null keeps the default one. Carried in the
 * album options, so it is Parcelable.
 */
public interface IAlbumAdapter<T extends AlbumGalleryActivity> extends Parcelable {

    PhotoAdapter createAdapter(T activity);
}

/*
 * Gathers launch settings for the album gallery and starts it, either with an activity request
 * code or with a listener held by the AlbumHelper singleton. Both start methods create default
 * options when none were set and write the current video preview and adapter onto that options
 * object. They then choose the titled or plain gallery activity by titleMode.
 */
package com.quarinex.album;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quarinex.album.external.IAlbumAdapter;
import com.quarinex.album.external.IAlbumVideoPreview;

public class AlbumSelectionCreator {
    private AlbumMediaOptions options;
    private boolean titleMode;
    private IAlbumAdapter<? extends AlbumGalleryActivity> albumAdapter;
    private IAlbumVideoPreview videoPreview;

    public AlbumSelectionCreator() {
    }

    public AlbumSelectionCreator setAlbumAdapter(IAlbumAdapter<? extends AlbumGalleryActivity> albumAdapter) {
        this.albumAdapter = albumAdapter;
        return this;
    }

    @Deprecated
    public void startGalleryForResult(Activity activity, int requestCode) {
        // The options object is changed in place on each launch, so options passed to setOptions
        // keep the preview and adapter written here.
        if (options == null) {
            options = AlbumMediaOptions.createDefault();
        }
        options.setVideoPreview(videoPreview);
        options.setAlbumAdapter(albumAdapter);
        AlbumGalleryActivity.startActivityWithOptions(
                activity,
                titleMode ? AlbumGalleryTitleActivity.class : AlbumGalleryActivity.class,
                options,
                requestCode
        );
    }

    public void startWithCallback(AppCompatActivity activity, LifecycleOwner lifecycleOwner, AlbumHelper.OnPhotosSelectedListener callback) {
        if (callback == null) {
            throw new IllegalArgumentException("AlbumCallback is null !!!");
        }

        // With no owner given, the activity's lifecycle decides when the stored listener is
        // cleared.
        final LifecycleOwner formLifecycleOwner = lifecycleOwner == null ? activity : lifecycleOwner;
        // Registered before launch, so destroying the owner unregisters this observer and clears
        // the listener held by AlbumHelper.
        formLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                formLifecycleOwner.getLifecycle().removeObserver(this);
                AlbumHelper.getInstance().callback = null;
            }
        });

        if (options == null) {
            options = AlbumMediaOptions.createDefault();
        }

        options.setVideoPreview(videoPreview);
        options.setAlbumAdapter(albumAdapter);
        // The listener's hashCode goes into the options as the callback id, while the listener
        // itself sits in AlbumHelper's single field, so a second launch replaces the first
        // listener.
        options.setCallbackId(callback.hashCode());
        AlbumHelper.getInstance().callback = callback;

        AlbumGalleryActivity.startActivityWithOptions(
                activity,
                titleMode ? AlbumGalleryTitleActivity.class : AlbumGalleryActivity.class,
                options,
                0
        );
    }

    public AlbumSelectionCreator setOptions(AlbumMediaOptions options) {
        this.options = options;
        return this;
    }

    public AlbumSelectionCreator setVideoPreview(IAlbumVideoPreview videoPreview) {
        this.videoPreview = videoPreview;
        return this;
    }

    public AlbumSelectionCreator setTitleMode(boolean titleMode) {
        this.titleMode = titleMode;
        return this;
    }
}

package com.quarinex.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarinex.album.model.Photo;

import java.util.ArrayList;

/**
 * A screen without a view that hands the chosen media to the callback registered in AlbumHelper
 * (see AlbumSelectionCreator.startWithCallback) and closes at once. The callback thus runs after
 * the album has finished, in front of the caller's screen.
 */
public class AlbumCallbackActivity extends Activity {

    public static void launch(Activity activity, ArrayList<Photo> photoList) {
        Intent intent = new Intent(activity, AlbumCallbackActivity.class);
        intent.putParcelableArrayListExtra(AlbumHelper.EXTRA_ALBUM_MEDIA, photoList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Photo> photos = getIntent().getParcelableArrayListExtra(AlbumHelper.EXTRA_ALBUM_MEDIA);
        AlbumHelper.OnPhotosSelectedListener callback = AlbumHelper.getInstance().callback;
        if (callback != null && photos != null) {
            callback.onPhotosSelected(photos);
        }
        finish();
        overridePendingTransition(0, 0);
    }
}

/*
 * Opens the photo album picker for a single photo with no cropping, as one action in the
 * PoolAction family. The activity passed in receives the result under request code 2.
 */
package app.decoration.action;

import android.app.Activity;

import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;

public class AlbumPickAction implements PoolAction {

    private Activity activity;

    public AlbumPickAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        AlbumMediaOptions albumMediaOptions = new AlbumMediaOptions.Builder()
                .selectPhotoOnly()
                .setMultiPhoto(false)
                .setCrop(false)
                .build();
        AlbumHelper.createSelectionCreator().setOptions(albumMediaOptions).startGalleryForResult(activity, 2);
    }

    @Override
    public String getTitle() {
        return "从相册选择";
    }
}

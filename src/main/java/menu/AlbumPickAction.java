package menu;

import android.app.Activity;

import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;

import actions.Action;

/**
 * Lets the user pick up to remainCount photos from the album; the result comes back to the
 * activity's onActivityResult under REQUEST_CODE.
 */
public class AlbumPickAction implements Action {

    public static final int REQUEST_CODE = 1001;

    private final Activity activity;
    private final int remainCount;

    public AlbumPickAction(Activity activity, int remainCount) {
        this.activity = activity;
        this.remainCount = remainCount;
    }

    @Override
    public void execute() {
        AlbumMediaOptions options = new AlbumMediaOptions.Builder()
                .selectPhotoOnly()
                .setMultiPhoto(remainCount > 1)
                .setMaxCount(remainCount)
                .setCrop(false)
                .build();
        AlbumHelper.createSelectionCreator().setOptions(options).startGalleryForResult(activity, REQUEST_CODE);
    }

    @Override
    public String getTitle() {
        return "从相册选择";
    }
}

/*
 * startPreview reduces the grid list to real media, shifts the start index to match, and passes
 * the media, the current checks and both counts as intent extras. initData restores the checks and
 * the limits before the base screen builds its views, and getItems filters the media list again.
 * Each page loads its media URI with Glide, and updateCounter keeps the check box in step with the
 * page shown. onCheckClicked toggles the current item within the limit, and the check list goes
 * back as the result when the screen is left.
 */
package com.quarinex.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.quarinex.album.model.Photo;

import java.util.ArrayList;
import java.util.List;

import album.media.ToastUtils2;

/**
 * Pages through album media with a check box on each. The back button answers RESULT_CANCELED and
 * the check list; the caller reads the list from Intent.EXTRA_STREAM in both cases.
 */
public class AlbumGalleryPreviewActivity extends ImagePreviewActivity<Photo> {

    private static final String EXTRA_DATAS = "datas";
    private static final String EXTRA_CHECKED = "checked";
    private static final String EXTRA_SELECTED_COUNT = "selectedCount";
    private static final String EXTRA_MAX_COUNT = "maxCount";

    private ArrayList<Photo> checkList = new ArrayList<>();
    private int selectedCount;
    private int maxCount;

    /**
     * @param selectedCount media already chosen before the album was opened; they count against
     *                      maxCount
     */
    public static void startPreview(Activity activity, int position, ArrayList<Photo> datas, int selectedCount,
                                    int maxCount, ArrayList<Photo> checkList, int requestCode) {
        Intent intent = new Intent(activity, AlbumGalleryPreviewActivity.class);
        // the grid's camera, title and padding cells come back as plain Photo after parceling,
        // so they are dropped here while their classes can still be told apart
        ArrayList<Photo> medias = new ArrayList<>();
        // index drops by one for each non-media cell before position, so it names the same item in
        // the filtered list; for datas [camera, title, A, B] and position 3, index ends at 1,
        // which is B in [A, B].
        int index = position;
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                Photo photo = datas.get(i);
                if (photo != null && photo.getClass() == Photo.class) {
                    medias.add(photo);
                } else if (i < position) {
                    index--;
                }
            }
        }
        intent.putExtra("index", index);
        intent.putParcelableArrayListExtra(EXTRA_DATAS, medias);
        intent.putParcelableArrayListExtra(EXTRA_CHECKED, checkList);
        intent.putExtra(EXTRA_SELECTED_COUNT, selectedCount);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState, @Nullable Bundle bundle) {
        // initData runs before the layout is inflated (see AlbumBaseActivity), so the check list
        // and limits are ready before any page or check box is drawn.
        ArrayList<Photo> checked = getIntent().getParcelableArrayListExtra(EXTRA_CHECKED);
        if (checked != null) {
            checkList.addAll(checked);
        }
        selectedCount = getIntent().getIntExtra(EXTRA_SELECTED_COUNT, 0);
        // Clamped so that a missing, zero or negative extra becomes a limit of 1.
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
    }

    @Override
    public List<Photo> getItems() {
        // Filtered the same way as in startPreview, so the list matches the index computed there
        // even when a caller passes grid cells.
        List<Photo> datas = getIntent().getParcelableArrayListExtra(EXTRA_DATAS);
        List<Photo> result = new ArrayList<>();
        if (datas != null) {
            for (Photo photo : datas) {
                // the camera, title and padding cells of the grid are not media
                if (photo != null && photo.getClass() == Photo.class) {
                    result.add(photo);
                }
            }
        }
        return result;
    }

    @Override
    public void bindPageView(View view, @Nullable Bundle savedInstanceState, int position) {
        // Guards against a page position outside the media list, for example when the list came
        // back empty.
        if (position < 0 || position >= items.size()) {
            return;
        }
        ImageView imageView = view.findViewById(R.id.album_iv_scale_image);
        Glide.with(this).load(items.get(position).getMediaUri()).into(imageView);
    }

    @Override
    public void updateCounter(int currentItem, int count) {
        super.updateCounter(currentItem, count);
        if (currentItem >= 0 && currentItem < items.size()) {
            // contains relies on Photo.equals (type, id and path), so a parceled copy of a checked
            // item still matches.
            checkView.setSelected(checkList.contains(items.get(currentItem)));
        }
    }

    @Override
    public void onBackClicked() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, checkList);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path, so it also hands the check list back.
        onBackClicked();
    }

    @Override
    public void onCheckClicked() {
        int position = viewPager.getCurrentItem();
        if (position < 0 || position >= items.size()) {
            return;
        }
        Photo photo = items.get(position);
        // Toggling matches by Photo.equals; removing an item is never blocked by the limit.
        if (checkList.contains(photo)) {
            checkList.remove(photo);
        } else {
            // Picks made before the preview count too: with maxCount 9 and selectedCount 3, six
            // checks fill it and a seventh shows the toast instead.
            if (checkList.size() + selectedCount >= maxCount) {
                ToastUtils2.showToast(this, getString(R.string.album_max_pic_count_hint, maxCount));
                return;
            }
            checkList.add(photo);
        }
        checkView.setSelected(checkList.contains(photo));
    }
}

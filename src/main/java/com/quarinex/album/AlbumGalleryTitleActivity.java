package com.quarinex.album;

import com.quarinex.album.adapter.PhotoAdapter;
import com.quarinex.album.adapter.PhotoTitleAdapter;
import com.quarinex.album.model.FakePhoto;
import com.quarinex.album.model.Photo;
import com.quarinex.album.model.TitlePhoto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import album.media.AlbumUtils;

/**
 * The album grid grouped by day, newest first: each day starts with a title row (its date, with a
 * select-all check) and is padded with blank cells to whole rows.
 */
public class AlbumGalleryTitleActivity extends AlbumGalleryActivity {

    private final ArrayList<Photo> loadedPhotos = new ArrayList<>();
    private final LinkedHashMap<String, ArrayList<Photo>> photosByKey = new LinkedHashMap<>();
    private final Map<String, TitlePhoto> titlesByKey = new HashMap<>();

    @Override
    public PhotoAdapter createPhotoAdapter() {
        return new PhotoTitleAdapter(this);
    }

    public ArrayList<Photo> getPhotosByKey(String key) {
        return photosByKey.get(key);
    }

    public TitlePhoto getTitlePhoto(String key) {
        return titlesByKey.get(key);
    }

    @Override
    public void onPhotosLoaded(ArrayList<Photo> photos) {
        if (photoAdapter == null) {
            return;
        }
        // an empty adapter means a new folder is being loaded
        if (photoAdapter.getDatas().isEmpty()) {
            loadedPhotos.clear();
        }
        if (photos != null) {
            loadedPhotos.addAll(photos);
        }
        photoAdapter.clear();
        photoAdapter.appendData(buildGroups());
    }

    /**
     * The list is already in date order, so the re-sort of the plain grid is not wanted here.
     */
    @Override
    public void onLoadComplete() {
    }

    private ArrayList<Photo> buildGroups() {
        PhotoAdapter.sortByTimeDesc(loadedPhotos);
        photosByKey.clear();
        for (Photo photo : loadedPhotos) {
            String key = AlbumUtils.formatRelativeDate(photo.dateAdded);
            ArrayList<Photo> group = photosByKey.get(key);
            if (group == null) {
                group = new ArrayList<>();
                photosByKey.put(key, group);
            }
            group.add(photo);
        }
        List<Photo> checked = photoAdapter.getCheckList();
        int spanCount = getSpanCount();
        ArrayList<Photo> result = new ArrayList<>();
        for (Map.Entry<String, ArrayList<Photo>> entry : photosByKey.entrySet()) {
            TitlePhoto title = titlesByKey.get(entry.getKey());
            if (title == null) {
                title = new TitlePhoto(entry.getKey());
                titlesByKey.put(entry.getKey(), title);
            }
            title.selected = checked.containsAll(entry.getValue());
            result.add(title);
            result.addAll(entry.getValue());
            int rest = entry.getValue().size() % spanCount;
            for (int i = 0; rest != 0 && i < spanCount - rest; i++) {
                result.add(new FakePhoto());
            }
        }
        return result;
    }
}

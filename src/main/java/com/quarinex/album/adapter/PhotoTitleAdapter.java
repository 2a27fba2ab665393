/*
 * Extends the gallery adapter with date title rows and blank spacer rows mixed into items:
 * TitlePhoto entries become full-width title rows of type 2, FakePhoto entries become empty Space
 * views of type 3, and the camera entry goes after the first title. Photos are grouped by
 * AlbumUtils.formatRelativeDate of their dateAdded, and the owning AlbumGalleryTitleActivity maps
 * each key to its photos and its title. Ticking a title checks or unchecks its whole group, while
 * ticking a single photo recomputes whether its group's title shows as fully checked.
 */
package com.quarinex.album.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumGalleryTitleActivity;
import com.quarinex.album.R;
import com.quarinex.album.model.CameraPhoto;
import com.quarinex.album.model.FakePhoto;
import com.quarinex.album.model.Photo;
import com.quarinex.album.model.TitlePhoto;

import java.util.ArrayList;

import album.media.AlbumUtils;

/**
 * 增加了日期标题的Adapter
 */

public class PhotoTitleAdapter extends PhotoAdapter {

    private AlbumGalleryTitleActivity titleActivity;

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;

        public ImageView checkedView;

        public TextView allCheckText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            checkedView = (ImageView) itemView.findViewById(R.id.img_checked);
            allCheckText = (TextView) itemView.findViewById(R.id.tv_all_check);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public static class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * The same activity as the parent's field, cast once; passing any other activity type throws
     * ClassCastException here.
     */
    public PhotoTitleAdapter(AlbumGalleryActivity context) {
        super(context);
        titleActivity = (AlbumGalleryTitleActivity) context;
    }

    /**
     * 更新标题上全选的状态
     *
     * @param holder
     * @param photo
     */
    private void updateTitleCheck(final PhotoAdapter.PhotoViewHolder holder, Photo photo) {
        if (holder == null) {
            return;
        }
        // The key must match the string the activity uses for the group, which is also the title
        // text used on title clicks.
        String key = AlbumUtils.formatRelativeDate(photo.dateAdded);
        ArrayList<Photo> photoList = titleActivity.getPhotosByKey(key);
        if (photoList == null) {
            return;
        }
        // The title counts as checked only if every photo under its key is in checkedList, so an
        // empty group counts as checked.
        boolean checked = true;
        for (Photo m : photoList) {
            if (!checkedList.contains(m)) {
                checked = false;
                break;
            }
        }
        TitlePhoto titlePhoto = titleActivity.getTitlePhoto(key);
        if (titlePhoto != null) {
            titlePhoto.selected = checked;
        }
    }

    /**
     * The camera goes at index 1, after the first entry, which is expected to be a date title.
     * This only happens on a non-empty list, and not when index 1 already holds a camera entry, so
     * a repeated call does not insert again.
     */
    @Override
    public boolean addCameraPhoto() {
        if (isCameraShown() && items != null && items.isEmpty() == false && (items.size() == 1 || (items.get(1) instanceof CameraPhoto) == false)) {
            // Unlike the parent, dateAdded is left unset on this camera entry.
            Photo photo = new CameraPhoto();
            this.items.add(1, photo);
            return true;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // 2：日期标题，3：占位
        if (items.get(position) instanceof TitlePhoto) {
            return 2;
        } else if (items.get(position) instanceof FakePhoto) {
            return 3;
        } else {
            // Anything else falls back to the parent's 0 for camera and 1 for photo.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only takes effect when a GridLayoutManager is already set before the adapter is
        // attached. Title rows then span the full width, for example all 4 spans of a 4-column
        // grid, while every other row takes one span.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 2 ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void toggleSelection(final PhotoViewHolder holder, final Photo photo) {
        super.toggleSelection(holder, photo);
        // A null holder means no on-screen row, so neither the title state nor the views are
        // updated.
        if (holder == null) {
            return;
        }
        updateTitleCheck(holder, photo);
        // A full refresh rebinds the title row and the disabled state of videos, which can depend
        // on the new selection.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            final TitlePhoto titlePhoto = (TitlePhoto) items.get(position);
            final TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.timeText.setText(titlePhoto.title);
            titleHolder.checkedView.setSelected(titlePhoto.selected);
            // In video-only picking the whole-group check is hidden but keeps its space.
            if (activity.isOnlyVideoPick() == false) {
                titleHolder.allCheckText.setVisibility(View.VISIBLE);
                titleHolder.checkedView.setVisibility(View.VISIBLE);
            } else {
                titleHolder.checkedView.setVisibility(View.INVISIBLE);
                titleHolder.allCheckText.setVisibility(View.INVISIBLE);
            }
            titleHolder.checkedView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The flag flips first; if the limit is hit while adding, it reverts to
                    // unchecked and the loop stops, but photos added before that stay checked.
                    titlePhoto.selected = !titlePhoto.selected;
                    // Looked up by the title text, so it must equal the key formatRelativeDate
                    // gives for the group's photos.
                    ArrayList<Photo> photoList = getTitleActivity(PhotoTitleAdapter.this).getPhotosByKey(titlePhoto.title);
                    if (photoList != null) {
                        int photoSize = photoList.size();
                        for (int i = 0; i < photoSize; i++) {
                            Photo photo = photoList.get(i);
                            if (titlePhoto.selected) {
                                if (activity.checkMaxReached()) {
                                    titlePhoto.selected = false;
                                    break;
                                }
                                addChecked(photo);
                            } else {
                                removeChecked(photo);
                            }
                        }
                    }

                    // The adapter is not refreshed here; only the listener is told.
                    if (photoListener != null) {
                        photoListener.onCheckChanged();
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 2) {
            return new TitleViewHolder(
                    layoutInflater.inflate(R.layout.album_gallery_item_title, viewGroup, false));
        } else if (viewType == 3) {
            // Spacer rows are plain Space views built in code, with no layout inflated.
            return new SpaceViewHolder(new Space(activity));
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    public static AlbumGalleryTitleActivity getTitleActivity(PhotoTitleAdapter adapter) {
        return adapter.titleActivity;
    }

    /**
     * Same recomputation as updateTitleCheck but needs no view holder, so it also runs for photos
     * that are not on screen.
     */
    public void setAllCheck(Photo photo) {
        String key = AlbumUtils.formatRelativeDate(photo.dateAdded);
        ArrayList<Photo> photoList = titleActivity.getPhotosByKey(key);
        if (photoList == null) {
            return;
        }
        boolean checked = true;
        for (Photo m : photoList) {
            if (!checkedList.contains(m)) {
                checked = false;
                break;
            }
        }
        TitlePhoto titlePhoto = titleActivity.getTitlePhoto(key);
        if (titlePhoto != null) {
            titlePhoto.selected = checked;
        }
    }
}

/*
 * Drives the gallery grid: items holds the media to show, optionally led by a CameraPhoto entry,
 * and checkedList holds what the user has picked. Rows of view type 0 report camera clicks through
 * OnPhotoListener, and type 1 rows load a thumbnail with Glide and show video badge, duration,
 * check and disabled states taken from AlbumMediaOptions. Selection goes through toggleSelection,
 * which asks the owning AlbumGalleryActivity whether the limit is reached and checks that the file
 * exists. setMediaOptions must be called before any photo row is bound, since binding reads the
 * options.
 */
package com.quarinex.album.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.album.R;
import com.quarinex.album.model.CameraPhoto;
import com.quarinex.album.model.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import album.media.AlbumUtils;
import album.media.ToastUtils2;

/**
 * 图片适配器
 */

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty and is replaced, not copied, by setData.
     */
    public ArrayList<Photo> items = new ArrayList<>();

    /**
     * Membership and removal rely on Photo.equals; this same list object is kept for the adapter's
     * life, since setCheckList refills it in place.
     */
    public ArrayList<Photo> checkedList = new ArrayList<>();

    public LayoutInflater layoutInflater;

    public AlbumGalleryActivity activity;

    public PhotoAdapter.OnPhotoListener photoListener = null;

    public AlbumMediaOptions mediaOptions;

    public void setMediaOptions(AlbumMediaOptions mediaOptions) {
        this.mediaOptions = mediaOptions;
    }

    public static class CameraViewHolder extends RecyclerView.ViewHolder {
        public CameraViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        // 标志层，用于控制选择状态
        public FrameLayout maskLayout;

        // 图片
        public ImageView imageView;

        // 选择图标
        public ImageView checkedView;

        // 视频图标标志
        public ImageView videoIcon;

        // 视频时长
        public TextView durationText;

        // 禁用图标
        public ImageView disableIcon;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            maskLayout = (FrameLayout) itemView.findViewById(R.id.img_mask);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            checkedView = (ImageView) itemView.findViewById(R.id.img_checked);
            videoIcon = (ImageView) itemView.findViewById(R.id.img_video);
            durationText = (TextView) itemView.findViewById(R.id.tv_duration);
            disableIcon = (ImageView) itemView.findViewById(R.id.img_disable);
        }
    }

    /**
     * 日期降序排序
     *
     * @param list
     */
    public static void sortByTimeDesc(List<Photo> list) {
        // Newest first by dateAdded; equal dates compare as 0, and because Collections.sort is
        // stable such entries keep their relative order.
        Collections.sort(list, new Comparator<Photo>() {
            @Override
            public int compare(Photo image1, Photo image2) {
                long date1 = image1.dateAdded;
                long date2 = image2.dateAdded;
                if (date1 == date2) {
                    return 0;
                }
                return date1 < date2 ? 1 : -1;
            }
        });
    }

    /**
     * Turns milliseconds into mm:ss. For 125400 ms: minute = 2, and 5.4 s rounds to 5, giving
     * "02:05". A remainder of 59.6 s rounds up and carries into the minutes, giving "01:00".
     * Minutes are not capped at two digits.
     */
    public static String formatDuration(long duration) {
        long minute = Math.round(duration / 1000d) / 60;

        long second = Math.round(duration / 1000d) % 60;
        String stringBuilder = "";
        if (minute < 10) {
            stringBuilder += "0";
        }
        stringBuilder += minute + ":";
        if (second < 10) {
            stringBuilder += "0";
        }
        stringBuilder += second;
        return stringBuilder;
    }


    /**
     * Selection is shown on the check icon and the mask layer together.
     */
    private void setItemSelected(final PhotoAdapter.PhotoViewHolder holder, boolean select) {
        holder.checkedView.setSelected(select);
        holder.maskLayout.setSelected(select);
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Duplicates are ignored; index must lie between 0 and the current size, or ArrayList.add
     * throws.
     */
    public void addCheckedAt(int index, Photo photo) {
        if (!checkedList.contains(photo)) {
            checkedList.add(index, photo);
        }
    }

    public void addChecked(Photo photo) {
        if (!checkedList.contains(photo)) {
            checkedList.add(photo);
        }
    }

    /**
     * A null or empty batch only adds the camera entry if it is due. Otherwise the batch goes
     * after the current rows: with 10 rows and 5 new photos, the inserted range starts at 10 and
     * spans 5.
     */
    public void appendData(ArrayList<Photo> list) {
        if (list == null || list.isEmpty()) {
            if (addCameraPhoto()) {
                notifyDataSetChanged();
            }
            return;
        }
        int oldStart = getDataSize();
        int itemCount = list.size();
        if (this.items != null) {
            this.items.addAll(list);
        }
        // If this inserts the camera at index 0, the whole list is refreshed instead of a range.
        if (addCameraPhoto()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldStart, itemCount);
        }
    }

    public boolean addCameraPhoto() {
        // Inserts only when the camera is enabled and index 0 is not already a CameraPhoto, so
        // repeated calls add at most one.
        if (isCameraShown() && items != null && (items.isEmpty() || (items.get(0) instanceof CameraPhoto) == false)) {
            Photo photo = new CameraPhoto();
            // Long.MAX_VALUE milliseconds in seconds, 9223372036854775, so under sortByTimeDesc
            // the camera stays ahead of any entry with a smaller dateAdded.
            photo.dateAdded = TimeUnit.MILLISECONDS.toSeconds(Long.MAX_VALUE);
            this.items.add(0, photo);
            return true;
        }
        return false;
    }

    public ArrayList<Photo> getCheckList() {
        return checkedList;
    }

    public int getDataSize() {
        return items == null ? 0 : items.size();
    }

    public ArrayList<Photo> getDatas() {
        // When items is null a fresh empty list is returned, not one the adapter keeps.
        return items == null ? new ArrayList<Photo>() : items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Position serves as id, so a row's id changes when entries are inserted before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // 0：相机，1：图片
        if (items.get(position) instanceof CameraPhoto) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Read from the activity on each call, so a change there takes effect at the next
     * addCameraPhoto.
     */
    public boolean isCameraShown() {
        return activity.isShowCamera();
    }

    public boolean isAnySelected() {
        return !checkedList.isEmpty();
    }

    /**
     * True when at least one checked entry is not a video; video binding uses it to decide the
     * disabled state.
     */
    public boolean isPhotoSelected() {
        if (checkedList != null) {
            for (Photo photo : checkedList) {
                if (photo.isVideo() == false) {
                    return true;
                }
            }
        }
        return false;
    }

    public void removeChecked(Photo photo) {
        checkedList.remove(photo);
    }

    public void toggleSelection(PhotoAdapter.PhotoViewHolder holder, Photo photo) {
        // Unchecking always goes through; checking stops early, leaving both the list and the row
        // unchanged, when the activity reports its limit reached or the file is missing.
        boolean select = checkedList.contains(photo);
        if (select) {
            checkedList.remove(photo);
        } else {
            if (activity.checkMaxReached()) {
                return;
            }
            if (!AlbumUtils.checkPhotoExists(activity, photo, null)) {
                ToastUtils2.showToast(activity, "该文件不存在");
                return;
            }
            checkedList.add(photo);
        }

        if (holder != null) {
            setItemSelected(holder, !select);
            int size = checkedList.size();
            // The tag holds the checked count after this change, for example 3 after the third
            // pick.
            holder.checkedView.setTag(size);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CameraViewHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (photoListener != null) {
                        photoListener.onCameraClick();
                    }
                }
            });
        } else if (holder instanceof PhotoViewHolder) {
            final Photo photo = items.get(position);
            final PhotoAdapter.PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
            photoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind time, so rows
                    // inserted above do not send a stale index; NO_POSITION during removal is
                    // ignored.
                    if (photoListener != null && photoHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        photoListener.onItemClick(photoHolder.itemView, photoHolder.getAdapterPosition());
                    }
                }
            });

            // The id-based Uri is preferred, falling back to the path-based one when it is null.
            Uri mediaUri = photo.getMediaUriOfId() == null ? photo.getMediaUriOfPath() : photo.getMediaUriOfId();
            Glide.with(activity)
                    .load(mediaUri)
                    .placeholder(R.drawable.album_default_pic)
                    .override(300, 300)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(photoHolder.imageView);

            if (photo.isVideo()) {
                photoHolder.videoIcon.setVisibility(View.VISIBLE);
                photoHolder.durationText.setVisibility(View.VISIBLE);
                photoHolder.durationText.setText(formatDuration(photo.totalDuration));
                // When multi-video selection is off, the check icon is hidden for each video, and
                // a video shows as disabled once a non-video is checked or the options report
                // media already selected.
                final boolean showDisable = !mediaOptions.canSelectMultiVideo() && (isPhotoSelected() || mediaOptions.haveMediaSelected());
                photoHolder.checkedView.setVisibility(mediaOptions.canSelectMultiVideo() ? View.VISIBLE : View.GONE);
                photoHolder.disableIcon.setVisibility(showDisable ? View.VISIBLE : View.GONE);
            } else {
                photoHolder.videoIcon.setVisibility(View.GONE);
                photoHolder.durationText.setVisibility(View.GONE);
                photoHolder.disableIcon.setVisibility(View.GONE);
                photoHolder.checkedView.setVisibility(mediaOptions.canSelectMultiPhoto() ? View.VISIBLE : View.GONE);
            }

            // Reapplied on every bind because holders are recycled and may still show another
            // photo's state.
            setItemSelected(photoHolder, checkedList.contains(photo));

            photoHolder.checkedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onCheckChanged fires even when toggleSelection refused the change.
                    toggleSelection(photoHolder, photo);
                    if (photoListener != null) {
                        photoListener.onCheckChanged();
                    }
                }
            });
            onBindExtra(photoHolder, photo);
        }
    }

    /**
     * Empty hook run at the end of each photo bind, for subclasses to add extra view state.
     */
    public void onBindExtra(PhotoViewHolder photoHolder, Photo photo) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than 0 gets the photo layout, so subclasses must create their own types
        // before delegating here.
        if (viewType == 0) {
            return new CameraViewHolder(
                    layoutInflater.inflate(R.layout.album_gallery_item_camera, viewGroup, false));
        } else {
            return new PhotoViewHolder(
                    layoutInflater.inflate(R.layout.album_gallery_item, viewGroup, false));
        }
    }

    public void setCheckList(ArrayList<Photo> list) {
        // Contents are copied into the existing list, so references taken from getCheckList stay
        // current; null is ignored with no refresh.
        if (list != null) {
            this.checkedList.clear();
            this.checkedList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setData(ArrayList<Photo> list) {
        // The given list is kept as is, so the camera entry is inserted into the caller's list.
        this.items = list == null ? new ArrayList<Photo>() : list;
        addCameraPhoto();
        notifyDataSetChanged();
    }

    public PhotoAdapter(AlbumGalleryActivity context) {
        activity = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Callbacks for the check icon, the camera row and a whole-row click; onItemClick receives the
     * adapter position at click time.
     */
    public static interface OnPhotoListener {
        void onCheckChanged();

        void onCameraClick();

        void onItemClick(View view, int pos);
    }

    public void setOnPhotoListener(PhotoAdapter.OnPhotoListener listener) {
        photoListener = listener;
    }
}

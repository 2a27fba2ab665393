/*
 * Feeds a list of photo folders to an AdapterView, one row per folder with a Glide thumbnail, the
 * folder name, an item count, a selected mark and a video badge. setData and setSelectedFolderId
 * replace state and force a full redraw. getView recycles rows through a FolderViewHolder kept in
 * the view tag.
 */
package com.quarinex.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.quarinex.album.R;

import java.util.ArrayList;

import app.album.folder.PhotoFolder;

/**
 * 文件夹适配器
 */

public class FolderAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    // 所有图片文件夹内容
    private ArrayList<PhotoFolder> folders;

    // 选中的文件夹
    private String selectedFolderId = "all_folder";

    public FolderAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public PhotoFolder getItem(int i) {
        return folders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids follow list order rather than folder
        // identity.
        return i;
    }

    @Override
    public int getCount() {
        // Until setData is called the list is null and the adapter reports no rows.
        return folders == null ? 0 : folders.size();
    }

    public ArrayList<PhotoFolder> getData() {
        return folders;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        FolderViewHolder holder;
        // New rows are inflated and their views looked up once; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.album_folder_item, null);
            holder = new FolderViewHolder();
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
            holder.folderName = (TextView) convertView.findViewById(R.id.folderName);
            holder.countText = (TextView) convertView.findViewById(R.id.count);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.folderSelected);
            holder.videoIcon = (ImageView) convertView.findViewById(R.id.img_video);
            convertView.setTag(holder);
        } else {
            holder = (FolderViewHolder) convertView.getTag();
        }
        PhotoFolder folder = folders.get(i);

        // Loads a 300x300 center-cropped thumbnail from the folder's id-based Uri and caches the
        // transformed result on disk; the placeholder shows until it arrives.
        Glide.with(context).load(folder.getMediaUriOfId())
                .placeholder(R.drawable.album_default_pic)
                .override(300, 300)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(holder.thumbnail);

        holder.folderName.setText(folder.getDisplayName());
        holder.countText.setText("(" + folder.count + ")");
        // A row is marked when its folderId equals selectedFolderId; folderId must be non-null,
        // since equals is called on it.
        holder.selectedIcon.setSelected(folder.folderId.equals(selectedFolderId));
        // 1 表示视频文件夹
        holder.videoIcon.setVisibility(folder.mediaType == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up at the next redraw.
     */
    public void setData(ArrayList<PhotoFolder> list) {
        folders = list;
        notifyDataSetChanged();
    }

    public void setSelectedFolderId(String folderId) {
        selectedFolderId = folderId;
        notifyDataSetChanged();
    }

    public static class FolderViewHolder {
        public ImageView thumbnail;

        public TextView folderName;

        public TextView countText;

        public ImageView selectedIcon;

        public ImageView videoIcon;

        private FolderViewHolder() {
        }
    }
}

/*
 * RecyclerView adapter that shows a list of cover images, each with a delete button that removes
 * that entry from the list and redraws. setData supplies the list, and it must be called before
 * the adapter is used, because getItemCount reads items directly.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.CoverImgBean;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    /**
     * Public and shared by reference with whoever called setData, so deletions here change that
     * caller's list.
     */
    public List<CoverImgBean> items;

    public PicAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PicViewHolder viewHolder = (PicViewHolder) holder;
        final CoverImgBean bean = items.get(position);
        // Shows a placeholder while loading, cross-fades the image in, caches only the decoded
        // resource on disk and scales it to fit inside the view.
        Glide.with(context)
                .load(bean.getUrl())
                .placeholder(R.drawable.ls_default_icon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .into(((PicViewHolder) holder).image);
        viewHolder.deleteButton.setVisibility(View.VISIBLE);
        // The click removes the position captured at bind time; the full refresh rebinds every row
        // so each listener picks up its new index. For example, deleting row 0 of 3 rebinds old
        // row 1 as row 0.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.remove(position);
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicViewHolder(inflater.inflate(R.layout.decoration_yingxiao_pic_item, parent, false));
    }

    /**
     * Keeps the given list rather than a copy, then redraws everything.
     */
    public void setData(List<CoverImgBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView uploadStatus;
        public ImageView deleteButton;

        public PicViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.share_pic);
            uploadStatus = view.findViewById(R.id.tv_upload_status);
            deleteButton = view.findViewById(R.id.share_pic_del);
        }
    }
}

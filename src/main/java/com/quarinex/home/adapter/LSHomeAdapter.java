/*
 * Shows a list of CmsModel items in a RecyclerView, taking each item's view type from its model
 * and asking the factory to build a matching CmsView. On bind, each CmsView gets a listener that
 * does three things: it routes clicks through Router, it loads images with Glide using centre-crop
 * and a placeholder, and it ignores report events. View types the factory does not accept get a
 * blank holder that is never bound.
 */
package com.quarinex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import link.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.home.R;
import com.quarinex.router.Router;
import com.quarinex.template.CmsViewFactoryImpl2;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class LSHomeAdapter extends AbsAdapter<CmsModel> {

    private CmsViewFactoryImpl2 cmsViewFactory;
    private Context context;

    public LSHomeAdapter(Context context, CmsViewFactoryImpl2 factory) {
        this.cmsViewFactory = factory;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own view type is what onCreateViewHolder later passes to the factory, so
        // each model decides which CmsView it gets.
        return getDataList().get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CmsModel data = getDataList().get(position);
        // The blank holder for unknown types directly extends RecyclerView.ViewHolder, so it fails
        // this check and stays empty.
        if (holder instanceof RecyclerViewHolder) {
            // The cast assumes every RecyclerViewHolder here wraps a CmsView; any other item view
            // would throw ClassCastException.
            CmsView itemView = (CmsView) ((RecyclerViewHolder) holder).itemView;
            itemView.setCmsViewListener(new CmsViewListener() {
                // TextUtils.isEmpty is checked first, so a null url never reaches contains and is
                // converted like an empty one. A url with "cmd" anywhere in it, even in a path,
                // skips conversion.
                @Override
                public void onCmsViewClickListener(CmsModel component, String actionUrl, boolean translate) {
                    // Links carrying a "cmd" are routed as they are, all others are converted first
                    Router.getInstance().build(TextUtils.isEmpty(actionUrl) || !actionUrl.contains("cmd") ?
                            UrlUtils.toRouteUrl(actionUrl) : actionUrl).navigation(context);
                }

                @Override
                public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType
                        type, int visible) {

                    // An empty url leaves the view's visibility to the caller's value, while any
                    // real url forces it visible. Glide is asked to load in both cases.
                    if (TextUtils.isEmpty(url)) {
                        imageView.setVisibility(visible);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }

                    // With DiskCacheStrategy.ALL, Glide caches both the source image and the
                    // centre-cropped result. dontAnimate shows the image without a fade.
                    Glide.with(context)
                            .load(url)
                            .transform(new CenterCrop())
                            .dontAnimate()
                            .placeholder(R.drawable.ls_empty_menu)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                }

                @Override
                public void onCmsReportEvent(Object eventObj, int eventType, String key, String
                        value, String action) {

                }
            });
            itemView.setData(data, null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns an empty holder for view types the factory does not recognise; it is not bound.
        if (cmsViewFactory.isCmsView(viewType, "")) {
            return cmsViewFactory.createView(context, viewType, "");
        }
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }
}

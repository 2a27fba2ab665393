/*
 * Base RecyclerView adapter that builds CmsView rows from CmsModel items and relays their events
 * to the host's CmsViewListener. Subclasses supply rows through getItem and rebuild them in
 * onDataChanged, which setCmsData calls after storing the data and before notifying the
 * Cms4AdapterDelegate. Holders come from CmsViewFactoryImpl2 when it knows the view type, else
 * from a CmsViewFake placeholder. Bound views take this adapter as their listener, and each
 * forwarding method does nothing when no host listener was given.
 */
package com.quarinex.template.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsViewFactory;
import com.quarinex.template.CmsViewFactoryImpl2;
import com.quarinex.template.core.Cms4AdapterDelegate;
import com.quarinex.template.core.auchor.IAnchorClickListener;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewFake;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

/**
 * RecyclerView 负责布局
 */
public abstract class AbstractCms4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IAnchorClickListener, ICms4Adapter {
    public Context context;
    private CmsData cmsData;

    private Cms4AdapterDelegate delegate;

    /**
     * Same as the four-argument constructor with a status bar height of 0.
     */
    public AbstractCms4Adapter(Context context, CmsViewListener cmsViewListener, ViewGroup view) {
        this(context, cmsViewListener, view, 0);
    }

    /**
     * The host listener may be null; the forwarding methods check it before each use.
     */
    public AbstractCms4Adapter(Context context, CmsViewListener cmsViewListener, ViewGroup view, int statusBarHeight) {
        this.context = context;
        this.viewFactory = new CmsViewFactoryImpl2();
        this.cmsViewListener = cmsViewListener;
        delegate = new Cms4AdapterDelegate(context, view, statusBarHeight);
    }

    public abstract CmsModel getItem(int position);

    public abstract void onDataChanged(CmsData cmsData);

    private CmsViewListener cmsViewListener;
    private CmsViewFactoryImpl2 viewFactory;

    /**
     * Only RecyclerViewHolder holders are bound, and their itemView must be a CmsView or the cast
     * fails; this adapter becomes the view's listener, so its clicks, reports and image loads pass
     * through the methods below.
     */
    void bindCmsViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CmsModel model = getItem(position);
        if (viewHolder instanceof RecyclerViewHolder) {
            CmsView view = (CmsView) viewHolder.itemView;
            view.setCmsViewListener(this);
            view.setData(model, null);
        }
    }

    /**
     * Unknown view types still get a holder wrapping a CmsViewFake, so RecyclerView never receives
     * null here; the empty string goes to both the check and the creation.
     */
    public RecyclerView.ViewHolder createCmsViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewFactory.isCmsView(viewType, "")) {
            return viewFactory.createView(context, viewType, "");
        }
        return RecyclerViewHolder.fromView(context, new CmsViewFake(context));
    }

    @Override
    public CmsData getCmsData() {
        return cmsData;
    }

    @Override
    public CmsViewFactory getCmsViewFactory() {
        return viewFactory;
    }

    @Override
    public CmsViewListener getCmsViewListener() {
        return cmsViewListener;
    }

    @Override
    public boolean isHasStickyItem() {
        return true;
    }

    @Override
    public boolean isStickyItem(int position) {
        // A row is sticky when its model's type equals 9; getType is called directly, so this
        // position must have a model.
        return getItem(position).getType() == 9;
    }

    @Override
    public void onAnchorClick(String url) {
        delegate.onAnchorClick(url);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onCmsFloatViewReportEvent(Object object, int eventType, String mid, String desc) {
        // Float-view events reach the host only when its listener also implements
        // CmsFloatViewClickListener; otherwise they are dropped.
        if (cmsViewListener != null && cmsViewListener instanceof CmsFloatViewClickListener) {
            CmsFloatViewClickListener clickListener = (CmsFloatViewClickListener) cmsViewListener;
            clickListener.onCmsFloatViewReportEvent(object, eventType, mid, desc);
        }
    }

    @Override
    public void onCmsReportEvent(Object object, int eventType, String desc, String mid, String cmsId) {
        if (this.cmsViewListener != null) {
            this.cmsViewListener.onCmsReportEvent(object, eventType, desc, mid, cmsId);
        }
    }

    @Override
    public void onCmsViewClickListener(CmsModel cmsModel, String url, boolean b) {
        if (this.cmsViewListener != null) {
            this.cmsViewListener.onCmsViewClickListener(cmsModel, url, b);
        }
    }

    @Override
    public void onCmsViewDisplayImage(ImageView target, String img, ImageSizeType width, int defaultResId) {
        if (this.cmsViewListener != null) {
            this.cmsViewListener.onCmsViewDisplayImage(target, img, width, defaultResId);
        }
    }

    @Override
    public void closeFloatView(View v, CmsModel cmsModel) {
        if (this.cmsViewListener != null && this.cmsViewListener instanceof CmsFloatViewClickListener) {
            ((CmsFloatViewClickListener) cmsViewListener).closeFloatView(v, cmsModel);
        }
    }

    public void refreshFloatButton(CmsData cmsData) {
        // Passes false to the delegate and, unlike setCmsData, neither stores the data nor
        // rebuilds the rows.
        delegate.notifyDataSetChanged(cmsData, false);
    }

    @Override
    public void setRefreshFloatButton(boolean refreshFloatButton) {
        delegate.setRefreshFloatButton(refreshFloatButton);
    }

    public void setCmsData(CmsData cmsData) {
        // Stored first so getCmsData already returns the new data while onDataChanged runs; the
        // delegate is notified with true only after the rows are rebuilt.
        this.cmsData = cmsData;
        onDataChanged(cmsData);

        delegate.notifyDataSetChanged(cmsData, true);
    }
}

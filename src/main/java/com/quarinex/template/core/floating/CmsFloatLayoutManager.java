/*
 * Builds an overlay over the list. On attach it adds a full-size FrameLayout to the given parent,
 * binds the RecyclerView's adapter, and adds a StickyHeaderLayout when the adapter has sticky
 * items. On each data change it rebuilds one view per float-button model from the adapter's view
 * factory and stacks them in that container after the sticky layout, so they draw above it. It
 * listens to those float views itself and passes each callback on to the adapter's
 * CmsViewListener. onAttachedToRecyclerView must run before setDataChanged, because the latter
 * reads the bound adapter.
 */
package com.quarinex.template.core.floating;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsViewFactory;
import com.quarinex.template.adapter.ICms4Adapter;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.core.sticky.StickyHeaderLayout;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.ImageSizeType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CmsFloatLayoutManager implements CmsFloatViewClickListener {
    private int offset;
    private Context context;
    private ViewGroup parent;
    private FrameLayout container;
    private RecyclerView recyclerView;
    private ICms4Adapter adapter;
    private StickyHeaderLayout stickyHeaderLayout;
    private List<CmsModel> models;
    /**
     * Float views currently in the container, keyed by their model, so the next rebuild can remove
     * exactly them.
     */
    private Map<CmsModel, View> floatViews = new HashMap<>();
    /**
     * When false, data changes leave the current float views in place.
     */
    private boolean refreshFloatButton = true;

    public CmsFloatLayoutManager(Context context, ViewGroup parent) {
        this(context, parent, 0);
    }

    public CmsFloatLayoutManager(Context context, ViewGroup parent, int offset) {
        this.context = context;
        this.parent = parent;
        this.offset = offset;
    }

    private void addStickyHeaderLayout() {
        if (stickyHeaderLayout != null) {
            return;
        }
        // Needs the container and the bound adapter, so it runs after addContainer and
        // bindAdapter; it is checked only at attach time, so sticky items that appear later get no
        // layout.
        if(adapter.isHasStickyItem()){
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            stickyHeaderLayout = new StickyHeaderLayout(context);
            container.addView(stickyHeaderLayout, lp);
            stickyHeaderLayout.setRecyclerView(recyclerView, offset);
        }
    }

    private void addContainer() {
        container = new FrameLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Appended as parent's last child, which by default draws after, and so above, its earlier
        // children.
        parent.addView(container);
    }

    private void bindAdapter() {
        Objects.requireNonNull(container, "Cms4Adapter.setCmsData()必须RecyclerView.setAdapter()之后进行调用");
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The adapter must implement ICms4Adapter; any other adapter, or none, throws
        // NullPointerException here.
        if (!(adapter instanceof ICms4Adapter)) {
            throw new NullPointerException("RecyclerView.Adapter必须是AbstractCms4Adapter的子类");
        }
        this.adapter = (ICms4Adapter) adapter;
    }

    @SuppressWarnings("rawtypes")
    private void addFloatViews() {
        // Old float views are removed first so repeated data changes do not stack copies, and an
        // empty model list just clears them.
        removeFloatViews();
        if (models == null || models.size() == 0) {
            return;
        }
        if (adapter == null || adapter.getCmsViewFactory() == null) {
            return;
        }
        CmsViewFactory viewFactory = adapter.getCmsViewFactory();
        for (CmsModel model : models) {
            // Models whose view type the factory does not know, or whose holder is not a
            // RecyclerViewHolder, get no float view.
            if (! viewFactory.isCmsView(model.getViewType(), "")) {
                continue;
            }
            RecyclerView.ViewHolder holder = viewFactory.createView(context, model.getViewType(), "");
            if (!(holder instanceof RecyclerViewHolder)) {
                continue;
            }
            // A recognized item view must be a CmsView or the casts below throw; its events then
            // come to this manager, which forwards them to the adapter's listener.
            RecyclerViewHolder rvh = (RecyclerViewHolder) holder;
            ((CmsView) rvh.itemView).setCmsViewListener(this);
            ((CmsView) rvh.itemView).setData(model, null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(rvh.itemView, lp);
            floatViews.put(model, holder.itemView);
        }
    }

    private void removeFloatViews() {
        if (container == null) {
            return;
        }
        for (View view : floatViews.values()) {
            container.removeView(view);
        }
        floatViews.clear();
    }

    @Override
    public void closeFloatView(View view, CmsModel model) {
        // Only the container child goes away; its floatViews entry stays until the next rebuild,
        // whose removeView on a detached view does nothing.
        if (container != null) {
            container.removeView(view);
        }
        // Passed on only when the adapter's listener also handles float views.
        if (adapter != null && adapter.getCmsViewListener() != null
                && adapter.getCmsViewListener() instanceof CmsFloatViewClickListener) {
            ((CmsFloatViewClickListener) adapter.
                    getCmsViewListener()).closeFloatView(view, model);
        }
    }

    public IAnchorListener getAnchorListener() {
        // Null when the adapter had no sticky item at attach, in which case AnchorManager gets no
        // listener.
        return stickyHeaderLayout;
    }

    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        addContainer();
        bindAdapter();
        addStickyHeaderLayout();
    }

    @Override
    public void onCmsFloatViewReportEvent(Object extra, int eventType, String blockName, String jumpUrl) {
        if (adapter != null && adapter.getCmsViewListener() != null
                && adapter.getCmsViewListener() instanceof CmsFloatViewClickListener) {
            ((CmsFloatViewClickListener) adapter.
                    getCmsViewListener()).onCmsFloatViewReportEvent(extra, eventType, blockName, jumpUrl);
        }
    }

    @Override
    public void onCmsReportEvent(Object extra, int eventType, String blockName, String jumpUrl, String content) {
        if (adapter != null && adapter.getCmsViewListener() != null) {
            adapter.getCmsViewListener().onCmsReportEvent(extra, eventType, blockName, jumpUrl, content);
        }
    }

    @Override
    public void onCmsViewClickListener(CmsModel cms4Model, String content, boolean longClick) {
        if (adapter != null && adapter.getCmsViewListener() != null) {
            adapter.getCmsViewListener().onCmsViewClickListener(cms4Model, content, longClick);
        }
    }

    @Override
    public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType imageSizeType, int radius) {
        if (adapter != null && adapter.getCmsViewListener() != null) {
            adapter.getCmsViewListener().onCmsViewDisplayImage(imageView, url, imageSizeType, radius);
        }
    }

    /**
     * Float buttons are rebuilt only when refreshFloatButton is true. A partial change also
     * refreshes the sticky header when the sticky layout exists.
     */
    public void setDataChanged(boolean partial) {
        CmsData cms4Data = adapter.getCmsData();
        // Null data keeps the previous models and views; the adapter must already be bound by
        // onAttachedToRecyclerView.
        if (cms4Data != null && refreshFloatButton) {
            models = cms4Data.getFloatButton();
            addFloatViews();
        }
        if(partial && stickyHeaderLayout != null){
            stickyHeaderLayout.onDataChanged();
        }
    }

    public void setRefreshFloatButton(boolean refreshFloatButton) {
        this.refreshFloatButton = refreshFloatButton;
    }
}

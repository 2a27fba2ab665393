/*
 * Owns a full-size FrameLayout, laid over the container, that holds the sticky header and the CMS
 * float buttons for a RecyclerView. onAttachedToRecyclerView must run after the adapter is set. It
 * adds the frame, binds the ICms4Adapter and creates the sticky header if one is needed.
 * setDataChanged then rebuilds float buttons from the adapter's CmsData and notifies the sticky
 * header. As the listener of each float view, it forwards events to the adapter's CmsViewListener.
 * Float-only events are forwarded only when that listener is a CmsFloatViewClickListener.
 */
package com.quarinex.template.activity.core.floating;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.template.activity.CmsData;
import com.quarinex.template.activity.CmsViewFactory;
import com.quarinex.template.activity.adapter.ICms4Adapter;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.core.sticky.StickyHeaderLayout;
import com.quarinex.template.activity.view.CmsView;
import com.quarinex.template.activity.view.ImageSizeType;
import com.quarinex.template.model.CmsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CmsFloatLayoutManager implements CmsFloatViewClickListener {

    private FrameLayout frameLayout;
    private RecyclerView recyclerView;
    private ICms4Adapter adapter;

    private Context context;
    private ViewGroup container;
    private List<CmsModel> floatButtons;
    /**
     * Created at most once, and only when the adapter reports a sticky item; otherwise it stays
     * null.
     */
    private StickyHeaderLayout stickyHeaderLayout;
    private int topOffset;
    /**
     * Holds the views added by addFloatViews, keyed by their model, so removeFloatViews can take
     * exactly those views out of frameLayout.
     */
    private Map<CmsModel, View> floatViews = new HashMap<>(); // 浮层 view
    /**
     * When false, setDataChanged leaves the current float buttons untouched.
     */
    private boolean refreshFloatButton = true;

    public CmsFloatLayoutManager(Context context, ViewGroup container) {
        this(context, container, 0);
    }

    public CmsFloatLayoutManager(Context context, ViewGroup container, int topOffset) {
        this.context = context;
        this.container = container;
        this.topOffset = topOffset;
    }

    private void attachFrameLayout() {
        // Sized to fill the container; the container's own children are left as they are.
        frameLayout = new FrameLayout(context);

        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        container.addView(frameLayout);
    }

    private void bindAdapter() {
        Objects.requireNonNull(frameLayout, "Cms4Adapter.setCmsData()必须RecyclerView.setAdapter()之后进行调用");
        // The RecyclerView must already hold its adapter, and that adapter must implement
        // ICms4Adapter; otherwise a NullPointerException is thrown.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof ICms4Adapter)) {
            throw new NullPointerException("RecyclerView.Adapter必须是AbstractCms4Adapter的子类");
        }
        this.adapter = (ICms4Adapter) adapter;
    }

    private void addStickyHeader() {
        if (stickyHeaderLayout != null) {
            return;
        }
        if (adapter.isHasStickyItem()) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            stickyHeaderLayout = new StickyHeaderLayout(context);
            frameLayout.addView(stickyHeaderLayout, layoutParams);
            // The header is handed the RecyclerView to follow, together with the same topOffset
            // the delegate gives the anchor manager.
            stickyHeaderLayout.setRecyclerView(recyclerView, topOffset);
        }
    }

    private void addFloatViews() {
        // Removing first stops repeated data changes from stacking duplicate float views. With no
        // buttons or no factory, the layer ends up empty.
        removeFloatViews();// 先去除
        if (floatButtons == null || floatButtons.size() == 0) {
            return;
        }
        if (adapter == null || adapter.getCmsViewFactory() == null) {
            return;
        }
        CmsViewFactory factory = adapter.getCmsViewFactory();

        for (CmsModel button : floatButtons) {
            // Types the factory does not recognise, checked with an empty second argument, are
            // skipped.
            if (!factory.isCmsView(button.getViewType(), "")) {
                continue;
            }
            RecyclerView.ViewHolder viewHolder = factory.createView(context, button.getViewType(), "");
            if (!(viewHolder instanceof RecyclerViewHolder)) {
                continue;
            }

            RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;

            // Expects the holder's itemView to be a CmsView. Making this manager its listener
            // routes the view's callbacks through the forwarding methods below.
            CmsView view = (CmsView) holder.itemView;
            view.setCmsViewListener(this);

            view.setData(button, null);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            frameLayout.addView(holder.itemView, layoutParams);

            floatViews.put(button, viewHolder.itemView);
        }
    }

    private void removeFloatViews() {
        if (frameLayout == null) {
            return;
        }
        // Views already closed through closeFloatView are still in the map, and removing them
        // again has no effect.
        for (View v : floatViews.values()) {
            frameLayout.removeView(v);
        }
        floatViews.clear();
    }

    public IAnchorListener getAnchorListener() {
        // Null before attachment or when the adapter has no sticky item.
        return stickyHeaderLayout;
    }

    @Override
    public void closeFloatView(View view, CmsModel model) {
        // Only the view is removed; its entry in floatViews stays until the next rebuild.
        if (frameLayout != null) {
            frameLayout.removeView(view);
        }
        if (adapter != null && adapter.getCmsViewListener() != null) {
            if (adapter.getCmsViewListener() instanceof CmsFloatViewClickListener) {
                ((CmsFloatViewClickListener) adapter.getCmsViewListener()).closeFloatView(view, model);
            }
        }
    }

    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Order matters: bindAdapter checks that the frame exists, and addStickyHeader needs both
        // the bound adapter and the frame.
        this.recyclerView = recyclerView;
        // 1.绑定FrameLayout
        attachFrameLayout();
        // 2.绑定Adapter
        bindAdapter();
        // 3.stickHeadr
        addStickyHeader();
    }

    @Override
    public void onCmsFloatViewReportEvent(Object dataObj, int type, String eventId, String actionId) {
        if (adapter != null && adapter.getCmsViewListener() != null) {
            if (adapter.getCmsViewListener() instanceof CmsFloatViewClickListener) {
                ((CmsFloatViewClickListener) adapter.getCmsViewListener()).onCmsFloatViewReportEvent(dataObj, type, eventId,
                        actionId);
            }
        }
    }

    @Override
    public void onCmsFixedTabClick(String url) {
        // Calls the inherited default implementation instead of forwarding to the adapter's
        // listener.
        CmsFloatViewClickListener.super.onCmsFixedTabClick(url);
    }

    @Override
    public void onCmsReportEvent(Object dataObj, int type, String eventId, String actionId, String position) {
        if (adapter != null && adapter.getCmsViewListener() != null) {
            adapter.getCmsViewListener().onCmsReportEvent(dataObj, type, eventId, actionId, position);
        }
    }

    @Override
    public ViewGroup onCmsGetFixedTabAnchorView() {
        // Uses the inherited default, not the adapter's listener.
        return CmsFloatViewClickListener.super.onCmsGetFixedTabAnchorView();
    }

    @Override
    public String onCmsGetPageUrl() {
        // Uses the inherited default, not the adapter's listener.
        return CmsFloatViewClickListener.super.onCmsGetPageUrl();
    }

    @Override
    public void onCmsViewClickListener(CmsModel data, String eventId, boolean isAppView) {
        if (adapter != null && adapter.getCmsViewListener() != null) {
            adapter.getCmsViewListener().onCmsViewClickListener(data, eventId, isAppView);
        }
    }

    @Override
    public void onCmsViewDisplayImage(ImageView iv, String url, ImageSizeType sizeType, int radius) {
        if (adapter != null && adapter.getCmsViewListener() != null) {
            adapter.getCmsViewListener().onCmsViewDisplayImage(iv, url, sizeType, radius);
        }
    }

    public void setDataChanged(boolean notFirstTime) {
        // adapter is only set in onAttachedToRecyclerView, so this must not run before attachment.
        CmsData cmsData = adapter.getCmsData();
        if (cmsData != null && refreshFloatButton) {
            this.floatButtons = cmsData.getFloatButton();
            addFloatViews();
        }
        // 只有含吸顶项时才会创建 stickyHeaderLayout
        if (notFirstTime && stickyHeaderLayout != null) {
            stickyHeaderLayout.onDataChanged();
        }
    }

    public void setRefreshFloatButton(boolean refreshFloatButton) {
        this.refreshFloatButton = refreshFloatButton;
    }
}

/*
 * Bundles three helpers that sit beside a CMS RecyclerView adapter: a float layer over the
 * container, an anchor scroller and the bottom fixed tab. The float and fixed-tab managers are
 * made in the constructor. The anchor manager exists only after onAttachedToRecyclerView, which
 * also gives it the float manager's sticky header as its anchor listener. notifyDataSetChanged
 * then pushes each new CmsData to all three.
 */
package com.quarinex.template.activity.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.template.activity.CmsData;
import com.quarinex.template.activity.core.auchor.AnchorManager;
import com.quarinex.template.activity.core.fixedtab.CmsFixedTabViewManager;
import com.quarinex.template.activity.core.floating.CmsFloatLayoutManager;
import com.quarinex.template.activity.view.CmsViewListener;

public class Cms4AdapterDelegate {

    private Context context;
    private CmsViewListener listener;
    private ViewGroup container;
    /**
     * Null until onAttachedToRecyclerView; the methods that use it skip it while null.
     */
    private AnchorManager anchorManager;
    private CmsFloatLayoutManager floatLayoutManager;
    private CmsFixedTabViewManager fixedTabViewManager;// 底部固定tab
    private int topOffset;

    public Cms4AdapterDelegate(Context context, CmsViewListener listener, ViewGroup container, int topOffset) {
        this.context = context;
        this.container = container;
        this.topOffset = topOffset;
        this.listener = listener;
        // floatLayoutManager is still null at this point, so this always builds a new manager with
        // the container and topOffset.
        floatLayoutManager = getFloatLayoutManager();
        fixedTabViewManager = new CmsFixedTabViewManager(context);
    }

    private CmsFloatLayoutManager getFloatLayoutManager() {
        return floatLayoutManager == null ? new CmsFloatLayoutManager(this.context, this.container,
                this.topOffset) : floatLayoutManager;
    }

    public void notifyDataSetChanged(CmsData data, boolean notFirstTime) {
        // Needs onAttachedToRecyclerView to have run first, because the float manager reads its
        // CmsData from the adapter bound there.
        floatLayoutManager.setDataChanged(notFirstTime);

        if (anchorManager != null) {
            // Null data clears both anchor maps, so later anchor clicks find no position and do
            // nothing.
            anchorManager.setAnchors(data == null ? null : data.getAnchors());
            anchorManager.setIdAnchors(data == null ? null : data.getIdAnchors());
        }

        fixedTabViewManager.setData(data, listener); // 绑定底部固定tab
    }

    public void onAnchorClick(String anchor) {
        if (anchorManager != null) {
            anchorManager.onAnchorClick(anchor);
        }
    }

    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        floatLayoutManager.onAttachedToRecyclerView(recyclerView);
        // The same topOffset given to the float manager's sticky header is used here as the anchor
        // scroll offset.
        anchorManager = new AnchorManager(recyclerView, this.topOffset);
        // The listener is the sticky header layout, or null when the adapter has no sticky item;
        // AnchorManager then counts the sticky height as 0.
        anchorManager.setAnchorListener(floatLayoutManager.getAnchorListener());
    }

    public void setRefreshFloatButton(boolean refreshFloatButton) {
        floatLayoutManager.setRefreshFloatButton(refreshFloatButton);
    }

}

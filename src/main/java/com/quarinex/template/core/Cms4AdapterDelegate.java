/*
 * Couples a CmsFloatLayoutManager and an AnchorManager for one adapter. The constructor builds the
 * float manager, and onAttachedToRecyclerView attaches it and creates the anchor manager. Data
 * changes and anchor clicks are then passed on to both. The attach call must come first, since the
 * float manager reads its bound adapter on each data change.
 */
package com.quarinex.template.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.template.CmsData;
import com.quarinex.template.core.auchor.AnchorManager;
import com.quarinex.template.core.floating.CmsFloatLayoutManager;

public class Cms4AdapterDelegate {

    private Context context;
    private ViewGroup parent;
    private int offset;
    private CmsFloatLayoutManager floatLayoutManager;
    private AnchorManager anchorManager;

    public Cms4AdapterDelegate(Context context, ViewGroup parent, int offset) {
        this.context = context;
        this.parent = parent;
        this.offset = offset;
        // floatLayoutManager is still null at this point, so this always builds a new manager with
        // the given offset.
        floatLayoutManager = getFloatLayoutManager();
    }

    private CmsFloatLayoutManager getFloatLayoutManager() {
        if (floatLayoutManager == null) {
            return new CmsFloatLayoutManager(context, parent, offset);
        }
        return floatLayoutManager;
    }

    public void notifyDataSetChanged(CmsData cms4Data, boolean partial) {
        floatLayoutManager.setDataChanged(partial);
        // Null until onAttachedToRecyclerView; a null data object clears the anchor map.
        if(anchorManager != null){
            anchorManager.setAnchors(cms4Data == null? null : cms4Data.getAnchors());
        }
    }

    public void onAnchorClick(String anchor){
        if(anchorManager != null){
            anchorManager.onAnchorClick(anchor);
        }
    }

    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        floatLayoutManager.onAttachedToRecyclerView(recyclerView);
        anchorManager = new AnchorManager(recyclerView, offset);
        // The listener is the float manager's sticky header layout, which is null when the adapter
        // had no sticky item, so AnchorManager then only updates the items themselves.
        anchorManager.setAnchorListener(floatLayoutManager.getAnchorListener());
    }

    public void setRefreshFloatButton(boolean refreshFloatButton) {
        floatLayoutManager.setRefreshFloatButton(refreshFloatButton);
    }

}

/*
 * Base CMS fragment that, in onActivityCreated, builds a Cms4Adapter with itself as the listener
 * and attaches it with a vertical LinearLayoutManager to the subclass's RecyclerView. Data arrives
 * through setCmsData or setCmsResponse. Both need onActivityCreated to have run first, because
 * adapter is null until then. Fixed-tab clicks are passed to mContext when it implements
 * CmsPageStackListener, as CmsCommonActivity does.
 */
package com.quarinex.template.activity.common;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.template.activity.CmsData;
import com.quarinex.template.activity.adapter.Cms4Adapter;
import com.quarinex.template.activity.core.CmsPageStackListener;
import com.quarinex.template.activity.core.floating.CmsFloatViewClickListener;

public abstract class CmsCommonFragment extends KidBaseFragment implements CmsFloatViewClickListener {
    /**
     * Returned unchanged by onCmsGetPageUrl; subclasses are expected to set it.
     */
    public String pageUrl;
    public String pageId;
    public Cms4Adapter adapter;

    @Override
    public String onCmsGetPageUrl() {
        return pageUrl;
    }

    public Cms4Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        adapter = new Cms4Adapter(mContext, this, getRootView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ViewGroup onCmsGetFixedTabAnchorView() {
        return getFixedTabAnchorView();
    }

    @Override
    public void onCmsFixedTabClick(String tag) {
        if (mContext instanceof CmsPageStackListener) {
            ((CmsPageStackListener) mContext).onCmsFixedTabClick(tag);
        }
    }

    public void setCmsData(CmsData cmsData) {
        adapter.setCmsData(cmsData);
    }

    public void setCmsResponse(String response) {
        adapter.setResponseData(response);
    }

    public abstract RecyclerView getRecyclerView();

    public abstract ViewGroup getFixedTabAnchorView();

    public abstract ViewGroup getRootView();

}

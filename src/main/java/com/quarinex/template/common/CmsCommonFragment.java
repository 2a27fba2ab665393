/*
 * Base fragment that shows a Cms4Adapter list, where subclasses supply the layout id, its
 * RecyclerView and a root ViewGroup. onCreate caches the activity as the Context. onViewCreated
 * builds the adapter with this fragment as its float-view listener and attaches it. The data
 * setters forward to that adapter, so they need onViewCreated to have run.
 */
package com.quarinex.template.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.template.CmsData;
import com.quarinex.template.adapter.Cms4Adapter;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;

public abstract class CmsCommonFragment extends KidBaseFragment implements CmsFloatViewClickListener {
    private Cms4Adapter adapter;
    public Context activity;

    public Cms4Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-positive layout id means the subclass has no layout, so no view is created.
        if (getLayoutId() <= 0) {
            return null;
        }
        // Reuses the view the fragment already holds; a view can have only one parent, so it is
        // first removed from its old one, or attaching it again would throw.
        View view = getView();
        if (view == null) {
            view = inflater.inflate(getLayoutId(), null);
        } else {
            ViewParent vp = view.getParent();
            if (vp instanceof ViewGroup) {
                ((ViewGroup) vp).removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        adapter = new Cms4Adapter(activity, this, getRootView());
        // The layout manager is set before the adapter because setAdapter triggers the adapter's
        // onAttachedToRecyclerView, so the layout manager is already in place when that runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    public abstract int getLayoutId();

    public abstract ViewGroup getRootView();

    public abstract RecyclerView getRecyclerView();

    public void setCmsData(CmsData cmsData) {
        adapter.setCmsData(cmsData);
    }

    /**
     * 将CmsResponse的json格式的参数直接设置给Adapter，触发Adapter更新数据
     */
    public void setCmsResponse(String cmsResponse) {
        adapter.setResponseData(cmsResponse);
    }
}

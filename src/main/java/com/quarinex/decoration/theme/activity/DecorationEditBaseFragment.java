/*
 * Base fragment for the decoration editing screens: subclasses supply the layout id, the
 * RecyclerView and a root view, and this class sets up a vertical list with dividers and a
 * DecorationEditAdapter over it. The adapter is created in onViewCreated, so setCmsData,
 * setCmsResponse and getAdapter only work after the view exists. The fragment passes itself as the
 * adapter's listener.
 */
package com.quarinex.decoration.theme.activity;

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

import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.model.CMSPackingModel;
import com.quarinex.decoration.view.RecycleViewDivider;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;

import java.util.ArrayList;

import util.DensityUtil;

public abstract class DecorationEditBaseFragment<V extends BSBaseView, P extends BSBasePresenter<V>>
        extends BSBaseFragment<V, P> implements CmsFloatViewClickListener {

    public Context context;
    private DecorationEditAdapter adapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captures the activity in onCreate so onViewCreated can use it for the divider, the
        // adapter and the layout manager.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a positive layout id, reuses the existing view after detaching it from its old
        // parent so it can be attached again, and only inflates when no view exists; otherwise
        // returns null.
        if (getLayoutId() > 0) {
            View view = getView();
            if (view == null) {
                view = inflater.inflate(getLayoutId(), null);
            } else {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            }
            return view;
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = getRecyclerView();
        // Puts a 10dp divider in the material_bg colour between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(context
                , LinearLayoutManager.VERTICAL
                , DensityUtil.dp2px(10.0F)
                , context.getResources().getColor(R.color.material_bg)));
        // The subclass's root view serves as the adapter's footer view.
        adapter = new DecorationEditAdapter(context, this, getRootView());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setCmsData(ArrayList<CMSPackingModel> cmsData) {
        adapter.setCmsData(cmsData);
    }

    public void setCmsResponse(String modeId) {
        // Hands the value to the setResponseData that the adapter inherits from its base class.
        adapter.setResponseData(modeId);
    }

    abstract public RecyclerView getRecyclerView();

    abstract public ViewGroup getRootView();

    public DecorationEditAdapter getAdapter() {
        return adapter;
    }

    @Override
    public abstract int getLayoutId();
}

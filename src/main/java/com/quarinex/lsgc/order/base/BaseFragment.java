package com.quarinex.lsgc.order.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.component.base.KidBaseFragment;

import ui.PageInitializer;

/**
 * Base for order fragments: the view is inflated from getLayoutId(), initBundle() runs from the
 * subclass's onViewCreated, and initData() once the view and its activity are set up.
 */
public abstract class BaseFragment extends KidBaseFragment implements PageInitializer {

    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int bindLayoutId() {
        return getLayoutId();
    }

    public View findViewById(int id) {
        return getView() != null ? getView().findViewById(id) : null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }
}

/*
 * Activity base that combines the presenter-driven activity with data-binding view models.
 * onCreate creates a ViewModelBindingHelper before the base creation runs and calls onViewReady
 * afterwards. setRootLayout sets the content through the helper, which stores the binding and
 * routes view-model UI events to this activity.
 */
package com.quarinex.basic.base.jetpack;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;

import mvvm.BindingConfig;
import mvvm.ViewModelHost;

public abstract class JPMvpBaseActivity<B extends ViewDataBinding, V extends BSBaseView, Presenter extends BSBasePresenter<V>> extends BSBaseActivity<V, Presenter> implements ViewModelHost {

    private ViewModelBindingHelper<B> helper;
    private B binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper is created before super.onCreate so that setRootLayout, which dereferences
        // it, works if it is invoked during the base creation.
        helper = new ViewModelBindingHelper<>(this);
        super.onCreate(savedInstanceState);
        // Called after the base creation, so a binding set during it is already stored when
        // subclasses react here.
        onViewReady();
    }

    public void onViewReady() {

    }

    public ViewModelProvider getViewModelProvider() {
        return helper.getViewModelProvider();
    }

    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        return helper.getAppViewModel(modelClass);
    }

    /**
     * Uses this activity's own store, so fragments that ask for the activity scope with the same
     * class get this same instance.
     */
    public <T extends JPBaseViewModel> T getActivityViewModel2(@NonNull Class<T> modelClass) {
        return helper.getActivityViewModel(modelClass);
    }

    public B getBinding() {
        return binding;
    }

    @Override
    public void setRootLayout(int layoutId) {
        // Inflater and container are null because, for an activity host, the helper calls
        // DataBindingUtil.setContentView, which needs neither.
        binding = helper.inflateBinding(layoutId, null, null);
    }

    @Override
    public JPBaseViewModel[] getViewModels() {
        return null;
    }

    @Override
    public abstract JPBaseViewModel getViewModel();

    public <T> void observeLiveData(@NonNull LiveData<T> liveData, @NonNull Observer<? super T> observer) {
        helper.observeLiveData(liveData, observer);
    }

    @Override
    public abstract BindingConfig getBindingConfig();
}

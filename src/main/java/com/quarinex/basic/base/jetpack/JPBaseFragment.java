/*
 * Fragment base that always builds its content through data binding and offers view-model lookups
 * and LiveData observation tied to the fragment. setRootLayout creates a fresh
 * ViewModelBindingHelper, which registers the host's view models for UI events and inflates the
 * layout from getBindingConfig, then stores the resulting binding. Presenter creation is sealed to
 * return null, so subclasses work only through view models.
 */
package com.quarinex.basic.base.jetpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseFragment;

import mvvm.BindingConfig;
import mvvm.ViewModelHost;

public abstract class JPBaseFragment<B extends ViewDataBinding> extends BSBaseFragment implements ViewModelHost {

    private ViewModelBindingHelper<B> helper;
    private B binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base view creation, so a binding set in setRootLayout is already
        // available here.
        onContentViewCreated();
        return view;
    }

    public void onContentViewCreated() {

    }

    @Override
    public View setRootLayout(int layoutId, @NonNull LayoutInflater inflater, ViewGroup container) {
        // There is no opt-out here: each call builds a new helper, which replaces the earlier one
        // together with its cached providers.
        helper = new ViewModelBindingHelper<>(this);
        binding = helper.inflateBinding(layoutId, inflater, container);
        // If getBindingConfig returns null or layoutId is not positive, the root view returned is
        // null.
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * helper exists only once setRootLayout has run, so none of these accessors may be called
     * before view creation.
     */
    public ViewModelProvider getViewModelProvider() {
        return helper.getViewModelProvider();
    }

    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        return helper.getAppViewModel(modelClass);
    }

    public <T extends JPBaseViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        return helper.getActivityViewModel(modelClass);
    }

    /**
     * Resolves against this fragment's own ViewModelStore, so the instance lives as long as the
     * fragment.
     */
    public <T extends JPBaseViewModel> T getFragmentViewModel2(@NonNull Class<T> modelClass) {
        return helper.getFragmentViewModel(modelClass);
    }

    public <T extends JPBaseViewModel> T getParentFragmentViewModel(@NonNull Fragment parentFragment,
                                                                    @NonNull Class<T> modelClass) {
        return helper.getParentFragmentViewModel(parentFragment, modelClass);
    }

    public B getBinding() {
        return binding;
    }

    @Override
    public JPBaseViewModel[] getViewModels() {
        return null;
    }

    @Override
    public final ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public abstract JPBaseViewModel getViewModel();

    public <T> void observeLiveData(@NonNull LiveData<T> liveData, @NonNull Observer<? super T> observer) {
        helper.observeLiveData(liveData, observer);
    }

    /**
     * Must return non-null for setRootLayout to produce a binding and a root view.
     */
    @Override
    public abstract BindingConfig getBindingConfig();
}

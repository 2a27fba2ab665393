/*
 * Dialog base that can build its content through data binding and offers view-model lookups and
 * LiveData observation scoped to itself. When isDataBindingEnabled returns true, setRootLayout
 * creates a ViewModelBindingHelper, which hooks up the host's view models and inflates the
 * binding. Otherwise the plain dialog layout path is used and no helper exists. Every lookup and
 * observe method forwards to that helper, so each depends on the data-binding path having run
 * first.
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

import com.quarinex.common.dialog.BaseDialogFragment;

import mvvm.BindingConfig;
import mvvm.ViewModelHost;

public abstract class JPBaseDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment implements ViewModelHost {

    private ViewModelBindingHelper<B> helper;
    private B binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // onContentViewCreated runs only after the base view creation returns, so an override sees
        // whatever setRootLayout stored.
        onContentViewCreated();
        return view;
    }

    public void onContentViewCreated() {
    }

    @Override
    public View setRootLayout(int layoutId, @NonNull LayoutInflater inflater, ViewGroup container) {
        if (isDataBindingEnabled()) {
            // The helper is built here rather than earlier because its constructor reads
            // getActivity(), and the fragment is attached by the time views are created.
            helper = new ViewModelBindingHelper<>(this);
            binding = helper.inflateBinding(layoutId, inflater, container);
            // A null binding (non-positive layoutId or no BindingConfig) gives a null root view.
            return binding != null ? binding.getRoot() : null;
        } else {
            return super.setRootLayout(layoutId, inflater, container);
        }
    }

    /**
     * These helper-backed methods need isDataBindingEnabled to return true, since helper is
     * assigned only on that path.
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

    public <T extends JPBaseViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        return helper.getFragmentViewModel(modelClass);
    }

    public <T extends JPBaseViewModel> T getParentFragmentViewModel(@NonNull Fragment parentFragment,
                                                                    @NonNull Class<T> modelClass) {
        return helper.getParentFragmentViewModel(parentFragment, modelClass);
    }

    public B getBinding() {
        return binding;
    }

    /**
     * False by default, so the plain layout path is taken; override it to return true to get the
     * binding and the view-model helpers.
     */
    public boolean isDataBindingEnabled() {
        return false;
    }

    @Override
    public JPBaseViewModel[] getViewModels() {
        return null;
    }

    @Override
    public BindingConfig getBindingConfig() {
        // With null, inflateBinding produces no binding, so a subclass that enables data binding
        // must override this.
        return null;
    }

    @Override
    public abstract JPBaseViewModel getViewModel();

    public <T> void observeLiveData(@NonNull LiveData<T> liveData, @NonNull Observer<? super T> observer) {
        helper.observeLiveData(liveData, observer);
    }
}

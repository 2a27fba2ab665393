/*
 * Shared by the activity, fragment and dialog bases to resolve view models at four scopes and to
 * build a data binding for a host. inflateBinding first subscribes the request handlers of the
 * host's main and extra view models to one observer, which turns UI events into loading, toast,
 * finish and re-login calls on the host activity. It then inflates the layout from the host's
 * BindingConfig and pushes its variables. Providers are created lazily and cached in fields,
 * except in getViewModelProvider, which builds a new one on each call.
 */
package com.quarinex.basic.base.jetpack;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.base.BSBaseActivity;

import mvvm.BindingConfig;
import mvvm.UiEvent;
import mvvm.ViewModelHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ViewModelBindingHelper<B extends ViewDataBinding> {

    private ViewModelHost host;
    private FragmentActivity activity;
    private Fragment fragment;
    private boolean isActivityHost;
    private ViewModelProvider.Factory viewModelFactory;
    private ViewModelProvider fragmentViewModelProvider;
    private ViewModelProvider activityViewModelProvider;
    private ViewModelProvider appViewModelProvider;
    private Map<String, ViewModelProvider> parentViewModelProviders;

    /**
     * Only a BSBaseActivity counts as an activity host, and any other non-Fragment host throws.
     * For fragments, activity is read once here, so the helper must be built after attach or
     * activity stays null.
     */
    public ViewModelBindingHelper(ViewModelHost host) {
        this.host = host;
        if (host instanceof BSBaseActivity) {
            this.activity = (BSBaseActivity) host;
            isActivityHost = true;
        } else if (host instanceof Fragment) {
            this.fragment = (Fragment) host;
            this.activity = this.fragment.getActivity();
            isActivityHost = false;
        } else {
            throw new IllegalArgumentException("init mvvm param host must be activity or fragment !!!");
        }
    }

    private void checkFragmentAttached(Fragment fragment) {
        if (fragment.getActivity() == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
    }

    private Application requireApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    private @NotNull
    LifecycleOwner getLifecycleOwner() {
        // Fragment hosts use the view lifecycle, so observers are removed when the view is
        // destroyed even if the fragment itself lives on.
        if (isActivityHost) {
            return activity;
        }
        return fragment.getViewLifecycleOwner();
    }

    /**
     * One observer instance is shared by every request handler, so all their events pass through
     * dispatchUiEvent.
     */
    private final Observer<UiEvent> uiEventObserver = this::dispatchUiEvent;

    // Actions: 1 show loading, 2 hide loading, 3 toast, 4 re-login, 5 finish
    private void dispatchUiEvent(UiEvent uiEvent) {
        // Events are dropped when there is no activity, when it is finishing, or when it is not a
        // BSBaseActivity. Fragment hosts send their events to the containing activity.
        if (activity == null || activity.isFinishing() || !(activity instanceof BSBaseActivity)) {
            return;
        }
        BSBaseActivity bsBaseActivity = (BSBaseActivity) activity;
        switch (uiEvent.getAction()) {
            case 1:
                // A null or empty message shows the default loading indicator; otherwise the
                // message is passed through.
                if (TextUtils.isEmpty(uiEvent.getMessage())) {
                    bsBaseActivity.showLoadingProgress();
                } else {
                    bsBaseActivity.showLoadingProgress(uiEvent.getMessage());
                }
                break;
            case 2:
                bsBaseActivity.hideLoadingProgress();
                break;
            case 3:
                bsBaseActivity.showToast(uiEvent.getMessage());
                break;
            case 5:
                bsBaseActivity.finishActivity();
                break;
            case 4:
                bsBaseActivity.reLogin();
                break;
            // Unknown action codes are ignored.
            default:
                break;
        }
    }

    private void observeRequests(JPBaseViewModel viewModel) {
        if (viewModel != null) {
            List<JetpackResultHandler> requests = viewModel.getRequests();
            // A null request list and null entries are skipped, so a view model without requests
            // needs no special handling.
            if (requests != null) {
                for (JetpackResultHandler requestHost : requests) {
                    if (requestHost == null) continue;
                    requestHost.getActionLiveData().observe(getLifecycleOwner(), uiEventObserver);
                }
            }
        }
    }

    public <T extends JPBaseViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // Cached on first use. Because the provider uses the activity's store, a given class
        // yields one instance shared by the activity and all its fragments.
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(activity);
        }
        return activityViewModelProvider.get(modelClass);
    }

    public ViewModelProvider.Factory getViewModelFactory(Activity activity) {
        // Fragment hosts must still be attached, and the activity must have an Application; each
        // check throws IllegalStateException otherwise.
        if (!isActivityHost) {
            checkFragmentAttached(fragment);
        }
        Application application = requireApplication(activity);
        // The first factory obtained is kept and returned on every later call.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return viewModelFactory;
    }

    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        if (appViewModelProvider == null) {
            // The first provider is cached. getViewModelProvider itself makes a new provider per
            // call, but each one uses the same application store, so instances are shared app-wide
            // either way.
            appViewModelProvider = getViewModelProvider();
        }
        return appViewModelProvider.get(modelClass);
    }

    public ViewModelProvider getViewModelProvider() {
        // The application context is cast to UVBaseApplication and used as the
        // ViewModelStoreOwner, so view models here outlive every activity and the app's
        // Application must be of that type.
        return new ViewModelProvider((UVBaseApplication) activity.getApplicationContext(), getViewModelFactory(activity));
    }

    public <T extends JPBaseViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        // Only meaningful for fragment hosts; for an activity host fragment is null.
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = new ViewModelProvider(fragment);
        }
        return fragmentViewModelProvider.get(modelClass);
    }

    public <T extends JPBaseViewModel> T getParentFragmentViewModel(@NonNull Fragment parentFragment,
                                                                    @NonNull Class<T> modelClass) {
        if (parentViewModelProviders == null) {
            parentViewModelProviders = new HashMap<>(3);
        }
        // Providers are keyed by the parent's class name, so a later call with another parent
        // instance of the same class reuses the provider built for the first instance and resolves
        // against that one's store.
        ViewModelProvider viewModelProvider = parentViewModelProviders.get(parentFragment.getClass().getName());
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(parentFragment);
            parentViewModelProviders.put(parentFragment.getClass().getName(), viewModelProvider);
        }
        return viewModelProvider.get(modelClass);
    }

    public <T> void observeLiveData(@NonNull LiveData<T> liveData, @NonNull Observer<? super T> observer) {
        liveData.observe(getLifecycleOwner(), observer);
    }

    public B inflateBinding(int layoutId, LayoutInflater inflater, ViewGroup container) {
        JPBaseViewModel viewModel = host.getViewModel();
        JPBaseViewModel[] viewModels = host.getViewModels();
        // Requests are observed before the layoutId check, so UI events are wired even when no
        // binding is produced.
        observeRequests(viewModel);
        if (viewModels != null && viewModels.length > 0) {
            for (JPBaseViewModel model : viewModels) {
                observeRequests(model);
            }
        }
        // layoutId only gates inflation; the layout actually inflated is
        // bindingConfig.getLayout(). For example, a layoutId of 0 or a null config returns null.
        if (layoutId > 0) {
            BindingConfig bindingConfig = host.getBindingConfig();
            if (bindingConfig != null) {
                ViewDataBinding binding;
                if (isActivityHost) {
                    // For activities, setContentView installs the root itself, so inflater and
                    // container go unused, and the host must be an AppCompatActivity.
                    binding = DataBindingUtil.setContentView((AppCompatActivity) host, bindingConfig.getLayout());
                } else {
                    // attachToParent is false because the caller returns the root, and the
                    // container attaches it.
                    binding = DataBindingUtil.inflate(inflater, bindingConfig.getLayout(), container, false);
                }
                // With a lifecycle owner set, LiveData bound in the layout updates only while that
                // owner is active.
                binding.setLifecycleOwner(getLifecycleOwner());
                SparseArray<Object> bindingParams = bindingConfig.getBindingParams();
                // Each key/value pair of the config's params goes to setVariable, in the
                // SparseArray's ascending key order.
                for (int i = 0; i < bindingParams.size(); i++) {
                    binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
                }
                // Unchecked cast: the caller's B must match the generated binding class of the
                // config's layout.
                return (B) binding;
            }
        }
        return null;
    }
}

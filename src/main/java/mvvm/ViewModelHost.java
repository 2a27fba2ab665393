package mvvm;

import com.quarinex.basic.base.jetpack.JPBaseViewModel;

/**
 * A screen (activity or fragment) that owns view models and a data-binding layout.
 */
public interface ViewModelHost {

    JPBaseViewModel getViewModel();

    JPBaseViewModel[] getViewModels();

    BindingConfig getBindingConfig();
}

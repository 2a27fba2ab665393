package lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Ties a subscription to a lifecycle: it is disposed at the event that ends the owner's current
 * state (e.g. ON_DESTROY when bound after ON_CREATE).
 */
public class AutoDisposeUtils {

    public static <T> AutoDisposeConverter<T> autoDisposable(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }
}

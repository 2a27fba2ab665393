/*
 * Wraps AutoDispose so that an Rx stream can be tied to an Android LifecycleOwner and disposed
 * automatically on a lifecycle event.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;


public class AutoDisposeHelper {

    /**
     * 绑定Lifecycle，在对应的生命周期事件时自动dispose
     */
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner lifecycleOwner) {
        // With no event given, AndroidLifecycleScopeProvider picks the event opposite to the
        // owner's state at subscription time: a subscription made while created but not started
        // ends on ON_DESTROY, and one made while resumed ends on ON_PAUSE.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
    }

    /**
     * 绑定Lifecycle，在指定的Lifecycle事件时自动dispose
     */
    public static <T> AutoDisposeConverter<T> bindLifecycleUntil(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Disposes when the given event occurs, whatever state the owner was in when the
        // subscription was made.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, event));
    }

}

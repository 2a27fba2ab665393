/*
 * A MutableLiveData whose observers get only values set after they subscribe. Each setValue or
 * postValue raises a shared version counter. Each observer is wrapped with the version current at
 * registration and is called only once the counter has moved past it. observeForever wrappers are
 * kept in a map so removeObserver can find them.
 */
package com.quarinex.basic.base.jetpack.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 去除事件粘性
 */
public class UnStickyMutableLiveData<T> extends MutableLiveData<T> {

  /**
   * Starts at -1 and is raised before each set or post. A wrapper created at version 2 ignores the
   * replay of the current value and fires once the version reaches 3.
   */
  public int version = -1;

  private final Map<Observer<? super T>, Observer<T>> foreverWrappers = new HashMap<>();

  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
    super.observe(owner, new Observer<T>() {
      public int lastVersion = version;

      @Override
      public void onChanged(T t) {
        // lastVersion advances only when the observer is actually called.
        if (version > lastVersion) {
          observer.onChanged(t);
          lastVersion = version;
        }
      }
    });
  }

  @Override
  public void observeForever(@NonNull Observer<? super T> observer) {
    Observer<T> wrapper = new Observer<T>() {
      public int lastVersion = version;

      @Override
      public void onChanged(T t) {
        if (version > lastVersion) {
          observer.onChanged(t);
          lastVersion = version;
        }
      }
    };
    // Registering the same observer twice replaces its entry, so only the newest wrapper is
    // reachable through it.
    foreverWrappers.put(observer, wrapper);
    super.observeForever(wrapper);
  }

  @Override
  public void removeObserver(@NonNull Observer<? super T> observer) {
    Observer<T> wrapper = foreverWrappers.remove(observer);
    super.removeObserver(wrapper != null ? wrapper : observer);
  }


  @Override
  public void postValue(T value) {
    // LiveData delivers a posted value through setValue, which raises the counter again. One post
    // therefore adds two, and the greater-than checks still hold.
    ++version;
    super.postValue(value);
  }

  @Override
  public void setValue(T value) {
    ++version;
    super.setValue(value);
  }

}

/*
 * A LiveData that passes a value to observers only for a limited time after it is set, so an
 * observer that registers later does not receive an old event. setValue marks the value unconsumed
 * and schedules a clear task on a shared daemon Timer. That task moves to the main looper and
 * calls clearValue, which either sets null with its dispatch swallowed or blocks further dispatch.
 * Every observer is wrapped, and dispatchToObserver decides from the shared flags whether it is
 * called.
 */
package com.quarinex.basic.base.jetpack.livedata;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 可以防止LiveData数据倒灌的问题
 */
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

  //是否清除值的标识
  public boolean allowToClear = true;
  //消息的内存期
  public int eventSurvivalTime = 1000;
  //允许传递为null的数据
  public boolean allowNullValue;
  //清除值时跳过下一次数据分发
  private boolean skipNextDispatch;
  //是否允许进行数据分发
  private boolean allowDispatch;
  //是否消费的标示(用来判断是否允许数据分发)
  private boolean consumed = true;
  //timer & timerTask
  private static Timer timer = new Timer(true);
  private TimerTask clearTask;

  /**
   * Called on the main thread once the survival time has passed, so clearValue may call
   * setValue.
   */
  public static void onSurvivalTimeout(ProtectedUnPeekLiveData unPeekLiveData) {
    unPeekLiveData.clearValue();
  }

  private void clearValue() {
    if (allowToClear) {
      // The null set below must reach no observer, so the next dispatch is swallowed.
      skipNextDispatch = true;
      // setValue is used because this runs on the main thread.
      setValue(null);
    } else {
      //不清除值的不分发
      consumed = true;
      allowDispatch = false;
    }
  }

  /**
   * The flags are shared by all observers. The first observer to see an unconsumed value sets
   * allowDispatch, so other observers, including any attached before the survival time ends, also
   * receive it.
   */
  private void dispatchToObserver(Observer observer, Object value) {
    // Swallows the null from clearValue. The first observer resets the flag; the rest find
    // consumed true and allowDispatch false, so they are skipped too.
    if (skipNextDispatch) {
      consumed = true;
      allowDispatch = false;
      skipNextDispatch = false;
      return;
    }
    if (!consumed) {
      consumed = true;
      allowDispatch = true;
      observer.onChanged(value);
    } else if (allowDispatch) {
      observer.onChanged(value);
    }
  }

  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull
      Observer<? super T> observer) {
    // LiveData still replays the current value to a newly active wrapper; dispatchToObserver
    // decides whether it reaches the observer.
    super.observe(owner, (Observer<T>) value -> {
      dispatchToObserver(observer, value);
    });
  }

  @Override
  public void observeForever(@NonNull Observer<? super T> observer) {
    throw new IllegalArgumentException("Do not use observeForever for communication between pages to avoid lifecycle security issues");
  }

  @Override
  public void setValue(T value) {
    //数据为空的情况|不允许传递null的处理
    if (!skipNextDispatch && !allowNullValue && value == null) {
      return;
    }
    if (value != null) {
      // If no observer was active when the clearing null was set, skipNextDispatch is still true;
      // resetting it here keeps the next real value from being swallowed.
      skipNextDispatch = false;
    }
    // 将标记设置为外部未进行数据分发消费
    consumed = false;
    allowDispatch = false;
    super.setValue(value);

    //cancel之前的清理任务
    if (clearTask != null) {
      clearTask.cancel();
      // purge drops cancelled tasks from the shared timer's queue.
      timer.purge();
    }
    //进入内存之后创建清理任务
    if (value != null) {
      clearTask = new TimerTask() {
        @Override
        public void run() {
          new Handler(Looper.getMainLooper()).post(() -> {
            // Cancelling does not recall a run that has already been posted. This check lets only
            // the latest task clear, so an older post cannot wipe a newer value.
            if (clearTask == this) {
              ProtectedUnPeekLiveData.onSurvivalTimeout(ProtectedUnPeekLiveData.this);
            }
          });
        }
      };
      // Delay is in milliseconds; with the default 1000 the value is cleared about one second
      // after it is set.
      timer.schedule(clearTask, eventSurvivalTime);
    }
  }
}

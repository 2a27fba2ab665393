/*
 * An Observer that hands each value to dispatchValue after a fixed delay on the main thread. It
 * registers itself on the given lifecycle, so deliveries still pending are dropped when that
 * lifecycle is destroyed.
 */
package com.quarinex.basic.base.jetpack.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * @desc 延时消费, 并且注册生命周期监听
 */
public abstract class JPDelayObserver<T> implements Observer<T>, DefaultLifecycleObserver {

  private long delayMillis;

  private Handler handler = new Handler(Looper.getMainLooper());

  public JPDelayObserver(@NonNull Lifecycle lifecycle, long delayMillis) {
    this.delayMillis = delayMillis;
    lifecycle.addObserver(this);
  }

  @Override
  public final void onChanged(T t) {
    // A zero or negative delay delivers at once, on the calling thread.
    if (delayMillis <= 0) {
      dispatchValue(t);
      return;
    }
    if (handler != null) {
      // Each change posts its own runnable, so several values arriving within the delay are all
      // delivered, in order, each delayMillis after it arrived.
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          dispatchValue(t);
        }
      }, delayMillis);

    }
  }

  public abstract void dispatchValue(T t);

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    if (handler != null) {
      // A null token removes every pending callback on this instance's handler, so nothing is
      // delivered after destroy.
      handler.removeCallbacksAndMessages(null);
    }

  }
}

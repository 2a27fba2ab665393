/*
 * Connects SplashActivity to its layout: the constructor finds the ad image, countdown label and
 * skip layout under the source view, stores them in the activity's public fields and forwards
 * clicks to onIvAdClicked and onLayoutSkipClicked. unbind undoes all of this.
 */
package com.quarinex.main.splash.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.main.R;

import listener.ClickListener;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View ivAdView;

  private View layoutSkipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, which names the field and the method, if the
    // layout lacks the id. The view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onIvAdClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvAdClicked();
      }
    });
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_skip, "field 'layoutSkip' and method 'onLayoutSkipClicked'");
    target.layoutSkip = Utils.castView(view, R.id.layout_skip, "field 'layoutSkip'", LinearLayout.class);
    layoutSkipView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.tvSecond = null;
    target.layoutSkip = null;

    // Removing the listeners breaks the views' references to anonymous handlers that capture the
    // activity.
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    layoutSkipView.setOnClickListener(null);
    layoutSkipView = null;
  }
}

/*
 * Binds LSForgetPassWordActivity's fields to views in its layout and wires its two clicks. The
 * constructor looks up each view by id, assigns it to the activity, and attaches click handlers
 * that call getCheckCode and submitPassWord. unbind reverses all of this once: it nulls the fields
 * and removes the listeners.
 */
package com.quarinex.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.common.view.clear.ClearEditText;
import com.quarinex.common.view.countdown.CountDownButton;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.login.R;

import listener.ClickListener;

public class LSForgetPassWordActivity_ViewBinding implements Unbinder {

  @UiThread
  public LSForgetPassWordActivity_ViewBinding(LSForgetPassWordActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
   */
  private LSForgetPassWordActivity target;
  private View getCheckView;
  private View submitView;
  @UiThread
  public LSForgetPassWordActivity_ViewBinding(final LSForgetPassWordActivity activity, View source) {
    this.target = activity;

    // Each find call fails when the id is missing or the view has the wrong type. The quoted
    // description is used in that failure message.
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    activity.etCheckMessage = Utils.findRequiredViewAsType(source, R.id.et_check_message, "field 'etCheckMessage'", ClearEditText.class);
    activity.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", ClearEditText.class);
    activity.etEnsurePass = Utils.findRequiredViewAsType(source, R.id.et_ensure_pass, "field 'etEnsurePass'", ClearEditText.class);
    View view;
    // One view serves as both the getcheck field and the getCheckCode click target, so it is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_getVerCode, "field 'getcheck' and method 'getCheckCode'");
    activity.getcheck = Utils.castView(view, R.id.tv_getVerCode, "field 'getcheck'", CountDownButton.class);
    // Kept so unbind can still reach this view after the activity's fields have been nulled.
    getCheckView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        activity.getCheckCode();
      }
    });
    // tv_submit has no field and is looked up only for its click.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitPassWord'");
    submitView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        activity.submitPassWord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LSForgetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call hits the exception above.
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.etCheckMessage = null;
    target.etNewPass = null;
    target.etEnsurePass = null;
    target.getcheck = null;

    // The anonymous handlers capture the activity, so removing them stops these views from keeping
    // it reachable.
    getCheckView.setOnClickListener(null);
    getCheckView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Binds the change-password activity's views into its fields and routes the submit and
 * verification-code clicks to changePasss and getVerificationCode. It also forwards text changes
 * in the phone field and both password fields to the activity's TextWatcher-shaped methods. The
 * constructor records every listener it adds. unbind detaches them in step, clears the fields, and
 * may run only once.
 */
package com.quarinex.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.common.view.clear.ClearEditText;
import com.quarinex.common.view.countdown.CountDownButton;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;

import click.ClickListener;

/**
 * ButterKnife binding of the change-password screen, in the form its processor writes: the bound
 * fields, the submit and send-code clicks, and the three password fields' text watchers.
 */
public class LSUpdatePassWordActivity_ViewBinding implements Unbinder {
  private LSUpdatePassWordActivity target;

  private View viewSubmit;

  private View viewCountdown;

  /**
   * viewsWatched and watchers are parallel arrays: watchers[i] was added to viewsWatched[i], and
   * unbind relies on that pairing to remove each watcher.
   */
  private View[] viewsWatched;

  private TextWatcher[] watchers;

  @UiThread
  public LSUpdatePassWordActivity_ViewBinding(LSUpdatePassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSUpdatePassWordActivity_ViewBinding(final LSUpdatePassWordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", ClearEditText.class);
    target.etEnsurePass = Utils.findRequiredViewAsType(source, R.id.et_ensure_pass, "field 'etEnsurePass'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'changePasss'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TypeFaceTextView.class);
    viewSubmit = view;
    // The click runs changePasss with no arguments; the tapped view passed to doClick is not used.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasss();
      }
    });
    // etPhoneNumber and the two layouts bound after the countdown button are plain lookups with no
    // listener, so unbind only sets them to null.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_countdown, "field 'countDownButton' and method 'getVerificationCode'");
    target.countDownButton = Utils.castView(view, R.id.btn_countdown, "field 'countDownButton'", CountDownButton.class);
    viewCountdown = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode();
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", ClearEditText.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_verification_code, "field 'llVerificationCode'", LinearLayout.class);

    // The three field references are read back from target after binding. These lines must stay
    // after the lookups that set etPhone, etNewPass and etEnsurePass, or the array would hold
    // nulls and the cast below would fail.
    viewsWatched = new View[] {target.etPhone, target.etNewPass, target.etEnsurePass};
    // Sized from viewsWatched so the two arrays always share indexes.
    watchers = new TextWatcher[viewsWatched.length];
    for (int i = 0; i < viewsWatched.length; i++) {
      // There is one watcher per field, but every watcher calls the same three activity methods
      // with only the text and offsets. The activity cannot tell from these calls which of the
      // three fields changed.
      watchers[i] = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged(p0, p1, p2, p3);
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.beforeTextChanged(p0, p1, p2, p3);
        }

        @Override
        public void afterTextChanged(Editable p0) {
          target.afterTextChanged(p0);
        }
      };
      ((TextView) viewsWatched[i]).addTextChangedListener(watchers[i]);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LSUpdatePassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.etNewPass = null;
    target.etEnsurePass = null;
    target.tvSubmit = null;
    target.etPhoneNumber = null;
    target.countDownButton = null;
    target.etVerificationCode = null;
    target.llMobile = null;
    target.llVerificationCode = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCountdown.setOnClickListener(null);
    viewCountdown = null;
    // Removes each watcher from the view it was added to, using the same index; the cast to
    // TextView matches the one used when adding.
    for (int i = 0; i < viewsWatched.length; i++) {
      ((TextView) viewsWatched[i]).removeTextChangedListener(watchers[i]);
    }
    // Clearing the arrays drops the watchers, which capture the activity.
    viewsWatched = null;
    watchers = null;
  }
}

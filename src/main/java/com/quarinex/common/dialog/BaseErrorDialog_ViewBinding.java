/*
 * Binds BaseErrorDialog's icon and message views and wires the close icon to onViewClicked. unbind
 * undoes this exactly once, detaching the click handler and nulling the fragment's view fields.
 */
package com.quarinex.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.R;

public class BaseErrorDialog_ViewBinding implements Unbinder {
  private BaseErrorDialog target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View closeButton;

  @UiThread
  public BaseErrorDialog_ViewBinding(final BaseErrorDialog target, View source) {
    this.target = target;

    target.ivErrorIcon = Utils.findRequiredViewAsType(source, R.id.iv_error_icon, "field 'ivErrorIcon'", ImageView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeButton = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps into a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseErrorDialog target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivErrorIcon = null;
    target.tvErrorMessage = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}

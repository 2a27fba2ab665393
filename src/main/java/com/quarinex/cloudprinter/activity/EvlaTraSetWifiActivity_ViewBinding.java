/*
 * Binds the Wi-Fi settings screen to its layout. The constructor looks up the title bar, name
 * label, save button and both input fields in the source view, assigns them to the activity's
 * public fields and routes save-button clicks to saveConfig. The one-argument constructor uses the
 * window's decor view as the source. unbind clears those fields and the click listener; a second
 * call throws IllegalStateException.
 */
package com.quarinex.cloudprinter.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.cloudprinter.R;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;

public class EvlaTraSetWifiActivity_ViewBinding implements Unbinder {
  private EvlaTraSetWifiActivity target;

  /**
   * The save button is kept here so unbind can remove its click listener.
   */
  private View viewTvSave;

  @UiThread
  public EvlaTraSetWifiActivity_ViewBinding(EvlaTraSetWifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvlaTraSetWifiActivity_ViewBinding(final EvlaTraSetWifiActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent or the view has another type, so a
    // layout mismatch fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TypeFaceTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveConfig'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TypeFaceTextView.class);
    viewTvSave = view;
    view.setOnClickListener(new listener.ClickListener() {
      @Override
      public void doClick(View v) {
        target.saveConfig();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_passwd, "field 'etPasswd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvlaTraSetWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvSave = null;
    target.etName = null;
    target.etPasswd = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}

/*
 * Binds the title bar, the organization list and the company-name header of
 * LSOrganizationalActivity from a root view. Header clicks go to the activity's companyName
 * method, which matches its @OnClick. unbind clears the fields and the listener and drops the
 * target. It can run only once, and a second call throws.
 */
package com.quarinex.im.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.im.R;

public class LSOrganizationalActivity_ViewBinding implements Unbinder {
  private LSOrganizationalActivity target;

  private View companyNameView;

  @UiThread
  public LSOrganizationalActivity_ViewBinding(LSOrganizationalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSOrganizationalActivity_ViewBinding(final LSOrganizationalActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // One lookup serves both the field and the click target. The view is also kept in
    // companyNameView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.company_name, "field 'companyName' and method 'companyName'");
    target.companyName = Utils.castView(view, R.id.company_name, "field 'companyName'", TypeFaceTextView.class);
    companyNameView = view;
    view.setOnClickListener(new listener.ClickListener() {
      @Override
      public void doClick(View v) {
        target.companyName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LSOrganizationalActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lv = null;
    target.companyName = null;

    // Detaching the listener drops its reference to the activity.
    companyNameView.setOnClickListener(null);
    companyNameView = null;
  }
}

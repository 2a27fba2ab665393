/*
 * Binds the introduction activity's title bar and text field by id, with no click handling. unbind
 * nulls both fields, and it throws if called a second time.
 */
package com.quarinex.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;

public class LSUpdateMyIntroductionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private LSUpdateMyIntroductionActivity target;

  @UiThread
  public LSUpdateMyIntroductionActivity_ViewBinding(LSUpdateMyIntroductionActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSUpdateMyIntroductionActivity_ViewBinding(LSUpdateMyIntroductionActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TypeFaceEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LSUpdateMyIntroductionActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
  }
}

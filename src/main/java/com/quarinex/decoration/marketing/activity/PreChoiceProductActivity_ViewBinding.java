/*
 * Wires the six @BindView fields of PreChoiceProductActivity to their views by id when
 * constructed, and nulls them in unbind. Lookups are required ones with type checks, so a missing
 * id or a view of the wrong class fails at bind time.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class PreChoiceProductActivity_ViewBinding implements Unbinder {
  private PreChoiceProductActivity target;

  @UiThread
  public PreChoiceProductActivity_ViewBinding(PreChoiceProductActivity target) {
    // The decor view is the search root, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreChoiceProductActivity_ViewBinding(PreChoiceProductActivity target, View source) {
    this.target = target;

    // Each field's declared type must match the layout's view class, or binding fails here.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.specsLayout = Utils.findRequiredViewAsType(source, R.id.specs_layout, "field 'specsLayout'", RelativeLayout.class);
    target.imToggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'imToggle'", ImageView.class);
    target.choice = Utils.findRequiredViewAsType(source, R.id.choice, "field 'choice'", LinearLayout.class);
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'rlAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreChoiceProductActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBarLayout = null;
    target.specsLayout = null;
    target.imToggle = null;
    target.choice = null;
    target.tvChoice = null;
    target.rlAdd = null;
  }
}

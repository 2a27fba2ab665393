/*
 * Fills PosChoiceConsumerActivity's four bound view fields from its layout and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup uses ButterKnife's findRequiredViewAsType, which fails when
 * the id is absent or the view has a different type. unbind may run once: the first call nulls
 * target, so a second call throws.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;

public class PosChoiceConsumerActivity_ViewBinding implements Unbinder {
  private PosChoiceConsumerActivity target;

  @UiThread
  public PosChoiceConsumerActivity_ViewBinding(PosChoiceConsumerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosChoiceConsumerActivity_ViewBinding(PosChoiceConsumerActivity target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'tvSearch'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'edSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosChoiceConsumerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.tvSearch = null;
    target.edSearch = null;
    target.recyclerView = null;
  }
}

// Generated form of ButterKnife's binding for DecorationEditActivity (the tree lacked it; the
// product-pool editors' bindings extend it).
package com.quarinex.decoration.editer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

/**
 * Binds DecorationEditActivity's list, save button, title bar, state layout and save container by
 * id, and sends save clicks to onViewClicked. unbind reverses every one of these steps.
 */
public class DecorationEditActivity_ViewBinding implements Unbinder {
  private DecorationEditActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's tvSave field has been
   * cleared.
   */
  private View view_tv_save;

  @UiThread
  public DecorationEditActivity_ViewBinding(DecorationEditActivity target) {
    // With no source view given, all lookups run under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationEditActivity_ViewBinding(final DecorationEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from the layout, so a renamed id fails at bind time instead of later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view_tv_save = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_stateLayout, "field 'stStateLayout'", StateLayout.class);
    target.rlSave = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationEditActivity target = this.target;
    // A second call throws, because target is set to null on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSave = null;
    target.titleBarLayout = null;
    target.stStateLayout = null;
    target.rlSave = null;

    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
  }
}

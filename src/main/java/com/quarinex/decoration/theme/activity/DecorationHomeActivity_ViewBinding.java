/*
 * Connects DecorationHomeActivity's four view fields to the views with matching ids and sends
 * clicks on the edit view to goToEdit. unbind clears those fields and the click listener and may
 * run only once.
 */
package com.quarinex.decoration.theme.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import click.DebouncedClickListener;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class DecorationHomeActivity_ViewBinding implements Unbinder {
  private DecorationHomeActivity target;

  private View editView;

  @UiThread
  public DecorationHomeActivity_ViewBinding(DecorationHomeActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationHomeActivity_ViewBinding(final DecorationHomeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The edit view is stored both on the activity and in editView, so unbind can remove its
    // listener after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'goToEdit'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    editView = view;
    // Clicks go through DebouncedClickListener's doClick to goToEdit.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToEdit();
      }
    });
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stStateLayout'", StateLayout2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationHomeActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.viewpager = null;
    target.edit = null;
    target.stStateLayout = null;

    editView.setOnClickListener(null);
    editView = null;
  }
}

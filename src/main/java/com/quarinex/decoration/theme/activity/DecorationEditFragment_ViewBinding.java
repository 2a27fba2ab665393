/*
 * Binds the views of a DecorationEditFragment by id: the constructor looks up the title bar, root
 * views, list and state layout in the source view and assigns them to the fragment's fields, then
 * wires the commit button to goToEdit through a debounced click listener. unbind reverses this,
 * clearing the fields and the listener, and may be called only once.
 */
package com.quarinex.decoration.theme.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class DecorationEditFragment_ViewBinding implements Unbinder {
  private DecorationEditFragment target;

  private View commitView;

  @UiThread
  public DecorationEditFragment_ViewBinding(final DecorationEditFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the view is missing or of the wrong type, with a message naming the
    // field it was meant for.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", ViewGroup.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stStateLayout'", StateLayout2.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'goToEdit'");
    // Kept so unbind can remove the click listener from the commit view.
    commitView = view;
    view.setOnClickListener(new debounce.ClickListener() {
      @Override
      public void doClick(View v) {
        target.goToEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationEditFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.rootView = null;
    target.rlRootView = null;
    target.rvContent = null;
    target.stStateLayout = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}

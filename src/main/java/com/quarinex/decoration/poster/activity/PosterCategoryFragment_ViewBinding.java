/*
 * Butter Knife binding for PosterCategoryFragment, which sets recyclerView from the layout's
 * recycler_view view and clears it again on unbind.
 */
package com.quarinex.decoration.poster.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.decoration.R;

public class PosterCategoryFragment_ViewBinding implements Unbinder {
  private PosterCategoryFragment target;

  @UiThread
  public PosterCategoryFragment_ViewBinding(PosterCategoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterCategoryFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

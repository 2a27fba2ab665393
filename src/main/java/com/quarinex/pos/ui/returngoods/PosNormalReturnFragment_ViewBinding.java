/*
 * Implements Butter Knife's Unbinder for PosNormalReturnFragment: the constructor finds the search
 * box, search button, scan icon, SlideRecyclerView list and preset text under the given root view
 * and stores them in the fragment's fields, and unbind sets them back to null.
 */
package com.quarinex.pos.ui.returngoods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;
import com.quarinex.pos.view.SlideRecyclerView;

public class PosNormalReturnFragment_ViewBinding implements Unbinder {
  private PosNormalReturnFragment target;

  @UiThread
  public PosNormalReturnFragment_ViewBinding(PosNormalReturnFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids fails here instead of leaving
    // a null field.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", SlideRecyclerView.class);
    target.tv_preset = Utils.findRequiredViewAsType(source, R.id.tv_preset, "field 'tv_preset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosNormalReturnFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.search = null;
    target.scan = null;
    target.recyclerView = null;
    target.tv_preset = null;
  }
}

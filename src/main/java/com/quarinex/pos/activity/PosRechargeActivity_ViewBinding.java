/*
 * Connects PosRechargeActivity's member header, its two search fields and its search button to the
 * activity's public fields, and nulls them on unbind. No click listener is set here; the activity
 * attaches the search handler itself in onCreate, after binding.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;
import com.quarinex.pos.view.PosWriteHeadView;

public class PosRechargeActivity_ViewBinding implements Unbinder {
  private PosRechargeActivity boundActivity;

  /**
   * Searches from the window's decor view, so all four IDs must be inside the activity's window.
   */
  @UiThread
  public PosRechargeActivity_ViewBinding(PosRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosRechargeActivity_ViewBinding(PosRechargeActivity target, View source) {
    this.boundActivity = target;

    // Each lookup throws if its ID is missing or the view has a different class.
    target.vMember = Utils.findRequiredViewAsType(source, R.id.v_member, "field 'vMember'", PosWriteHeadView.class);
    target.search_edit_1 = Utils.findRequiredViewAsType(source, R.id.search_edit_1, "field 'search_edit_1'", EditText.class);
    target.search_edit_2 = Utils.findRequiredViewAsType(source, R.id.search_edit_2, "field 'search_edit_2'", EditText.class);
    target.search_1 = Utils.findRequiredViewAsType(source, R.id.search_1, "field 'search_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosRechargeActivity target = this.boundActivity;
    // A second unbind call throws because boundActivity was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    target.vMember = null;
    target.search_edit_1 = null;
    target.search_edit_2 = null;
    target.search_1 = null;
  }
}

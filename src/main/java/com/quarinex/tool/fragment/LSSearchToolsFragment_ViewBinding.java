/*
 * Binds the search screen's title bar, list, state layout, text field, cancel label and clear icon
 * to LSSearchToolsFragment's fields by resource id, checking each view's type. unbind nulls those
 * same fields. No listeners are registered here; the fragment sets its handlers in initView.
 */
package com.quarinex.tool.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.module_tool.R;

public class LSSearchToolsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LSSearchToolsFragment target;

  @UiThread
  public LSSearchToolsFragment_ViewBinding(LSSearchToolsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type.
    target.llTilteLayout = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'llTilteLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStateeLayout = Utils.findRequiredViewAsType(source, R.id.error_view_rl, "field 'mStateeLayout'", StateLayout.class);
    target.editToolKeysWord = Utils.findRequiredViewAsType(source, R.id.edit_tool_keys_word, "field 'editToolKeysWord'", EditText.class);
    target.tvToolCancel = Utils.findRequiredViewAsType(source, R.id.tv_tool_cancel, "field 'tvToolCancel'", TextView.class);
    target.ivToolClear = Utils.findRequiredViewAsType(source, R.id.iv_tool_clear, "field 'ivToolClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LSSearchToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind reaches the exception above instead of
    // touching the fragment.
    this.target = null;

    target.llTilteLayout = null;
    target.mRecyclerView = null;
    target.mStateeLayout = null;
    target.editToolKeysWord = null;
    target.tvToolCancel = null;
    target.ivToolClear = null;
  }
}

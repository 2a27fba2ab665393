/*
 * Connects the picker fragment's six bound fields, including the refresh layout whose visibility
 * the fragment toggles, to views in its inflated layout, and later releases them. The constructor
 * resolves each id with its expected type and fails on an absent or mismatched view, so the layout
 * must hold all six. unbind clears its own target first and then nulls each field, so a second
 * call finds target null and throws IllegalStateException.
 */
package com.quarinex.decoration.editer.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.decoration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DecorationPTProductFragment_ViewBinding implements Unbinder {
  private DecorationPTProductFragment target;

  @UiThread
  public DecorationPTProductFragment_ViewBinding(DecorationPTProductFragment target, View source) {
    this.target = target;

    target.tvPinglei = Utils.findRequiredViewAsType(source, R.id.pinglei, "field 'tvPinglei'", TextView.class);
    target.tvPingpai = Utils.findRequiredViewAsType(source, R.id.pingpai, "field 'tvPingpai'", TextView.class);
    target.editProductKeysWord = Utils.findRequiredViewAsType(source, R.id.edit_product_keys_word, "field 'editProductKeysWord'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvProductSearch = Utils.findRequiredViewAsType(source, R.id.tv_product_search, "field 'tvProductSearch'", TextView.class);
    // getDataSuccess and getDataFailed use this field, so it must be bound before any load result
    // arrives.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationPTProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPinglei = null;
    target.tvPingpai = null;
    target.editProductKeysWord = null;
    target.ivClear = null;
    target.tvProductSearch = null;
    target.smartRefreshLayout = null;
  }
}

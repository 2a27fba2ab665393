/*
 * Connects the fragment's four bound fields to views in its inflated layout and later releases
 * them. The constructor looks each view up by id with its expected type and fails on an absent or
 * mismatched view, so the layout must contain all four. unbind clears its own target first and
 * then nulls each field, so a second call finds target null and throws IllegalStateException.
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

public class DecorationBDProductFragment_ViewBinding implements Unbinder {
  private DecorationBDProductFragment target;

  @UiThread
  public DecorationBDProductFragment_ViewBinding(DecorationBDProductFragment target, View source) {
    this.target = target;

    target.editProductKeysWord = Utils.findRequiredViewAsType(source, R.id.edit_product_keys_word, "field 'editProductKeysWord'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvProductSearch = Utils.findRequiredViewAsType(source, R.id.tv_product_search, "field 'tvProductSearch'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_productmanage, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationBDProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editProductKeysWord = null;
    target.ivClear = null;
    target.tvProductSearch = null;
    target.tvCommit = null;
  }
}

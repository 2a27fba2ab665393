/*
 * Connects the search activity's three annotated view fields to views in its layout and clears
 * them again. The one-argument constructor searches from the window's decor view, and unbind nulls
 * the fields and may run only once.
 */
package com.quarinex.decoration.editer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.decoration.R;

public class DecorationSearchGarnoRexActivity_ViewBinding implements Unbinder {
  private DecorationSearchGarnoRexActivity target;

  @UiThread
  public DecorationSearchGarnoRexActivity_ViewBinding(
      DecorationSearchGarnoRexActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationSearchGarnoRexActivity_ViewBinding(
      DecorationSearchGarnoRexActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised if the id is absent or the view
    // has another type.
    target.editProductKeysWord = Utils.findRequiredViewAsType(source,
        R.id.edit_product_keys_word, "field 'editProductKeysWord'",
        EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'",
        ImageView.class);
    target.tvProductSearch = Utils.findRequiredViewAsType(source, R.id.tv_product_search, "field 'tvProductSearch'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationSearchGarnoRexActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editProductKeysWord = null;
    target.ivClear = null;
    target.tvProductSearch = null;
  }
}

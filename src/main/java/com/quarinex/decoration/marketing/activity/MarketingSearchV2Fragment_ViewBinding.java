/*
 * Binds MarketingSearchV2Fragment's add-product container, search box and refresh layout from a
 * root view, failing at once on a missing or wrongly typed view, and clears them again on unbind,
 * which may run only once. No click listeners are set here, so unbind has nothing to detach.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.decoration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketingSearchV2Fragment_ViewBinding implements Unbinder {
  private MarketingSearchV2Fragment target;

  @UiThread
  public MarketingSearchV2Fragment_ViewBinding(MarketingSearchV2Fragment target, View source) {
    this.target = target;

    target.addProduct = Utils.findRequiredViewAsType(source, R.id.add_product, "field 'addProduct'", LinearLayout.class);;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingSearchV2Fragment target = this.target;
    if (target == null) {
      // A second unbind throws instead of quietly doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.addProduct = null;
    target.searchEdit = null;
    target.smartRefreshLayout = null;
  }
}

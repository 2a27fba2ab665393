/*
 * Connects a MarketingSearchActivity's views and click handler to its fields, and undoes that on
 * unbind. The constructor looks up the search text, the edit box and the refresh layout in a root
 * view, failing at once on a missing or wrongly typed view, and sends clicks on the search view to
 * SearchData. unbind clears those fields and the listener, and it may run only once.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.decoration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import click.ClickListener;

public class MarketingSearchActivity_ViewBinding implements Unbinder {
  private MarketingSearchActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's fields are nulled.
   */
  private View searchView;

  @UiThread
  public MarketingSearchActivity_ViewBinding(MarketingSearchActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingSearchActivity_ViewBinding(final MarketingSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'SearchData'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.SearchData();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingSearchActivity target = this.target;
    if (target == null) {
      // A second unbind throws rather than quietly doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.search = null;
    target.searchEdit = null;
    target.smartRefreshLayout = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}

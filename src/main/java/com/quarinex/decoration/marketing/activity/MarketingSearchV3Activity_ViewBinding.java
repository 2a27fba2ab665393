/*
 * Wires the six @BindView fields of MarketingSearchV3Activity to their views by id when
 * constructed, and sets them back to null in unbind. Each lookup is a required one, so an id that
 * is missing from the layout, or a view of the wrong type, fails at bind time rather than later.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class MarketingSearchV3Activity_ViewBinding implements Unbinder {
  private MarketingSearchV3Activity target;

  @UiThread
  public MarketingSearchV3Activity_ViewBinding(MarketingSearchV3Activity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingSearchV3Activity_ViewBinding(MarketingSearchV3Activity target, View source) {
    this.target = target;

    // The type checks here mean a layout change to a different view class fails at bind time
    // instead of at first use.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Bound as a plain View because the activity only toggles its visibility.
    target.tabLayoutDivider = Utils.findRequiredView(source, R.id.tab_layout_divider, "field 'tabLayoutDivider'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stStateLayout'", StateLayout2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingSearchV3Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleBarLayout = null;
    target.llTitleLayout = null;
    target.tabLayout = null;
    target.tabLayoutDivider = null;
    target.viewPager = null;
    target.stStateLayout = null;
  }
}

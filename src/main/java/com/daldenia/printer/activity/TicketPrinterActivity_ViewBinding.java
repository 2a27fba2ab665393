/*
 * Binds TicketPrinterActivity's view fields and header click for ButterKnife, and undoes both in
 * unbind. The constructor looks up each required view under the source view and assigns it to the
 * activity. The header view is also kept here so unbind can remove its listener.
 */
package com.daldenia.printer.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.daldenia.printer.R;

import click.ClickListener;

public class TicketPrinterActivity_ViewBinding implements Unbinder {
  private TicketPrinterActivity target;

  private View llHeaderView;

  @UiThread
  public TicketPrinterActivity_ViewBinding(TicketPrinterActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketPrinterActivity_ViewBinding(final TicketPrinterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    View view;
    // One lookup serves both the llHeader field and the onViewClicked listener.
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onViewClicked'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    llHeaderView = view;
    // Clicks reach the activity's onViewClicked through doClick.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketPrinterActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTabLayout = null;
    target.llHeader = null;
    target.viewPager = null;

    // Removes the listener so the header no longer calls into the activity.
    llHeaderView.setOnClickListener(null);
    llHeaderView = null;
  }
}

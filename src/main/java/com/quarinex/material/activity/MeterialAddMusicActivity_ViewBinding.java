/*
 * Binds the three @BindView fields of MeterialAddMusicActivity to views found under a root view,
 * which defaults to the window's decor view, and clears them in unbind. findRequiredViewAsType
 * fails when a view is missing or has another type. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.quarinex.material.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;

public class MeterialAddMusicActivity_ViewBinding implements Unbinder {
  private MeterialAddMusicActivity target;

  @UiThread
  public MeterialAddMusicActivity_ViewBinding(MeterialAddMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterialAddMusicActivity_ViewBinding(MeterialAddMusicActivity target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterialAddMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, so a second unbind reaches the throw
    // above.
    this.target = null;

    target.titleBarLayout = null;
    target.recyclerView = null;
    target.tvCommit = null;
  }
}

/*
 * Looks up AddVoteOptionActivity's title bar, option list and commit button by resource id and
 * assigns them to its public fields; unbind later clears them.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class AddVoteOptionActivity_ViewBinding implements Unbinder {
  private AddVoteOptionActivity target;

  @UiThread
  public AddVoteOptionActivity_ViewBinding(AddVoteOptionActivity target) {
    // This constructor searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVoteOptionActivity_ViewBinding(AddVoteOptionActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here with an exception naming the field.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVoteOptionActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.recyclerView = null;
    target.tvCommit = null;
  }
}

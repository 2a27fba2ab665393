/*
 * View binding that looks up five views by id on a source view and writes them into the activity's
 * BindView fields. unbind sets those fields to null again and can run only once per binding.
 */
package com.quarinex.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.grid.SimpleGridView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.home.R;

public class LSAddMenuActivity_ViewBinding implements Unbinder {
  private LSAddMenuActivity target;

  @UiThread
  public LSAddMenuActivity_ViewBinding(LSAddMenuActivity target) {
    // With only an activity, the window's decor view is the root used for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSAddMenuActivity_ViewBinding(LSAddMenuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'listView'", ListView.class);
    target.isedit = Utils.findRequiredViewAsType(source, R.id.isedit, "field 'isedit'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.megv = Utils.findRequiredViewAsType(source, R.id.megv, "field 'megv'", SimpleGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LSAddMenuActivity target = this.target;
    // A second unbind call throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.isedit = null;
    target.title = null;
    target.megv = null;
  }
}

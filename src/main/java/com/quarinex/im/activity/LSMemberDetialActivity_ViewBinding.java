/*
 * Finds each view the member-detail screen needs under a root view and stores it in the matching
 * field of the target activity; Utils stops binding when a required id is missing or the view has
 * the wrong type. The callphone row also gets a click listener that forwards to the activity's
 * CallPhone method. unbind undoes all of this: it nulls every field, detaches that listener and
 * drops the target, so it may run only once.
 */
package com.quarinex.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.im.R;

public class LSMemberDetialActivity_ViewBinding implements Unbinder {
  private LSMemberDetialActivity target;

  private View callphoneView;

  @UiThread
  public LSMemberDetialActivity_ViewBinding(LSMemberDetialActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSMemberDetialActivity_ViewBinding(final LSMemberDetialActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ImageView.class);
    target.personinfo = Utils.findRequiredViewAsType(source, R.id.personinfo, "field 'personinfo'", LinearLayout.class);
    // This single lookup serves both the callphone field and the click handler.
    view = Utils.findRequiredView(source, R.id.callphone, "field 'callphone' and method 'CallPhone'");
    target.callphone = Utils.castView(view, R.id.callphone, "field 'callphone'", RelativeLayout.class);
    // The raw view is kept here so unbind can still reach it after the activity's field has been
    // nulled.
    callphoneView = view;
    // The listener captures the final target, so a click calls CallPhone on the activity bound
    // here.
    view.setOnClickListener(new listener.ClickListener() {
      @Override
      public void doClick(View v) {
        target.CallPhone();
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TypeFaceTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TypeFaceTextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TypeFaceTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TypeFaceTextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TypeFaceTextView.class);
    target.tvQqCon = Utils.findRequiredViewAsType(source, R.id.tv_qq_con, "field 'tvQqCon'", TypeFaceTextView.class);
    target.tvEmailCon = Utils.findRequiredViewAsType(source, R.id.tv_email_con, "field 'tvEmailCon'", TypeFaceTextView.class);
    target.tvDzCon = Utils.findRequiredViewAsType(source, R.id.tv_dz_con, "field 'tvDzCon'", TypeFaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of touching views
    // again.
    LSMemberDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.headview = null;
    target.personinfo = null;
    target.callphone = null;
    target.tvQq = null;
    target.tvEmail = null;
    target.tvDz = null;
    target.tvSubmit = null;
    target.textPhone = null;
    target.tvQqCon = null;
    target.tvEmailCon = null;
    target.tvDzCon = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    callphoneView.setOnClickListener(null);
    callphoneView = null;
  }
}

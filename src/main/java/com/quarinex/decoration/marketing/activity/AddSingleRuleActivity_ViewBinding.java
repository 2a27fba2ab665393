/*
 * Each construction looks up seven views in a source view by resource id, stores them into the
 * activity's fields and keeps the activity as target. unbind nulls the same seven fields and drops
 * the target, so it succeeds only once per instance.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

/**
 * Fills the annotated view fields of AddSingleRuleActivity and clears them again in unbind.
 */
public class AddSingleRuleActivity_ViewBinding implements Unbinder {
  private AddSingleRuleActivity target;

  @UiThread
  public AddSingleRuleActivity_ViewBinding(AddSingleRuleActivity target) {
    // Without an explicit root, lookups start from the window's decor view, which holds the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSingleRuleActivity_ViewBinding(AddSingleRuleActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the field name in the message,
    // instead of leaving a null field.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.name, "field 'edName'", EditText.class);
    target.tvTypeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'tvTypeText'", TextView.class);
    target.tvTypePhone = Utils.findRequiredViewAsType(source, R.id.type_phone, "field 'tvTypePhone'", TextView.class);
    target.tvTypeDate = Utils.findRequiredViewAsType(source, R.id.type_date, "field 'tvTypeDate'", TextView.class);
    target.ivRequired = Utils.findRequiredViewAsType(source, R.id.required, "field 'ivRequired'", ImageView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSingleRuleActivity target = this.target;
    // A second call throws. Clearing target before the fields makes that check hold on the next
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.edName = null;
    target.tvTypeText = null;
    target.tvTypePhone = null;
    target.tvTypeDate = null;
    target.ivRequired = null;
    target.tvCommit = null;
  }
}

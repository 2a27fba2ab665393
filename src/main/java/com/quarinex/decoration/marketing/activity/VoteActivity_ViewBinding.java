/*
 * Binds the views of the VoteActivity screen to the activity's fields and clears those fields
 * again on unbind. It only assigns fields and registers no click listeners, so any handling of
 * taps on these views is set up outside this binding. The one-argument constructor searches the
 * activity's window decor view, while the two-argument form searches a root the caller supplies.
 * Each lookup is required and typed: Butter Knife's Utils throws if an id is missing or the found
 * view's class does not match, naming the field in the error. unbind() works once; after that
 * target is null and any further call throws.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.view.SendCouponView;

public class VoteActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind sets it to null; that null state is the only guard
   * against unbinding twice.
   */
  private VoteActivity target;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    // The decor view must already hold the screen's layout, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure, so a throw leaves the remaining
    // fields null.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.editPic = Utils.findRequiredViewAsType(source, R.id.edit_pic, "field 'editPic'", ImageView.class);
    target.defaultPic = Utils.findRequiredViewAsType(source, R.id.default_pic, "field 'defaultPic'", ImageView.class);
    target.etActiveTitle = Utils.findRequiredViewAsType(source, R.id.et_active_title, "field 'etActiveTitle'", EditText.class);
    target.etActiveCompany = Utils.findRequiredViewAsType(source, R.id.et_active_company, "field 'etActiveCompany'", EditText.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.active_shop, "field 'tvShop'", TextView.class);
    target.tvRichText = Utils.findRequiredViewAsType(source, R.id.active_richtext_status, "field 'tvRichText'", TextView.class);
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.active_music, "field 'tvMusic'", TextView.class);
    target.ivShowMini = Utils.findRequiredViewAsType(source, R.id.show_mini, "field 'ivShowMini'", ImageView.class);
    target.tvVoteLimit = Utils.findRequiredViewAsType(source, R.id.vote_limit, "field 'tvVoteLimit'", TextView.class);
    target.etVoteNumber = Utils.findRequiredViewAsType(source, R.id.et_vote_number, "field 'etVoteNumber'", EditText.class);
    target.tvVoteStartTime = Utils.findRequiredViewAsType(source, R.id.vote_start_time, "field 'tvVoteStartTime'", TextView.class);
    target.tvVoteEndTime = Utils.findRequiredViewAsType(source, R.id.vote_end_time, "field 'tvVoteEndTime'", TextView.class);
    target.ivCompleteInfo = Utils.findRequiredViewAsType(source, R.id.complete_info, "field 'ivCompleteInfo'", ImageView.class);
    target.sendCouponView = Utils.findRequiredViewAsType(source, R.id.sendCouponView, "field 'sendCouponView'", SendCouponView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.prize, "field 'tvPrize'", TextView.class);
    target.tvCashPrize = Utils.findRequiredViewAsType(source, R.id.cashprize, "field 'tvCashPrize'", TextView.class);
    target.tvCashPrizeStartTime = Utils.findRequiredViewAsType(source, R.id.cashprize_start_time, "field 'tvCashPrizeStartTime'", TextView.class);
    target.tvCashPrizeEndTime = Utils.findRequiredViewAsType(source, R.id.cashprize_end_time, "field 'tvCashPrizeEndTime'", TextView.class);
    target.ivUserJoin = Utils.findRequiredViewAsType(source, R.id.user_join, "field 'ivUserJoin'", ImageView.class);
    target.llRuleLayout = Utils.findRequiredViewAsType(source, R.id.rule_layout, "field 'llRuleLayout'", LinearLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'tvRule'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.option, "field 'tvOption'", TextView.class);
    // tvSave and tvCommit are bound only as TextViews; no listener is attached here, so their
    // clicks are not routed through this binding.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing once this.target has been nulled.
    VoteActivity target = this.target;
    // Calling unbind a second time reaches this throw because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same set of fields the constructor filled is nulled here; since no listeners were
    // registered, nothing else needs detaching.
    target.titleBarLayout = null;
    target.editPic = null;
    target.defaultPic = null;
    target.etActiveTitle = null;
    target.etActiveCompany = null;
    target.tvShop = null;
    target.tvRichText = null;
    target.tvMusic = null;
    target.ivShowMini = null;
    target.tvVoteLimit = null;
    target.etVoteNumber = null;
    target.tvVoteStartTime = null;
    target.tvVoteEndTime = null;
    target.ivCompleteInfo = null;
    target.sendCouponView = null;
    target.tvPrize = null;
    target.tvCashPrize = null;
    target.tvCashPrizeStartTime = null;
    target.tvCashPrizeEndTime = null;
    target.ivUserJoin = null;
    target.llRuleLayout = null;
    target.tvRule = null;
    target.tvOption = null;
    target.tvSave = null;
    target.tvCommit = null;
  }
}

/*
 * Binds the views of the VoteEditActivity screen to that activity's fields and clears them again
 * on unbind. The binding only fills fields and attaches no listeners, so reacting to clicks on the
 * save or commit views is left to code outside it. One constructor searches the activity's window
 * decor view, and the other searches whatever root view it is given. Every lookup is required:
 * Butter Knife's Utils throws when an id is absent or the view's class differs from the one
 * requested, quoting the field in the error. A binding may be unbound once; a second unbind() call
 * throws.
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

public class VoteEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to decide whether the bindings were
   * already cleared.
   */
  private VoteEditActivity target;

  @UiThread
  public VoteEditActivity_ViewBinding(VoteEditActivity target) {
    // Uses the decor view as root, so the activity's layout must already be set when this runs, or
    // the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteEditActivity_ViewBinding(VoteEditActivity target, View source) {
    this.target = target;

    // Assignments happen in sequence; if any id is missing, the exception stops the constructor
    // and later fields stay null.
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
    // Like tvCommit below, the save view is only stored as a TextView; no click handler is set for
    // it here.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field first lets the method null this.target and still reach the activity to
    // clear its fields.
    VoteEditActivity target = this.target;
    // Guards against a repeated call: after the first unbind target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset to null, so the activity keeps no references
    // into the view tree once unbound.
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

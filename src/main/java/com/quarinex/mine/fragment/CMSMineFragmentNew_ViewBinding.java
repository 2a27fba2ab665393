/*
 * Binds ten views of CMSMineFragmentNew by resource id straight into its public fields, and clears
 * them again later. The constructor uses Butterknife's required lookups, which throw if a view is
 * missing or, for typed fields, of the wrong type. unbind nulls every bound field and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.quarinex.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.mine.R;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView;

public class CMSMineFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards, which marks the bindings as cleared.
   */
  private CMSMineFragmentNew target;

  @UiThread
  public CMSMineFragmentNew_ViewBinding(CMSMineFragmentNew target, View source) {
    this.target = target;

    target.mPicImageView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mPicImageView'", ImageView.class);
    target.mShopNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopNameTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    // mTitleLayout, mTopView and mTitleBarLineView are plain View fields, so they are looked up
    // without a type check.
    target.mTitleLayout = Utils.findRequiredView(source, R.id.tbl_title, "field 'mTitleLayout'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bbs_recyclerView, "field 'mRecyclerView'", BBSRecyclerView.class);
    target.mTopView = Utils.findRequiredView(source, R.id.cl_top_bg, "field 'mTopView'");
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBackground'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    target.mIdentityTextView = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mIdentityTextView'", TextView.class);
    target.mTitleBarLineView = Utils.findRequiredView(source, R.id.view_title_Bar_line, "field 'mTitleBarLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSMineFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicImageView = null;
    target.mShopNameTextView = null;
    target.mTitleTextView = null;
    target.mTitleLayout = null;
    target.mRecyclerView = null;
    target.mTopView = null;
    target.ivBackground = null;
    target.mNameTextView = null;
    target.mIdentityTextView = null;
    target.mTitleBarLineView = null;
  }
}

/*
 * Binds the activity's view fields: the constructor finds each view by id under the given root
 * view and assigns it to the matching public field, and the required lookups report a missing or
 * mistyped view. unbind clears every field it set, and it can run only once.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;

public class PosOrderReturnSettingBatchActivity_ViewBinding implements Unbinder {
  private PosOrderReturnSettingBatchActivity target;

  @UiThread
  public PosOrderReturnSettingBatchActivity_ViewBinding(PosOrderReturnSettingBatchActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosOrderReturnSettingBatchActivity_ViewBinding(PosOrderReturnSettingBatchActivity target,
      View source) {
    // The target is kept so that unbind knows which activity to clear.
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.batchno = Utils.findRequiredViewAsType(source, R.id.batchno, "field 'batchno'", EditText.class);
    target.tvStartime = Utils.findRequiredViewAsType(source, R.id.stime, "field 'tvStartime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.etime, "field 'tvEndtime'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.comfirm = Utils.findRequiredViewAsType(source, R.id.comfirm, "field 'comfirm'", TextView.class);
    target.val_barcode = Utils.findRequiredViewAsType(source, R.id.val_barcode, "field 'val_barcode'", EditText.class);
    target.iv_subtract = Utils.findRequiredViewAsType(source, R.id.iv_subtract, "field 'iv_subtract'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosOrderReturnSettingBatchActivity target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.batchno = null;
    target.tvStartime = null;
    target.tvEndtime = null;
    target.number = null;
    target.comfirm = null;
    target.val_barcode = null;
    target.iv_subtract = null;
    target.iv_add = null;
    target.iv_scan = null;
  }
}

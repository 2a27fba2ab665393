/*
 * Connects the activity's annotated view fields to the views in its layout and releases them
 * afterwards. Each field is looked up by id in the given root view, by default the activity's
 * decor view, and cast to its declared type; findRequiredViewAsType fails when a view is missing
 * or has the wrong type. unbind clears every field and the stored activity, so a second call
 * throws.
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

public class PosNormalReturnSettingBatchActivity_ViewBinding implements Unbinder {
    private PosNormalReturnSettingBatchActivity target;

    @UiThread
    public PosNormalReturnSettingBatchActivity_ViewBinding(PosNormalReturnSettingBatchActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosNormalReturnSettingBatchActivity_ViewBinding(PosNormalReturnSettingBatchActivity target,
            View source) {
        // Kept so unbind can reach the same activity and can detect a second call.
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
        PosNormalReturnSettingBatchActivity target = this.target;
        if (target == null) {
            // target is null only after an earlier unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binder no longer holds the activity.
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

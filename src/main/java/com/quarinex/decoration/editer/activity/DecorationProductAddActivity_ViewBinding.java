/*
 * Binds the confirm button, keyword field, clear icon and search label of
 * DecorationProductAddActivity, and wires a click on the confirm button to the activity's
 * selectFinish. The confirm view is kept separately so unbind can detach that listener after the
 * activity fields are cleared.
 */
package com.quarinex.decoration.editer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.decoration.R;
import listener.ClickListener;

public class DecorationProductAddActivity_ViewBinding implements Unbinder {

    private DecorationProductAddActivity target;

    /**
     * Held so unbind can remove the click listener even after target.confirm is nulled.
     */
    private View confirmView;

    @UiThread
    public DecorationProductAddActivity_ViewBinding(DecorationProductAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecorationProductAddActivity_ViewBinding(final DecorationProductAddActivity target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are split so a missing id is reported against both the field and
        // the method, while a wrong view type is reported against the field alone.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'selectFinish'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.selectFinish();
            }
        });
        target.editProductKeysWord = Utils.findRequiredViewAsType(source, R.id.edit_product_keys_word, "field 'editProductKeysWord'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.tvProductSearch = Utils.findRequiredViewAsType(source, R.id.tv_product_search, "field 'tvProductSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecorationProductAddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.confirm = null;
        target.editProductKeysWord = null;
        target.ivClear = null;
        target.tvProductSearch = null;

        // Detaching the listener drops the anonymous ClickListener, which holds the activity, from
        // the view.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

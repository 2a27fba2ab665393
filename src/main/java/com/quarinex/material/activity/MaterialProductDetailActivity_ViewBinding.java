/*
 * ButterKnife binding for the detail activity. The constructor finds each bound view in the
 * window's decor view or a given root, assigns it to the activity's fields, and attaches a click
 * listener that calls onAddMaterialClick. unbind clears those fields, detaches the listener and
 * may run only once.
 */
package com.quarinex.material.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.quarinex.material.view.MaterialGoodsView;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView;

import listener.ClickListener;

public class MaterialProductDetailActivity_ViewBinding implements Unbinder {

    private MaterialProductDetailActivity target;

    /**
     * Kept only so that unbind can remove the click listener attached here.
     */
    private View addMaterialView;

    @UiThread
    public MaterialProductDetailActivity_ViewBinding(MaterialProductDetailActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialProductDetailActivity_ViewBinding(final MaterialProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'titleBarLayout'", TitleBarLayout.class);
        target.bbsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bbs_recycler_view, "field 'bbsRecyclerView'", BBSRecyclerView.class);
        target.materialProductView = Utils.findRequiredViewAsType(source, R.id.material_product_view, "field 'materialProductView'", MaterialGoodsView.class);
        target.tvMaterialCount = Utils.findRequiredViewAsType(source, R.id.tv_material_count, "field 'tvMaterialCount'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        // The add button is looked up once and serves both the field and the click binding.
        view = Utils.findRequiredView(source, R.id.tv_add_material, "field 'tvAddMaterial' and method 'onAddMaterialClick'");
        target.tvAddMaterial = Utils.castView(view, R.id.tv_add_material, "field 'tvAddMaterial'", TextView.class);
        addMaterialView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddMaterialClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialProductDetailActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarLayout = null;
        target.bbsRecyclerView = null;
        target.materialProductView = null;
        target.tvMaterialCount = null;
        target.appBarLayout = null;
        target.tvAddMaterial = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        addMaterialView.setOnClickListener(null);
        addMaterialView = null;
    }
}

/*
 * Binds PosPresetGoodsActivity's views. The constructor looks up the five annotated views in the
 * given root, assigns them to the activity's fields, and wires tv_sure and tv_details to the
 * activity's OnClick. unbind reverses this, and a second call throws IllegalStateException.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;

public class PosPresetGoodsActivity_ViewBinding implements Unbinder {
    private PosPresetGoodsActivity binding;
    /**
     * Both views are kept so that unbind can detach their listeners.
     */
    private View buknife1;
    private View buknife2;

    @UiThread
    public PosPresetGoodsActivity_ViewBinding(PosPresetGoodsActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosPresetGoodsActivity_ViewBinding(PosPresetGoodsActivity target, View source) {
        binding = target;
        View view;
        // Throws when a view is missing or has the wrong type. The quoted string names the field
        // in that error.
        target.recycler_cate_list = Utils.findRequiredViewAsType(source,
                R.id.recycler_cate_list, "field 'recycler_cate_list'", RecyclerView.class);
        target.recycler_goods_list = Utils.findRequiredViewAsType(source,
                R.id.recycler_goods_list, "field 'recycler_goods_list'", RecyclerView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source,
                R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source,
                R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.title_bar = Utils.findRequiredViewAsType(source,
                R.id.title_bar, "field 'title_bar'", TitleBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure,
                "method 'OnClick'");
        buknife1 = view;
        // Butterknife's debouncing listener ignores further clicks until the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_details,
                "method 'OnClick'");
        buknife2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PosPresetGoodsActivity target = binding;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, so a repeated unbind fails the null check above.
        binding = null;
        target.recycler_cate_list = null;
        target.recycler_goods_list = null;
        target.tv_total_price = null;
        target.tv_total_count = null;
        target.title_bar = null;
        buknife1.setOnClickListener(null);
        buknife1 = null;
        buknife2.setOnClickListener(null);
        buknife2 = null;
    }
}

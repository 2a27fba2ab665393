/*
 * Wires the views of MaterialProductShareActivity's layout into its fields and sends three clicks
 * to its handlers, then undoes all of it in unbind. The one-argument constructor searches under
 * the activity window's decor view, and the two-argument one does the lookups with
 * Utils.findRequired*, which throw when an id is missing or has the wrong type. The three
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind may run only once.
 */
package com.quarinex.material.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;

import listener.ClickListener;

public class MaterialProductShareActivity_ViewBinding implements Unbinder {
    private MaterialProductShareActivity target;

    /**
     * Clickable views are held only so unbind can clear their listeners. viewMorePicShare is the
     * same view as the target's mMoreShareView.
     */
    private View viewClearMaterialContent;
    private View viewMorePicShare;
    private View viewSingleShare;

    @UiThread
    public MaterialProductShareActivity_ViewBinding(MaterialProductShareActivity target) {
        // Searching from the decor view reaches every id in the activity window's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialProductShareActivity_ViewBinding(final MaterialProductShareActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view in turn, so each one is copied into its
        // own field before the next lookup overwrites it.
        View view;
        target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'mTitleBarLayout'", TitleBarLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
        target.mProductImageView = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mProductImageView'", ImageView.class);
        target.mProductNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTextView'", TextView.class);
        target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTextView'", TextView.class);
        target.mPromotionTextView = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'mPromotionTextView'", TextView.class);
        // One view serves both as a target field and as the more-pic share click source, so the
        // description string names both.
        view = Utils.findRequiredView(source, R.id.tv_more_pic_share, "field 'mMoreShareView' and method 'onClickMorePicShare'");
        target.mMoreShareView = view;
        viewMorePicShare = view;
        // Clicks reach the activity through ClickListener.doClick, which passes along the clicked
        // view.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickMorePicShare(view);
            }
        });
        target.mStateLayoutView = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'mStateLayoutView'", StateLayout.class);
        // This view is not stored on the target. It is looked up only to carry the clear-content
        // click.
        view = Utils.findRequiredView(source, R.id.iv_clear_material_content, "method 'onClearMaterialContentClick'");
        viewClearMaterialContent = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onClearMaterialContentClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_single_share, "method 'onClickSingleShare'");
        viewSingleShare = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSingleShare(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first. A second call then finds null and throws
        // instead of clearing twice.
        MaterialProductShareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBarLayout = null;
        target.mEditText = null;
        target.mGridView = null;
        target.mProductImageView = null;
        target.mProductNameTextView = null;
        target.mPriceTextView = null;
        target.mPromotionTextView = null;
        target.mMoreShareView = null;
        target.mStateLayoutView = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the activity.
        viewMorePicShare.setOnClickListener(null);
        viewMorePicShare = null;
        viewClearMaterialContent.setOnClickListener(null);
        viewClearMaterialContent = null;
        viewSingleShare.setOnClickListener(null);
        viewSingleShare = null;
    }
}

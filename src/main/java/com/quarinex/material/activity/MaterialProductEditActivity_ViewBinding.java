/*
 * ButterKnife binding for the material edit activity. The constructor fills nine view fields from
 * the decor view or a given root, and wires three clicks to activity methods: clear title, cancel
 * and publish. unbind nulls the fields, removes the three listeners and refuses to run twice. The
 * clickable views have no matching field on the activity, so this class keeps them itself in order
 * to detach them later.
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

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.quarinex.material.view.MaterialGoodsView;

import listener.ClickListener;

public class MaterialProductEditActivity_ViewBinding implements Unbinder {

    private MaterialProductEditActivity target;

    /**
     * Views bound only for clicks, held here so that unbind can remove their listeners.
     */
    private View clearMaterialTitleView;
    private View cancelView;
    private View publishView;

    @UiThread
    public MaterialProductEditActivity_ViewBinding(MaterialProductEditActivity target) {
        // Looks in the activity window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialProductEditActivity_ViewBinding(final MaterialProductEditActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is of the wrong type, and names the
        // field in the message.
        target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'mTitleBarLayout'", TitleBarLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
        target.tvLastWordCount = Utils.findRequiredViewAsType(source, R.id.tv_last_word_count, "field 'tvLastWordCount'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
        target.mGoodsView = Utils.findRequiredViewAsType(source, R.id.material_product_view, "field 'mGoodsView'", MaterialGoodsView.class);
        target.mTitleEditText = Utils.findRequiredViewAsType(source, R.id.edit_material_title, "field 'mTitleEditText'", EditText.class);
        // The video cover group is bound as a plain View, so no type check is made.
        target.mVideoViewGroup = Utils.findRequiredView(source, R.id.fl_video_cover, "field 'mVideoViewGroup'");
        target.mVideoCoverImageView = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mVideoCoverImageView'", ImageView.class);
        target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
        // These three views are required by id but not assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.iv_clear_material_title, "method 'onClearMaterialTitleClick'");
        clearMaterialTitleView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                // Only the clear-title handler receives the clicked view; cancel and publish take
                // no argument.
                target.onClearMaterialTitleClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_publish, "method 'onPublishClick'");
        publishView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onPublishClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialProductEditActivity target = this.target;
        // A second call to unbind fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views the activity was holding.
        target.mTitleBarLayout = null;
        target.mEditText = null;
        target.tvLastWordCount = null;
        target.mGridView = null;
        target.mGoodsView = null;
        target.mTitleEditText = null;
        target.mVideoViewGroup = null;
        target.mVideoCoverImageView = null;
        target.tvPicNum = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        clearMaterialTitleView.setOnClickListener(null);
        clearMaterialTitleView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}

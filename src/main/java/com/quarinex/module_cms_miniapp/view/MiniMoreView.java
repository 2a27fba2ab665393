/*
 * Renders a show-more toggle row, a label plus an arrow, and tracks whether the related content is
 * shown. Every constructor ends in the three-argument one, which inflates the row. applyShown
 * stores the flag and redraws the label and arrow, while setShow stores the flag only.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.module_cms_miniapp.R;

public class MiniMoreView extends FrameLayout {


    /**
     * Both are assigned in initViews during construction, so updateToggle can rely on them being
     * looked up.
     */
    private TextView toggleText;
    private ImageView arrowIcon;

    /**
     * Starts false, but the label and arrow keep the layout's defaults until applyShown is called.
     */
    private boolean shown;

    public MiniMoreView(@NonNull Context context) {
        this(context, null);
    }

    private void initViews() {
        // Inflated with this view as the root, so the row is attached here and the returned view
        // is this FrameLayout itself.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.mini_cms_mine_layout_common_show_more, this);
        toggleText = contentView.findViewById(R.id.tv_show_more_desc);
        arrowIcon = contentView.findViewById(R.id.iv_show_more_arrow);
    }


    private void updateToggle(boolean show) {
        toggleText.setText(show ? "收起" : "展开更多");
        // The arrow turns -90 degrees when shown and 90 degrees when collapsed, so each toggle
        // flips it by 180 degrees.
        arrowIcon.setRotation(show ? -90 : 90);
    }

    public void applyShown(boolean shown) {
        this.shown = shown;
        updateToggle(shown);
    }


    public boolean isShow() {
        return shown;
    }

    public void setShow(boolean shown) {
        // Only the flag changes here. The label and arrow keep their previous state until
        // applyShown runs.
        this.shown = shown;
    }

    public MiniMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}

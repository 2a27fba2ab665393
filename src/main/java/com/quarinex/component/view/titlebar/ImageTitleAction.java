package com.quarinex.component.view.titlebar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 使用图片作为标题栏动作的默认实现类。标题栏图标资源ID
 * 在构造方法中指定，以后也可以随时修改。
 */
public abstract class ImageTitleAction extends TitleAction {

    private int iconResId;

    private ImageView imageView;

    /**
     * 构造方法
     *
     * @param iconResId 图标资源ID
     */
    public ImageTitleAction(int iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * 修改动作的图标
     *
     * @param iconResId 图标资源ID
     */
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        if (imageView != null) {
            imageView.setImageResource(iconResId);
        }
    }

    @Override
    public View getActionView(ViewGroup parent) {
        // A new view is made on every call and it replaces the stored one, so setIconResId only
        // updates the most recent view.
        imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(iconResId);
        // Uses actionAttrs when added through TitleBarLayout; used alone,
        // actionAttrs is null and no background is set.
        if (actionAttrs != null && actionAttrs.getActionBackground() != 0) {
            imageView.setBackgroundResource(actionAttrs.getActionBackground());
        }
        return imageView;
    }
}

/*
 * Shows a picture material full screen-width and chooses its height and scale type from the
 * image's stated width and height. At construction it records the screen width, caps height at
 * three quarters of it, and derives a threshold ratio from the two. setMaterial compares the
 * image's width/height ratio with that threshold. Wider images are sized by width, others by
 * height, and every height is clamped to at least 100 px.
 */
package com.quarinex.material.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.imageloader.ImageLoadHelper;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.material.R;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;

public class MaterialPicView extends MaterialView {
    public final ImageView imageView;

    /**
     * Lower bound in pixels for the view height in both layout paths.
     */
    private static final int MIN_HEIGHT = 100;

    private final float maxAspectRatio;
    private int screenWidth;
    /**
     * The initial 300 is always replaced in the constructor.
     */
    private int maxHeight = 300;

    public MaterialPicView(Context context) {
        super(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        setBackgroundColor(Color.WHITE);
        screenWidth = ScreenUtil.getScreenWidth();
        maxHeight = (int) (screenWidth * 3.0f / 4.0f);
        // For a 1080 px screen, maxHeight is 810 and maxAspectRatio is 0.75.
        maxAspectRatio = maxHeight * 1.0f / screenWidth;
        View root = LayoutInflater.from(getContext()).inflate(R.layout.material_view_pic, this, true);
        imageView = root.findViewById(R.id.image_view);
    }

    /**
     * On a 1080 px screen, a 200x500 image gets height 500 and CENTER_INSIDE. A 600x1000 image
     * exceeds 810, so it gets height 810 and FIT_CENTER.
     */
    private void layoutByHeight(MaterialPicContent materialPicContent, ViewGroup.LayoutParams layoutParams) {
        int imageHeight = materialPicContent.height;
        if (imageHeight <= maxHeight) {
            //如果图片的高度不超过最大高度
            layoutParams.height = Math.max(MIN_HEIGHT, imageHeight);
            layoutParams.width = screenWidth;
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            layoutParams.height = maxHeight;
            layoutParams.width = screenWidth;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * On a 1080 px screen, a 300x200 image (width under 360) gets height 200 and CENTER_INSIDE. A
     * 900x600 image gets height min(810, 1080*600/900 = 720) = 720 and FIT_CENTER. A zero image
     * height yields the 100 px minimum.
     */
    private void layoutByWidth(MaterialPicContent materialPicContent, ViewGroup.LayoutParams layoutParams) {
        int imageHeight = materialPicContent.height;
        int imageWidth = materialPicContent.width;
        if (imageWidth < screenWidth / 3) {
            //当图片宽度小于屏幕宽度的1/3时, 采用CENTER_INSIDE方式
            layoutParams.height = Math.max(MIN_HEIGHT, imageHeight);
            layoutParams.width = screenWidth;
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            layoutParams.height = Math.max(MIN_HEIGHT, Math.min(maxHeight, (int) (screenWidth * imageHeight * 1.0f / imageWidth)));
            layoutParams.width = screenWidth;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void setMaterial(Material material) {
        if (material == null) {
            return;
        }

        MaterialContent materialContent = material.getMaterialContent();
        if (materialContent instanceof MaterialPicContent) {
            MaterialPicContent materialPicContent = (MaterialPicContent) materialContent;
            // Float division: a zero height gives Infinity, which takes layoutByWidth. A zero
            // width and height give NaN, which fails >= and takes layoutByHeight.
            float aspectRatio = materialPicContent.width * 1.0f / materialPicContent.height;

            // The params are changed in place and set again so the new size triggers a relayout.
            // Content of another type leaves the view unchanged.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (aspectRatio >= maxAspectRatio) {
                layoutByWidth(materialPicContent, layoutParams);
            } else {
                layoutByHeight(materialPicContent, layoutParams);
            }
            setLayoutParams(layoutParams);
            ImageLoadHelper.displayImage2(imageView, materialPicContent.image);
        }
    }
}

/*
 * Sizes an image row as a fixed square: fitSize sets both sides of the view to size, and
 * handleImage asks the image request for that same size, so layout and loaded image match.
 */
package com.quarinex.decoration.editer.model;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import util.DensityUtil;

import log.Logger2;

/**
 * 方图
 */
public class EditImageSquareModel extends EditImageModel {

    /**
     * 75 passed through DensityUtil.dp2px when the model is built; a value given to setSize is
     * used as given.
     */
    private int size = DensityUtil.dp2px(75.0F);

    public EditImageSquareModel() {
    }

    public EditImageSquareModel(String image) {
        super(image);
    }

    public EditImageSquareModel(String link, String image) {
        super(link, image);
    }

    public EditImageSquareModel(String image, String link, boolean isOmissible) {
        super(image, link, isOmissible);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public void fitSize(ImageView view, int itemWidth) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = size;
        layoutParams.width = size;
        Logger2.log(String.format("width=%s, height=%s", size, size));
        view.setLayoutParams(layoutParams);
    }

    @Override
    public RequestBuilder handleImage(RequestBuilder requestBuilder) {
        requestBuilder.override(size, size);
        return requestBuilder;
    }
}

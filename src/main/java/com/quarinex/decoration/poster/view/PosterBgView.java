/*
 * Draws the poster background as a stretched ImageView that serves as both the edit and the
 * preview view. Its layout passes the size values straight through, without the pixel conversion
 * or margins used by the base class. The image is loaded with Glide at the frame size, with a
 * white placeholder.
 */
package com.quarinex.decoration.poster.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.decoration.R;
import com.quarinex.decoration.poster.model.ParamsInfo;

public class PosterBgView extends BasePosterView {
    public ImageView imageView;

    public PosterBgView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public View getEditView() {

        return imageView;
    }

    @Override
    public View getPreviewView() {
        return imageView;
    }

    /**
     * Both branches return the same ImageView, so edit and preview mode look the same here.
     */
    @Override
    public View getView() {
        if (paramsInfo != null && !paramsInfo.isEdit()) {
            return getPreviewView();
        } else {
            return getEditView();
        }
    }

    @Override
    public void setEditView() {

    }

    @Override
    public void setPreviewView() {

    }

    @Override
    public void onLayout() {
        if (context != null && paramsInfo != null && paramsInfo.getSize() != null) {
            // Width and height go in as given, with no SizeUtils.toPx and no margins, so the
            // background sits at the frame's top-left corner.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(paramsInfo.getSize().getWidth(),
                    paramsInfo.getSize().getHeight());
            getEditView().setLayoutParams(layoutParams);
            if (paramsInfo.getAttr() != null) {
                setAttr();
            }
        }

    }


    @Override
    public void setAttr() {
        // override(frameWidth, frameHeight) decodes at the frame size set through setParams, and
        // RESOURCE caching keeps that decoded result on disk.
        Glide.with(context).load(paramsInfo.getAttr().getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.decoration_ffffff_bg).dontAnimate().override(frameWidth, frameHeight).into(imageView);
    }

    /**
     * Replaces the background URL, creating an empty Attr first if none exists, so a later setAttr
     * reloads the same image. setParams must have run first, because paramsInfo and context are
     * used directly.
     */
    public void setBg(String bg) {
        if (paramsInfo.getAttr() == null) {
            paramsInfo.setAttr(new ParamsInfo.Attr());
        }
        paramsInfo.getAttr().setUrl(bg);
        Glide.with(context).load(paramsInfo.getAttr().getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.decoration_ffffff_bg).dontAnimate().override(frameWidth, frameHeight).into(imageView);
    }


}

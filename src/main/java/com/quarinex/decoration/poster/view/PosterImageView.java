/*
 * Shows an image element of the poster inside an inflated RelativeLayout that holds the image and
 * a tip label. Tapping the image opens PosterImageDialog sized to the element, and the chosen
 * picture comes back through getPicUrl, which loads it center-cropped with rounded corners. The
 * tip is visible in edit mode and hidden in preview. onLayout applies the attributes first, then
 * sizes the image and its container.
 */
package com.quarinex.decoration.poster.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.decoration.R;
import com.quarinex.decoration.poster.dialog.PosterImageDialog;
import com.quarinex.decoration.poster.model.ParamsInfo;

import transform.RoundedTransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import callback.PicUrlCallback;

import utils.SizeUtils;

public class PosterImageView extends BasePosterView implements PicUrlCallback {
    public ImageView imageView;
    public TextView tip;
    /**
     * Corner radius in pixels, taken from the attribute's image radius; half of it goes to
     * RoundedTransform.
     */
    public int radio = 0;
    public RelativeLayout imageViewLayout;

    public PosterImageView(Context context) {
        imageViewLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.decoration_poster_img_view, null);
        imageView = imageViewLayout.findViewById(R.id.image);
        tip = imageViewLayout.findViewById(R.id.tip);
        this.context = context;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without parameters or a size the dialog gets 0 by 0. The sizes passed are the
                // raw parameter values, not converted to pixels.
                int width = 0;
                int height = 0;
                if (paramsInfo != null && paramsInfo.getSize() != null) {
                    width = paramsInfo.getSize().getWidth();
                    height = paramsInfo.getSize().getHeight();
                }
                PosterImageDialog posterImageDialog = PosterImageDialog.newInstance(width, height);
                posterImageDialog.setup(context, paramsInfo.getId());
                // The context must be an AppCompatActivity, because its support fragment manager
                // shows the dialog.
                posterImageDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), null);
            }
        });
    }

    @Override
    public View getEditView() {
        // Fetching the edit view also shows the tip, so getView switches the tip as a side effect
        // of the mode it picks.
        tip.setVisibility(View.VISIBLE);
        return imageViewLayout;
    }

    @Override
    public void getPicUrl(String url) {
        // Recomputes the radius before loading the picked URL with the same crop and rounding as
        // the default image. With no attributes the previous radius is kept, starting at 0. Disk
        // caching is off for this load.
        if (paramsInfo != null && paramsInfo.getAttr() != null) {
            radio = SizeUtils.toPx(paramsInfo.getAttr().getImageRadius());
        }
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundedTransform(context, radio / 2)).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    @Override
    public View getPreviewView() {
        tip.setVisibility(View.GONE);

        return imageViewLayout;
    }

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
        // In preview mode the tip stays hidden.
        if (paramsInfo != null && !paramsInfo.isEdit()) {
            return;
        }
        tip.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPreviewView() {
        tip.setVisibility(View.GONE);
    }

    @Override
    public void onLayout() {
        // setAttr runs before sizing. The inner image gets the element's pixel size, and the
        // container gets the same size plus its left and top margins in the frame.
        if (context != null && paramsInfo != null && paramsInfo.getSize() != null) {
            setAttr();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.toPx(paramsInfo.getSize().getWidth()), SizeUtils.toPx(paramsInfo.getSize().getHeight()));
            imageView.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(SizeUtils.toPx(paramsInfo.getSize().getWidth()), SizeUtils.toPx(paramsInfo.getSize().getHeight()));
            layoutParams1.setMargins(SizeUtils.toPx(paramsInfo.getSize().getLeft()), SizeUtils.toPx(paramsInfo.getSize().getTop()), 0, 0);
            imageViewLayout.setLayoutParams(layoutParams1);
        }
    }


    @Override
    public void setAttr() {
        if (paramsInfo == null || paramsInfo.getAttr() == null) {
            return;
        }
        if (paramsInfo != null && paramsInfo.getAttr() != null) {
            radio = SizeUtils.toPx(paramsInfo.getAttr().getImageRadius());
        }
        int defvalue = R.drawable.decoration_poster_icon_default_bg;
        // The default image is a head icon when the attribute key is headportrait and a generic
        // background otherwise. A non-empty hint is loaded in place of that default.
        if (TextUtils.equals(paramsInfo.getAttr().getKey(), "headportrait")) {
            defvalue = R.drawable.decoration_poster_icon_head;
        }
        Glide.with(context).load(TextUtils.isEmpty(paramsInfo.getAttr().getHint()) ? defvalue : paramsInfo.getAttr().getHint()).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundedTransform(context, radio / 2)).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        // Outside edit mode the image is made non-clickable and the tip is hidden.
        if (!paramsInfo.isEdit()) {
            imageView.setClickable(false);
            tip.setVisibility(View.GONE);
        }
    }

}

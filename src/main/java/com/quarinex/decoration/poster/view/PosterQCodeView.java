/*
 * Shows a code image on a poster inside a frame that also holds a close button and a tip. The tip
 * opens a menu built in initList with ids "1" and "2", and ChoiceCallback handles the choice. The
 * album entry uses the single cropped photo options made in the constructor. Images arrive as a
 * URL through getPicUrl or as a Bitmap through setBitmap, and both load through Glide with a
 * center crop and rounded corners. onLayout sizes the image from paramsInfo and grows the frame by
 * a 21-unit border on each side. The edit, preview and H5 flags decide whether the close button
 * and tip show.
 */
package com.quarinex.decoration.poster.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.decoration.poster.model.ParamsInfo;

import transform.RoundedTransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

import callback.PicUrlCallback;

import util.AdaptionUtil;

public class PosterQCodeView extends BasePosterView implements PicUrlCallback {
    public ImageView imageView;
    public ImageView close;
    public AutofitTextView tip;
    public RelativeLayout qcodeView;
    /**
     * Corner radius in pixels, taken from attr's image radius; Glide rounds with half of it.
     */
    public int radio = 0;
    /**
     * When true, the close button and tip stay hidden even in edit mode.
     */
    public boolean isFromH5=false;
    /**
     * Album options fixed in the constructor: one photo only, no multi-select, with cropping.
     */
    AlbumMediaOptions options;
    ArrayList<BaseMenuInfo> choiceList=new ArrayList<>();

    public PosterQCodeView(Context context) {
        qcodeView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.decoration_poster_qcode_view, null);
        imageView = qcodeView.findViewById(R.id.image);
        close = qcodeView.findViewById(R.id.close);
        tip = qcodeView.findViewById(R.id.tip);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only hides the whole frame; nothing is removed, so the frame can be shown
                // again.
                qcodeView.setVisibility(View.GONE);
            }
        });
        AlbumMediaOptions.Builder builder = new AlbumMediaOptions.Builder();
        builder.selectPhotoOnly().setMultiPhoto(false).setMaxCount(1).setCrop(true);
        options = builder.build();
        initList();
        // The listener holds this view so it can reach choiceList and options when the tip is
        // tapped.
        tip.setOnClickListener(new ChoiceClickListener(this,context));

        // context is assigned after the listeners are set; they read it only when tapped, by which
        // time it is set.
        this.context = context;
    }

    private void initList(){
        BaseMenuInfo menuInfo=new BaseMenuInfo();
        menuInfo.setName("从相册选择");
        menuInfo.setId("1");
        choiceList.add(menuInfo);

        BaseMenuInfo menuInfo2 =new BaseMenuInfo();
        menuInfo2.setName("生成小程序码");
        menuInfo2.setId("2");
        choiceList.add(menuInfo2);
    }

    public void isFromH5(boolean fromH5){
        isFromH5=fromH5;
        // This only hides the controls; passing false doesn't show them again, which happens in
        // getEditView or setEditView.
        if(isFromH5) {
            close.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
        }

    }


    @Override
    public View getView() {
        // The check is written in the reverse order of PosterTextView's but gives the same result:
        // a null paramsInfo or edit mode gives the edit view.
        if (paramsInfo == null || paramsInfo.isEdit()) {
            return getEditView();
        } else {
            return getPreviewView();
        }
    }

    @Override
    public View getPreviewView() {
        close.setVisibility(View.GONE);
        tip.setVisibility(View.GONE);
        return qcodeView;
    }

    @Override
    public View getEditView() {
        if (isFromH5) {
            close.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
        } else {
            close.setVisibility(View.VISIBLE);
            tip.setVisibility(View.VISIBLE);
        }
        return qcodeView;
    }

    @Override
    public void setPreviewView() {
        close.setVisibility(View.GONE);
        tip.setVisibility(View.GONE);
    }

    @Override
    public void setEditView() {
        // Controls show only outside H5 and while editing or without paramsInfo; every other case
        // hides them.
        if (!isFromH5&&(paramsInfo == null || paramsInfo.isEdit())) {
            close.setVisibility(View.VISIBLE);
            tip.setVisibility(View.VISIBLE);
        }else {
            close.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPicUrl(String s) {
        // Without an attr, radio keeps its previous value, which is 0 at first.
        if (paramsInfo != null && paramsInfo.getAttr() != null)
            radio = AdaptionUtil.toPx(paramsInfo.getAttr().getImageRadius());

        // RESOURCE caching stores the transformed image, so a reload with the same URL and
        // transforms can skip decoding.
        Glide.with(context).load(s).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundedTransform(context, radio / 2)).placeholder(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public void setBitmap(Bitmap bitmap) {
        if (paramsInfo != null && paramsInfo.getAttr() != null)
            radio = AdaptionUtil.toPx(paramsInfo.getAttr().getImageRadius());

        // The bitmap is encoded to PNG in memory so Glide can load it as bytes with the same crop
        // and rounding as a URL. PNG is lossless, so the quality value has no effect.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] array = baos.toByteArray();

        Glide.with(context).load(array).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundedTransform(context, radio / 2)).placeholder(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }


    @Override
    public void onLayout() {

        // Layout waits until context, paramsInfo and its size are all present.
        if (context == null || paramsInfo == null || paramsInfo.getSize() == null)
            return;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AdaptionUtil.toPx(paramsInfo.getSize().getWidth()), AdaptionUtil.toPx(paramsInfo.getSize().getHeight()));
        int temp = AdaptionUtil.toPx(21);
        params.setMargins(temp, temp, temp, temp);
        imageView.setLayoutParams(params);

        // The frame is 42 units wider and taller than the image and shifted up and left by 21, so
        // with the 21-unit margin the image sits at size's left and top. For example, left 50 and
        // width 100 give a frame that starts at 29 and is 142 wide.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(AdaptionUtil.toPx(paramsInfo.getSize().getWidth() + 42), AdaptionUtil.toPx(paramsInfo.getSize().getHeight() + 42));
        params2.setMargins(AdaptionUtil.toPx(paramsInfo.getSize().getLeft() - 21), AdaptionUtil.toPx(paramsInfo.getSize().getTop() - 21), 0, 0);
        qcodeView.setLayoutParams(params2);
        if (paramsInfo.getAttr() != null)
            setAttr();
    }

    @Override
    public void setAttr() {
        // Outside edit mode the controls are hidden; in edit mode their visibility is left
        // unchanged.
        if (!paramsInfo.isEdit()) {
            close.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
        }

    }
}

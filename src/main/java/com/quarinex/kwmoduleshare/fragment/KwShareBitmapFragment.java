/*
 * Fragment that shows a share entity's image bytes with Glide and hands the same bytes to a share
 * dialog through ImageSource. setShareEntity, called by newInstance, must run before the view is
 * created and before any byte request, since both read the entity.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import io.reactivex.Observable;

import share2.ImageSource;

/**
 * 简单的图片提供Fragment，继承自{@link KidBaseFragment}
 */

public class KwShareBitmapFragment extends KidBaseFragment implements ImageSource {

    private ShareEntity shareEntity;
    private ImageView imageView;

    public static KwShareBitmapFragment newInstance(ShareEntity entity) {
        KwShareBitmapFragment bitmapFragment = new KwShareBitmapFragment();
        bitmapFragment.setShareEntity(entity);
        return bitmapFragment;
    }

    private void loadImage() {
        byte[] imageBytes = shareEntity.getImageBytes();
        // Glide loads the raw byte array straight into the image view, bound to the host activity.
        Glide.with(getActivity()).asBitmap().load(imageBytes).into(imageView);
    }

    @Override
    public Observable<byte[]> loadImageBytes(String channel) {
        // The channel is ignored; every call emits the entity's current bytes. RxJava 2's just()
        // rejects null, so the entity needs image bytes.
        return Observable.just(shareEntity.getImageBytes());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.share_fragment_bitmap, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(R.id.share_iv_image);
        loadImage();
    }

    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }
}

package imageloader;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shizhefei.view.largeimage.UpdateImageView;

import java.io.File;

/**
 * Glide target for a downloaded picture file shown in an UpdateImageView; the placeholder or
 * error picture shows while there is no file.
 */
public class ImageFileTarget extends CustomViewTarget<UpdateImageView, File> {

    public ImageFileTarget(@NonNull UpdateImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        view.setImage(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceLoading(@Nullable Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}

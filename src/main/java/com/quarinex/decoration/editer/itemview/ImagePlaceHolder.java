/*
 * Binds a single image row, showing the drawable resource the model supplies.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ImagePlaceHolderModel;

public class ImagePlaceHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    private ImagePlaceHolderModel model;
    public ImagePlaceHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_tips);
    }
    public void setData(ImagePlaceHolderModel model) {
        this.model = model;
        // -1 means no resource, so the image view keeps whatever it showed before, including a
        // recycled row's picture.
        if(model.getPlaceHolder() != -1) {
            image.setImageResource(model.getPlaceHolder());
        }
    }
}

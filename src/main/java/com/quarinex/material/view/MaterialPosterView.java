/*
 * Shows a poster material as a single image. The view wraps its content in width, matches its
 * parent in height, and has a white background. setMaterial ignores null materials and non-poster
 * content. A poster with no inner image passes an empty string to the loader.
 */
package com.quarinex.material.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.imageloader.ImageLoadHelper;
import com.quarinex.material.R;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPosterContent;

public class MaterialPosterView extends MaterialView {
    public final ImageView posterImage;

    public MaterialPosterView(Context context) {
        super(context);
        // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height, the reverse of the picture
        // view.
        setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        setBackgroundColor(Color.WHITE);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.material_view_poster, this, true);
        posterImage = root.findViewById(R.id.image_view);
    }

    @Override
    public void setMaterial(Material material) {
        if (material == null) {
            return;
        }

        MaterialContent materialContent = material.getMaterialContent();
        if (materialContent instanceof MaterialPosterContent) {
            MaterialPosterContent materialPosterContent = (MaterialPosterContent) materialContent;
            ImageLoadHelper.displayImage2(posterImage,
                    materialPosterContent.image != null ? materialPosterContent.image.image : "");
        }
    }

}

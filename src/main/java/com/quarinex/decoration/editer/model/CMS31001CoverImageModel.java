/*
 * Image model that sizes an ImageView to the screen width minus 44dp, taking the height from the
 * image's aspect ratio.
 */
package com.quarinex.decoration.editer.model;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.CmsUtil;

import screen.DimenUtil;

public class CMS31001CoverImageModel extends EditImageModel {

    public CMS31001CoverImageModel() {

    }

    /**
     * Records the image's original size, updates the ratio, then writes the width and height into
     * the view's layout params. Example: with cellWidth 948 and an image reported as 750x500, the
     * ratio is 500/750 ≈ 0.667 and the height is 632. A width of 0 keeps the stored ratio, and a
     * resulting height of 0 falls back to baseHeight.
     */
    public void fitSize(ImageView imageView) {
        int cellWidth = DensityUtil.getScreenWidth(UVBaseApplication.instance.getApplicationContext()) - DimenUtil.dpToPx(44.0F);
        int baseHeight = CmsUtil.convertPx(UVBaseApplication.instance.getApplicationContext(), 300);
        float[] wh = CmsUtil.calculateWH(getImage());
        float imgWidth = wh[0];
        float imgHeight = wh[1];
        setOriginHeight((int) imgHeight);
        setOriginWidth((int) imgWidth);

        if (imgWidth != 0) setRatio(imgHeight / imgWidth); // 缓存修改后参数
        int height = (int) (getRatio() * cellWidth);
        height = height == 0 ? baseHeight : height;

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // A view not yet placed in a layout can have no params, so a new set is created. Its width
        // and height are overwritten just below.
        lp = lp == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : lp;
        lp.height = height;
        lp.width = cellWidth;
        imageView.setLayoutParams(lp);
    }

    public CMS31001CoverImageModel(String image) {
        super(image);
    }

    public CMS31001CoverImageModel(String image, String link) {
        super(image, link);
    }

    public CMS31001CoverImageModel(String image, String link, boolean _allow_edit) {
        super(image, link, _allow_edit);
    }
}

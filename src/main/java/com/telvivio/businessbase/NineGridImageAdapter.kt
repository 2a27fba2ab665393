/*
 * Supplies the cells of the comment image grid. createImageView makes square, center-cropped views
 * with 4 dp rounded corners, and displayImage loads each URL into them through ImageLoader2.
 */
package com.telvivio.businessbase

import android.content.Context
import android.widget.ImageView
import com.quarinex.component.view.squareview.SquareImageView
import com.daldenia.component.util.image.ImageLoader2
import util.DensityUtil
import widget.GridImageAdapter

class NineGridImageAdapter : GridImageAdapter<String?>() {
    override fun createImageView(context: Context): ImageView {
        val imageView = SquareImageView(context)
        // dp2px converts 4 dp to pixels for the current screen density.
        imageView.setRadius(DensityUtil.dp2px(4f).toFloat())
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        return imageView
    }

    override fun displayImage(context: Context, imageView: ImageView, url: String?) {
        ImageLoader2.loadImage(url, imageView, null)
    }
}

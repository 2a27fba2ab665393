// Stand-in for NineGridImageView (com.jaeger.ninegridimageview, not served): the image view of one
// grid cell.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GridImageView extends AppCompatImageView {

    public GridImageView(Context context) {
        super(context);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

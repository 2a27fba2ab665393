/*
 * A text view that measures as usual, then forces both sides to the larger measured side, so it is
 * always square.
 */
package com.quarinex.im.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quarinex.component.view.font.TypeFaceTextView;

/**
 * 保持宽高一致的 TextView
 **/
public class SquareTextView extends TypeFaceTextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured size of 40x24 becomes 40x40. The measure specs are not checked
        // again, so the result can be larger than the parent offered.
        int maxLenght = Math.max(getMeasuredHeight(), getMeasuredWidth());
        setMeasuredDimension(maxLenght, maxLenght);
    }
}

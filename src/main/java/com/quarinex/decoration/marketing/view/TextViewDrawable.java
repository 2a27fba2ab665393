/*
 * Renders a text view whose compound drawables on each side can be given an explicit pixel width
 * and height from XML attributes; any dimension left at 0 falls back to the drawable's intrinsic
 * size. The sizes and the alignment flag are read once in the constructor. On every size change,
 * onSizeChanged passes each present drawable through layoutDrawable and reapplies all four with
 * setCompoundDrawables. With alignment off, side drawables move up toward the first text line and
 * top or bottom drawables move toward the left edge.
 */
package com.quarinex.decoration.marketing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quarinex.decoration.R;

/**
 * TextViewDrawable，相当于TextView,区别在于可以单独设置左、上、右、下四个drawable的宽度和高度，
 * 以及drawable与文字的对齐方式。
 */
public class TextViewDrawable extends AppCompatTextView {


    /**
     * Defaults to true both here and in the attribute read. When true, the offset is 0, so the
     * drawable stays where TextView centres it.
     */
    private boolean alignCenter = true;

    /**
     * The last size from onSizeChanged; viewWidth feeds the top and bottom offset.
     */
    private int viewWidth, viewHeight;

    private int leftWidth, topWidth, rightWidth, bottomWidth;
    private int leftHeight, topHeight, rightHeight, bottomHeight;

    private boolean unusedFlag = false;


    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Attributes missing from the XML read as 0, which later means "use the intrinsic size". The
     * TypedArray is recycled at the end and must not be read afterwards.
     */
    private void readAttributes(Context context, AttributeSet attributeSet, int defStyleAttr){
        TypedArray ta = context.obtainStyledAttributes(attributeSet,
                R.styleable.TextViewDrawable);

        leftWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftWidth, 0);
        topWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopWidth, 0);
        rightWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightWidth, 0);
        bottomWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomWidth, 0);

        leftHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftHeight, 0);
        topHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopHeight, 0);
        rightHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightHeight, 0);
        bottomHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomHeight, 0);

        alignCenter = ta.getBoolean(R.styleable.TextViewDrawable_isAliganCenter, true);

        ta.recycle();
    }

    /**
     * orientation 0 to 3 follows the index order of getCompoundDrawables (left, top, right,
     * bottom); any other value collapses the bounds to empty.
     */
    private void layoutDrawable(Drawable drawable, int orientation, int width, int height) {
        if (width == 0) {
            width = drawable.getIntrinsicWidth(); // 未设置宽/高时取得图片本身的宽/高
        }
        if (height == 0) {
            height = drawable.getIntrinsicHeight();
        }
        switch (orientation) {
            case 0: // left
            case 2: // right
                int top = 0, bottom = 0;
                if(alignCenter){
                    top = 0;
                }else{
                    // Example: 3 lines of height 40 give top = -60 + 20 = -40, lifting the
                    // drawable from centre to the first line; a single line gives 0.
                    top = -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2;
                }

                bottom = top + height;
                drawable.setBounds(0, top, width, bottom);
                break;
            case 1: // top
            case 3: // bottom
                int left = 0, right = 0;
                if(alignCenter){
                    left = 0;
                }else{
                    // Example: viewWidth 300 and width 40 give left = -150 + 20 = -130, shifting
                    // the drawable toward the left edge.
                    left = -(viewWidth / 2) + width/2;
                }

                right = left + width;
                drawable.setBounds(left, 0, right, 0 + height);
                break;
            default:
                drawable.setBounds(0, 0, 0, 0);
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 总是在宽高发生改变时调整drawable的位置。
     */
    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        // viewWidth must be stored before layoutDrawable runs, because the top and bottom offset
        // reads it.
        this.viewWidth = w;
        this.viewHeight = h;
        Drawable[] dws = getCompoundDrawables();
        Drawable left = dws[0];
        Drawable top = dws[1];
        Drawable right = dws[2];
        Drawable bottom = dws[3];
        if (left != null) {
            layoutDrawable(left, 0, leftWidth, leftHeight);
        }
        if (top != null) {
            layoutDrawable(top, 1, topWidth, topHeight);
        }
        if (right != null) {
            layoutDrawable(right, 2, rightWidth, rightHeight);
        }
        if (bottom != null) {
            layoutDrawable(bottom, 3, bottomWidth, bottomHeight);
        }
        // setCompoundDrawables keeps the bounds set above, whereas the WithIntrinsicBounds variant
        // would overwrite them with intrinsic sizes.
        setCompoundDrawables(left, top, right, bottom);
    }
}

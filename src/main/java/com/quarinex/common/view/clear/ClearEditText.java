/*
 * An EditText that draws a clear icon at its right edge and empties the text when the icon is
 * tapped. The constructors build the icon bitmap, its spacing and the two alpha animators once.
 * onFocusChange and onTextChanged decide when the icon shows, the animators repaint on each frame,
 * and onDraw paints the icon with the alpha of the animator that matches clearVisible. onMeasure
 * reserves the icon's area as right padding so text never runs under it, and onTouchEvent tests
 * that same area when the finger lifts.
 */
package com.quarinex.common.view.clear;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.daldenia.component.R;

/**
 * 带清空按钮编辑控件
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, ValueAnimator.AnimatorUpdateListener {

    private Drawable clearIcon;
    private Bitmap clearBitmap;

    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    private int interval;
    private int iconWidth;
    private int clearAreaWidth;
    private Paint paint;
    private int animDuration = 200;
    /**
     * Set to true when the icon is shown or fading in; onDraw also uses it to pick which animator
     * to read.
     */
    private boolean clearVisible = false;

    // 支持相对于右边偏移量
    private int rightOffset = 0;

    public ClearEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void cancelAnimations() {
        // end() jumps an animator to its final value, so a fade in progress stops before the other
        // animator starts from its beginning.
        hideAnimator.end();
        showAnimator.end();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            //自定义属性
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
            clearIcon = typedArray.getDrawable(R.styleable.ClearEditText_clear_icon);
            typedArray.recycle();
        }

        initView(context);
        paint = new Paint();
    }

    private void initView(Context context) {
        setOnFocusChangeListener(this);
        //drawable converted to Bitmap,icon、width、interval is ready
        if (clearIcon == null) {
            // Without the clear_icon attribute the default icon is used; a custom drawable is
            // converted once and then released.
            clearBitmap = loadIconBitmap(R.drawable.baselib_edittext_clear, context);
        } else {
            clearBitmap = drawableToBitmap(clearIcon);
            clearIcon = null;
        }
        interval = dpToPx(10);
        iconWidth = clearBitmap.getWidth();
        // The icon's area adds 10 dp of spacing on each side. At density 3 with a 48 px icon this
        // gives 30 + 48 + 30 = 108 px.
        clearAreaWidth = interval + iconWidth + interval;
        //init animations
        showAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(animDuration);
        hideAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(animDuration);
        showAnimator.addUpdateListener(this);
        hideAnimator.addUpdateListener(this);
    }

    /**
     * 设置清除按钮显隐
     */
    private void setClearVisibility(boolean isVisible) {
        clearVisible = isVisible;
        if (isVisible) {
            cancelAnimations();
            showAnimator.start();
        } else {
            cancelAnimations();
            hideAnimator.start();
        }
    }

    /**
     * 添加右边偏移量
     */
    public void addRightOffset(int rightOffset) {
        // Offsets add up, so two calls with 8 give 16. The change applies at the next measure and
        // draw.
        this.rightOffset += rightOffset;
    }

    public Bitmap loadIconBitmap(int iconId, Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, iconId);
        return drawableToBitmap(drawable);
    }

    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, and 28.0
        // truncates to 28.
        return (int) (dp * density + 0.5f);
    }

    public void drawClearIcon(int alpha, Canvas canvas) {
        // getScrollX is added because the canvas uses scrolled content coordinates; without it the
        // icon would slide away with long text.
        int right = (getWidth() + getScrollX() - interval - rightOffset);
        int left = right - iconWidth;
        // The icon is treated as square and centred vertically: a view 120 px tall with a 48 px
        // icon gives top 36 and bottom 84.
        int top = (getHeight() - iconWidth) / 2;
        int bottom = top + iconWidth;
        Rect contentRect = new Rect(left, top, right, bottom);
        paint.setAlpha(alpha);
        canvas.drawBitmap(clearBitmap, null, contentRect, paint);
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        final int width1 = width;
        // A drawable that is not opaque gets ARGB_8888 to keep its transparency, and an opaque one
        // uses the smaller RGB_565. The drawable needs a positive intrinsic size.
        final Bitmap bitmap = Bitmap.createBitmap(width1, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width1, height);
        drawable.draw(canvas);
        return bitmap;
    }


    public int getInterval() {
        return interval;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimations();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PaintFlagsDrawFilter paintFlagsDrawFilter =
                new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.setDrawFilter(paintFlagsDrawFilter);
        float alpha = 0f;
        if (clearVisible) {
            alpha = (float) showAnimator.getAnimatedValue();
        } else {
            alpha = (float) hideAnimator.getAnimatedValue();
        }
        // The animated value runs from 0 to 1 and is scaled to 0 to 255, so 0.5 becomes 127.
        drawClearIcon((int) (alpha * 255), canvas);

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus matters only when there is text: gaining focus shows the icon and losing it hides
        // it; with empty text nothing changes.
        if (!TextUtils.isEmpty(getText().toString())) {
            setClearVisibility(hasFocus);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each measure replaces the right padding with the icon's area plus rightOffset, which
        // overrides any right padding set in XML.
        setPadding(getPaddingLeft(), getPaddingTop(), (clearAreaWidth + rightOffset), getPaddingBottom());
    }


    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Typing the first character while focused shows the icon, and deleting the last one hides
        // it. The clearVisible checks stop the animation from restarting on every keystroke.
        if (!clearVisible && hasFocus() && text.length() > 0) {
            setClearVisibility(true);
        } else if (clearVisible && text.length() <= 0) {
            setClearVisibility(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // Only the x position is tested, in view coordinates without scroll, against
                    // the icon's drawn horizontal span.
                    boolean isClearDown = clearVisible && getWidth() - interval - rightOffset - iconWidth < event.getX() &&
                            event.getX() < getWidth() - interval - rightOffset;
                    if (isClearDown) {
                        //cancel error message
                        //清除错误
                        setError(null);
                        // Emptying the text runs onTextChanged, which fades the icon out.
                        setText("");
                    }
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(event);
        } catch (Exception e) {
        }

        // If handling throws, the exception is dropped and the event is reported as consumed.
        return true;
    }
}

/*
 * Text span that draws its characters over a rounded rectangle in its own background color, then
 * in its own text color at a slightly smaller size. getSize stores the padded width in textWidth,
 * and draw reuses that value. Layout calls getSize for a replacement span before drawing it.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import util.DensityUtil;

public class RoundedBackgroundSpan extends ReplacementSpan {

    private float savedTextSize;
    private int backgroundColor;
    private int textColor;
    private int padding;
    private int textWidth;

    public RoundedBackgroundSpan(int backgroundColor, int textColor, int padding) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.padding = padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setColor(backgroundColor); //设置背景颜色
        paint.setAntiAlias(true); //设置抗锯齿,让圆角边缘更平滑
        float left = x;
        float right = x + textWidth; // 宽度为getSize中计算的文本宽度加两侧内边距
        RectF rect = new RectF(left, y + paint.ascent(), right, y + paint.descent());
        //得到当前text的矩形边界

        canvas.drawRoundRect(rect, padding, padding, paint); //圆角半径与内边距相同

        paint.setColor(textColor);
        savedTextSize = paint.getTextSize();//保存textSize,后边需要恢复
        paint.setTextSize(paint.getTextSize() - DensityUtil.dp2px(2.0F));//修改textSize
        float textWidth1 = paint.measureText(text, start, end);
        // Centres the smaller text within the padded width. Example: padding 10 and an original
        // width of 60 give textWidth 80. If the smaller text measures 52, the offset is (80 - 72)
        // / 2 = 4, so the text starts at left + 14.
        canvas.drawText(text, start, end, left + padding + ((float) this.textWidth - (int) (textWidth1 + padding * 2)) / 2.0F, y, paint);


        paint.setTextSize(savedTextSize);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        textWidth = (int) (paint.measureText(text, start, end) + padding * 2);
        return (int) (paint.measureText(text, start, end) + padding * 2);
    }

}

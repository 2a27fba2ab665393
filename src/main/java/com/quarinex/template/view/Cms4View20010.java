/*
 * Draws a one-pixel horizontal divider that can carry a single-line title aligned center, left or
 * right, with line segments filling the space beside the text. setData copies the model's title
 * and style into fields, rebuilds both paints from them and applies padding and margins. onMeasure
 * uses the title to pick the height, and onDraw chooses a layout from the orientation. Each
 * orientation method calls drawText first, because drawText stores drawTextWidth and the line
 * segments are placed from that width. The anchor comes from the model's settings.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20010;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "20010")
public class Cms4View20010 extends View implements CmsView, IAnchorListener {

    private static final String CENTER = "center";
    private static final String LEFT = "left";
    private static final String RIGHT = "right";
    /**
     * Holds left, top, right and bottom in that order, already converted by CmsUtil.convertPx.
     */
    private int[] margins = new int[4];
    /**
     * Only indices 0 and 2 are filled, and they become the horizontal padding. Indices 1 and 3
     * stay 0.
     */
    private int[] paddings = new int[4];
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint();
    private String title;//标题
    private String lineColor;//分割线颜色
    private String orientation;//对齐方式
    private String titleTextColor;
    private int titleTextSize;
    private boolean dashed;
    public Cms4Model20010 cms4Model20010;
    /**
     * Width of the text drawn by the last drawText call. The orientation methods read it right
     * after drawText to place the line segments.
     */
    private float drawTextWidth;
    private String ellipsizeText = "...";

    public Cms4View20010(Context context) {
        this(context, null);
    }

    public Cms4View20010(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20010(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // An empty or null title draws only the line. An orientation that matches none of the
        // three constants falls back to centered text.
        if (TextUtils.isEmpty(title)) {
            drawLine(canvas);
        } else if (TextUtils.equals(orientation, CENTER)) {
            orientationCenter(canvas);
        } else if (TextUtils.equals(orientation, LEFT)) {
            orientationLeft(canvas);
        } else if (TextUtils.equals(orientation, RIGHT)) {
            orientationRight(canvas);
        } else {
            orientationCenter(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no title the view is 1px tall, just enough for the line. Otherwise the height is 10
        // more than the title size, converted the same way as the text size in initPaint.
        int height = TextUtils.isEmpty(title) ? 1 : CmsUtil.convertPaintPx(getContext(), 10 + titleTextSize);

        setMeasuredDimension(width, height);
    }

    private void drawLine(Canvas canvas) {
        int centerY = getHeight() / 2;
        canvas.drawLine(getPaddingLeft(), centerY,
                getWidth() - getPaddingRight(), centerY, linePaint);
    }

    private void drawText(Canvas canvas, String text, String align) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        //获取单行文字数量
        StaticLayout staticLayout = new StaticLayout(text, textPaint, getWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        String firstLineText = text.substring(staticLayout.getLineStart(0), staticLayout.getLineEnd(0));
        float firstWidth = staticLayout.getLineWidth(0);

        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float ellipsizeWidth = textPaint.measureText(ellipsizeText);

        // The ellipsis is added only when the title does not fit on the first line.
        // Characters are then dropped from the end until the shorter text plus "..." fits.
        if (staticLayout.getLineCount() > 1) {//需要有文字截取
            String subText = firstLineText;
            int i = firstLineText.length() - 1;
            for (; i > 0; i--) {//确定截取的字符长度
                subText = firstLineText.substring(0, i);
                float subWidth = textPaint.measureText(subText);
                if ((availableWidth - subWidth) >= ellipsizeWidth) {
                    firstLineText = subText + ellipsizeText;
                    drawTextWidth = textPaint.measureText(firstLineText);
                    break;
                }
            }
            // no fitting length found: keep the shortest tried text
            if (i <= 0) {
                firstLineText = subText;
                drawTextWidth = textPaint.measureText(firstLineText);
            }
        } else {
            drawTextWidth = textPaint.measureText(firstLineText);
        }

        // With an align value other than the three constants, x stays 0 and the text starts at the
        // left edge, ignoring padding.
        int x = 0;
        if (TextUtils.equals(align, CENTER)) {
            x = (int) ((getWidth() - drawTextWidth) / 2 + 0.5);
        } else if (TextUtils.equals(align, LEFT)) {
            x = getPaddingLeft();
        } else if (TextUtils.equals(align, RIGHT)) {
            x = (int) (getWidth() - getPaddingRight() - drawTextWidth);
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Adding (|ascent| - descent)/2 to the middle of the view puts the middle of the glyph box
        // on the line's y. For example, ascent -30 and descent 8 put the baseline 11px below
        // center.
        float y = (getHeight() / 2 + (Math.abs(fm.ascent) - fm.descent) / 2);
        canvas.drawText(firstLineText, x, y, textPaint);
    }

    @Override
    public void setData(CmsModel model, DataChangeListener listener) {
        // Any other model type is ignored, and the view keeps its earlier state.
        if (!(model instanceof Cms4Model20010)) {
            return;
        }
        // The order matters: initPaint reads the fields that initData fills, and setMargins reads
        // margins and paddings.
        cms4Model20010 = (Cms4Model20010) model;
        initData(cms4Model20010);
        initPaint();
        setMargins();
    }

    private void initData(Cms4Model20010 model) {
        // Each field is overwritten only when its model part exists. Missing parts leave the
        // values from an earlier setData in place.
        if (model.getData() != null && model.getData().getTitle() != null) {
            title = model.getData().getTitle().getText();
        }

        Cms4Model20010.StyleEntity styleEntity = model.getStyle();
        if (styleEntity != null) {
            ContainerStyleEntity container = styleEntity.getContainer();
            if (container != null) {
                margins[0] = CmsUtil.convertPx(getContext(), container.getMarginLeft());
                margins[1] = CmsUtil.convertPx(getContext(), container.getMarginTop());
                margins[2] = CmsUtil.convertPx(getContext(), container.getMarginRight());
                margins[3] = CmsUtil.convertPx(getContext(), container.getMarginBottom());
            }
            Cms4Model20010.StyleEntity.LineEntity line = styleEntity.getLine();
            if (line != null) {
                paddings[0] = CmsUtil.convertPx(getContext(), line.getPaddingLeft());
                paddings[2] = CmsUtil.convertPx(getContext(), line.getPaddingRight());
                lineColor = line.getColor();
                dashed = line.isDashed();
            }
            Cms4Model20010.StyleEntity.TitleEntity titleStyle = styleEntity.getTitle();
            if (titleStyle != null) {
                titleTextColor = titleStyle.getColor();
                titleTextSize = titleStyle.getFontSize();
                orientation = titleStyle.getOrientation();
            }
            if (container != null) {
                setBackgroundColor(CmsUtil.convertColor(container.getBackgroundColor(), Color.TRANSPARENT));
            }
        }
    }

    private void initPaint() {
        // reset() clears any earlier path effect, so a style that switches from dashed back to
        // solid is drawn as a solid line.
        textPaint.reset();
        textPaint.density = getContext().getResources().getDisplayMetrics().density;
        textPaint.setColor(CmsUtil.convertColor(titleTextColor, "#999999"));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(CmsUtil.convertPaintPx(getContext(), titleTextSize));
        textPaint.setAntiAlias(true);

        linePaint.reset();
        linePaint.setColor(CmsUtil.convertColor(lineColor, CmsConstant.COLOR_DIVIDER));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f);
        if (dashed) {
            // Dashes and gaps are each 4 units long after CmsUtil.convertPx.
            int pixel = CmsUtil.convertPx(getContext(), 4);
            linePaint.setPathEffect(new DashPathEffect(new float[]{pixel, pixel}, 0));
        }
    }

    private void orientationCenter(Canvas canvas) {
        drawText(canvas, title, CENTER);

        int centerY = getHeight() / 2;
        int padingLeft = getPaddingLeft();
        // The line stops 5px before the text's left edge. For width 300 and text width 100, the
        // text starts at 100 and the left segment ends at 95.
        int lineLeftEnd = (int) ((getWidth() - drawTextWidth) / 2 + 0.5) - 5;
        // The segment is skipped when the text leaves no room before the left padding.
        if (lineLeftEnd > padingLeft) {
            canvas.drawLine(padingLeft, centerY, lineLeftEnd, centerY, linePaint);
        }

        // Adding 10 to lineLeftEnd leaves a 5px gap after the text. In the example above this
        // gives 95 + 100 + 10 = 205.
        int lineRightStart = (int) (lineLeftEnd + drawTextWidth) + 10;
        int lineRightEnd = getWidth() - getPaddingRight();
        if (lineRightEnd > lineRightStart) {
            canvas.drawLine(lineRightStart, centerY, lineRightEnd, centerY, linePaint);
        }
    }

    private void orientationLeft(Canvas canvas) {
        drawText(canvas, title, LEFT);
        int centerY = getHeight() / 2;
        // The line starts 5px past the right end of the text, which is drawn at the left padding.
        int lineStart = (int) (getPaddingLeft() + drawTextWidth + 5);
        int lineEnd = getWidth() - getPaddingRight();
        if (lineEnd > lineStart) {
            canvas.drawLine(lineStart, centerY,
                    lineEnd, centerY, linePaint);
        }
    }

    private void orientationRight(Canvas canvas) {
        drawText(canvas, title, RIGHT);

        int centerY = getHeight() / 2;
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int padingLeft = getPaddingLeft();
        // This matches the text's x in drawText, minus a 5px gap. With width 300, padding 10 on
        // each side and text width 100, the text starts at 190 and the line ends at 185.
        int lineEnd = (int) (availableWidth - drawTextWidth) + padingLeft - 5;
        if (lineEnd > padingLeft) {
            canvas.drawLine(padingLeft, centerY,
                    lineEnd, centerY, linePaint);
        }

    }

    private void setMargins() {

        setPadding(paddings[0], 0, paddings[2], 0);

        // Requires the existing layout params to be MarginLayoutParams, or the cast fails. When
        // none are set yet, new MATCH_PARENT by WRAP_CONTENT params are created to hold the
        // margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (marginLayoutParams == null) {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        marginLayoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        setLayoutParams(marginLayoutParams);

    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {

    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public String getCurrentAnchor() {
        if (cms4Model20010 != null && cms4Model20010.getSetting() != null) {
            return cms4Model20010.getSetting().getAnchor();
        }
        return null;
    }

}

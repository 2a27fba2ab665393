/*
 * Draws a horizontal line at the vertical centre of the view, which a single-line title can break
 * at the left, centre or right, styled from a Cms4Model20010. setData copies the model's title and
 * style into fields, builds the text and line paints from them, then applies padding and margins;
 * onMeasure and onDraw only read those fields. drawTitle stores the drawn text's width in
 * textWidth, which the draw*Title methods then read to leave a gap around the text, so it must run
 * before they compute their line ends.
 */
package com.quarinex.template.activity.view;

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

import com.quarinex.template.activity.CmsConstant;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.model.Cms4Model20010;
import com.quarinex.template.activity.model.style.ContainerStyleEntity;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10020010")
public class Cms4View20010 extends View implements CmsView, IAnchorListener {
    private static final String LEFT = "left";
    private static final String CENTER = "center";
    private static final String RIGHT = "right";
    public Cms4Model20010 model;
    private String title;
    /**
     * Margins in pixels, ordered left, top, right, bottom as later passed to setMargins.
     */
    private int[] margins = new int[4];
    /**
     * Only index 0 (left) and index 2 (right) are filled; they become the view's horizontal
     * padding, which bounds both the line and the text.
     */
    private int[] padding = new int[4];
    private String orientation;//titleOrientation
    private int fontSize;//titleFontSize
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint();
    private boolean dashed;// lineDashed
    /**
     * Width in pixels of the text drawTitle last drew, including any ellipsis; the line-drawing
     * methods read it right after calling drawTitle.
     */
    private float textWidth;
    private String titleColor;
    private String lineColor;
    private String ellipsis = "...";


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
    public void setCmsViewListener(CmsViewListener listener) {

    }

    private void drawDivider(Canvas canvas) {
        // Integer division, so a height of 21 puts the line at y 10.
        int centerY = getHeight() / 2;
        canvas.drawLine(getPaddingLeft(), centerY, getWidth() - getPaddingRight(), centerY, linePaint);
    }

    private void drawTitle(Canvas canvas, String title, String titleOrientation) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        StaticLayout staticLayout = new StaticLayout(title, textPaint, getWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        // Only the characters of the first wrapped line are kept for drawing.
        String text = title.substring(staticLayout.getLineStart(0), staticLayout.getLineEnd(0));
        float lineWidth = staticLayout.getLineWidth(0);
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float ellipsisWidth = textPaint.measureText(ellipsis);
        // Ellipsizes only when the title does not fit on the first line.
        if (staticLayout.getLineCount() > 1) {
            String subText = text;
            // Drops one trailing character at a time until the prefix plus the ellipsis fits. With
            // 100 px available and a 12 px ellipsis, a prefix of 90 px leaves 10 px and is
            // shortened again, while one of 85 px leaves 15 px and gets "..." appended.
            int i = text.length() - 1;
            while (true) {
                if (i <= 0) {
                    // no prefix leaves room for the ellipsis: keep the shortest prefix tried
                    text = subText;
                    textWidth = textPaint.measureText(text);
                    break;
                }
                subText = text.substring(0, i);
                if (availableWidth - textPaint.measureText(subText) >= ellipsisWidth) {
                    text = subText + ellipsis;
                    textWidth = textPaint.measureText(text);
                    break;
                }
                i--;
            }
        } else {
            textWidth = textPaint.measureText(text);
        }

        // An orientation that matches none of the three constants leaves the text at x 0.
        int left = 0;
        if (TextUtils.equals(titleOrientation, CENTER)) {
            // Centres over the full width rather than the inner width, rounding with +0.5f: width
            // 300 and text 100 give x 100.
            left = (int) ((getWidth() - textWidth) / 2 + 0.5f);
        } else if (TextUtils.equals(titleOrientation, LEFT)) {
            left = getPaddingLeft();
        } else if (TextUtils.equals(titleOrientation, RIGHT)) {
            left = (int) (getWidth() - getPaddingRight() - textWidth);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The baseline sits half of (|ascent| - descent) below the centre so the glyphs look
        // vertically centred: height 40, ascent -18 and descent 4 give y 20 + 7 = 27.
        canvas.drawText(text, left, (getHeight() / 2) + ((Math.abs(metrics.ascent) - metrics.descent) / 2), textPaint);
    }

    private void applyModel(Cms4Model20010 model) {
        // The title is only replaced when the model carries one; otherwise the earlier title
        // stays.
        if (model.getData() != null && model.getData().getTitle() != null) {
            title = model.getData().getTitle().getText();
        }
        Cms4Model20010.StyleEntity style = model.getStyle();
        if (style != null) {
            ContainerStyleEntity container = style.getContainer();
            if (container != null) {
                margins[0] = CmsUtil.convertPx(getContext(), container.getMarginLeft());
                margins[1] = CmsUtil.convertPx(getContext(), container.getMarginTop());
                margins[2] = CmsUtil.convertPx(getContext(), container.getMarginRight());
                margins[3] = CmsUtil.convertPx(getContext(), container.getMarginBottom());
            }
            Cms4Model20010.StyleEntity.LineEntity lineEntity = style.getLine();
            if (lineEntity != null) {
                padding[0] = CmsUtil.convertPx(getContext(), lineEntity.getPaddingLeft());
                padding[2] = CmsUtil.convertPx(getContext(), lineEntity.getPaddingRight());
                lineColor = lineEntity.getColor();
                dashed = lineEntity.isDashed();
            }
            Cms4Model20010.StyleEntity.TitleEntity titleEntity = style.getTitle();
            if (titleEntity != null) {
                titleColor = titleEntity.getColor();
                fontSize = titleEntity.getFontSize();
                orientation = titleEntity.getOrientation();
            }
            // The background is only changed when a container style is present.
            if (container != null) {
                setBackgroundColor(CmsUtil.convertColor(container.getBackgroundColor(), Color.TRANSPARENT));
            }
        }

    }

    private void initPaints() {
        // Resetting first drops settings from an earlier setData, such as an old dash effect that
        // the current style no longer asks for.
        textPaint.reset();
        textPaint.density = getContext().getResources().getDisplayMetrics().density;
        textPaint.setColor(CmsUtil.convertColor(titleColor, "#999999"));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(CmsUtil.convertPaintPx(getContext(), fontSize));
        textPaint.setAntiAlias(true);

        linePaint.reset();
        linePaint.setColor(CmsUtil.convertColor(lineColor, CmsConstant.DIVIDER_COLOR));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        if (dashed) {
            int pathWidth = CmsUtil.convertPx(getContext(), 4);
            // Dash and gap share one length, 4 converted with CmsUtil.convertPx.
            linePaint.setPathEffect(new DashPathEffect(new float[]{pathWidth, pathWidth}, 0));
        }

    }

    private void drawCenterTitle(Canvas canvas) {
        drawTitle(canvas, title, CENTER);
        int stopY = getHeight() / 2;
        int leftStartX = getPaddingLeft();
        // Ends the left segment 5 px before the text's left edge, found the same way drawTitle
        // centres the text.
        int leftEndX = (int) ((getWidth() - textWidth) / 2 + 0.5f) - 5;
        // A segment is skipped when the text leaves no room for it.
        if (leftEndX > leftStartX) {
            canvas.drawLine(leftStartX, stopY, leftEndX, stopY, linePaint);
        }
        // Starts the right segment 5 px after the text's right edge: width 300 and text 100 give
        // leftEndX 95 and rightStartX 205.
        int rightStartX = (int) (leftEndX + textWidth) + 10;
        int rightEndX = getWidth() - getPaddingRight();
        if (rightEndX > rightStartX) {
            canvas.drawLine(rightStartX, stopY, rightEndX, stopY, linePaint);
        }

    }

    private void drawLeftTitle(Canvas canvas) {
        drawTitle(canvas, title, LEFT);
        int stopY = getHeight() / 2;
        // The line begins 5 px to the right of the left-aligned text.
        int startX = (int) (getPaddingLeft() + textWidth + 5);
        int stopX = getWidth() - getPaddingRight();
        if (stopX > startX) {
            canvas.drawLine(startX, stopY, stopX, stopY, linePaint);
        }

    }

    private void drawRightTitle(Canvas canvas) {
        drawTitle(canvas, title, RIGHT);
        int stopY = getHeight() / 2;
        // Inner width minus the text: width 300, padding 10 on each side and text 100 give 180, so
        // stopX is 185, 5 px before the text starts at 190.
        int lineLength = (int) ((getWidth() - getPaddingLeft() - getPaddingRight() - textWidth));
        int startX = getPaddingLeft();
        int stopX = lineLength + startX - 5;
        if (stopX > startX) {
            canvas.drawLine(startX, stopY, stopX, stopY, linePaint);
        }
    }

    private void applyLayoutSpacing() {
        setPadding(padding[0], 0, padding[2], 0);
        // When no params are set yet, a new full-width, wrap-height set is made so the margins can
        // still be applied.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        }
        lp.setMargins(margins[0], margins[1], margins[2], margins[3]);
        setLayoutParams(lp);
    }

    @Override
    public String getCurrentAnchor() {
        // Returns null before setData has provided a model.
        if (model != null && model.getSetting() != null) {
            return model.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public String getIdCurrentAnchor() {
        if (model != null) {
            return model.getOriginId();
        }
        return null;
    }

    @Override
    public void setIdCurrentAnchor(String anchor) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Switches the view to a software layer before each draw.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // With no title, only the full-width line is drawn.
        if (TextUtils.isEmpty(title)) {
            drawDivider(canvas);
        } else {
            if (TextUtils.equals(orientation, CENTER)) {
                drawCenterTitle(canvas);
            } else if (TextUtils.equals(orientation, LEFT)) {
                drawLeftTitle(canvas);
            } else if (TextUtils.equals(orientation, RIGHT)) {
                drawRightTitle(canvas);
            } else {
                // A missing or unknown orientation falls back to a centred title.
                drawCenterTitle(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width follows the parent's spec; height is 1 px without a title, else convertPaintPx of
        // fontSize + 10, so fontSize 14 requests convertPaintPx(24).
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), TextUtils.isEmpty(title) ? 1 : CmsUtil.convertPaintPx(getContext(), fontSize + 10));
    }

    @Override
    public void setData(CmsModel model, DataChangeListener act) {
        // Other model types are ignored and the current state is kept.
        if (model instanceof Cms4Model20010) {
            this.model = (Cms4Model20010) model;
            // applyModel must run first, because initPaints and applyLayoutSpacing read the fields
            // it fills.
            applyModel(this.model);
            initPaints();
            applyLayoutSpacing();
        }
    }
}

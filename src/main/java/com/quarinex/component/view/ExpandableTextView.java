/*
 * Text view that limits itself to collapseLines lines when collapsed and shows every line when
 * expanded, reporting to an OnLineCountListener. expand, collapse and toggle set the line limit at
 * once and notify onExpandChanged. onMeasure reapplies the limit for the current state whenever
 * the text has more lines than collapseLines, and it reports line counts after every measure.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quarinex.component.view.font.TypeFaceTextView;

/**
 * 可展开和收起的文本控件
 */
public class ExpandableTextView extends TypeFaceTextView {

    public static final int UNLIMITED_LINES = Integer.MAX_VALUE;
    public static final int DEFAULT_COLLAPSE_LINES = 3;

    private OnLineCountListener lineCountListener;

    private int lineCount;
    private boolean expanded = false;
    /**
     * Line limit used when collapsed, default 3. It is public and is read by collapse and
     * onMeasure.
     */
    public int collapseLines = DEFAULT_COLLAPSE_LINES;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpandableTextView setLineCountListener(OnLineCountListener lineCountListener) {
        this.lineCountListener = lineCountListener;
        return this;
    }

    public int getCollapseLines() {
        return collapseLines;
    }

    public void setCollapseLines(int collapseLines) {
        this.collapseLines = collapseLines;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void collapse() {
        expanded = false;
        setMaxLines(collapseLines);
        if (lineCountListener != null) {
            lineCountListener.onExpandChanged(expanded);
        }
    }

    public void expand() {
        expanded = true;
        setMaxLines(Integer.MAX_VALUE);
        if (lineCountListener != null) {
            lineCountListener.onExpandChanged(expanded);
        }
    }

    /**
     * Only sets the flag, with no line-limit change and no callback. onMeasure applies it on the
     * next pass if the text exceeds collapseLines.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int lineCount = getLineCount();
        // A measured count equal to collapseLines is not stored, so this.lineCount keeps the last
        // count that differed from it.
        if (lineCount != collapseLines) {
            this.lineCount = lineCount;
        }

        if (lineCount > collapseLines) {
            if (expanded) {
                setMaxLines(UNLIMITED_LINES);
            } else {
                setMaxLines(collapseLines);
            }
            // Measures again so the reported size and getLineCount reflect the limit just set.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        if (lineCountListener != null) {
            lineCountListener.onLineCountMeasured(this, expanded, this.lineCount, getLineCount());
        }
    }

    public interface OnLineCountListener {

        void onLineCountMeasured(ExpandableTextView textView, boolean expandable, int oldLines,
                                 int newLines);

        void onExpandChanged(boolean expanded);
    }
}

/*
 * The bar divides its height evenly among the letters: onDraw draws each letter in its slot, and a
 * touch maps its y to a slot, asks the bound LetterIndexer for that slot's letter and list
 * position, and moves the bound ListView there. Nothing scrolls until bindListView and setLetters
 * have been called.
 */
package com.quarinex.common.view.headlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * Vertical letter index beside a list: touching a letter scrolls the list to the position the
 * indexer gives for it.
 */
public class QuickScrollBar extends View {

    public interface LetterIndexer {
        /**
         * List position of the letter, or a negative number when there is none.
         */
        int findPosition(String letter);

        /**
         * Letter at an index of the bar.
         */
        String getLetter(int position);
    }

    private String[] letters = new String[0];
    private ListView listView;
    private LetterIndexer indexer;
    private boolean smoothScroll;
    private int normalBackground;
    private int pressedBackground;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QuickScrollBar(Context context) {
        super(context);
        init();
    }

    public QuickScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#FF666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 12 scaled pixels, converted with scaledDensity so it follows the user's font
        // size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] letters) {
        this.letters = letters != null ? letters : new String[0];
        invalidate();
    }

    /**
     * Background colour resources of the bar, untouched and while touched.
     */
    public void setQuickScrollBarBackgroudColor(int normalColorRes, int pressedColorRes) {
        // Until this is called both resources are 0, and setBackgroundResource(0) clears the
        // background on each touch.
        this.normalBackground = normalColorRes;
        this.pressedBackground = pressedColorRes;
        setBackgroundResource(normalColorRes);
    }

    public void bindListView(ListView listView, LetterIndexer indexer, boolean smoothScroll) {
        this.listView = listView;
        this.indexer = indexer;
        this.smoothScroll = smoothScroll;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // The baseline sits at 70% of each slot: with a height of 260 px and 26 letters each
            // slot is 10 px, so letter 3 is drawn at y 37.
            canvas.drawText(letters[i], getWidth() / 2f, itemHeight * i + itemHeight * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundResource(pressedBackground);
                scrollToLetterAt(event.getY());
                // Returning true on down keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundResource(normalBackground);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollToLetterAt(float y) {
        if (letters.length == 0 || listView == null || indexer == null) {
            return;
        }
        // Move events can fall outside the view, so the index is clamped: y 125 in a 260 px bar of
        // 26 letters gives 12, and y -10 gives 0.
        int index = (int) (y / getHeight() * letters.length);
        index = Math.max(0, Math.min(letters.length - 1, index));
        // The letter comes from the indexer, not from the drawn array, so both must list the
        // letters in the same order; a negative position means there is no row for that letter,
        // and nothing moves.
        int position = indexer.findPosition(indexer.getLetter(index));
        if (position < 0) {
            return;
        }
        if (smoothScroll) {
            // Smooth scrolling animates the row to the top edge; otherwise setSelection jumps
            // straight there.
            listView.smoothScrollToPositionFromTop(position, 0);
        } else {
            listView.setSelection(position);
        }
    }
}

/*
 * Lets the user type text onto the whiteboard. A first ACTION_DOWN fixes the text position,
 * installs a key listener on the drawing view, shows the soft keyboard and draws an empty boxed
 * preview. Each key release then edits mContent and redraws the preview as a new TextShape. The
 * next ACTION_DOWN, or any tool change, commits the entry: the box is turned off, non-empty text
 * is sent to the listener, and state resets for the next entry.
 */
package com.jaltatia.clientservices.collaboration.whiteboard;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jaltatia.clientservices.collaboration.DrawingView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.Color;
import com.jaltatia.clientservices.collaboration.drawing.DrawingUtils;
import com.jaltatia.clientservices.collaboration.drawing.Point;

import java.util.List;

/*pacakge*/
class TextToolHandler<T extends View & ZoomableSharingView> implements DrawingHandler.ToolHandler {

    private final DrawingView<T>          mDrawingView;
    private final DrawingView.DrawingListener mDrawingListener;
    private final InputMethodManager      mInputMethodManager;

    /**
     * Two forms of the first touch are kept: the mapped position places the preview, and the raw
     * touch is what is sent to the listener.
     */
    private Point     mFirstTouchBitmapPosition;
    private Point     mFirstTouchPosition;
    private String                        mContent = "";
    private DrawingUtils.FontSize         mFontSize;
    private TextShape                     mTextShape;

    public TextToolHandler(final DrawingView<T> drawingView, final DrawingView.DrawingListener drawingListener, final DrawingUtils.FontSize fontSize) {
        mDrawingView = drawingView;
        mFontSize = fontSize;
        mDrawingListener = drawingListener;
        // Looked up once from the view's context and used both to show and to hide the soft
        // keyboard.
        mInputMethodManager = (InputMethodManager) drawingView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private TextShape createTextShape() {
        // Null until a first touch sets the position, so key events before that redraw nothing.
        if (mFirstTouchBitmapPosition != null) {
            // Measured from the current content, so the width grows as characters are typed.
            int width = (int)getTextWidth();
            return new TextShape(mContent, new Point(mFirstTouchBitmapPosition.getX(), mFirstTouchBitmapPosition.getY()), mDrawingView.getDrawingColor(), width, DrawingUtils.getFontSize(mFontSize), true);
        }
        return null;
    }

    private void finalDraw() {
        if(mTextShape != null){
            mTextShape.setDrawWithRect(false);
            // Empty text is not sent, but the preview is still replaced and the state reset.
            if(!mTextShape.getContent().isEmpty()){
                mDrawingListener.sendText(mFirstTouchPosition, mTextShape.getContent(), mTextShape.getDrawingColor(), mTextShape.getFontSize());
            }

            mDrawingView.draw((Drawable)null);
            mFirstTouchBitmapPosition = null;
            mFirstTouchPosition = null;
            mContent = "";
            mTextShape = null;
        }
    }

    private float getTextWidth() {
        Paint paint = new Paint();
        paint.setTextSize(DrawingUtils.getFontSize(mFontSize));
        Paint.FontMetrics mFontMetrics = new Paint.FontMetrics();
        paint.getFontMetrics(mFontMetrics);
        return paint.measureText(mContent);
    }

    private void hideKeyboard() {
        mDrawingView.requestFocus();
        mInputMethodManager.hideSoftInputFromWindow(mDrawingView.getWindowToken(), 0);
    }

    private void removeLastCharacter() {
        if (!mContent.isEmpty()) {
            mContent = mContent.substring(0, mContent.length() - 1);
        }
    }

    private void setUpFirstTouchPosition(final Point currentTouch) {
        if(mFirstTouchBitmapPosition == null) {
            // Only the first touch of an entry counts; later calls keep the stored position until
            // finalDraw resets it.
            mFirstTouchBitmapPosition = mDrawingView.getActualViewTouchPoints(currentTouch).get(0);
            mFirstTouchPosition = currentTouch;
        }
    }

    private void setupKeyEventListenerForView() {
        // An Android view holds a single key listener, so whichever text handler last started an
        // entry receives all keys.
        mDrawingView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key releases edit the text and return true to consume the event; key
                // presses return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        removeLastCharacter();
                    } else {
                        updateContent(event);
                    }
                    updateShape();
                    return true;
                }
                return false;
            }
        });
    }

    private void showKeyboard() {
        // Focus is requested first so the soft keyboard targets the drawing view and its key
        // events reach the listener.
        mDrawingView.requestFocus();
        mInputMethodManager.showSoftInput(mDrawingView, InputMethodManager.SHOW_FORCED);
    }

    private void updateContent(KeyEvent event) {
        // Keys with no Unicode character give 0, and those add nothing.
        if (event.getUnicodeChar() == 0) {
            return;
        }
        String newCharacter = Character.toString(((char) event.getUnicodeChar()));
        mContent = mContent + newCharacter;
    }

    private void updateShape(){
        TextShape textShape = createTextShape();
        if(textShape != null){
            mTextShape = textShape;

            Drawable drawable = DrawableShapesFactory.createTextDrawable(textShape.getContent(), mTextShape.getPosition(),
                    mTextShape.getFontSize(), false, mTextShape.isDrawWithRect(), mTextShape.getDrawingColor());
            mDrawingView.draw(drawable);
        }
    }

    @Override
    public void drawShape(final List<Point> members, int event) {
        // The second parameter is read here as a MotionEvent action, not a history size; only
        // ACTION_DOWN has an effect.
        if(event == MotionEvent.ACTION_DOWN){
            setUpFirstTouchPosition(members.get(members.size() - 1));

            // With no open preview this tap starts a new entry. Otherwise the tap commits the open
            // entry and clears the gesture's points, so the same tap does not also start a new
            // one.
            if(mTextShape == null) {
                setupKeyEventListenerForView();
                showKeyboard();
                updateShape();
            }else{
                hideKeyboard();
                finalDraw();
                members.clear();
            }
        }
    }

    @Override
    public void endDrawingShape(List<Point> members) {
        // no implementation
    }

    @Override
    public void toolChanged(DrawingTool newToolChoice) {
        // Reached on every tool change, so an open entry is committed; with no open entry
        // finalDraw does nothing.
        finalDraw();
    }

    /**
     * One preview state of the typed text; every field is final except the box flag, which
     * finalDraw turns off before committing.
     */
    public class TextShape {

        private final String  mContent;
        private boolean mDrawWithRect;
        private final Color   mDrawingColor;
        private final int     mFontSize;
        private final Point mPosition;
        private final int     mTextWidth;

        public TextShape(String content, Point position, Color drawingColor, int textWidth, int fontSize, boolean drawWithRect) {
            mContent = content;
            mPosition = position;
            mDrawingColor = drawingColor;
            mTextWidth = textWidth;
            mFontSize = fontSize;
            mDrawWithRect = drawWithRect;
        }

        public String getContent() {
            return mContent;
        }

        public Color getDrawingColor() {
            return mDrawingColor;
        }

        public int getFontSize() {
            return mFontSize;
        }

        public Point getPosition() {
            return mPosition;
        }

        public boolean isDrawWithRect() {
            return mDrawWithRect;
        }

        public void setDrawWithRect(boolean drawWithRect) {
            mDrawWithRect = drawWithRect;
        }
    }
}

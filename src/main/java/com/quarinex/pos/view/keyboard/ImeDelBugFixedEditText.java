/*
 * An EditText whose input connection sends IME delete presses to an OnDelKeyEventListener instead
 * of the text. onCreateInputConnection wraps the default connection in DelInputConnection. That
 * wrapper intercepts down events of key code 67 when a listener is set. It also turns
 * single-character backward deletions into such key events, so both routes reach the same
 * listener.
 */
package com.quarinex.pos.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class ImeDelBugFixedEditText extends EditText {
    private OnDelKeyEventListener delKeyListener;

    public interface OnDelKeyEventListener {
        void onDeleteClick();
    }

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static OnDelKeyEventListener getDelKeyListener(ImeDelBugFixedEditText imeDelBugFixedEditText) {
        return imeDelBugFixedEditText.delKeyListener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // A new wrapper is made for each connection request. The listener is read when each event
        // arrives, so setting it later still takes effect.
        return new DelInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener listener) {
        this.delKeyListener = listener;
    }

    public class DelInputConnection extends InputConnectionWrapper {
        public DelInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only a down event (action 0) with key code 67 and a set listener is consumed. Its
            // matching up event and all other keys go to the wrapped connection.
            if (!(event.getAction() != 0 || event.getKeyCode() != 67 || ImeDelBugFixedEditText.getDelKeyListener(ImeDelBugFixedEditText.this) == null)) {
                ImeDelBugFixedEditText.getDelKeyListener(ImeDelBugFixedEditText.this).onDeleteClick();
                return true;
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (beforeLength == 1 && afterLength == 0) {
                // The && skips the up event if the down event is not accepted. With a listener
                // set, the pair calls onDeleteClick once, on the down event.
                return sendKeyEvent(new KeyEvent(0, 67)) && sendKeyEvent(new KeyEvent(1, 67));
            } else {
                // Longer or forward deletions keep the default behaviour.
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }
    }
}

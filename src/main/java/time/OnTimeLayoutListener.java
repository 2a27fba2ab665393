package time;

import android.view.View;

/**
 * Lets the caller set up the views of a custom picker layout.
 */
public interface OnTimeLayoutListener {
    void customLayout(View v);
}

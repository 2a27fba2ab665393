package listener;

import android.view.View;

/**
 * Lets the caller set up the views of a custom picker layout (a = customLayout).
 */
public interface CustomListener {
    void a(View v);
}

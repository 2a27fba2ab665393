/*
 * Contract for a title bar action: create its view, bind it, and give its layout params.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface TitleAction {
    View createView(Context context);

    void bindView(View actionView);

    ViewGroup.LayoutParams getActionLayoutParams();
}

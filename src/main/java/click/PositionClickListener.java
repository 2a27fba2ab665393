/*
 * Turns a view click into a ClickCallback call that also passes the position fixed at
 * construction, so one callback can serve many views and tell them apart.
 */
package click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int           position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}

/*
 * Turns a View click into a call on a ClickListener, passing the fixed position given at
 * construction and the clicked view, so one listener can serve many items.
 */
package listener;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    public final int position;

    public final ClickListener callback;


    public interface ClickListener {
        void onPositionClick(int position, View view);
    }

    public ClickCallback(ClickListener callback,int position){
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onPositionClick(position,v);
    }
}

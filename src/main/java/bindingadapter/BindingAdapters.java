/*
 * View helpers for data binding. One switches a TextView between bold and normal; the other shows
 * or hides a view, either at once or by fading its alpha over 200 ms.
 */
package bindingadapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Binding helpers of the 52001 CMS card.
 */
public class BindingAdapters {

    public static void setTextBold(TextView textView, boolean bold) {
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Shows or hides the view; with fade the change is animated through its alpha.
     */
    public static void setFadeVisible(final View view, boolean visible, boolean fade) {
        // Cancels any running fade first, so the end action of an earlier hide does not hide the
        // view after it has been shown again.
        view.animate().cancel();
        if (!fade) {
            view.setAlpha(1f);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                // A hidden view starts fully transparent so it fades in; a view that is already
                // visible fades up from its current alpha.
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(200).start();
        } else if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // Alpha goes back to 1 after hiding, so a later show without fade is opaque.
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            }).start();
        }
    }
}

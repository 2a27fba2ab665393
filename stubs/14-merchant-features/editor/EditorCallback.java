// Stand-in for the web rich-text editor library's (MRichEditor, not served on Maven) page callback,
// under the name its callers use: the object the editor page calls (window.MRichEditor) with its HTML
// and with the state of an action at the cursor. Both reach the app on the main thread.
package editor;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.eltalor.mricheditor.ActionType;

public abstract class EditorCallback {

    public interface OnGetHtmlListener {
        void onGetHtml(String html);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetHtmlListener onGetHtmlListener;

    public void setOnGetHtmlListener(OnGetHtmlListener listener) {
        this.onGetHtmlListener = listener;
    }

    /** The page's HTML, asked for by EditorAction.getHtml. */
    @JavascriptInterface
    public void returnHtml(final String html) {
        final OnGetHtmlListener listener = onGetHtmlListener;
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetHtml(html);
            }
        });
    }

    /** An action's state at the cursor, e.g. ("BOLD", "true") or ("FORE_COLOR", "#FF0100"). */
    @JavascriptInterface
    public void updateActionState(final String type, final String value) {
        final ActionType actionType = ActionType.fromName(type);
        if (actionType == ActionType.NONE) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onActionStateChanged(actionType, value);
            }
        });
    }

    public abstract void onActionStateChanged(ActionType type, String value);
}

// Stand-in for the web rich-text editor library's (MRichEditor, not served on Maven) action bridge,
// under the name its callers use: runs the editor page's functions (assets/richEditor.html, object RE)
// in the WebView. Text handed to the page goes as a quoted JavaScript string.
package editor;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

public class EditorAction {

    private final WebView webView;

    public EditorAction(WebView webView) {
        this.webView = webView;
    }

    /** Asks the page for its HTML; the page hands it to callback, which passes it to listener. */
    public void getHtml(EditorCallback callback, EditorCallback.OnGetHtmlListener listener) {
        callback.setOnGetHtmlListener(listener);
        run("MRichEditor.returnHtml(RE.getHtml())");
    }

    public void setHtml(String html) {
        run("RE.setHtml(" + quote(html) + ")");
    }

    public void insertImage(String url) {
        run("RE.insertImage(" + quote(url) + ")");
    }

    public void insertLink(String text, String url) {
        run("RE.insertLink(" + quote(text) + "," + quote(url) + ")");
    }

    public void insertTable(int rows, int cols) {
        run("RE.insertTable(" + rows + "," + cols + ")");
    }

    public void undo() {
        exec("undo", null);
    }

    public void redo() {
        exec("redo", null);
    }

    public void bold() {
        exec("bold", null);
    }

    public void justifyLeft() {
        exec("justifyLeft", null);
    }

    public void justifyCenter() {
        exec("justifyCenter", null);
    }

    public void justifyRight() {
        exec("justifyRight", null);
    }

    public void setForeColor(String color) {
        exec("foreColor", color);
    }

    public void setHighlightColor(String color) {
        exec("hiliteColor", color);
    }

    public void setFontSize(double size) {
        run("RE.setFontSize(" + size + ")");
    }

    public void setLineHeight(double lineHeight) {
        run("RE.setLineHeight(" + lineHeight + ")");
    }

    private void exec(String command, String value) {
        run("RE.exec(" + quote(command) + "," + (value == null ? "null" : quote(value)) + ")");
    }

    private static String quote(String text) {
        return JSONObject.quote(text == null ? "" : text);
    }

    /** The WebView takes scripts on the main thread only; calls from other threads are posted there. */
    private void run(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }
}

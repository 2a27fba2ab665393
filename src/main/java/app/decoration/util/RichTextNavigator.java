package app.decoration.util;

import android.app.Activity;
import android.os.Bundle;

import com.quarinex.router.Router;

/**
 * Opens the rich-text editor (route "decoration_rich_text_editor") for an activity description,
 * seeded with the current text; the result comes back with request code 5.
 */
public class RichTextNavigator {

    public static final int REQUEST_CODE = 5;

    /**
     * @param mode 1 when the text is already rich text, 0 for plain text
     */
    public static void openRichTextEditor(Activity activity, String title, int mode, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("data", content == null ? "" : content);
        bundle.putString("title", title);
        bundle.putInt("type", mode);
        Router.getInstance().build("decoration_rich_text_editor").with(bundle).navigation(activity, REQUEST_CODE);
    }

    public static void open(Activity activity, String title, int mode, String content) {
        openRichTextEditor(activity, title, mode, content);
    }
}

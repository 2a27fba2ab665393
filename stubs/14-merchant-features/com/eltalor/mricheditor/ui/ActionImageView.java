// Stand-in for the web rich-text editor library's (MRichEditor, not served on Maven) action button:
// an icon that shows whether its action is on at the cursor, as the editor page reports it.
package com.eltalor.mricheditor.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.eltalor.mricheditor.ActionType;

public class ActionImageView extends AppCompatImageView {

    public ActionImageView(Context context) {
        super(context);
    }

    public ActionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selected while the page reports the action on ("true"), or any value for a value action. */
    public void notifyStateChanged(ActionType type, String value) {
        setSelected(value != null && !value.isEmpty() && !"false".equalsIgnoreCase(value));
    }
}

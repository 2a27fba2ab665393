/*
 * Base title bar action that shows its title as a centered, single-line text view. Subclasses
 * supply bindView and may override getTextColor, which defaults to white, and getTextSize, which
 * defaults to 15 sp. Every action gets the same square slot, whatever the length of its text.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.lsgc.order.base.TitleBarLayout;

public abstract class TitleBarAction implements TitleAction {

    public String title;

    public TitleBarAction(String title) {
        this.title = title;
    }

    @Override
    public View createView(Context context) {
        TypeFaceTextView textView = new TypeFaceTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        textView.setMaxLines(1);
        // getTextSize is called twice here, and a result of zero or less from an override becomes
        // 15 sp.
        int textSize = getTextSize();
        if (getTextSize() <= 0) {
            textSize = 15;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(getTextColor());

        return textView;
    }

    @Override
    public ViewGroup.LayoutParams getActionLayoutParams() {
        // Width and height are both 48 dp converted to pixels.
        int size = TitleBarLayout.dpToPx(48);
        return new LinearLayout.LayoutParams(size, size);
    }

    @ColorInt
    public int getTextColor() {
        return Color.WHITE;
    }

    public int getTextSize() {
        return 15;
    }

}

/*
 * Mutable holder for the print settings of one text line. It starts with normal alignment, size
 * 24, the default font, normal style and zero letter spacing, and each setter replaces one setting
 * without checking the value.
 */
package style;

import android.text.Layout;

import com.fentavel.sdk.print.PrnTextFont;
import com.fentavel.sdk.print.PrnTextStyle;

/**
 * How a line of text is printed: alignment, size, font, style and letter spacing.
 */
public class PrintTextStyle {
    private Layout.Alignment ali = Layout.Alignment.ALIGN_NORMAL;
    /**
     * This size is used until setTextSize is called, and no range is enforced.
     */
    private int textSize = 24;
    private PrnTextFont font = PrnTextFont.DEFAULT;
    private PrnTextStyle style = PrnTextStyle.NORMAL;
    /**
     * Stays 0 unless set, so text prints with no extra spacing between letters.
     */
    private float letterSpacing;

    public Layout.Alignment getAli() {
        return ali;
    }

    public void setAli(Layout.Alignment ali) {
        this.ali = ali;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public PrnTextFont getFont() {
        return font;
    }

    public void setFont(PrnTextFont font) {
        this.font = font;
    }

    public PrnTextStyle getStyle() {
        return style;
    }

    public void setStyle(PrnTextStyle style) {
        this.style = style;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
}

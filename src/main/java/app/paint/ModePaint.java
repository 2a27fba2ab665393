/*
 * A Paint whose constructors can also install a Porter-Duff transfer mode, so callers get a
 * compositing paint in one step. Text locale changes are ignored.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class ModePaint extends Paint {
    public ModePaint() {
        super();
    }

    public ModePaint(int flags) {
        super(flags);
    }

    /**
     * Wraps the mode in a new PorterDuffXfermode and sets it as this paint's xfermode.
     */
    public ModePaint(PorterDuff.Mode mode) {
        super();
        PorterDuffXfermode overDuffXfermode = new PorterDuffXfermode(mode);
        setXfermode(overDuffXfermode);
    }

    public ModePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        PorterDuffXfermode overDuffXfermode = new PorterDuffXfermode(mode);
        setXfermode(overDuffXfermode);
    }

    /**
     * The given locales are discarded, so the paint keeps whatever text locales it already had.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Don't do anything...
    }
}

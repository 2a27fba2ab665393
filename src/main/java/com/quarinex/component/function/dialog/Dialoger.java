/*
 * Contract for showing a dialog, either from separate texts and listeners or from one DialogParam;
 * each call returns a boolean result.
 */
package com.quarinex.component.function.dialog;

import android.content.Context;
import android.view.View;

public interface Dialoger {
    public boolean show(Context context, String title, String message, String okBtnText, View.OnClickListener okListener, String cancelBtnText, View.OnClickListener cancelListenr);
    public boolean showWithParam(Context context,DialogParam spritParam);
}

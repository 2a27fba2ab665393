package com.quarinex.component.util;

import android.content.Context;

import com.quarinex.component.R;

/**
 * Texts of the product labels.
 */
public class LabelUtils {
    /** Text of the "self-operated" product label. */
    public static String getSelfSupportText(Context context) {
        return context.getString(R.string.label_self_support);
    }
}

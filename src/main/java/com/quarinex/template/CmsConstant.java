/*
 * Shared constants: the default model type and two colors parsed from hex strings.
 */
package com.quarinex.template;

import android.graphics.Color;

public class CmsConstant {
    // 默认类型
    public static final int TYPE_NONE = 0;
    public static final int COLOR_TEXT_DARK = Color.parseColor("#333333");

    public static final int COLOR_DIVIDER = Color.parseColor("#E8E8E8");
}

/*
 * Shared color values: a fully transparent zero, the default text color and the divider color.
 */
package com.quarinex.template.activity;

import android.graphics.Color;

public class CmsConstant {
    public static final int NONE = 0x00000000;
    public static final int TEXT_COLOR = Color.parseColor("#333333");//#文字默认颜色
    public static final int DIVIDER_COLOR = Color.parseColor("#E8E8E8");
}

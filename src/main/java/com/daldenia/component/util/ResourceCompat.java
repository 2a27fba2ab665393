/*
 * Loads colors and drawables by resource id, picking the platform call that matches the running
 * SDK level.
 */
package com.daldenia.component.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * 资源加载兼容类
 *
 */
public class ResourceCompat {

	/**
	 * 根据当前SDK版本，使用对应的API
	 */
	@SuppressWarnings("deprecation")
	public static int getColorCompat(@ColorRes int id, Context context) {
		// From M on, the theme-aware getColor overload resolves theme-dependent colors against the
		// context's theme; older levels only have the theme-less form.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return context.getResources().getColor(id);
		} else {
			return context.getResources().getColor(id, context.getTheme());
		}
	}

	/**
	 * 根据当前SDK版本，使用对应的API
	 */
	@SuppressWarnings("deprecation")
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static Drawable getDrawableCompat(Context context, @DrawableRes int id) {
		// From LOLLIPOP on, Context.getDrawable loads with the context's theme; below that the
		// theme-less Resources call is used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return context.getResources().getDrawable(id);
		} else {
			return context.getDrawable(id);
		}
	}
}

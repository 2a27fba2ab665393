/*
 * Resolves theme attributes into backgrounds, colors, resource ids, swipe colors and text color or
 * size, and applies styles looked up by name. Each FromAttr method resolves against the context's
 * theme first; when that yields neither a resource id nor nonzero data, it retries on a fresh
 * theme that createCustomTheme builds from the custom style. Every exception is swallowed, so a
 * failure leaves the view unchanged or returns a fallback value.
 */
package com.daldenia.component.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AnyRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ThemeUtils {

	/**
	 * Style name looked up in the app package by applyCustomTheme and createCustomTheme.
	 */
	public static final String CUSTOM_THEME_STYLE = "App_Custom_Theme";

	/**
	 * 注入指定主题
	 *
	 * @param styleName 全名：包名中加style
	 */
	public static void applyThemeStyle(Context context, String styleName, boolean force) {
		// getIdentifier returns 0 when the app package has no style of that name, so an unknown
		// name applies nothing.
		int style = context.getResources().getIdentifier(styleName, "style", context.getPackageName());
		if (style > 0) {
			context.getTheme().applyStyle(style, force);
		}
	}

	/**
	 * 注入主题
	 */
	public static void applyCustomTheme(Context context, boolean force) {
		applyThemeStyle(context, CUSTOM_THEME_STYLE, force);
	}

	/**
	 * 创建主题
	 */
	public static Resources.Theme createCustomTheme(Context context) {
		try {
			Resources resources = context.getApplicationContext().getResources();
			Resources.Theme theme = resources.newTheme();
			// The theme is built from the application context's resources, so it carries no
			// activity theme; any exception here makes the method return null.
			theme.applyStyle(resources.getIdentifier(CUSTOM_THEME_STYLE, "style", context.getPackageName()), true);
			return theme;
		} catch (Exception ignored) {
		}
		return null;
	}

	public static void setBackgroundFromAttr(Context context, View view, int attr) {
		try {
			TypedValue value = new TypedValue();
			context.getTheme().resolveAttribute(attr, value, true);
			if (value.resourceId != 0) {
				view.setBackgroundResource(value.resourceId);
			} else if (value.data != 0) {
				view.setBackgroundColor(value.data);
			} else {
				// If createCustomTheme returned null, the next call throws and the catch below
				// ends the method with the background unchanged.
				Resources.Theme theme = createCustomTheme(context);
				theme.resolveAttribute(attr, value, true);
				if (value.resourceId != 0) {
					view.setBackgroundResource(value.resourceId);
				} else if (value.data != 0) {
					view.setBackgroundColor(value.data);
				}
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Returns 0 when neither theme resolves the attribute or when anything throws.
	 */
	@SuppressWarnings("deprecation")
	public static int getColorFromAttr(Context context, int attr) {
		try {
			TypedValue value = new TypedValue();
			context.getTheme().resolveAttribute(attr, value, true);
			if (value.resourceId != 0) {
				return context.getResources().getColor(value.resourceId);
			} else if (value.data != 0) {
				return value.data;
			} else {
				Resources.Theme theme = createCustomTheme(context);
				theme.resolveAttribute(attr, value, true);
				if (value.resourceId != 0) {
					return context.getResources().getColor(value.resourceId);
				} else if (value.data != 0) {
					return value.data;
				}
			}
		} catch (Exception ignored) {
		}
		return 0;
	}

	/**
	 * Returns the resource id, or else the raw data, so an inline value such as a color comes back
	 * in place of an id; -1 means nothing resolved or an exception occurred.
	 */
	@AnyRes
	public static int getResourceIdFromAttr(Context context, int attr) {
		try {
			TypedValue value = new TypedValue();
			context.getTheme().resolveAttribute(attr, value, true);
			if (value.resourceId != 0) {
				return value.resourceId;
			} else if (value.data != 0) {
				return value.data;
			} else {
				Resources.Theme theme = createCustomTheme(context);
				theme.resolveAttribute(attr, value, true);
				if (value.resourceId != 0) {
					return value.resourceId;
				} else if (value.data != 0) {
					return value.data;
				}
			}
		} catch (Exception ignored) {
		}
		return -1;
	}

	/**
	 * A resource reference sets a one-color scheme from that resource; inline data is used
	 * directly as the single color.
	 */
	@SuppressWarnings("deprecation")
	public static void setSwipeColorFromAttr(Context context, SwipeRefreshLayout view, int attr) {
		try {
			TypedValue value = new TypedValue();
			context.getTheme().resolveAttribute(attr, value, true);
			if (value.resourceId != 0) {
				view.setColorSchemeResources(value.resourceId);
			} else if (value.data != 0) {
				view.setColorSchemeColors(value.data);
			} else {
				Resources.Theme theme = createCustomTheme(context);
				theme.resolveAttribute(attr, value, true);
				if (value.resourceId != 0) {
					view.setColorSchemeResources(value.resourceId);
				} else if (value.data != 0) {
					view.setColorSchemeColors(value.data);
				}
			}
		} catch (Exception ignored) {
		}
	}

	@SuppressWarnings("deprecation")
	public static void setTextColorFromAttr(Context context, TextView view, int attr) {
		try {
			TypedValue value = new TypedValue();
			context.getTheme().resolveAttribute(attr, value, true);
			if (value.resourceId != 0) {
				view.setTextColor(context.getResources().getColor(value.resourceId));
			} else if (value.data != 0) {
				view.setTextColor(value.data);
			} else {
				Resources.Theme theme = createCustomTheme(context);
				theme.resolveAttribute(attr, value, true);
				if (value.resourceId != 0) {
					view.setTextColor(context.getResources().getColor(value.resourceId));
				} else if (value.data != 0) {
					view.setTextColor(value.data);
				}
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Sizes are given in raw pixels (COMPLEX_UNIT_PX) so the TextView applies no further scaling;
	 * a referenced dimension is rounded to whole pixels by getDimensionPixelSize.
	 */
	public static void setTextSizeFromAttr(Context context, TextView view, int attr) {
		try {
			TypedValue value = new TypedValue();
			context.getTheme().resolveAttribute(attr, value, true);
			if (value.resourceId != 0) {
				view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(value.resourceId));
			} else if (value.data != 0) {
				// Here value.data holds an inline dimension, which is converted to pixels with the
				// display metrics.
				view.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics()));
			} else {
				Resources.Theme theme = createCustomTheme(context);
				theme.resolveAttribute(attr, value, true);
				if (value.resourceId != 0) {
					view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(value.resourceId));
				} else if (value.data != 0) {
					view.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics()));
				}
			}
		} catch (Exception ignored) {
		}
	}
}

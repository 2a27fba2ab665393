/*
 * Converts between dp, sp and pixels using the display density from resources, and sizes views
 * from the screen width in pixels. Conversions round by adding 0.5 before truncating to int. The
 * sizing helpers rewrite the view's existing layout params, which must be non-null, and then set
 * them back.
 */
package com.quarinex.component.util;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * 屏幕尺寸与单位换算工具
 */
public class DensityUtil {

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dpToPx(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Example: a density of 2.75 and 10 dp give 27.5 + 0.5 = 28.0, so 28 px. The int cast
		// truncates toward zero, so this half-up rounding applies to non-negative inputs.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int pxToDp(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public static int spToPx(Context context, float spValue) {
		// scaledDensity includes the user's font size setting, so sp results change with it while
		// dp results do not.
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	public static int dip2px(Context context, float dpValue) {
		return dpToPx(context, dpValue);
	}

	public static int dp2px(Context context, float dpValue) {
		return dpToPx(context, dpValue);
	}

	public static int sp2px(Context context, float spValue) {
		return spToPx(context, spValue);
	}

	public static int px2dp(Context context, float pxValue) {
		return pxToDp(context, pxValue);
	}

	public static int pxToSp(Context context, float pxValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/*
	 * 设置某个view的宽度为屏幕宽度，高度按宽高比例计算
	 */
	public static void setViewSizeByPercent(Context context, int percentWidth, int percentHeight, View view) {
		// A zero width ratio would divide by zero below; if either ratio is zero the view is left
		// unchanged.
		if (percentWidth == 0) {
			return;
		}
		if (percentHeight == 0) {
			return;
		}
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.width = dm.widthPixels;
		// This uses integer math: a 1080 px screen with a ratio of 16:9 gives 1080 * 9 / 16 = 607
		// px.
		lp.height = lp.width * percentHeight / percentWidth;
		view.setLayoutParams(lp);
	}

	/*
	 * 设置某个view的宽度和高度为传入值的一半(dp)
	 */
	public static void setViewSizeHalf(Context context, int width, int height, View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// Halving is integer division done before conversion, so an odd value such as 101 becomes
		// 50 dp.
		lp.width = dpToPx(context, width / 2);
		lp.height = dpToPx(context, height / 2);
		view.setLayoutParams(lp);
	}

	/*
	 * 设置某个Grid的item的宽度和高度 number 一行中数量 Blank:需要扣除的空白宽度
	 */
	public static void setGridItemSize(Context context, int percentWidth, int percentHeight, int Blank, int number,
			View view) {
		if (percentWidth == 0) {
			return;
		}
		if (percentHeight == 0) {
			return;
		}
		if (number < 1) {
			return;
		}
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (Blank == 0) {
			Log.e("DisplayUtil", "width==" + context.getResources().getDisplayMetrics().widthPixels);
			Log.e("DisplayUtil", "number==" + number);
			// With no blank, the screen width is split evenly among number items; the Log.e calls
			// only trace these values.
			lp.width = context.getResources().getDisplayMetrics().widthPixels / number;
			Log.e("DisplayUtil", " Params.width==" + lp.width);
			lp.height = lp.width * percentHeight / percentWidth;
		} else {
			// Only half of Blank is converted and subtracted. Example: a 1080 px screen, Blank 20,
			// density 3 and number 3 give (1080 - 30) / 3 = 350 px wide.
			lp.width = (context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, Blank / 2)) / number;
			lp.height = lp.width * percentHeight / percentWidth;
		}
		view.setLayoutParams(lp);
	}

	/*
	 * 获取手机的屏幕高度
	 */
	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = getDisplayMetrics2(context);
		return dm.heightPixels;
	}

	/*
	 * 获取手机的屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = getDisplayMetrics2(context);
		return dm.widthPixels;
	}

	/**
	 * Reads metrics from the window manager's default display instead of from the resources used
	 * by the conversions above.
	 */
	public static DisplayMetrics getDisplayMetrics2(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics;
	}

	/**
	 * 将光标转移到文本末
	 * @param editText
	 */
	public static void setEditTextCursorLocation(EditText editText) {
		Editable editable = editText.getText();
		if(editable instanceof Spannable){
			// Placing both the selection start and end at the text length leaves a caret at the
			// end with nothing selected.
			Selection.setSelection((Spannable)editable, editable.length());
		}
	}

}

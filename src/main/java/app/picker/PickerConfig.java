/*
 * Holds the settings for a wheel picker as public mutable fields with no accessors, so callers
 * read and write them directly. Field initializers give defaults for colors, text sizes, line
 * spacing, typeface and divider style. The constructor's only task is choosing the layout
 * resource: the options layout for TYPE_OPTIONS and the time layout for any other value.
 */
package app.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import time.OnDateChangeListener;
import time.OnOptionsChangeListener;
import time.OnTimeLayoutListener;
import time.OnTimeSelectChangeListener;
import time.OnTimeSelectListener;

/**
 * description：PickerView 选择器配置对象
 */

public class PickerConfig {
  public Context context;
  public int startYear;
  public int endYear;
  public int startMonth;
  public int endMonth;
  public int startDay;
  public int endDay;
  public boolean isLinkage = false;                     //是否三级联动
  public boolean isCenterLabel = false;                 //是否只显示中间的label
  public boolean isDialogTheme = false;                 //是否是弹出层效果
  public boolean isRestoreCircle = false;
  /**
   * Six visibility flags. By default only the first three are on.
   */
  public boolean[] showType = new boolean[]{true, true, true, false, false, false};//显示类型
  public String labelYear, labelMonth, labelDay, labelHour, labelMinute, labelSecond, labelUnit;
  public Calendar startDate, endDate, currentDate;
  public int startHour;
  public int endHour;
  public boolean isFocusEnabled = false;                    //是否可以获取焦点
  public boolean isDisplayed = false;

  //配置attr
  public String titleText, cancelText, submitText;        //标题，取消，提交文字
  /**
   * These sizes, like dividerWidth and itemsVisibleCount, have no initializer and stay 0 until a
   * caller sets them.
   */
  public int titleTextSize, cancelTextSize, submitTextSize;
  public int contentTextSize;
  public int contentGravity = Gravity.CENTER;
  public int cancelColor = defaultBlue;
  public int submitColor = defaultBlue;
  public int titleColor = defaultBlack;
  public int bgColor = defaultWhite;
  public int wheelBgColor = defaultDividerGray;
  public int labelGravity = Gravity.CENTER;
  /**
   * Set only by the constructor here, from the picker library's layout resources.
   */
  public int layoutResource;

  public ViewGroup decorView;

  //对外的监听
  public OnTimeSelectListener optionsSelectListener;
  public OnTimeSelectChangeListener timeSelectListener;
  public View.OnClickListener cancelClickListener;

  public OnDateChangeListener dateChangeListener;
  public OnOptionsChangeListener optionsChangeListener;
  public OnTimeLayoutListener customLayoutListener;

  /**
   * Wheel text sizes and colors. The colors are ARGB ints with full alpha.
   */
  public int outerTextSize = 18;
  public int centerTextSize = 18;
  public int textColorOut = 0xFFa8a8a8;
  public int textColorCenter = 0xFF2a2a2a;
  public int dividerColor = 0xffd5d5d5;
  public int dividerWidth;
  public int itemsVisibleCount;
  public float lineSpacingMultiplier = 1.6f;
  public boolean cyclic;
  public boolean isDividerVisible = true;

  public int backgroundColor = Color.WHITE;

  public boolean isTextBold = false;
  public Typeface textTypeface = Typeface.MONOSPACE;
  public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
  public String labelTimeZone;
  public String labelWeek;

  /**
   * Because these are static, the instance field defaults above can use them even though they are
   * declared later.
   */
  private static final int defaultBlue = 0xff057dff;
  private static final int defaultBlack = 0xff000000;
  private static final int defaultDividerGray = 0xfff5f5f5;
  private static final int defaultWhite = 0xffffffff;

  public static final int TYPE_OPTIONS = 1;
  public static final int TYPE_TIME = 2;

  /**
   * Any type other than TYPE_OPTIONS gets the time layout, not only TYPE_TIME.
   */
  public PickerConfig(int type) {
    if (type == TYPE_OPTIONS) {
      this.layoutResource = R.layout.pickerview_options;
    } else {
      this.layoutResource = R.layout.pickerview_time;
    }
  }

}

/*
 * Turns numeric strings and long cent amounts into display strings with BigDecimal, so decimal
 * values are not distorted by binary floating point. Each method falls back to "0" or "0.00" on
 * empty or null input and swallows parse or arithmetic exceptions to return that fallback. The
 * formatCents overloads all funnel into formatCentsPrecise, which divides by 100 and may hand the
 * result to formatCurrencyWithOption for thousands grouping. Throughout, isShowOption means drop
 * trailing zeros and fall back to "0".
 */
package app.money;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * description：金额格式化工具类
 */

public class PriceFormatter {
  /**
   * 格式化金额，2位小数，千分位分割符，若为空则显示 "0.00"
   *
   * @param price priceString BigDecimal 类型
   */
  public static String formatCurrency(String price) {
    // Keeps two decimal places, so "1234.5" gives "1,234.50".
    return formatCurrencyWithOption(price, false);
  }

  /**
   * 格式化金额
   *
   * @param price        priceString BigDecimal 类型
   * @param isShowOption true 表示处理 0.00 -> 0  false 不处理
   */
  public static String formatCurrencyWithOption(String price, boolean isShowOption) {
    // Returned for empty input and, since the catch below swallows the failure, for text
    // BigDecimal can't parse, such as "abc".
    String defaultResult = "0.00";
    if (isShowOption) {
      defaultResult = "0";
    }
    if (TextUtils.isEmpty(price)) {
      return defaultResult;
    }
    DecimalFormat decimalFormat = null;
    if (isShowOption) {
      // With the "##" fraction, decimals print only when non-zero: "1234.50" gives "1,234.5" and
      // "1000" gives "1,000".
      decimalFormat = new DecimalFormat(",###,##0.##");
    } else {
      decimalFormat = new DecimalFormat(",###,##0.00");//千位分隔；整数或者小数不足二位会用0补充
    }
    try {
      BigDecimal priceBig = new BigDecimal(price);
      // Uses the default locale's separators and DecimalFormat's HALF_EVEN rounding, so "1.005"
      // gives "1.00" while "1.015" gives "1.02".
      defaultResult = decimalFormat.format(priceBig);
    } catch (Exception exception) {
    }
    return defaultResult;
  }

  /**
   * string类型比率转百分数
   *
   * @param rateStr 比率
   */
  public static String toPercent(String rateStr) {
    String defaultResult = "0";
    if (TextUtils.isEmpty(rateStr)) {
      return defaultResult;
    }
    BigDecimal rateZero = new BigDecimal(0);
    try {
      BigDecimal priceBig = new BigDecimal(rateStr);
      // compareTo ignores scale, so any zero such as "0.00" returns "0" here.
      if (rateZero.compareTo(priceBig) == 0) {
        return defaultResult;
      }
      // Shifts two places and drops trailing zeros, with no "%" added: "0.125" gives "12.5" and
      // "0.5" gives "50".
      defaultResult = priceBig.multiply(new BigDecimal(100)).stripTrailingZeros()
          .toPlainString();
    } catch (Exception exception) {
    }
    return defaultResult;
  }

  /**
   * 除以一千，并保留两位小数点
   */
  public static String divideByThousand(String price) {
    return divideByThousandScaled(price, 2, true);
  }

  /**
   * 除以一千，并保留interval位小数点
   */
  public static String divideByThousand(String price, int interval) {
    return divideByThousandScaled(price, interval, true);
  }

  /**
   * 除以一千，指定精度与是否去尾零
   */
  public static String divideByThousandScaled(String price, int interval, boolean removeTrailingZeros) {
    String defaultValue = "0";
    if (TextUtils.isEmpty(price)) {
      return defaultValue;
    }
    try {
      BigDecimal priceBig = new BigDecimal(price);
      // Rounded half up to interval digits. For example, "1230" gives 1.23 and "1234" at interval 2
      // gives 1.23.
      BigDecimal result = priceBig.divide(new BigDecimal(1000), interval, BigDecimal.ROUND_HALF_UP);
      // With removeTrailingZeros off, the scale stays at interval, so "1000" at interval 2 gives
      // "1.00" rather than "1".
      return removeTrailingZeros ? result.stripTrailingZeros().toPlainString() : result.toPlainString();
    } catch (Exception exception) {
    }
    return defaultValue;
  }

  /**
   * 乘以一千
   */
  public static String multiplyByThousand(String price) {
    String defaultValue = "0";
    if (TextUtils.isEmpty(price)) {
      return defaultValue;
    }
    try {
      BigDecimal priceBig = new BigDecimal(price);
      // toPlainString keeps the stripped value out of exponent form: "1.5" becomes 1.5E+3 after
      // stripping but prints as "1500".
      return priceBig.multiply(new BigDecimal(1000)).stripTrailingZeros().toPlainString();
    } catch (Exception exception) {
    }
    return defaultValue;
  }

  /**
   * long(分)转元, 2位小数, 0 -> "0.00"
   */
  public static String formatCents(long cents) {
    return formatCents(cents, false);
  }

  /**
   * long(分)转元, 0 -> "0" 或 "0.00"
   *
   * @param isShowOption true:  0 或 0.00 -> 0
   *                     false: 0           -> 0.00
   */
  public static String formatCents(long cents, boolean isShowOption) {
    // ROUND_UNNECESSARY never throws here, since whole cents divided by 100 always fit in two
    // places: 2015 gives "20.15".
    return formatCentsPrecise(String.valueOf(cents), isShowOption, 2, BigDecimal.ROUND_UNNECESSARY, false);
  }

  /**
   * long(分)转元，可选千分位格式化
   */
  public static String formatCents(long cents, boolean isShowOption, boolean showFormat) {
    return formatCentsPrecise(String.valueOf(cents), isShowOption, 2, BigDecimal.ROUND_UNNECESSARY, showFormat);
  }

  /**
   * String(分)转元
   */
  public static String formatCents(String cents) {
    return formatCents(cents, false);
  }

  /**
   * String(分)转元
   */
  public static String formatCents(String cents, boolean isShowOption) {
    // A String with fractional cents such as "12.5" needs three places, so ROUND_UNNECESSARY
    // throws and the fallback is returned.
    return formatCentsPrecise(cents, isShowOption, 2, BigDecimal.ROUND_UNNECESSARY, false);
  }

  /**
   * 分格式化，可指定精度、舍入模式、是否加千分位。
   */
  public static String formatCentsPrecise(
          String cents, boolean isShowOption, int scale, int roundingMode, boolean showFormat) {
    String defaultResult = isShowOption ? "0" : "0.00";
    if (TextUtils.isEmpty(cents)) {
      return defaultResult;
    }
    try {
      BigDecimal priceBig = new BigDecimal(cents);
      BigDecimal result = priceBig.divide(new BigDecimal(100), scale, roundingMode);
      // With isShowOption, 1200 cents gives "12" instead of "12.00", and 1250 gives "12.5".
      defaultResult = isShowOption ? result.stripTrailingZeros().toPlainString() : result.toPlainString();
      if (showFormat) {
        // The result is parsed again for grouping: 123456789 cents becomes "1234567.89", then
        // "1,234,567.89".
        defaultResult = formatCurrencyWithOption(defaultResult, isShowOption);
      }
    } catch (Exception exception) {
    }
    return defaultResult;
  }

  /**
   * String(分)转元
   */
  public static String formatCents(String cents, boolean isShowOption, boolean showFormat) {
    return formatCentsPrecise(String.valueOf(cents), isShowOption, 2, BigDecimal.ROUND_UNNECESSARY, showFormat);
  }

  /**
   * long(分)转元 展示二位小数或者一位小数  20.15-》20.1
   * 一位小数时直接截去第二位小数，不四舍五入
   *
   * @param isOneDecimal true 展示 1 位小数 false 展示 2 位小数
   */
  public static String formatCentsShort(long cents, boolean isOneDecimal) {
    String mContent = formatCents(cents, false);
    // formatCents always yields exactly two decimals, so the lookbehind removes just the second
    // one: "-20.15" gives "-20.1".
    return isOneDecimal ? mContent.replaceAll("(?<=\\.\\d)\\d", "") : mContent;
  }
}

/*
 * Checks price text made from cent amounts and numeric strings: two-decimal, trimmed and grouped
 * forms, rounding, scaling by a thousand, percentages, and the defaults for bad input.
 */
package app.money;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Money shown on every price label: cents to yuan, grouping, and the defaults for bad input. */
@RunWith(AppTestRunner.class)
public class PriceFormatterTest {
  @Test
  public void centsBecomeYuanWithTwoDecimalsOrTrimmed() {
    assertEquals("123.45", PriceFormatter.formatCents(12345L));
    assertEquals("1", PriceFormatter.formatCents(100L, true));
    assertEquals("1,234.50", PriceFormatter.formatCents(123450L, false, true));
    // 2019 cents is 20.19; the short form shows 20.1, so the dropped digit is cut, not rounded.
    assertEquals("20.1", PriceFormatter.formatCentsShort(2019L, true));
  }

  @Test
  public void badOrEmptyInputGivesTheDefault() {
    assertEquals("0.00", PriceFormatter.formatCurrency(null));
    assertEquals("0.00", PriceFormatter.formatCurrency("abc"));
    assertEquals("0", PriceFormatter.formatCurrencyWithOption("", true));
    // Text with a fraction of a cent counts as bad input and gives the default.
    assertEquals("0.00", PriceFormatter.formatCents("123.456"));
  }

  @Test
  public void thousandsAndPercentages() {
    assertEquals("1.23", PriceFormatter.divideByThousand("1230"));
    // 1234 thousandths is 1.234, shown to two decimals.
    assertEquals("1.23", PriceFormatter.divideByThousand("1234"));
    assertEquals("1500", PriceFormatter.multiplyByThousand("1.5"));
    assertEquals("12.5", PriceFormatter.toPercent("0.125"));
    assertEquals("0", PriceFormatter.toPercent("0.00"));
    assertEquals("0", PriceFormatter.toPercent("-"));
  }
}

/*
 * Checks that thousandth amounts are shown to two decimals.
 */
package app.shared;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Amounts kept in thousandths, shown in units. */
@RunWith(AppTestRunner.class)
public class UrlUtilsTest {
  @Test
  public void aThousandthThatNeedsMoreDecimalsIsRounded() {
    assertEquals("1.23", UrlUtils.formatThousandth("1230"));
    // 1234 thousandths is 1.234, rounded to 1.23.
    assertEquals("1.23", UrlUtils.formatThousandth("1234"));
  }
}

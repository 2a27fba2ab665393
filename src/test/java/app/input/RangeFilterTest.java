/*
 * Checks the whole-number range filter while a number is typed digit by digit.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** The whole-number range filter of the POS input fields. */
@RunWith(AppTestRunner.class)
public class RangeFilterTest {

  @Test
  public void aNumberAboveATwoDigitMinimumCanBeTypedDigitByDigit() {
    RangeFilter filter = new RangeFilter(10, 100L);
    // A null result keeps the typed text and "" drops it: "1" passes although it is below the
    // minimum of 10, "15" passes, and "150" is refused.
    assertNull(filter.filter("1", 0, 1, new SpannedString(""), 0, 0));
    assertNull(filter.filter("5", 0, 1, new SpannedString("1"), 1, 1));
    assertEquals("", filter.filter("0", 0, 1, new SpannedString("15"), 2, 2));
  }
}

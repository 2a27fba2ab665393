/*
 * Checks the dashed and dotted workbench date-time formats on an afternoon time shown in 24-hour
 * form.
 */
package app.workbench;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** Dates and times as the workbench prints them. */
public class DateUtilTest {

  @Test
  public void anAfternoonTimeKeepsItsHour() {
    Calendar time = Calendar.getInstance();
    // clear() zeroes the milliseconds, so the formatted seconds are exact.
    time.clear();
    time.set(2024, Calendar.MARCH, 5, 14, 5, 9);
    assertEquals("2024-03-05 14:05:09", DateUtil.formatDateTime(time.getTimeInMillis()));
    assertEquals("2024.03.05 14:05:09", DateUtil.formatDotDateTime(time.getTimeInMillis()));
  }
}

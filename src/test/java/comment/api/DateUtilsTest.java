package comment.api;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** Times as the stock counts stamp them on their entries and logs. */
public class DateUtilsTest {

  @Test
  public void anAfternoonTimeKeepsItsHour() {
    Calendar time = Calendar.getInstance();
    time.clear();
    time.set(2024, Calendar.MARCH, 5, 14, 5, 9);
    assertEquals("2024-03-05 14:05:09", DateUtils.formatDateTime(time.getTimeInMillis()));
  }
}

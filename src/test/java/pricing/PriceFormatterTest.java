/*
 * Runs under the app's runner, and each check feeds fixed input to one static PriceFormatter call
 * and compares the returned text.
 */
package pricing;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** POS prices: fen shown as yuan (half-up, optional trimmed zeros), yuan typed in as fen (fraction dropped). */
@RunWith(AppTestRunner.class)
public class PriceFormatterTest {

  @Test
  public void fenBecomeYuanRoundedHalfUp() {
    assertEquals("12.50", PriceFormatter.formatPrice(1250));
    assertEquals("12.5", PriceFormatter.formatPrice(1250, true));
    assertEquals("0", PriceFormatter.formatPrice(0, true));
    // 1234.5 fen is 12.345 yuan, which half-up makes 12.35.
    assertEquals("12.35", PriceFormatter.fenToYuan("1234.5"));
    assertEquals("0.00", PriceFormatter.formatAmount("abc"));
    // The expectation shows 1259 fen cut down, not rounded, to one decimal (12.5), with a ¥ sign
    // in front.
    assertEquals("¥12.5", PriceFormatter.formatInput("1259", false, 1, BigDecimal.ROUND_DOWN, true));
  }

  @Test
  public void yuanBecomeWholeFenAndBadInputIsZero() {
    assertEquals("1234", PriceFormatter.yuanToFen("12.34"));
    // 12.349 yuan is 1234.9 fen; the fraction is dropped, not rounded, giving 1234.
    assertEquals("1234", PriceFormatter.yuanToFen("12.349"));
    assertEquals("0", PriceFormatter.yuanToFen(""));
    assertEquals("0", PriceFormatter.parse("x"));
  }
}

/*
 * Checks amount rules on model getters and on NotNullBigDecimal, using small worked numbers.
 */
package com.quarinex.pos.model;

import static org.junit.Assert.assertEquals;

import com.quarinex.pos.util.NotNullBigDecimal;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Amount rules the POS screens rest on: unit price of a traded line, service cards, sale totals. */
@RunWith(AppTestRunner.class)
public class PosAmountRulesTest {

  @Test
  public void unitPriceIsTotalOverQuantityRoundedHalfUpAndZeroQuantityKeepsTheTotal() {
    // 250 / 3 = 83.33 gives 83, and 251 / 2 = 125.5 rounds half up to 126.
    assertEquals("83", line("250", "3").getPrice());
    assertEquals("126", line("251", "2").getPrice());
    // With a quantity of 0, no division happens: price and total both stay 250.
    PosProductDetailModel2 none = line("250", "0");
    assertEquals("250", none.getPrice());
    assertEquals("250", none.getTotal_amount());
  }

  @Test
  public void serviceCardRemainingAndConsumptionDropTheFraction() {
    PosWriteOffModel.UsableListBean.ItemListBean item = new PosWriteOffModel.UsableListBean.ItemListBean();
    item.setNum("10");
    item.setUsedNum(3);
    // Remaining is num minus used: 10 - 3 = 7.
    assertEquals("7", item.getRemaining());
    item.setCount(3);
    item.setCardPrice("0.5");
    // Consumption is count times card price with the fraction dropped: 3 × 0.5 = 1.5 gives 1, and
    // 3 × 12.5 = 37.5 gives 37.
    assertEquals(1, item.getConsumption());
    item.setCardPrice("12.5");
    assertEquals(37, item.getConsumption());
  }

  @Test
  public void saleTotalIsShowPriceTimesCountAndBadNumbersReadAsZero() {
    PosServiceSaleModel sale = new PosServiceSaleModel();
    sale.setRetailPrice("12.50");
    sale.setCount(3);
    // 12.50 × 3 = 37.50, keeping the price's two decimals.
    assertEquals("37.50", sale.getCalculatePrice());
    // Unparsable text and null both read as zero, and surrounding spaces are trimmed, so " 2.50 "
    // equals 2.5.
    assertEquals(0, new NotNullBigDecimal("abc").compareTo(BigDecimal.ZERO));
    assertEquals(0, new NotNullBigDecimal((String) null).compareTo(BigDecimal.ZERO));
    assertEquals(0, new NotNullBigDecimal(" 2.50 ").compareTo(new BigDecimal("2.5")));
  }

  /**
   * Sets total and quantity on the first model and returns the converted PosProductDetailModel2,
   * so the price checked is the one the conversion computes.
   */
  private static PosProductDetailModel2 line(String total, String quantity) {
    PosProductDetailModel m = new PosProductDetailModel();
    m.setTotalAmount(total);
    m.setTradeNum(quantity);
    return m.transform2PosProductDetailModel2();
  }
}

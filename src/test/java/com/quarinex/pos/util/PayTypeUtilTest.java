/*
 * Checks three helpers: the out-trade number counter, kept per deal prefix across calls; the
 * channel flags computed from a list of interface codes; and the mapping from an interface code to
 * its group constant. The channels helper builds bare PayTypeInfo entries that hold only an
 * interface code.
 */
package com.quarinex.pos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarinex.pos.model.IsIncluePayType;
import com.quarinex.pos.model.PayTypeInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Pay channels of the POS: order numbers per deal, which channels a list holds, channel groups. */
@RunWith(AppTestRunner.class)
public class PayTypeUtilTest {

  /**
   * Each number is the deal prefix followed by a 9-digit counter kept separately per prefix, so D1
   * reaches 3 even though D2 was issued in between. The counter persists across calls, so these
   * values hold only if D1 and D2 have not been used earlier in the same run.
   */
  @Test
  public void outTradeNumbersCountOnPerDealFromOne() {
    assertEquals("D1000000001", PayTypeUtil.generateOutTradeNo("D1"));
    assertEquals("D1000000002", PayTypeUtil.generateOutTradeNo("D1"));
    assertEquals("D2000000001", PayTypeUtil.generateOutTradeNo("D2"));
    assertEquals("D1000000003", PayTypeUtil.generateOutTradeNo("D1"));
  }

  /**
   * Codes 3002 and 3001 without 3003 set the WX and AL flags; a list that also holds 3003 sets JH
   * and clears both of them.
   */
  @Test
  public void aggregatePayHidesWeChatAndAlipay() {
    IsIncluePayType both = PayTypeUtil.getIncludedPayTypes(channels("3002", "3001", "1001"));
    assertTrue(both.isInclueWX());
    assertTrue(both.isInclueAL());
    assertFalse(both.isInclueJH());

    IsIncluePayType jh = PayTypeUtil.getIncludedPayTypes(channels("3002", "3003", "3001"));
    assertTrue(jh.isInclueJH());
    assertFalse(jh.isInclueWX());
    assertFalse(jh.isInclueAL());
  }

  @Test
  public void interfaceCodesFallIntoTheirGroupsAndUnknownIsThirdParty() {
    assertEquals(PayTypeUtil.TYPE_CASH, PayTypeUtil.getPayTypeCode("1002"));
    assertEquals(PayTypeUtil.TYPE_NH, PayTypeUtil.getPayTypeCode("3103"));
    assertEquals(PayTypeUtil.TYPE_YS, PayTypeUtil.getPayTypeCode("3202"));
    assertEquals(PayTypeUtil.TYPE_INTELLIGENT, PayTypeUtil.getPayTypeCode("3306"));
    assertEquals(PayTypeUtil.TYPE_STORED_VALUE_CARD, PayTypeUtil.getPayTypeCode("5001"));
    assertEquals(PayTypeUtil.TYPE_THIRD_PARTY, PayTypeUtil.getPayTypeCode("9999"));
    assertEquals(PayTypeUtil.TYPE_THIRD_PARTY, PayTypeUtil.getPayTypeCode(null));
  }

  private static List<PayTypeInfo> channels(String... codes) {
    List<PayTypeInfo> list = new ArrayList<>();
    for (String code : codes) {
      PayTypeInfo info = new PayTypeInfo();
      info.setInterface_code(code);
      list.add(info);
    }
    return list;
  }
}

/*
 * Maps pay-type interface codes to payment kinds through the Kotlin companion's createPayType. It
 * also maps them to pay channels through PayHandlerConfig.Factory.createHandler. `info` builds a
 * PayTypeInfo with only the interface code set, so each result depends on that code alone. The
 * handler tests pass fixed "E1" and "O1" values and a callback that returns null.
 */
package com.quarinex.pos.paychannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.pos.model.PosCashierPayTypeByInterface;

import app.pay.ErpPayChannel;
import app.pay.OrderPayChannel;
import app.pay.PayRecallChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Which way a cashier pays with a pay type of the list: its kind by interface code, and the channel that sends and polls third-party payments. */
@RunWith(AppTestRunner.class)
public class PayChannelChoiceTest {

  @Test
  public void eachInterfaceCodeGivesItsKindOfPayment() {
    // Two codes, 1001 and 1002, both give the cash kind.
    assertKind(PosCashierPayTypeByInterface.CashPay.class, "1001");
    assertKind(PosCashierPayTypeByInterface.CashPay.class, "1002");
    assertKind(PosCashierPayTypeByInterface.WalletPay.class, "3005");
    assertKind(PosCashierPayTypeByInterface.NetPay.class, "3002");
    assertKind(PosCashierPayTypeByInterface.CreditPay.class, "4001");
    assertKind(PosCashierPayTypeByInterface.RechargeCardPay.class, "5001");
    assertKind(PosCashierPayTypeByInterface.AgriculturalBankPayType.class, "3103");
    assertKind(PosCashierPayTypeByInterface.YinShengPayType.class, "3202");
    assertKind(PosCashierPayTypeByInterface.IntelligentPayType.class, "3306");
    // market coupons and codes not known go the way of a scanned third-party payment
    assertKind(PosCashierPayTypeByInterface.NetPay.class, "8001");
    // An unknown code such as 9999 falls back to the scanned third-party kind (NetPay), the same
    // kind as 3002.
    assertKind(PosCashierPayTypeByInterface.NetPay.class, "9999");
  }

  @Test
  public void onlyBankGatewayAndCouponCodesHaveAPayChannel() {
    // Codes 3101 and 3104 both give the agricultural-bank channel, 3201 gives the order channel,
    // 3308 gives the ERP channel and 8001 gives the pay-recall channel.
    assertTrue(PayHandlerConfig.Factory.createHandler(info("3101"), "E1", "O1", p -> null) instanceof AgriculturalBankPayChannel);
    assertTrue(PayHandlerConfig.Factory.createHandler(info("3104"), "E1", "O1", p -> null) instanceof AgriculturalBankPayChannel);
    assertTrue(PayHandlerConfig.Factory.createHandler(info("3201"), "E1", "O1", p -> null) instanceof OrderPayChannel);
    assertTrue(PayHandlerConfig.Factory.createHandler(info("3308"), "E1", "O1", p -> null) instanceof ErpPayChannel);
    assertTrue(PayHandlerConfig.Factory.createHandler(info("8001"), "E1", "O1", p -> null) instanceof PayRecallChannel);
    // Cash (1001) and the scanned third-party kind (3002) get no channel: the factory returns
    // null.
    assertNull(PayHandlerConfig.Factory.createHandler(info("1001"), "E1", "O1", p -> null));
    assertNull(PayHandlerConfig.Factory.createHandler(info("3002"), "E1", "O1", p -> null));
  }

  /**
   * The code is the assertion message, so a failure names the code; the exact class is compared,
   * so a subclass of the expected kind would fail.
   */
  private static void assertKind(Class<?> kind, String interfaceCode) {
    assertEquals(interfaceCode, kind, PosCashierPayTypeByInterface.Companion.createPayType(info(interfaceCode)).getClass());
  }

  private static PayTypeInfo info(String interfaceCode) {
    PayTypeInfo info = new PayTypeInfo();
    info.setInterface_code(interfaceCode);
    return info;
  }
}

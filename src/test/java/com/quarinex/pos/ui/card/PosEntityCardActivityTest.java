/*
 * Opens the entity-card pay screen for member U100 and order O1 with 1500 still to pay and nothing
 * paid yet. It first confirms with no card number and checks that no card payment is sent. It then
 * types a number, confirms, and checks the decoded cardPay body and the OK result carrying the
 * paid fee.
 */
package com.quarinex.pos.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.MemberLoginInfo;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import backend.StubBackend;

/** Entity (recharge) card pay (route entitycard, from checkout): a typed card number pays what the order still needs. */
@RunWith(AppTestRunner.class)
public class PosEntityCardActivityTest {
  @Test
  public void paysWithATypedCardNumber() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/card");
    MemberLoginInfo member = new MemberLoginInfo();
    member.setUid("U100");
    Bundle extras = new Bundle();
    extras.putSerializable("memberinfo", member);
    extras.putInt("paid", 0);
    extras.putString("orderid", "O1");
    extras.putInt("order_need_pay_money", 1500);
    PosEntityCardActivity a = (PosEntityCardActivity) PosTestSupport.open("entitycard", extras);
    // The need of 1500 is shown as 15.00, divided by 100 with two decimals.
    assertEquals("15.00", ((TextView) a.findViewById(R.id.tv_pay_money)).getText().toString());

    a.findViewById(R.id.tv_sure).performClick();
    // With the card number empty, confirming sends no card payment.
    assertTrue(server.requests("POST", "/api/cardPay").isEmpty());

    ((EditText) a.findViewById(R.id.edt_card_no)).setText("8800123");
    a.findViewById(R.id.tv_sure).performClick();
    PosTestSupport.idleUntil(a::isFinishing, "card paid; backend got " + server.requests());
    // The body is URL-encoded, so it is decoded before the JSON fragments are matched.
    String pay = URLDecoder.decode(server.requests("POST", "/api/cardPay").get(0).body, "UTF-8");
    // A typed card number is sent with cardPayType "3" and pays the whole 1500 for order O1.
    assertTrue(pay, pay.contains("\"cardPayType\":\"3\"") && pay.contains("\"cardCode\":\"8800123\"")
        && pay.contains("\"cardPayTotalAmount\":\"1500\"") && pay.contains("\"orderCode\":\"O1\""));
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    // The fee returned to checkout is the full 1500.
    assertEquals(1500, Shadows.shadowOf(a).getResultIntent().getIntExtra("fee", 0));
  }
}

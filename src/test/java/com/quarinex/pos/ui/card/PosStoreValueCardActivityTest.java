package com.quarinex.pos.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.MemberLoginInfo;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.StubBackend;

/** Store-value card pay (route card, from checkout): a card is chosen, tried against the order, and paid with the scanned member code. */
@RunWith(RobolectricTestRunner.class)
public class PosStoreValueCardActivityTest {

  @Test
  public void paysTheOrderWithTheChosenCard() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/card");
    PosStoreValueCardActivity a = open();
    EditText money = a.findViewById(R.id.edt_pay_money);
    assertEquals("20.00", money.getText().toString());

    RecyclerView cards = a.findViewById(R.id.recycler_view);
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 1920);
    cards.findViewHolderForAdapterPosition(0).itemView.performClick();
    PosTestSupport.idleUntil(() -> money.getText().toString().equals("15.00"), "card tried; backend got " + server.requests());
    String trial = URLDecoder.decode(server.requests("POST", "/api/cardTrialCalculate").get(0).body, "UTF-8");
    assertTrue(trial, trial.contains("\"virtualOrderNo\":\"V1\"") && trial.contains("\"cardPayTotalAmount\":\"2000\"")
        && trial.contains("\"orderCode\":\"O1\"") && trial.contains("\"storeCode\":\"D001\""));

    a.findViewById(R.id.confirm).performClick();
    EventBusHelper.post(new LSScanToH5Event(0, "PAY123", "result"));
    PosTestSupport.idleUntil(a::isFinishing, "card paid; backend got " + server.requests());
    String pay = URLDecoder.decode(server.requests("POST", "/api/cardPay").get(0).body, "UTF-8");
    assertTrue(pay, pay.contains("\"cardPayType\":\"2\"") && pay.contains("\"paymentCode\":\"PAY123\"")
        && pay.contains("\"cardPayTotalAmount\":\"1500\"") && pay.contains("\"uid\":\"U100\""));
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    Intent result = Shadows.shadowOf(a).getResultIntent();
    assertEquals(1500, result.getIntExtra("fee", 0));
  }

  @Test
  public void theAmountStaysWithinTheCardLimitAndTwoDecimals() throws Exception {
    PosTestSupport.startWith("src/test/resources/10-pos/card");
    PosStoreValueCardActivity a = open();
    EditText money = a.findViewById(R.id.edt_pay_money);
    money.setText("31");
    assertEquals("3", money.getText().toString());
    money.setText("30");
    assertEquals("30", money.getText().toString());
    money.setText("1.234");
    assertEquals("1.23", money.getText().toString());
    money.setText("");
    money.setText("0");
    assertEquals("0.", money.getText().toString());
  }

  private static PosStoreValueCardActivity open() throws Exception {
    CardListResponse info = new Gson().fromJson("{\"dealHitPay\":3000,\"dealCardRealPay\":2000,\"allCardList\":["
        + "{\"pkgName\":\"Gold card\",\"virtualOrderNo\":\"V1\",\"surplusTotalAmount\":\"5000\",\"useTotalAmount\":\"0\"},"
        + "{\"pkgName\":\"Tea card\",\"virtualOrderNo\":\"V2\",\"surplusTotalAmount\":\"800\",\"useTotalAmount\":\"0\"}]}",
        CardListResponse.class);
    MemberLoginInfo member = new MemberLoginInfo();
    member.setUid("U100");
    member.setReal_name("Li Lei");
    Bundle extras = new Bundle();
    extras.putParcelable("info", info);
    extras.putSerializable("memberinfo", member);
    extras.putInt("paid", 0);
    extras.putString("orderid", "O1");
    extras.putInt("order_need_pay_money", 3000);
    return (PosStoreValueCardActivity) PosTestSupport.open("card", extras);
  }
}

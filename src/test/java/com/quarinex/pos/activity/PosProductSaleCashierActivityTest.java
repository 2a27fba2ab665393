package com.quarinex.pos.activity;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.pos.R;

import app.shared.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.StubBackend;

/** Sale checkout (route productcashier): pay types and the confirmed order (two goods, 5.00 order discount) come from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class PosProductSaleCashierActivityTest {
  @Test
  public void showsTheDiscountedAmountToPay() throws Exception {
    StubBackend server = PosTestSupport.start();
    PrefsUtil.putString("ispoints", "0");
    PrefsUtil.putString("pointsOpen", "0");
    PrefsUtil.putString("pointsMax", "0");
    Bundle extras = new Bundle();
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    extras.putString("companyid", "CO-1");
    PosProductSaleCashierActivity a = (PosProductSaleCashierActivity) PosTestSupport.open("productcashier", extras);
    TextView needPay = a.findViewById(R.id.need_pay1);
    PosTestSupport.idleUntil(() -> needPay.getText().toString().contains("25"), "order confirmed; backend got " + server.requests());
    assertTrue(((TextView) a.findViewById(R.id.total)).getText().toString().contains("30"));
    String body = server.requests("POST", "/api/confirmOrder").get(0).body;
    assertTrue(body, body.contains("uid=U100") && body.contains("posid=POS-9") && body.contains("entityid=D001"));
    assertTrue(server.requests("POST", "/api/payType").get(0).body.contains("D001"));
  }
}

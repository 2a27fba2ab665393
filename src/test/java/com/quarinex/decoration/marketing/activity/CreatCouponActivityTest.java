package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import app.shared.PrefsUtil;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import java.net.URLDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shop coupon (route createcoupon): a threshold coupon typed in yuan reaches the backend in fen, valid in every authorised shop. */
@RunWith(RobolectricTestRunner.class)
public class CreatCouponActivityTest {

  @Test
  public void createsAThresholdCoupon() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    CreatCouponActivity a = (CreatCouponActivity) DecorationTestSupport.open("createcoupon", null);
    TextView shops = a.findViewById(R.id.store_total);
    DecorationTestSupport.idleUntil(() -> "共2家门店".contentEquals(shops.getText()));

    ((EditText) a.findViewById(R.id.coupon_name)).setText("满100减20");
    ((EditText) a.findViewById(R.id.price)).setText("20");
    ((EditText) a.findViewById(R.id.limit_price)).setText("100");
    ((EditText) a.findViewById(R.id.coupon_number)).setText("500");
    ((EditText) a.findViewById(R.id.days)).setText("30");
    a.findViewById(R.id.creat).performClick();

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/couponCreate").isEmpty());
    String form = backend.requests("POST", "/api/couponCreate").get(0).body;
    String params = null;
    for (String field : form.split("&")) {
      if (field.startsWith("params=")) params = URLDecoder.decode(field.substring(7), "UTF-8");
    }
    JSONObject coupon = new JSONObject(params);
    assertEquals("满100减20", coupon.getString("c_name"));
    assertEquals(2000, coupon.getInt("c_amt"));
    assertEquals(10000, coupon.getInt("c_saleamt"));
    assertEquals(30, coupon.getLong("c_validtime"));
    assertEquals("[\"S01\",\"S02\"]", coupon.getJSONArray("c_storeid").toString());
    DecorationTestSupport.idleUntil(() -> "cp-001".equals(PrefsUtil.getString5("couponid")));
    assertTrue(a.isFinishing());
  }
}

package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.PrefsUtil;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import com.contrarywind.view.WheelView;

import java.net.URLDecoder;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Controls;

/**
 * Shop coupon (route createcoupon): a threshold coupon typed in yuan reaches the backend in fen, valid in the authorised
 * shops the user ticks in the listed rows. At a phone's size the user types into the inputs their hints name, turns
 * sharing on by the switch beside its words and taps 保存; 固定时间 sends the picked days instead of a number of days.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CreatCouponActivityTest {

  @Test
  public void createsAThresholdCoupon() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    CreatCouponActivity a = fill();
    View screen = a.getWindow().getDecorView();
    assertEquals("7/20", ((TextView) a.findViewById(R.id.coupon_name_limit)).getText().toString());
    byHint(screen, "有效天数").setText("30");
    // both shops start ticked: 全选 clears them, then the user ticks 西湖店 alone
    Controls.tap(screen, "全选");
    Controls.tap(screen, "西湖店");
    ImageView share = DecorationTestSupport.field(a, "允许分享给好友", ImageView.class);
    share.performClick();
    assertEquals("the switch shows it is on", 0xFFFF3A00,
        ((android.graphics.drawable.GradientDrawable) share.getDrawable().getCurrent()).getColor().getDefaultColor());
    Controls.tap(screen, "保存");

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/couponCreate").isEmpty());
    JSONObject coupon = sent(backend);
    assertEquals("满100减20", coupon.getString("c_name"));
    assertEquals(2000, coupon.getInt("c_amt"));
    assertEquals(10000, coupon.getInt("c_saleamt"));
    assertEquals(30, coupon.getLong("c_validtime"));
    assertEquals(1, coupon.getInt("c_canshare"));
    assertEquals("[\"S01\"]", coupon.getJSONArray("c_storeid").toString());
    DecorationTestSupport.idleUntil(() -> "cp-001".equals(PrefsUtil.getString5("couponid")));
    assertTrue(a.isFinishing());
  }

  @Test
  public void sendsTheFixedDaysPicked() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    CreatCouponActivity a = fill();
    View screen = a.getWindow().getDecorView();
    Controls.tap(screen, "固定时间");
    for (String day : new String[] {"开始日期", "结束日期"}) {
      Controls.tap(screen, day);
      ViewGroup content = a.findViewById(android.R.id.content);
      View picker = content.getChildAt(content.getChildCount() - 1);
      if (day.equals("结束日期")) {
        WheelView year = picker.findViewById(R.id.year);
        year.setCurrentItem(year.getCurrentItem() + 1);
      }
      picker.findViewById(R.id.tv_finish).performClick();
    }
    Controls.tap(screen, "保存");
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/couponCreate").isEmpty());
    JSONObject coupon = sent(backend);
    Calendar day = Calendar.getInstance();
    day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
    assertEquals(day.getTimeInMillis() / 1000, coupon.getLong("c_starttime"));
    day.set(day.get(Calendar.YEAR) + 1, day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
    assertEquals(day.getTimeInMillis() / 1000, coupon.getLong("c_endtime"));
    assertTrue(!coupon.has("c_validtime"));
  }

  /** Opens the form once its shops came and types the coupon's name, amounts and quantity. */
  private static CreatCouponActivity fill() throws Exception {
    CreatCouponActivity a = (CreatCouponActivity) DecorationTestSupport.open("createcoupon", null);
    TextView shops = a.findViewById(R.id.store_total);
    DecorationTestSupport.idleUntil(() -> "共2家门店".contentEquals(shops.getText()));
    View screen = a.getWindow().getDecorView();
    DecorationTestSupport.layOut(a);
    byHint(screen, "优惠券名称").setText("满100减20");
    byHint(screen, "面额(元)").setText("20");
    byHint(screen, "使用门槛(元)").setText("100");
    byHint(screen, "发放数量").setText("500");
    return a;
  }

  private static JSONObject sent(StubBackend backend) throws Exception {
    for (String field : backend.requests("POST", "/api/couponCreate").get(0).body.split("&")) {
      if (field.startsWith("params=")) return new JSONObject(URLDecoder.decode(field.substring(7), "UTF-8"));
    }
    throw new AssertionError("no params sent");
  }

  /** The shown input whose hint reads the word (the coupon form's inputs are named by their hints). */
  private static EditText byHint(View v, String hint) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) {
      v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
      Controls.seen(v, hint);
      return (EditText) v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      EditText found = byHint(((ViewGroup) v).getChildAt(i), hint);
      if (found != null) return found;
    }
    return null;
  }
}

package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.Controls;

/**
 * Activity description (route desc_edit, opened from the seckill form's 活动说明 row): the text typed there is saved with
 * the seckill; at a phone's size the editor shows its title bar on top, the input under it and a save with its word.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DescEditActivityTest {

  @Test
  public void editsTheSeckillDescription() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "tk1");
    SecKillActivity a = (SecKillActivity) DecorationTestSupport.open("createseckill", extras);
    DecorationTestSupport.idleUntil(() -> "秒杀好物".equals(a.edProductName.getText().toString()));

    DecorationTestSupport.beside(a, "活动说明", TextView.class).performClick();
    DescEditActivity desc = (DescEditActivity) DecorationTestSupport.start(
        Shadows.shadowOf(a).getNextStartedActivity(), "description row");
    // at a phone's size: the title bar on top, the input under it, the save by its word
    View bar = DecorationTestSupport.oneTitleBarOnTop(desc);
    EditText input = DecorationTestSupport.input(desc, "请输入活动说明");
    int[] barAt = new int[2];
    int[] inputAt = new int[2];
    bar.getLocationInWindow(barAt);
    input.getLocationInWindow(inputAt);
    assertTrue("the input at " + inputAt[1] + " px, the title bar ends at " + (barAt[1] + bar.getHeight()), inputAt[1] >= barAt[1] + bar.getHeight());
    input.setText("凭券到店核销");
    Controls.tap(desc.getWindow().getDecorView(), "保存");
    DecorationTestSupport.idleUntil(() -> "凭券到店核销".equals(a.edProductDesc.getText().toString()));

    Controls.tap(a.getWindow().getDecorView(), "修改秒杀活动");
    DecorationTestSupport.idleUntil(() -> !backend.requests("PUT", "/api/secKillSpecs").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("PUT", "/api/secKillSpecs").get(0).body);
    assertEquals("凭券到店核销", sent.getJSONObject("extend").getString("desc"));
  }
}

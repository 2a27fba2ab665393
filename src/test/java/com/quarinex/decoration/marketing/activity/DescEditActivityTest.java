package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Activity description (route desc_edit, opened from the seckill form): the text typed there is saved with the seckill. */
@RunWith(RobolectricTestRunner.class)
public class DescEditActivityTest {

  @Test
  public void editsTheSeckillDescription() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "tk1");
    SecKillActivity a = (SecKillActivity) DecorationTestSupport.open("createseckill", extras);
    DecorationTestSupport.idleUntil(() -> "秒杀好物".equals(a.edProductName.getText().toString()));

    a.edProductDesc.performClick();
    DescEditActivity desc = (DescEditActivity) DecorationTestSupport.start(
        Shadows.shadowOf(a).getNextStartedActivity(), "description row");
    desc.edit.setText("凭券到店核销");
    desc.save.performClick();
    DecorationTestSupport.idleUntil(() -> "凭券到店核销".equals(a.edProductDesc.getText().toString()));

    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("PUT", "/api/secKillSpecs").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("PUT", "/api/secKillSpecs").get(0).body);
    assertEquals("凭券到店核销", sent.getJSONObject("extend").getString("desc"));
  }
}

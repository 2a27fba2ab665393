package com.quarinex.kidpush.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.push2.PushHolder;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.kidpush.model.KidPushResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pushclient.PushClient;
import testsupport.TestApp;

/**
 * Push click: with the app closed the click restarts it carrying the message (cmd KPushRestartActivity);
 * the restarted app hands the message to the push client, which opens its target.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class PushClickTest {
  private static final String PUSH = "{\"taskCode\":\"T9\",\"title\":\"New order\",\"jumpUrl\":\"https://m.example.com/order/9\"}";

  @After
  public void noClient() {
    PushHolder.pushHandler = null;
  }

  @Test
  public void clickRestartsTheAppWithTheMessageWhichReachesThePushClient() {
    KMessageActivity click = Robolectric.buildActivity(KMessageActivity.class,
        new Intent().putExtra("key_push_content", PUSH)).setup().get();
    assertTrue(click.isFinishing());
    Intent restart = Shadows.shadowOf(TestApp.app()).getNextStartedActivity();
    Uri link = restart.getData();
    assertEquals("KPushRestartActivity", link.getQueryParameter("cmd"));
    assertEquals(PUSH, link.getQueryParameter("push_message"));

    List<KidPushResponse> handled = new ArrayList<>();
    PushHolder.pushHandler = (PushClient) Proxy.newProxyInstance(PushClient.class.getClassLoader(),
        new Class<?>[] {PushClient.class}, (p, m, a) -> {
          if (m.getName().equals("handleMessage")) handled.add((KidPushResponse) a[2]);
          return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    Intent routed = new Intent().putExtra("push_message", Uri.encode(PUSH))
        .putExtra("push_channel", link.getQueryParameter("push_channel"));
    ActivityController<KPushRestartActivity> c = Robolectric.buildActivity(KPushRestartActivity.class, routed);
    Shadows.shadowOf(c.get()).setIsTaskRoot(false);
    c.setup();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, handled.size());
    assertEquals("T9", handled.get(0).getTaskCode());
    assertEquals("https://m.example.com/order/9", handled.get(0).getJumpUrl());
  }
}

/*
 * Follows a push notification click from start to finish. The app signs in with push data, and the
 * main looper is advanced past the delayed setup so that the push client exists. The click
 * activity gets the JSON message, finishes, and starts a restart intent whose link carries the
 * command and the message. A restart activity built from that link's values must then open the
 * message's jumpUrl as a web page.
 */
package com.quarinex.kidpush.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.push2.PushHolder;

import com.quarinex.kidpush.internal.PushClientImpl;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppStart;

/**
 * Push click: with the app closed the click restarts it carrying the message (cmd KPushRestartActivity);
 * the restarted app hands the message to the push client the start built, which opens its target.
 */
@RunWith(AppTestRunner.class)
public class PushClickTest {
  /**
   * The message's jumpUrl is the address the final assert expects the opened page to carry.
   */
  private static final String PUSH = "{\"taskCode\":\"T9\",\"title\":\"New order\",\"jumpUrl\":\"https://m.example.com/order/9\"}";

  @Test
  public void clickRestartsTheAppWithTheMessageWhichReachesThePushClient() throws Exception {
    AppStart.signIn("src/test/resources/backend-08-push");
    // InitPushTask builds the push client 5 s after main opens
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertTrue(PushHolder.pushHandler instanceof PushClientImpl);
    Application app = RuntimeEnvironment.getApplication();
    // Starts recorded during sign-in are dropped, so the next started activity is the one the
    // click starts.
    Shadows.shadowOf(app).clearNextStartedActivities();

    KMessageActivity click = Robolectric.buildActivity(KMessageActivity.class,
        new Intent().putExtra("key_push_content", PUSH)).setup().get();
    // The click screen only relays the message and closes itself.
    assertTrue(click.isFinishing());
    Intent restart = Shadows.shadowOf(app).getNextStartedActivity();
    Uri link = restart.getData();
    assertEquals("KPushRestartActivity", link.getQueryParameter("cmd"));
    // getQueryParameter decodes the value, so it must equal the raw JSON.
    assertEquals(PUSH, link.getQueryParameter("push_message"));

    // The restart screen is given the message URI-encoded and the channel copied from the link.
    Intent routed = new Intent().putExtra("push_message", Uri.encode(PUSH))
        .putExtra("push_channel", link.getQueryParameter("push_channel"));
    ActivityController<KPushRestartActivity> c = Robolectric.buildActivity(KPushRestartActivity.class, routed);
    // Set before setup, so the screen is treated as not the root of its task during creation.
    Shadows.shadowOf(c.get()).setIsTaskRoot(false);
    c.setup();
    // Idling runs the work the restart screen posted, which hands the message on and starts the
    // page.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
    assertEquals("https://m.example.com/order/9", opened.getStringExtra("key_web_url")); // the H5 page
  }
}

/*
 * Checks under Robolectric that push tokens and messages passed in at each vendor SDK's entry
 * point reach the push backend, a notification or the vibrator. startApp signs in, advances the
 * main looper past the push client's delayed start and creates one KPushService. runPushService
 * then feeds that service every queued start aimed at it, so any step that hands something to the
 * service must be followed by runPushService before the backend is polled. request, notifications
 * and the vibrator loop poll by alternating 20 ms of looper time with 30 ms of real sleep. The
 * @After hook resets the static push handler and the OPPO support flag so no test sees another's
 * state.
 */
package com.quarinex.thirdpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;

import app.push2.PushHolder;

import backend.StubBackend;

import com.quarinex.kidpush.activity.KMessageActivity;
import com.quarinex.kidpush.internal.PushClientImpl;
import com.quarinex.kidpush.service.KPushService;
import com.quarinex.thirdpush.huaweipush.KWHuaWeiPushActivity;
import com.quarinex.thirdpush.mipush.KWMIPushActivity;
import com.quarinex.thirdpush.oppopush.KWOppoPushActivity;
import com.quarinex.thirdpush.umengpush.UPushIntentService;
import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import testsupport.AppStart;

/**
 * Push receipt: the signed-in app builds its push client 5 s after main opens; then each vendor's
 * entry point gets a push as that vendor's SDK hands it over. Tokens (Umeng here; Xiaomi, Huawei by their
 * receivers; OPPO, with Umeng's as voip token, on an OPPO phone) end up registered with the push backend
 * (KPushService); an Umeng message shows its notification and sends its receipt; a pass-through message
 * asking to shake vibrates; a click on a Xiaomi, Huawei or OPPO notification opens its link and reports the
 * click with the vendor's channel.
 */
@RunWith(AppTestRunner.class)
public class PushReceiptTest {

  /**
   * Every token registration uses this path, so tests pick out the one they expect by its proToken
   * query value.
   */
  private static final String REGISTER = "/msgcloud/app/device/register.do";

  /**
   * Answers from the same resources folder that sign-in uses; requests() shows what the app asked.
   */
  private StubBackend backend;
  /**
   * The single KPushService instance of a test, created in startApp; every replayed start goes
   * through this controller.
   */
  private ServiceController<KPushService> pushService;
  /**
   * Start ids handed to onStartCommand are pre-incremented, so they run 1, 2, 3 and so on within a
   * test.
   */
  private int startId;

  /** Signs in to main; 5 s later InitPushTask has built the push client, which starts KPushService. */
  private void startApp() throws Exception {
    AppStart.signIn("src/test/resources/backend-08-push");
    backend = AppStart.backend("src/test/resources/backend-08-push");
    // Six seconds of looper time lets the task that runs 5 s after main opens build the client;
    // with less than 5 s the pushHandler check below fails.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertTrue(PushHolder.pushHandler instanceof PushClientImpl);
    // Only created here; starts the app queues are replayed later by runPushService, which needs
    // this controller to exist first.
    pushService = Robolectric.buildService(KPushService.class).create();
    // Replays the start that the newly built push client issued during startup.
    runPushService();
  }

  @After
  public void noClient() {
    // pushHandler is static and would otherwise carry one test's client into the next.
    PushHolder.pushHandler = null;
    // Only the OPPO test sets this flag to true, so it is put back here after every test.
    com.coloros.mcssdk.PushManager.supported = false;
  }

  @Test
  public void umengTokenIsRegisteredAndItsMessageNotifiedAndReceipted() throws Exception {
    startApp();
    // Calls the Umeng SDK's registration callback directly, as if the SDK had just obtained this
    // token.
    PushAgent.getInstance(RuntimeEnvironment.getApplication()).getRegisterCallback().onSuccess("UM-TOKEN");
    runPushService();
    StubBackend.Received reg = request(REGISTER, "proToken=UM-TOKEN");
    // Manufacturer codes across the tests are 5 Umeng, 1 Xiaomi, 2 Huawei and 3 OPPO; deviceType
    // is compared in its UTF-8 URL-encoded form because the query carries it encoded. The query is
    // the assertion message, so a failure prints what was actually sent.
    assertTrue(reg.query, reg.query.contains("deviceManufacturer=5") && reg.query.contains("customerId=E0001")
        && reg.query.contains("deviceType=" + java.net.URLEncoder.encode("商户助手", "UTF-8")));

    // A notification-type message whose title, text, taskCode and url are each checked further
    // down.
    String body = "{\"msg_id\":\"uLM1\",\"display_type\":\"notification\",\"body\":{\"title\":\"New order\","
        + "\"text\":\"Order 88 paid\",\"ticker\":\"New order\",\"taskCode\":\"T88\",\"url\":\"https://m.example.com/order/88\"}}";
    UPushIntentService umeng = Robolectric.buildService(UPushIntentService.class).create().get();
    // The service is passed as its own context, and the message arrives in the body extra.
    umeng.onMessage(umeng, new Intent().putExtra("body", body));
    // The receipt is found by its task code and must carry the token registered above and channel
    // 1.
    StubBackend.Received receipt = request("/msgcloud/app/target/receive.do", "taskCode=T88");
    assertTrue(receipt.query, receipt.query.contains("deviceToken=UM-TOKEN") && receipt.query.contains("channel=1"));
    // get(0) throws if no notification appeared within the polling window of notifications().
    Notification shown = notifications().get(0);
    assertEquals("New order", Shadows.shadowOf(shown).getContentTitle().toString());
    assertEquals("Order 88 paid", Shadows.shadowOf(shown).getContentText().toString());
    // The saved intent shows what tapping the notification would start.
    Intent onClick = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(KMessageActivity.class.getName(), onClick.getComponent().getClassName());
    assertTrue(onClick.getStringExtra("key_push_content").contains("https://m.example.com/order/88"));
  }

  @Test
  public void xiaomiAndHuaweiReceiversRegisterTheirTokensAndShakeForAPassThroughMessage() throws Exception {
    startApp();
    Context app = RuntimeEnvironment.getApplication();
    // Built the way the Xiaomi SDK reports a successful registration: command "register", result
    // code 0 and the registration id as the only argument.
    MiPushCommandMessage registered = new MiPushCommandMessage();
    registered.setCommand("register");
    registered.setResultCode(0);
    registered.setCommandArguments(Collections.singletonList("MI-REGID"));
    // Setting the package restricts the broadcast to this app's receivers.
    broadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
        .putExtra("key_command", registered));
    runPushService();
    assertTrue(request(REGISTER, "proToken=MI-REGID").query.contains("deviceManufacturer=1"));

    broadcast(new Intent("com.huawei.android.push.intent.REGISTRATION").setPackage(app.getPackageName())
        .putExtra("device_token", "HW-TOKEN"));
    runPushService();
    assertTrue(request(REGISTER, "proToken=HW-TOKEN").query.contains("deviceManufacturer=2"));

    // Pass-through payload asking to shake, sent as UTF-8 bytes in msg_data.
    byte[] passThrough = "{\"type\":\"1\",\"content\":\"New order\",\"isShaking\":\"1\"}".getBytes(StandardCharsets.UTF_8);
    broadcast(new Intent("com.huawei.android.push.intent.RECEIVE").setPackage(app.getPackageName())
        .putExtra("msg_data", passThrough));
    Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    // Up to 100 rounds, about 2 s of looper time and 3 s of real time, until the vibrator records
    // a duration; it reads 0 until then.
    for (int i = 0; i < 100 && Shadows.shadowOf(vibrator).getMilliseconds() == 0; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(30);
    }
    assertEquals(500, Shadows.shadowOf(vibrator).getMilliseconds());
  }

  @Test
  public void clickOnAVendorNotificationOpensItsLinkAndReportsTheClickWithTheVendorsChannel() throws Exception {
    startApp();
    // Listed in channel order, so index channel - 2 gives Xiaomi for 2, Huawei for 3 and OPPO for
    // 4.
    List<Class<? extends Activity>> trampolines =
        Arrays.asList(KWMIPushActivity.class, KWHuaWeiPushActivity.class, KWOppoPushActivity.class);
    // For example channel 3 uses KWHuaWeiPushActivity with task code T3 and the link ending in
    // /order/3.
    for (int channel = 2; channel <= 4; channel++) {
      String push = "{\"taskCode\":\"T" + channel + "\",\"title\":\"New order\",\"jumpUrl\":\"https://m.example.com/order/" + channel + "\"}";
      Intent click = new Intent(RuntimeEnvironment.getApplication(), trampolines.get(channel - 2));
      if (channel == 2) { // Xiaomi hands over its MiPushMessage, Huawei and OPPO the message extra itself
        MiPushMessage mi = new MiPushMessage();
        mi.getExtra().put("quarinex_message", push);
        click.putExtra("key_message", mi);
      } else {
        click.putExtra("quarinex_message", push);
      }
      ActivityController<? extends Activity> c = Robolectric.buildActivity(trampolines.get(channel - 2), click);
      Shadows.shadowOf(c.get()).setIsTaskRoot(false); // the app runs: the trampoline opens on its task
      c.setup();
      // The trampoline has finished itself by the time setup returns.
      assertTrue(c.get().isFinishing());
      // Runs posted work so the activity the trampoline starts is recorded before it is read.
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      // Each loop round takes the activity its own click started off the recorded queue.
      Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals("https://m.example.com/order/" + channel, opened.getStringExtra("key_web_url")); // the H5 page
      runPushService();
      // The click report goes to subscribe.do, found by task code, and must carry this round's
      // channel.
      assertTrue(request("/msgcloud/app/task/subscribe.do", "taskCode=T" + channel).query.contains("channel=" + channel));
    }
  }

  @Test
  public void onAnOppoPhoneTheOppoTokenIsRegisteredWithUmengsAsVoipToken() throws Exception {
    // The OPPO key and secret go into the app's manifest metadata before startApp, so they are
    // present when the push client is built.
    Bundle meta = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData;
    meta.putString("OPPO_APP_KEY", "oppo-key");
    meta.putString("OPPO_APP_SECRET", "oppo-secret");
    // Makes the OPPO push library report support on this device.
    com.coloros.mcssdk.PushManager.supported = true;
    startApp();
    // The Umeng token arrives first and the OPPO id second; one replay afterwards must yield a
    // registration carrying both.
    PushAgent.getInstance(RuntimeEnvironment.getApplication()).getRegisterCallback().onSuccess("UM-VOIP");
    com.coloros.mcssdk.PushManager.getInstance().deliverRegister(0, "OPPO-REGID");
    runPushService();
    StubBackend.Received reg = request(REGISTER, "proToken=OPPO-REGID");
    assertTrue(reg.query, reg.query.contains("deviceManufacturer=3") && reg.query.contains("voipToken=UM-VOIP"));
  }

  /** A vendor SDK's broadcast to this app, delivered. */
  private static void broadcast(Intent intent) {
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
    // sendBroadcast only queues delivery on the main looper; idling delivers it to the receivers.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Hands each start of KPushService to the one running service, as Android does. */
  private void runPushService() {
    ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
    // Drains every queued service start; starts of other services are dropped.
    for (Intent started; (started = app.getNextStartedService()) != null; ) {
      // Starts without a component are skipped before the class name is compared.
      if (started.getComponent() != null && started.getComponent().getClassName().equals(KPushService.class.getName())) {
        pushService.withIntent(started).startCommand(0, ++startId);
      }
    }
  }

  /**
   * Only GET requests to path are searched; a request with no query is skipped. After 100 rounds,
   * about 2 s of looper time and 3 s of real time, it fails with every request the backend saw.
   */
  private StubBackend.Received request(String path, String having) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      for (StubBackend.Received r : backend.requests("GET", path)) {
        if (r.query != null && r.query.contains(having)) return r;
      }
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(30);
    }
    throw new AssertionError(path + " with " + having + " not asked: " + backend.requests());
  }

  /**
   * Returns the posted notifications once any appear, or the empty list after 100 rounds.
   */
  private static List<Notification> notifications() throws InterruptedException {
    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    for (int i = 0; i < 100 && Shadows.shadowOf(nm).getAllNotifications().isEmpty(); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(30);
    }
    return Shadows.shadowOf(nm).getAllNotifications();
  }
}

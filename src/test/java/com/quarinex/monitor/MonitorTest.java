package com.quarinex.monitor;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;

import com.quarinex.component.internal.Internal;
import com.quarinex.monitor.statistics.core.DefaultAopMonitor;
import com.quarinex.statistics.client.KWTrackClient;
import com.quarinex.statistics.client.KWTrackClientTest;
import com.quarinex.statistics.service.ReportPointUploader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import testsupport.TestApp;

/** Page monitor: the hooks woven into pages are queued and reach the backend through the track client. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class MonitorTest {
  private static final String SEND = "/flow/flow/send";
  private static final String PAGE = "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity";

  @Rule public TemporaryFolder data = new TemporaryFolder();
  private StubBackend server;

  @Before
  public void setUp() throws Exception {
    server = TestApp.backend(data.getRoot().getPath());
    File answer = new File(data.getRoot(), "POST" + SEND + ".json");
    answer.getParentFile().mkdirs();
    Files.write(answer.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
    TestApp.modules();
    // the queue is static: records the app's own client queued in earlier tests of the run go out first
    ReportPointUploader.flushAsync(TestApp.app());
    KWTrackClientTest.drain();
    server.clear();
    Internal.getInstance().setTrackClient(new KWTrackClient.Builder(TestApp.app()).setAppId("merchant")
        .setServiceKey(server.url() + "flow/flow/send").setEnableStats(true).build());
    if (KWMonitorClient.monitorConfig == null) {
      new KWMonitorConfig.Builder().setApplication(TestApp.app()).enableStatistics(true)
          .setAopMonitor(new DefaultAopMonitor()).build();
    }
  }

  @Test
  public void methodHookIsPostedAsAClick() throws Exception {
    Monitor.onMonitorMethod(this, PAGE, PAGE, "trackOnSavePic", false, new Object[] {"20381", "{\"a\":1}"},
        new Class[] {String.class, String.class}, void.class, 0, null, "20381", "03", null, "{\"a\":1}",
        "share-key", "https://ref.example/p");

    JSONObject click = new JSONArray(awaitPosts(1).get(0).body).getJSONObject(0);
    assertEquals("20000", click.getString("logtype"));
    assertEquals("03", click.getString("biztype"));
    assertEquals("20381", click.getString("clickid"));
    assertEquals("{\"a\":1}", click.getString("positionparam"));
    assertEquals("share-key", click.getString("hserecomKey"));
    assertEquals(PAGE, click.getString("curpageurl"));
  }

  @Test
  public void pageEnterIsPostedButExitsAndHooksWithoutAClassAreNot() throws Exception {
    Monitor.onMonitorExit(this, PAGE, PAGE, "onPause", false, new Object[0], null, void.class, 0,
        new String[] {"Share"}, "03", "20380", null, null, null, null);
    Monitor.onMonitorMethod(this, PAGE, "", "trackOnWX", false, new Object[0], null, void.class, 0,
        null, "20382", "03", null, null, null, null);
    Monitor.onMonitorEnter(this, PAGE, PAGE, "trackOnPage", false, new Object[] {"20380"},
        new Class[] {String.class}, void.class, 0, "20380", null, "03", null, null, "share-key", null);

    List<StubBackend.Received> sent = awaitPosts(1);
    KWTrackClientTest.drain();
    assertEquals(1, KWTrackClientTest.sent(server).size());
    JSONObject page = new JSONArray(sent.get(0).body).getJSONObject(0);
    assertEquals("10000", page.getString("logtype"));
    assertEquals("03", page.getString("biztype"));
    assertEquals("20380", page.getString("pageparam"));
    assertEquals(PAGE, page.getString("curpageurl"));
  }

  /** Lets the monitor's worker, the main thread and the uploader run until count posts arrived. */
  private List<StubBackend.Received> awaitPosts(int count) throws Exception {
    for (int i = 0; i < 200 && KWTrackClientTest.sent(server).size() < count; i++) {
      Thread.sleep(25);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      KWTrackClientTest.drain();
    }
    return KWTrackClientTest.sent(server);
  }
}

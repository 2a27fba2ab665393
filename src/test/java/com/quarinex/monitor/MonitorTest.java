package com.quarinex.monitor;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import backend.StubBackend;

import com.quarinex.statistics.client.KWTrackClientTest;

import com.quarinex.statistics.service.ReportPointUploader;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Page monitor: the hooks woven into pages are queued and reach the backend through the track client. */
@RunWith(AppTestRunner.class)
public class MonitorTest {
  private static final String SEND = "/flow/flow/send";
  private static final String PAGE = "com.daldenia.ralvelix.ui.activity.RalveLixShareActivity";

  @Rule public TemporaryFolder data = new TemporaryFolder();
  private StubBackend server;
  private final long start = System.currentTimeMillis();

  @Before
  public void setUp() throws Exception {
    File answer = new File(data.getRoot(), "POST" + SEND + ".json");
    answer.getParentFile().mkdirs();
    Files.write(answer.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
    // the start configures the monitor and sign-in gives the app its track client
    AppStart.signIn(data.getRoot().getPath());
    server = AppStart.backend(data.getRoot().getPath());
  }

  /**
   * The track records of the page under test made by this test, each once (the app's client posts its other records,
   * and records it kept from earlier tests, with them).
   */
  private List<JSONObject> sent() throws Exception {
    Map<String, JSONObject> out = new LinkedHashMap<>();
    for (StubBackend.Received r : server.requests("POST", SEND)) {
      JSONArray records = new JSONArray(r.body);
      for (int i = 0; i < records.length(); i++) {
        JSONObject record = records.getJSONObject(i);
        if (PAGE.equals(record.optString("curpageurl")) && record.optLong("fronttime") >= start) {
          out.put(record.toString(), record);
        }
      }
    }
    return new ArrayList<>(out.values());
  }

  @Test
  public void methodHookIsPostedAsAClick() throws Exception {
    Monitor.onMonitorMethod(this, PAGE, PAGE, "trackOnSavePic", false, new Object[] {"20381", "{\"a\":1}"},
        new Class[] {String.class, String.class}, void.class, 0, null, "20381", "03", null, "{\"a\":1}",
        "share-key", "https://ref.example/p");

    JSONObject click = awaitPosts(1).get(0);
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

    List<JSONObject> sent = awaitPosts(1);
    KWTrackClientTest.drain();
    assertEquals(1, sent().size());
    JSONObject page = sent.get(0);
    assertEquals("10000", page.getString("logtype"));
    assertEquals("03", page.getString("biztype"));
    assertEquals("20380", page.getString("pageparam"));
    assertEquals(PAGE, page.getString("curpageurl"));
  }

  /** Lets the monitor's worker, the main thread and the uploader run until count records of the page arrived. */
  private List<JSONObject> awaitPosts(int count) throws Exception {
    for (int i = 0; i < 600 && sent().size() < count; i++) {
      Thread.sleep(25);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      KWTrackClientTest.drain();
      // a post that failed (the uploader is shared by every start in this JVM) waits for the next record or the exit
      if (i == 200) ReportPointUploader.flushAsync(RuntimeEnvironment.getApplication());
    }
    return sent();
  }
}

/*
 * Tests the track client's queue and upload against a stub backend serving a temporary folder. A
 * file named for POST /flow/flow/send holds the answer, and deleting it makes uploads get 404.
 * Setup sets the uploader's count and interval limits to 10 and flushes the shared static queue,
 * so records from earlier tests don't mix in. Clients built here carry appid merchant, and sent
 * keeps only posts containing it. drain submits an empty task to the uploader's executor and waits
 * on it before each check.
 */
package com.quarinex.statistics.client;

import static org.junit.Assert.assertEquals;

import backend.StubBackend;

import com.quarinex.component.function.statistic.IKWTrackClient.TrackChannel;
import com.quarinex.statistics.service.ReportPointUploader;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppStart;

/** Statistics: track records are queued and posted to the backend as one JSON array. */
@RunWith(AppTestRunner.class)
public class KWTrackClientTest {
  private static final String SEND = "/flow/flow/send";

  @Rule public TemporaryFolder data = new TemporaryFolder();
  private StubBackend server;
  private File answer;

  @Before
  public void setUp() throws Exception {
    server = AppStart.backend(data.getRoot().getPath());
    // The answer file becomes POST/flow/flow/send.json under the data folder, so its parent
    // folders are made before writing.
    answer = new File(data.getRoot(), "POST" + SEND + ".json");
    answer.getParentFile().mkdirs();
    Files.write(answer.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
    ReportPointUploader.setMaxCount(10);
    ReportPointUploader.setMaxInterval(10);
    // the queue is static: records the app's own client queued in earlier tests of the run go out first
    ReportPointUploader.flushAsync(RuntimeEnvironment.getApplication());
    // Draining after the flush lets those earlier uploads reach the backend before clear drops
    // them from the request log.
    drain();
    server.clear();
  }

  @After
  public void sendTheRest() throws Exception {
    ReportPointUploader.flushAsync(RuntimeEnvironment.getApplication());
    drain();
  }

  /** This test's track posts: the app's own client (started by other tests of the run) posts to the same path. */
  public static List<StubBackend.Received> sent(StubBackend server) {
    List<StubBackend.Received> out = new ArrayList<>();
    for (StubBackend.Received r : server.requests("POST", SEND)) {
      // The match is on raw text, so a body serialized with a space after the colon would not be
      // counted.
      if (r.body.contains("\"appid\":\"merchant\"")) out.add(r);
    }
    return out;
  }

  /** As the app builds it at start (statistics on: each record goes out at once). */
  private KWTrackClient client(boolean stats) {
    return new KWTrackClient.Builder(RuntimeEnvironment.getApplication()).setAppId("merchant").setAppKey("channel")
        .setAppSecret("device-1").setServiceKey(server.url() + "flow/flow/send").setEnableStats(stats).build();
  }

  @Test
  public void clickIsPostedToTheBackend() throws Exception {
    // The test checks biztype biz, pagelevelid HomePage, and from the fifth argument on clickid
    // btnPay and clickparam amount=5; the third and fourth arguments are not checked.
    client(true).reportClick("biz", "HomePage", "banner", "pos=1", "btnPay", "amount=5");
    drain();

    List<StubBackend.Received> sent = sent(server);
    assertEquals(1, sent.size());
    JSONArray records = new JSONArray(sent.get(0).body);
    assertEquals(1, records.length());
    JSONObject click = records.getJSONObject(0);
    // logtype 20000 marks a click record; the page start in the last test carries 10000.
    assertEquals("20000", click.getString("logtype"));
    assertEquals("merchant", click.getString("appid"));
    assertEquals("biz", click.getString("biztype"));
    assertEquals("HomePage", click.getString("pagelevelid"));
    assertEquals("btnPay", click.getString("clickid"));
    assertEquals("amount=5", click.getString("clickparam"));
  }

  @Test
  public void recordsWaitUntilMoreThanTenThenGoAsOneBatchAndSentOnesAreNotResent() throws Exception {
    KWTrackClient client = client(false);
    // Ten queued records are not more than the max count of 10, so nothing is sent. The eleventh
    // sends one batch, c1 through c11 in order.
    for (int i = 1; i <= 10; i++) {
      client.reportClick("biz", "HomePage", null, null, "c" + i, null);
    }
    drain();
    assertEquals(0, sent(server).size());

    client.reportClick("biz", "HomePage", null, null, "c11", null);
    drain();
    assertEquals(clickIds(1, 11), clickIds(sent(server).get(0)));

    // c12 alone stays queued, so the post count is still one.
    client.reportClick("biz", "HomePage", null, null, "c12", null);
    drain();
    assertEquals(1, sent(server).size());

    // leaving the app sends what is queued, whatever its size
    client.flush();
    drain();
    // flush sends the one waiting record, c12, as the second post.
    assertEquals(Collections.singletonList("c12"), clickIds(sent(server).get(1)));
  }

  @Test
  public void recordsOfAFailedUploadAreKeptAndSentWithTheNextBatch() throws Exception {
    // With the answer file gone the backend answers 404, so the first batch of 11 records fails.
    Files.delete(answer.toPath());
    KWTrackClient client = client(false);
    for (int i = 1; i <= 11; i++) {
      client.reportClick("biz", "HomePage", null, null, "c" + i, null);
    }
    drain();
    assertEquals(404, sent(server).get(0).status);

    // after a failure the batch must grow by ten before the next try
    client.reportClick("biz", "HomePage", null, null, "c12", null);
    drain();
    assertEquals(1, sent(server).size());

    // With the answer file restored, flush sends all 12 records in one batch, the failed ones
    // first.
    Files.write(answer.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
    client.flush();
    drain();
    assertEquals(clickIds(1, 12), clickIds(sent(server).get(1)));
  }

  @Test
  public void eventsBeforeAPageAndUmengOnlyRecordsAreNotPosted() throws Exception {
    KWTrackClient client = client(true);
    // None of these three is posted: an event before any page, a page start sent only to the UMENG
    // channel, and a SELF page start with an empty page id.
    client.onEvent(TrackChannel.SELF, this, "tapBeforePage", Collections.singletonMap("k", "v"));
    client.onPageStart(TrackChannel.UMENG, this, "HomePage", "p1", "app://home", "Home");
    client.onPageStart(TrackChannel.SELF, this, "", "p1", "app://home", "Home");
    drain();
    assertEquals(0, sent(server).size());

    // An ALL page start is posted with logtype 10000. The following SELF event is expected to
    // carry HomePage as pagelevelid and the map value 5 as clickparam.
    client.onPageStart(TrackChannel.ALL, this, "HomePage", "p1", "app://home", "Home");
    drain();
    client.onEvent(TrackChannel.SELF, this, "tapPay", Collections.singletonMap("amount", "5"));
    drain();

    List<StubBackend.Received> sent = sent(server);
    assertEquals(2, sent.size());
    JSONObject page = new JSONArray(sent.get(0).body).getJSONObject(0);
    assertEquals("10000", page.getString("logtype"));
    assertEquals("HomePage", page.getString("pagelevelid"));
    JSONObject tap = new JSONArray(sent.get(1).body).getJSONObject(0);
    assertEquals("20000", tap.getString("logtype"));
    assertEquals("HomePage", tap.getString("pagelevelid"));
    assertEquals("tapPay", tap.getString("clickid"));
    assertEquals("5", tap.getString("clickparam"));
  }

  /**
   * Expected ids for an inclusive range: clickIds(1, 3) gives c1, c2, c3.
   */
  private static List<String> clickIds(int from, int to) {
    List<String> ids = new java.util.ArrayList<>();
    for (int i = from; i <= to; i++) {
      ids.add("c" + i);
    }
    return ids;
  }

  private static List<String> clickIds(StubBackend.Received request) throws Exception {
    JSONArray records = new JSONArray(request.body);
    List<String> ids = new java.util.ArrayList<>();
    for (int i = 0; i < records.length(); i++) {
      ids.add(records.getJSONObject(i).getString("clickid"));
    }
    return ids;
  }

  /** Waits until the uploader's worker has handled everything handed to it so far. */
  public static void drain() throws Exception {
    // Reads the uploader's private static executor by reflection. Waiting up to 20 s on the empty
    // task covers the tasks submitted before it only if the executor runs them one at a time in
    // order.
    Field f = ReportPointUploader.class.getDeclaredField("executor");
    f.setAccessible(true);
    ((ExecutorService) f.get(null)).submit(() -> { }).get(20, TimeUnit.SECONDS);
  }
}

/*
 * Each test writes a canned answer into a temporary folder so the stub backend replies to the
 * error report with code 0, signs in from that folder, and sets the host, serial number and task
 * id on the AutoTestManager singleton. The tests then raise errors through the manager and parse
 * the JSON bodies posted to the backend. The singleton keeps its state between tests, so setUp
 * sets the task id each time.
 */
package com.quarinex.autotest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.StubBackend;

import com.quarinex.component.function.kibana.KWKibanaException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/** Error reporting during a UI-automation task: crashes and app errors are posted to the backend. */
@RunWith(AppTestRunner.class)
public class KibanaErrorReporterTest {
  private static final String REPORT = "/reportErrorData";

  @Rule public TemporaryFolder data = new TemporaryFolder();
  private StubBackend server;

  @Before
  public void setUp() throws Exception {
    // The stub finds its answer by method and path, giving POST/reportErrorData.json; mkdirs
    // creates the POST folder the file sits in.
    File answer = new File(data.getRoot(), "POST" + REPORT + ".json");
    answer.getParentFile().mkdirs();
    Files.write(answer.toPath(), "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
    AppStart.signIn(data.getRoot().getPath()); // the start's CCS manager sets up error reporting
    server = AppStart.backend(data.getRoot().getPath());
    AutoTestManager.getInstance().withUrlHost("autotest.example.com").withSerialNo("SN1").setTaskId("T1");
  }

  @Test
  public void crashIsPostedWithItsStackAndTheTaskOfTheTest() throws Exception {
    AutoTestManager.getInstance().onError(new IllegalStateException("boom"));

    JSONObject report = new JSONObject(awaitReports(1).get(0).body);
    assertEquals("nativecrashexception", report.getString("logtype"));
    assertEquals("FATAL", report.getString("level"));
    assertTrue(report.getString("logvalue"), report.getString("logvalue").contains("IllegalStateException: boom"));
    assertEquals("T1", report.getString("taskId"));
    assertEquals("SN1", report.getString("serialNo"));
    assertEquals("merchant", report.getString("app"));
    // Only required to be non-empty, since its value comes from the device.
    assertFalse(report.getString("deviceid").isEmpty()); // the device id the start reads
    assertEquals("pro", report.getString("env")); // the start's release build
    assertEquals(1, report.getInt("osType"));
    assertEquals(1, report.getInt("errType"));
  }

  @Test
  public void appErrorCarriesItsDataAsTopLevelFieldsAndItsOwnLevel() throws Exception {
    KWKibanaException error = new KWKibanaException("txyexception", "sign failed");
    error.putInfo("orderId", "A1");
    // An empty value must not become a top-level field, as the check on "empty" below shows.
    error.putInfo("empty", "");
    // A new field overrides the app name the report would carry otherwise.
    error.putNewField("app", "cashier");
    AutoTestManager.getInstance().onException(error);

    JSONObject report = new JSONObject(awaitReports(1).get(0).body);
    assertEquals("txyexception", report.getString("logtype"));
    assertEquals("sign failed", report.getString("logvalue"));
    assertEquals("WARN", report.getString("level"));
    assertEquals("A1", report.getString("orderId"));
    assertEquals("txyexception", report.getString("error"));
    assertEquals("cashier", report.getString("app"));
    assertTrue(!report.has("empty"));
    JSONObject info = new JSONObject(report.getString("info"));
    assertEquals("A1", info.getString("orderId"));

    server.clear();
    // The third argument sets the level; the two-argument form gives WARN.
    AutoTestManager.getInstance().onException(new KWKibanaException("txyexception", "timeout", "ERROR"));
    assertEquals("ERROR", new JSONObject(awaitReports(1).get(0).body).getString("level"));
  }

  @Test
  public void nothingIsPostedOutsideATestTask() throws Exception {
    // With no task id the error must not be posted at all.
    AutoTestManager.getInstance().setTaskId(null);
    AutoTestManager.getInstance().onError(new IllegalStateException("not in a task"));
    AutoTestManager.getInstance().setTaskId("T2");
    AutoTestManager.getInstance().onError(new IllegalStateException("in a task"));

    List<StubBackend.Received> sent = awaitReports(1);
    // Gives a late post from the first error time to arrive, so the count of exactly one is
    // meaningful.
    Thread.sleep(300);
    assertEquals(1, server.requests("POST", REPORT).size());
    assertEquals("T2", new JSONObject(sent.get(0).body).getString("taskId"));
  }

  /**
   * Polls every 25 ms for up to 200 rounds, about five seconds, and returns the list even when
   * fewer than count arrived, so a get(0) on an empty list is what fails.
   */
  private List<StubBackend.Received> awaitReports(int count) throws Exception {
    for (int i = 0; i < 200 && server.requests("POST", REPORT).size() < count; i++) {
      Thread.sleep(25);
    }
    return server.requests("POST", REPORT);
  }
}

package com.telvivio.model_offline_check.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import backend.StubBackend;

import com.telvivio.model_offline_check.daomodel.CheckSaveModel;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/**
 * Upload of the count sheets: one sheet after the other, sheets already sent are skipped, the backend's "-10"
 * (already there) counts as sent, any other error stops the chain and leaves the rest for the next try.
 */
@RunWith(RobolectricTestRunner.class)
public class OffLineCheckPresenterTest {
  private static final String PATH = "/its/appChannel/saveCountTable.do";
  @Rule public TemporaryFolder data = new TemporaryFolder();
  private final List<String> calls = new ArrayList<>();

  @Test
  public void sheetsGoUpInOrderSkippingSentOnesAndMinusTenCountsAsSent() throws Exception {
    StubBackend server = backendAnswering("-10");
    ArrayList<CheckSaveModel> sheets = sheets(true, false, false);
    presenter().uploadCheckSheets(sheets, 0);
    waitFor(() -> calls.contains("showEmptyPlan"));
    assertEquals(2, server.requests("POST", PATH).size());
    assertTrue(server.requests("POST", PATH).get(0).body.contains("\"billNumber\":\"PD2\""));
    assertTrue(sheets.get(1).isSubmit && sheets.get(2).isSubmit);
  }

  @Test
  public void anotherErrorStopsTheChainAndAlreadySentSheetsStaySkipped() throws Exception {
    StubBackend server = backendAnswering("500");
    ArrayList<CheckSaveModel> sheets = sheets(false, false);
    presenter().uploadCheckSheets(sheets, 0);
    waitFor(() -> calls.contains("onUploadFailed"));
    assertEquals(1, server.requests("POST", PATH).size());
    assertFalse(sheets.get(0).isSubmit || sheets.get(1).isSubmit);
    assertFalse(calls.contains("showEmptyPlan"));
  }

  private StubBackend backendAnswering(String code) throws Exception {
    File answer = new File(data.getRoot(), "POST" + PATH + ".json");
    answer.getParentFile().mkdirs();
    Files.write(answer.toPath(), ("{\"errorCode\":\"" + code + "\",\"msg\":\"x\",\"success\":false}")
        .getBytes(StandardCharsets.UTF_8));
    StubBackend server = AppStart.backend(data.getRoot().getPath());
    return server;
  }

  private OffLineCheckPresenter presenter() {
    OffLineCheckPresenter p = new OffLineCheckPresenter();
    p.attachView((OffLineCheckView) Proxy.newProxyInstance(OffLineCheckView.class.getClassLoader(),
        new Class<?>[] {OffLineCheckView.class}, (proxy, m, a) -> {
          calls.add(m.getName());
          return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    return p;
  }

  private static ArrayList<CheckSaveModel> sheets(boolean... sent) {
    ArrayList<CheckSaveModel> list = new ArrayList<>();
    for (int i = 0; i < sent.length; i++) {
      CheckSaveModel m = new CheckSaveModel();
      m.billNumber = "PD" + (i + 1);
      m.isSubmit = sent[i];
      list.add(m);
    }
    return list;
  }

  private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("timed out", done.getAsBoolean());
  }
}

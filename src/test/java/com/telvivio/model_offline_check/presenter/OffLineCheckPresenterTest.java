package com.telvivio.model_offline_check.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;
import com.telvivio.model_offline_check.OfflineCountTest;
import com.telvivio.model_offline_check.R;
import com.telvivio.model_offline_check.activity.startcheck.OffLineOfStartCheckActivity;
import com.telvivio.model_offline_check.daomodel.CheckSaveModel;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import offlinecheck.CountPlanCache;
import offlinecheck.DaoProvider;
import offlinecheck.DaoSessionManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/**
 * Upload of the count sheets from the start screen (route offlinescheck): one sheet after the other, sheets already
 * sent are skipped, the backend's "-10" (already there) counts as sent, any other error stops the chain and leaves
 * the rest for the next try.
 */
@RunWith(AppTestRunner.class)
public class OffLineCheckPresenterTest {
  private static final String PATH = "/its/appChannel/saveCountTable.do";

  @Rule public TemporaryFolder data = new TemporaryFolder();

  @Before
  public void freshDatabase() throws Exception {
    // the DAO and count-data singletons outlive a test; each test has a new app folder
    for (Class<?> c : new Class<?>[] {DaoSessionManager.class, DaoProvider.class, CountPlanCache.class}) {
      Field f = c.getDeclaredField("instance");
      f.setAccessible(true);
      f.set(null, null);
    }
  }

  @Test
  public void sheetsGoUpInOrderSkippingSentOnesAndMinusTenCountsAsSent() throws Exception {
    StubBackend server = uploadFromTheStartScreen("-10", true, false, false);
    waitFor(() -> sent().equals(List.of(true, true, true)));
    assertEquals(2, server.requests("POST", PATH).size());
    assertTrue(server.requests("POST", PATH).get(0).body.contains("\"billNumber\":\"PD2\""));
  }

  @Test
  public void anotherErrorStopsTheChainAndAlreadySentSheetsStaySkipped() throws Exception {
    StubBackend server = uploadFromTheStartScreen("500", false, false);
    waitFor(() -> server.requests("POST", PATH).size() == 1);
    for (int i = 0; i < 10; i++) {
      Thread.sleep(20);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, server.requests("POST", PATH).size());
    assertEquals(List.of(false, false), sent());
  }

  /** Signs in, keeps the sheets (sent or not) of a plan, opens the start screen and confirms its upload. */
  private StubBackend uploadFromTheStartScreen(String code, boolean... sent) throws Exception {
    File answer = new File(data.getRoot(), "POST" + PATH + ".json");
    answer.getParentFile().mkdirs();
    Files.write(answer.toPath(), ("{\"errorCode\":\"" + code + "\",\"msg\":\"x\",\"success\":false}")
        .getBytes(StandardCharsets.UTF_8));
    MainActivity main = AppStart.signIn(data.getRoot().getPath());
    StubBackend server = AppStart.backend(data.getRoot().getPath());
    DaoProvider.getInstance().getDocumentDao().insertOrReplace(OfflineCountTest.plan());
    for (int i = 0; i < sent.length; i++) {
      CheckSaveModel m = new CheckSaveModel();
      m.billNumber = "PD" + (i + 1);
      m.planBillNum = "P2024";
      m.isSubmit = sent[i];
      m.checkGoodsNum = "1";
      DaoProvider.getInstance().getCheckSaveModelDao().insert(m);
    }
    OffLineOfStartCheckActivity screen = (OffLineOfStartCheckActivity) AppStart.open(main, "offlinescheck", null);
    screen.findViewById(R.id.tv_offline_upload_date).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    OfflineCountTest.confirm(screen);
    return server;
  }

  /** Which of this test's sheets (PD1, PD2, ...) are marked sent, in order; an earlier test's count may still save one. */
  private static List<Boolean> sent() {
    return DaoProvider.getInstance().getCheckSaveModelDao().loadAll().stream()
        .filter(m -> m.billNumber.matches("PD\\d")).map(m -> m.isSubmit).toList();
  }

  private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("timed out", done.getAsBoolean());
  }
}

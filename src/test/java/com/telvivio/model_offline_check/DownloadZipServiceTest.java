/*
 * Checks the offline count download. A DownloadZipService built with Robolectric fetches a zip
 * from the stub backend, and the test then reads the unpacked database through CountPlanCache.
 * When the backend lacks the file, it checks instead the code passed to the progress listener and
 * that nothing was stored or shown. Backend answers are files under the temporary folder, named by
 * method and then path, and they are written before the backend starts. countDownloader and
 * zipLacking reset the singletons and the count folder that earlier tests leave behind. download
 * drives a screen's own service connection by reflection, so the screen's handling of the report
 * is exercised.
 */
package com.telvivio.model_offline_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;
import com.telvivio.model_offline_check.daomodel.DocumentDataModel;
import com.telvivio.model_offline_check.daomodel.GoodsDetailsModel;
import com.telvivio.model_offline_check.fileUtils.DownloadZipService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import listener.UpdateProgressListener;

import offlinecheck.CountPlanCache;
import offlinecheck.DaoProvider;
import offlinecheck.DaoSessionManager;

import offlinecheck2.OfflineCheckDaoMaster;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import testsupport.AppTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppStart;
import testsupport.Controls;

/**
 * Offline count data: the count's zip is downloaded from the backend, unpacked, and its goods are read from the local
 * database; a zip the backend lacks is reported by its answer's code and nothing is saved, and neither the start
 * screen nor the recount's screen shows it as downloaded or records it.
 */
@RunWith(AppTestRunner.class)
public class DownloadZipServiceTest {
  /**
   * A new folder for each test. It is both the sign-in folder and the backend's file root, so
   * answers written under it are served.
   */
  @Rule public TemporaryFolder data = new TemporaryFolder();

  @Test
  public void countZipIsDownloadedUnpackedAndItsGoodsRead() throws Exception {
    // The file's path under the root, GET then its/offline/P2024.zip, is the request that the
    // download URL below makes.
    File zip = new File(data.getRoot(), "GET/its/offline/P2024.zip");
    zip.getParentFile().mkdirs();
    // newFile fails if the file already exists. The database is built beside the zip and then
    // packed into it.
    writeCountZip(zip, data.newFile("CountPlan.db"));
    AppStart.signIn(data.getRoot().getPath());
    StubBackend server = AppStart.backend(data.getRoot().getPath());

    // Only progress 200 releases the latch; any other value passed to the listener is ignored
    // here.
    CountDownLatch done = new CountDownLatch(1);
    DownloadZipService service = countDownloader();
    service.progressListener = new UpdateProgressListener() {
      @Override public void onProgress(int progress, Object payload) {
        if (progress == 200) done.countDown();
      }
    };
    // onBind is called directly with the zipurl extra, and the test blocks on the latch for up to
    // ten seconds instead of idling the looper.
    service.onBind(new Intent().putExtra("zipurl", server.url() + "its/offline/P2024.zip"));
    assertTrue("no download; backend got " + server.requests(), done.await(10, TimeUnit.SECONDS));

    // dbDirPath was pointed at the startcheck folder by countDownloader, so this is where the
    // unpacked database must land.
    assertTrue(new File(CountPlanCache.dbDirPath, "CountPlan.db").isFile());
    CountPlanCache.getInstance().closeDatabase();
    ArrayList<GoodsDetailsModel> goods = CountPlanCache.getInstance().getGoodsDetails(true);
    // The two goods G1 and G2 written by writeCountZip. The parameter lookup returns "1" rather
    // than its default "0" only if the row packed in the zip was read.
    assertEquals(2, goods.size());
    assertEquals("1", CountPlanCache.getInstance().getParamValue("COUNTISUSESHELF", "0"));
  }

  @Test
  public void aCountZipTheBackendLacksIsReportedByItsCodeAndNotSaved() throws Exception {
    AppStart.signIn(data.getRoot().getPath());
    StubBackend server = AppStart.backend(data.getRoot().getPath()); // no P2024.zip: 404
    DownloadZipService service = countDownloader();
    BlockingQueue<Integer> reported = new LinkedBlockingQueue<>();
    // Every reported value is queued, so the first one polled must be the backend's 404 and not a
    // later value.
    service.progressListener = (progress, payload) -> reported.add(progress);
    service.onBind(new Intent().putExtra("zipurl", server.url() + "its/offline/P2024.zip"));
    // poll gives null on timeout, which fails the equality below with the request log as its
    // message.
    Integer code = reported.poll(10, TimeUnit.SECONDS);
    assertEquals("backend got " + server.requests(), Integer.valueOf(404), code);
    // The downloaded archive must not be left in the count folder.
    assertFalse(new File(CountPlanCache.dbDirPath, "Count.zip").exists());
  }

  @Test
  public void theStartScreenNeitherShowsNorRecordsADownloadTheBackendLacks() throws Exception {
    MainActivity main = AppStart.signIn(data.getRoot().getPath());
    // Uses the start screen's folder; the recount test below uses its own.
    StubBackend server = zipLacking(OfflineCountTest.plan(), "/startcheck");
    Activity start = AppStart.open(main, "offlinescheck", null);
    download(start, "serviceConnection", server);
    // getTextOfLatestToast gives null when no toast was shown, which also passes this check.
    assertNotEquals("下载完成", ShadowToast.getTextOfLatestToast());
    // zipLacking stored exactly one plan, so get(0) is that plan; its download time must still be
    // the empty string.
    assertEquals("", DaoProvider.getInstance().getDocumentDao().loadAll().get(0).getDownLoadTime());
  }

  @Test
  public void theRecountScreenNeitherShowsNorRecordsADownloadTheBackendLacks() throws Exception {
    MainActivity main = AppStart.signIn(data.getRoot().getPath());
    DocumentDataModel plan = OfflineCountTest.plan();
    // The recount screen reads the replay fields, so they are filled from the plan's own details.
    plan.replayPlanDetail = plan.planDetail;
    plan.replayDeptDetail = plan.deptDetail;
    plan.setReUpLoadNum("3"); // the recount's last upload
    StubBackend server = zipLacking(plan, "/repalycheck");
    // The recount screen's task query is answered with a single goods G1.
    answer("POST/its/appChannel/queryCountTaskList.do.json",
        "{\"code\":\"0\",\"success\":true,\"data\":[{\"goodsCode\":\"G1\",\"goodsName\":\"Milk\",\"taskState\":\"0\",\"isMaster\":true}]}");
    Activity recount = AppStart.open(main, "replayofflinescheck", null);
    download(recount, "downloadConnection", server);
    assertNotEquals("下载完成", ShadowToast.getTextOfLatestToast());
    DocumentDataModel kept = DaoProvider.getInstance().getDocumentDao().loadAll().get(0);
    assertEquals("", kept.getReDownLoadTime());
    // The recount's upload number stays at the "3" set above, so the failed download changed
    // neither field.
    assertEquals("3", kept.getReUpLoadNum());
  }

  /** The plan stored, no count data in the folder of its screen, storage allowed, and a download address for P2024.zip, which the backend lacks. */
  private StubBackend zipLacking(DocumentDataModel plan, String folder) throws Exception {
    StubBackend server = AppStart.backend(data.getRoot().getPath()); // no P2024.zip: 404
    // The download-address endpoint answers with this backend's URL for P2024.zip, under
    // content.result.
    answer("POST/its/api/countPlan/downloadUrl.do.json", "{\"errorCode\":\"0\",\"msg\":\"\",\"success\":true,\"content\":{\"result\":\""
        + server.url() + "its/offline/P2024.zip\"}}");
    // Called only for its side effects, mounting storage and clearing the cache singleton; the
    // service it returns is not used.
    countDownloader();
    // Each screen keeps its count data in its own subfolder of dbDir.
    CountPlanCache.dbDirPath = CountPlanCache.dbDir + folder;
    new File(CountPlanCache.dbDirPath, CountPlanCache.dbFileName).delete(); // count data of an earlier test
    // The instance fields are private statics, so each one is opened by reflection and set with a
    // null receiver.
    for (Class<?> c : new Class<?>[] {DaoSessionManager.class, DaoProvider.class}) { // the plan of an earlier test
      Field f = c.getDeclaredField("instance");
      f.setAccessible(true);
      f.set(null, null);
    }
    DaoProvider.getInstance().getDocumentDao().insertOrReplace(plan);
    // Both storage permissions are granted to the application before the screen is opened.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    return server;
  }

  /**
   * The path is relative to the folder root. Missing parent folders are created, and the text is
   * written as UTF-8.
   */
  private void answer(String path, String json) throws Exception {
    File answer = new File(data.getRoot(), path);
    answer.getParentFile().mkdirs();
    Files.write(answer.toPath(), json.getBytes(StandardCharsets.UTF_8));
  }

  /** Taps 下载; as on a device, the screen is connected to the service before the backend answers the download. */
  private static void download(Activity screen, String connectionField, StubBackend server) throws Exception {
    // The tap comes first; the connection field is filled only as the screen reacts to it.
    Controls.tap(screen.getWindow().getDecorView(), "下载");
    Field connection = screen.getClass().getDeclaredField(connectionField);
    connection.setAccessible(true);
    // Waits until the screen has stored its connection, that is, until the download has been
    // started on the screen's side.
    AppStart.idleUntil(() -> bound(connection, screen), "the download's start; backend got " + server.requests());
    // A separate service instance, whose LocalBinder is handed to the screen's connection by hand
    // with a null component name.
    DownloadZipService service = Robolectric.buildService(DownloadZipService.class).create().get();
    ((ServiceConnection) connection.get(screen)).onServiceConnected(null, service.new LocalBinder());
    // The download starts only after the screen holds the binder, which keeps the order given in
    // the method's comment.
    service.onBind(new Intent().putExtra("zipurl", server.url() + "its/offline/P2024.zip"));
    // Waits for the screen to set the field back to null, which marks that the report was handled.
    AppStart.idleUntil(() -> !bound(connection, screen), "the download's report");
  }

  /**
   * An IllegalAccessException is rethrown unchecked, so this check can be called from inside the
   * wait conditions.
   */
  private static boolean bound(Field connection, Activity screen) {
    try {
      return connection.get(screen) != null;
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  /** The download service as the start screen binds it: the device's storage mounted, no count data of an earlier test. */
  private static DownloadZipService countDownloader() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage
    Field cache = CountPlanCache.class.getDeclaredField("instance"); // count data of an earlier test
    cache.setAccessible(true);
    cache.set(null, null);
    CountPlanCache.dbDirPath = CountPlanCache.dbDir + "/startcheck"; // as the start screen sets it
    // create() runs the service's onCreate before it is returned.
    return Robolectric.buildService(DownloadZipService.class).create().get();
  }

  /** A count database as the backend packs it: goods and the plan's parameters. */
  private static void writeCountZip(File zip, File dbFile) throws Exception {
    // Deleted first so openOrCreateDatabase starts from an empty file.
    dbFile.delete();
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
    // The DAO master is used only for sessions and DAOs. The tables are created by hand below,
    // each holding every DAO column, untyped and quoted.
    OfflineCheckDaoMaster master = new OfflineCheckDaoMaster(db);
    for (AbstractDao<?, ?> dao : new AbstractDao<?, ?>[] {
        master.newSession().getGoodsDetailsModelDao(), master.newSession().getSysParamModelDao()}) {
      db.execSQL("CREATE TABLE \"" + dao.getTablename() + "\" (\"" + String.join("\",\"", dao.getAllColumns()) + "\")");
    }
    // Each row is a goods code, a bar code and a name.
    for (String[] g : new String[][] {{"G1", "6901", "Milk"}, {"G2", "6902", "Bread"}}) {
      GoodsDetailsModel m = new GoodsDetailsModel();
      m.setGoods_code(g[0]);
      m.setBar_code(g[1]);
      m.setGoods_name(g[2]);
      master.newSession().getGoodsDetailsModelDao().insert(m);
    }
    // The parameter row is inserted with SQL and bound arguments, using the DAO's own table and
    // column names.
    db.execSQL("INSERT INTO " + com.telvivio.model_offline_check.dao.SysParamModelDao.TABLENAME
        + " (" + com.telvivio.model_offline_check.dao.SysParamModelDao.Properties.Param_code.columnName + ", "
        + com.telvivio.model_offline_check.dao.SysParamModelDao.Properties.Param_value.columnName
        + ") VALUES (?, ?)", new Object[] {"COUNTISUSESHELF", "1"});
    // The database is closed before its bytes are read, so the file that gets packed is complete.
    db.close();
    // The zip holds a single entry named CountPlan.db at its root, the file the first test then
    // expects in dbDirPath.
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("CountPlan.db"));
      out.write(Files.readAllBytes(dbFile.toPath()));
      out.closeEntry();
    }
  }
}

/*
 * Both tests serve backend responses from files in a temporary folder, laid out as method/path.
 * The version check therefore returns a record with versioncode 999. The first test follows the
 * settings version tap to the update dialog, its OK button, the DownloadService start intent and
 * the install VIEW intent. The second checks that rebuilding the settings screen while the dialog
 * is up brings no dialog fragment back. The polling loops idle the main looper and sleep 50 ms,
 * for up to 100 rounds, because the check and the download complete asynchronously.
 */
package com.quarinex.common.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.daldenia.component.R;
import com.quarinex.common.update.model.UpdateInfo;
import com.quarinex.mine.activity.LSSettingActivity;
import com.quarinex.router.Router;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import testsupport.AppStart;


/** App update: the backend names a newer version, the settings' version tap shows the update dialog offering it, the download service fetches the apk and asks to install it. */
@RunWith(AppTestRunner.class)
public class UpdateHelperTest {
  /**
   * Each test gets a fresh folder, so files written by one test are gone in the next.
   */
  @Rule public TemporaryFolder data = new TemporaryFolder();

  @Test
  public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
    android.app.Activity main = AppStart.signIn(null);
    StubBackend server = AppStart.backend(data.getRoot().getPath());
    // The backend answers a GET for app/merchant-9.9.9.apk from this file. Its 4096 bytes are only
    // download content.
    File apk = new File(data.getRoot(), "GET/app/merchant-9.9.9.apk");
    apk.getParentFile().mkdirs();
    Files.write(apk.toPath(), new byte[4096]);
    File check = new File(data.getRoot(), "GET/cms/publish/999/appVersionCheck.json");
    check.getParentFile().mkdirs();
    // The record's downlink points back at the same server, so the download below fetches the apk
    // written above. forceupdate "0" marks the update as optional.
    Files.write(check.toPath(), ("{\"data\":{\"androidupdateinfo\":{\"appid\":\"\",\"versioncode\":999,"
        + "\"versionname\":\"9.9.9\",\"forceupdate\":\"0\",\"desc\":\"Faster checkout\",\"downlink\":\""
        + server.url() + "app/merchant-9.9.9.apk\"}}}").getBytes(StandardCharsets.UTF_8));
    // settings, tap on the version
    FragmentActivity host = (FragmentActivity) AppStart.open(main, "setup", null);
    // The tap starts the version check. The dialog appears later under the tag
    // "UpdateDialogFragment".
    host.findViewById(com.quarinex.shell.R.id.tv_version).performClick();
    DialogFragment dialog = null;
    for (int i = 0; i < 100 && dialog == null; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
    }
    assertNotNull("no update dialog; backend got " + server.requests(), dialog);

    dialog.getView().findViewById(R.id.ok_btn).performClick();
    ShadowApplication shadowApp = Shadows.shadowOf(RuntimeEnvironment.getApplication());
    // past the services the start itself started
    Intent start = shadowApp.getNextStartedService();
    // Services started while the app itself started are queued first, so this skips them until it
    // reaches ACTION_DOWNLOAD_START. It ends null if no download was started.
    while (start != null && !DownloadService.ACTION_DOWNLOAD_START.equals(start.getAction())) {
      start = shadowApp.getNextStartedService();
    }
    assertNotNull("no download started", start);
    assertEquals(DownloadService.ACTION_DOWNLOAD_START, start.getAction());
    // The UpdateInfo under key_download_info must carry versionname 9.9.9, which ties the download
    // to the served record.
    assertEquals("9.9.9", ((UpdateInfo) start.getSerializableExtra("key_download_info")).getVersionname());

    // The service is built from the very intent the dialog started. startCommand passes flags 0
    // and start id 1.
    Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
    Intent install = null;
    // Activities other than an ACTION_VIEW one are read and dropped until the install intent shows
    // up.
    for (int i = 0; i < 100 && (install == null || !Intent.ACTION_VIEW.equals(install.getAction())); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      install = shadowApp.getNextStartedActivity();
    }
    assertNotNull("no install; backend got " + server.requests(), install);
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://com.quarinex.shell.provider/"));
  }

  @Test
  public void anUpdateDialogTheScreenBringsBackIsNotLeftWithButtonsThatDoNothing() throws Exception {
    android.app.Activity main = AppStart.signIn(null);
    AppStart.backend(data.getRoot().getPath());
    File check = new File(data.getRoot(), "GET/cms/publish/999/appVersionCheck.json");
    check.getParentFile().mkdirs();
    // This record has no downlink, because this test never presses a dialog button.
    Files.write(check.toPath(), ("{\"data\":{\"androidupdateinfo\":{\"appid\":\"\",\"versioncode\":999,"
        + "\"versionname\":\"9.9.9\",\"forceupdate\":\"0\",\"desc\":\"Faster checkout\"}}}").getBytes(StandardCharsets.UTF_8));
    // settings, tap on the version; the dialog shows, then the screen is turned and made again
    Router.getInstance().build("setup").navigation(main);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // setup().visible() attaches the window so the dialog can show. The controller is kept so
    // recreate() can rebuild the same screen.
    ActivityController<LSSettingActivity> settings =
        Robolectric.buildActivity(LSSettingActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().visible();
    settings.get().findViewById(com.quarinex.shell.R.id.tv_version).performClick();
    for (int i = 0; i < 100 && settings.get().getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") == null; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull("no update dialog", settings.get().getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment"));

    // recreate() destroys the activity and rebuilds it from saved state. The test passes only if
    // the fragment manager restores no UpdateDialogFragment afterwards.
    settings.recreate();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertNull(settings.get().getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment"));
  }
}

package com.quarinex.common.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import backend.StubBackend;

import com.daldenia.component.R;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.update.model.UpdateInfo;
import com.quarinex.component.base.KidBaseActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import testsupport.TestApp;

/** App update: the backend names a newer version, the update dialog offers it, the download service fetches the apk and asks to install it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class UpdateHelperTest {
  @Rule public TemporaryFolder data = new TemporaryFolder();

  @Test
  public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
    StubBackend server = TestApp.backend(data.getRoot().getPath());
    File apk = new File(data.getRoot(), "GET/app/merchant-9.9.9.apk");
    apk.getParentFile().mkdirs();
    Files.write(apk.toPath(), new byte[4096]);
    File check = new File(data.getRoot(), "GET/cms/publish/999/appVersion.json");
    check.getParentFile().mkdirs();
    Files.write(check.toPath(), ("{\"data\":{\"androidupdateinfo\":{\"appid\":\"\",\"versioncode\":999,"
        + "\"versionname\":\"9.9.9\",\"forceupdate\":\"0\",\"desc\":\"Faster checkout\",\"downlink\":\""
        + server.url() + "app/merchant-9.9.9.apk\"}}}").getBytes(StandardCharsets.UTF_8));
    app.money.AppConfig.getAppMetaData().put("cms_appVersionCheck", "appVersion.json");
    TestApp.modules();

    KidBaseActivity host = Robolectric.buildActivity(KidBaseActivity.class).setup().get();
    BSBaseView view = (BSBaseView) Proxy.newProxyInstance(BSBaseView.class.getClassLoader(),
        new Class<?>[] {BSBaseView.class}, (p, m, a) -> m.getName().equals("provideContext") ? host : null);
    UpdateHelper.checkVersion(view, false);
    DialogFragment dialog = null;
    for (int i = 0; i < 100 && dialog == null; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
    }
    assertNotNull("no update dialog; backend got " + server.requests(), dialog);

    dialog.getView().findViewById(R.id.ok_btn).performClick();
    ShadowApplication shadowApp = Shadows.shadowOf(TestApp.app());
    Intent start = shadowApp.getNextStartedService();
    assertEquals(DownloadService.ACTION_DOWNLOAD_START, start.getAction());
    assertEquals("9.9.9", ((UpdateInfo) start.getSerializableExtra("key_download_info")).getVersionname());

    Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
    Intent install = null;
    for (int i = 0; i < 100 && install == null; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      install = shadowApp.getNextStartedActivity();
    }
    assertNotNull("no install; backend got " + server.requests(), install);
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://com.quarinex.shell.provider/"));
  }
}

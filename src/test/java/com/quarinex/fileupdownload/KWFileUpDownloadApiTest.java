package com.quarinex.fileupdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import backend.StubBackend;

import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.shell.ShadowKWKeyUtils;

import fileupload.UploadCallback;
import fileupload.UploadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.TestApp;
import transfer.DownloadInfo2;

/**
 * Upload through KWFileUpDownloadApi as registered at the program's start: the photo's temporary
 * secret comes from the backend stand-in, and the file goes to the COS stand-in (which reaches no cloud).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowKWKeyUtils.class, instrumentedPackages = {"com.umeng", "com.quarinex.ss.util.encryption"})
public class KWFileUpDownloadApiTest {
  private static final String SECRET = "/platform-ims/picService/getTmpSecret";

  @Test
  public void photoUploadFetchesSecretAndReachesCos() throws Exception {
    // the KV cache is a Room database: its invalidation service answers its bind as on a device (see PunchClockTest)
    Application app = TestApp.app();
    Intent room = new Intent(app, MultiInstanceInvalidationService.class);
    Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, room.getComponent(),
        Robolectric.buildService(MultiInstanceInvalidationService.class).get().onBind(room));
    try {
      ShadowLooper.idleMainLooper();
    } catch (NullPointerException e) {
      // an asynchronous start-up task of AppContext may open the cache before the service above is set
      if (!e.getStackTrace()[0].getClassName().startsWith("androidx.room.")) throw e;
    }
    StubBackend server = TestApp.backend("src/test/resources/05-media-share");
    int before = server.requests("GET", SECRET).size();
    File photo = new File(app.getCacheDir(), "hup-punch.jpg");
    Files.write(photo.toPath(), new byte[] {1, 2, 3});
    final String[] failed = new String[1];

    UploadManager manager = KWFileUpDownloadApi.getInstance().getUploadManager();
    assertNotNull(manager);
    manager.startUpload(KWFileType.PHOTO, photo.getPath(), new UploadCallback() {
      @Override public void onUploadTaskCreated(DownloadInfo2 task, String content) { }
      @Override public void onUploadSucceed(DownloadInfo2 task) { failed[0] = "succeeded"; }
      @Override public void onUploadFailed(DownloadInfo2 task, int code, String msg) { failed[0] = msg; }
      @Override public void onUploadProgress(DownloadInfo2 task, long bytesRead, long contentLength, int progress) { }
      @Override public void onUploadCanceled(DownloadInfo2 task) { }
    });
    for (int i = 0; i < 100 && failed[0] == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }

    List<StubBackend.Received> asked = server.requests("GET", SECRET);
    assertEquals(before + 1, asked.size());
    assertTrue(asked.get(asked.size() - 1).query, asked.get(asked.size() - 1).query.contains("target=1"));
    assertNotNull(failed[0]);
    assertTrue(failed[0], failed[0].contains("COS is not available"));
  }
}

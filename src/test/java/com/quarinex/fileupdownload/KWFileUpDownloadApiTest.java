/*
 * Exercises the app's upload and download managers against the StubBackend loaded from the test
 * resources. An upload first asks the backend for a temporary secret. A successful upload yields a
 * task whose URL is downloaded back and compared byte for byte, and a refused secret fails with a
 * message. The upload helper and the download listener write their outcome into object arrays that
 * waitFor polls while idling the main looper. The last test checks that releasing a separately
 * created uploader leaves the COS service of the app's own uploader, and of a newly created one,
 * unreleased.
 */
package com.quarinex.fileupdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.StubBackend;

import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.file.upload.impl.v2.CosUploader;

import download.DownloadListener2;

import fileupload.UploadCallback;
import fileupload.UploadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppStart;

import transfer.DownloadInfo2;

/**
 * Upload and download through KWFileUpDownloadApi as registered at the program's start: the photo's temporary
 * secret comes from the backend stand-in, the file is kept by the COS stand-in and served back by its URL.
 */
@RunWith(AppTestRunner.class)
public class KWFileUpDownloadApiTest {
  /**
   * This is the path of the temporary secret request, counted before and after the upload.
   */
  private static final String SECRET = "/platform-ims/picService/getTmpSecret";

  @Test
  public void uploadedPhotoIsDownloadedBackByItsUrl() throws Exception {
    AppStart.signIn("src/test/resources/05-media-share");
    // The backend is loaded from the same resource directory the sign-in used.
    StubBackend server = AppStart.backend("src/test/resources/05-media-share");
    // Earlier requests are counted first, so exactly one new secret request can be asserted after
    // the upload.
    int before = server.requests("GET", SECRET).size();
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hup-punch.jpg");
    // The file holds known text, so the downloaded file can be compared as a string.
    Files.write(photo.toPath(), "punch photo".getBytes("UTF-8"));
    Object[] up = upload(photo);
    List<StubBackend.Received> asked = server.requests("GET", SECRET);
    assertEquals(before + 1, asked.size());
    // The latest secret request must carry target=1 in its query.
    assertTrue(asked.get(asked.size() - 1).query, asked.get(asked.size() - 1).query.contains("target=1"));
    // On failure, the message in up[1] becomes the assertion text.
    assertTrue(String.valueOf(up[1]), up[0] instanceof DownloadInfo2);
    String url = ((DownloadInfo2) up[0]).url;
    // The URL must end with /merchant/ followed by the file's own name.
    assertTrue(url, url.endsWith("/merchant/hup-punch.jpg"));

    final Object[] down = new Object[1];
    // The listener stores either the download info or the error string in down[0], so waitFor
    // stops on either outcome.
    KWFileUpDownloadApi.getInstance().getDownloadManager().download(KWFileType.PHOTO, url, new DownloadListener2() {
      @Override public void onDownloadStarted(String u) { }
      @Override public void onDownloadProgress(String u, long current, long total, int percent) { }
      @Override public void onDownloadSucceed(String u, DownloadInfo2 info) { down[0] = info; }
      @Override public void onDownloadFailed(String u, DownloadInfo2 info, String error) { down[0] = error; }
    });
    waitFor(down);
    assertTrue(String.valueOf(down[0]), down[0] instanceof DownloadInfo2);
    // The downloaded file's content must match the uploaded text exactly.
    assertEquals("punch photo", new String(Files.readAllBytes(new File(((DownloadInfo2) down[0]).filePath).toPath()), "UTF-8"));
  }

  @Test
  public void refusedSecretFailsTheUpload() throws Exception {
    // This resource directory makes the backend refuse the secret.
    AppStart.signIn("src/test/resources/05-media-share/secret-refused");
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "refused.jpg");
    Files.write(photo.toPath(), new byte[] {1, 2, 3});
    Object[] up = upload(photo);
    // The failure message is the exact text the upload manager reports.
    assertEquals("获取秘钥失败", up[1]);
  }

  @Test
  public void releasingAnotherUploaderLeavesTheSharedServiceLive() throws Exception {
    AppStart.signIn("src/test/resources/05-media-share");
    KWFileUpDownloadApi api = KWFileUpDownloadApi.getInstance();
    // This is the app's own uploader, whose service must survive the release below.
    CosUploader kept = (CosUploader) api.getUploadManager();
    // A second uploader is created and released at once.
    api.createUploadManagerFromConfig(null, false).release();
    // Releasing the other uploader did not release this one's service.
    assertFalse(kept.cosXmlService.isReleased());
    // A newly created uploader also gets a live service after the release.
    assertFalse(((CosUploader) api.createUploadManagerFromConfig(null, false)).cosXmlService.isReleased());
  }

  /** Uploads through the app's upload manager: [0] the succeeded task or null, [1] the failure message or null. */
  private static Object[] upload(File photo) throws InterruptedException {
    // Slot 0 receives the succeeded task and slot 1 the failure message; progress, creation and
    // cancel leave both untouched.
    final Object[] done = new Object[2];
    UploadManager manager = KWFileUpDownloadApi.getInstance().getUploadManager();
    manager.startUpload(KWFileType.PHOTO, photo.getPath(), new UploadCallback() {
      @Override public void onUploadTaskCreated(DownloadInfo2 task, String content) { }
      @Override public void onUploadSucceed(DownloadInfo2 task) { done[0] = task; }
      @Override public void onUploadFailed(DownloadInfo2 task, int code, String msg) { done[1] = msg; }
      @Override public void onUploadProgress(DownloadInfo2 task, long bytesRead, long contentLength, int progress) { }
      @Override public void onUploadCanceled(DownloadInfo2 task) { }
    });
    waitFor(done);
    return done;
  }

  private static void waitFor(Object[] any) throws InterruptedException {
    // The loop runs at most 100 rounds of 50 ms, about 5 s. It stops once slot 0 is set or, for
    // two-slot arrays, slot 1. On timeout it returns quietly, and the caller's assertions then
    // fail.
    for (int i = 0; i < 100 && any[0] == null && (any.length < 2 || any[1] == null); i++) {
      // The callbacks are delivered on the main looper, so it is idled each round or they would
      // never run.
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
  }
}

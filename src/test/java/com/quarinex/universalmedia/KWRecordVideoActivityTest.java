package com.quarinex.universalmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quarinex.album.model.Photo;
import com.quarinex.universalmedia.video.ui.KWRecordVideoActivity;
import com.tencent.liteav.linkkids.videorecord.TCVideoRecordActivity;
import com.tencent.ugc.TXUGCRecord;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import testsupport.AppStart;

/** Video record: route ltrecordvideo opens the record screen; a long press records the camera's frames, the release stops it, save hands the video back with its duration. */
@RunWith(AppTestRunner.class)
public class KWRecordVideoActivityTest {
  @Test
  public void recordsTheCameraIntoAVideo() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    // the review player plays whatever file it is given
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    TCVideoRecordActivity module = (TCVideoRecordActivity) AppStart.open(AppStart.signIn(null), "ltrecordvideo", null);
    KWRecordVideoActivity a = (KWRecordVideoActivity) AppStart.next(module, "the record screen");
    Intent open = a.getIntent();

    View action = a.findViewById(R.id.record_action_layout);
    action.performLongClick();
    // the host camera the recorder previews: 16 frames, 100 ms apart
    Camera camera = ReflectionHelpers.getField(TXUGCRecord.getInstance(a), "camera");
    Camera.Size size = camera.getParameters().getPreviewSize();
    byte[] frame = new byte[size.width * size.height * 3 / 2];
    for (int i = 0; i < 16; i++) {
      if (i > 0) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Shadows.shadowOf(camera).invokePreviewCallback(frame);
    }
    // released past the 1000 ms minimum: the recording stops at once and its review starts
    long now = SystemClock.uptimeMillis();
    action.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, a.findViewById(R.id.recorded_menu_layout).getVisibility());

    a.findViewById(R.id.save).performClick();
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    // the record screen hands the video back to the route's caller
    Shadows.shadowOf(module).receiveResult(open, Activity.RESULT_OK, Shadows.shadowOf(a).getResultIntent());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(module).getResultCode());
    ArrayList<Photo> result = Shadows.shadowOf(module).getResultIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    Photo video = result.get(0);
    assertEquals(1, video.mediaType);
    assertTrue(video.totalDuration >= 1500);
    assertTrue(new File(video.path).length() > 0);
  }
}

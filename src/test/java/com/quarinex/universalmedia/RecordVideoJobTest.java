/*
 * Checks that the record screen's controls are on screen before and after a recording. The test
 * mounts storage, grants camera and audio permissions, and has the review player report 1500 ms.
 * It opens the route and takes the record screen it starts, checks five controls, then
 * long-presses and feeds camera frames. On release it checks the review controls and saves.
 */
package com.quarinex.universalmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.shell.R;
import com.quarinex.universalmedia.video.ui.KWRecordVideoActivity;
import com.tencent.ugc.TXUGCRecord;

import java.util.concurrent.TimeUnit;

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

/**
 * Video record (route ltrecordvideo): the record button, tips, camera switch and back are seen over
 * the camera; a long press records, and after it cancel and save are seen and save hands the video back.
 */
@RunWith(AppTestRunner.class)
public class RecordVideoJobTest {

  @Test
  public void theRecordControlsAreSeenAndPressed() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    MainActivity main = AppStart.signIn(null);
    Activity module = AppStart.open(main, "ltrecordvideo", null);
    KWRecordVideoActivity a = (KWRecordVideoActivity) AppStart.next(module, "the record screen");

    // The resource entry name is put in each failure message, so the assertion names which control
    // is missing.
    for (int id : new int[] {R.id.record_action_layout, R.id.tips, R.id.switch_camera, R.id.back, R.id.record_view}) {
      assertTrue(a.getResources().getResourceEntryName(id) + " is not seen", seen(a.findViewById(id)));
    }
    View action = a.findViewById(R.id.record_action_layout);
    action.performLongClick();
    // The recorder's Camera is read from its private field so the test can push preview frames
    // into it.
    Camera camera = ReflectionHelpers.getField(TXUGCRecord.getInstance(a), "camera");
    Camera.Size size = camera.getParameters().getPreviewSize();
    // A YUV 4:2:0 buffer holds one luma byte per pixel plus half as many chroma bytes. A 640x480
    // preview, for example, gives 460800 bytes.
    byte[] frame = new byte[size.width * size.height * 3 / 2];
    // The first frame goes in at once, then 15 steps of 100 ms follow, 1500 ms of clock in all,
    // which matches the player's duration.
    for (int i = 0; i < 16; i++) {
      if (i > 0) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Shadows.shadowOf(camera).invokePreviewCallback(frame);
    }
    long now = SystemClock.uptimeMillis();
    // A bare ACTION_UP is enough to end the press, because performLongClick never dispatched a
    // DOWN.
    action.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    ShadowLooper.idleMainLooper();
    for (int id : new int[] {R.id.cancel, R.id.save, R.id.review_view}) {
      assertTrue(a.getResources().getResourceEntryName(id) + " is not seen", seen(a.findViewById(id)));
    }
    a.findViewById(R.id.save).performClick();
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
  }

  /**
   * A view counts as seen only if it and its ancestors are visible and attached and part of it
   * lies on screen with both sides above zero.
   */
  private static boolean seen(View v) {
    Rect r = new Rect();
    return v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0;
  }
}

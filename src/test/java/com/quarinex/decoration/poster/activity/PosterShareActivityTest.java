/*
 * Opens the share screen with a 300 × 450 PNG that the test draws itself. It checks that the
 * poster is shown at the given aspect ratio, and that WeChat opens the share fragment with the
 * same bytes and no channels. Saving then inserts a row into the media store's pictures. The share
 * fragment is dismissed and the looper idled before the save is tapped, and storage permissions
 * are granted so that the save goes through.
 */
package com.quarinex.decoration.poster.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.kwmoduleshare.fragment.KwShareFragment;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;


/**
 * Poster share (route posterpreview with the poster the editor drew): the poster is shown; WeChat
 * hands the poster's picture to the app's share service for WeChat friends (not on this device, so
 * nothing is offered), and save puts it into the device's pictures.
 */
@RunWith(AppTestRunner.class)
public class PosterShareActivityTest {

  @Test
  public void showsThePosterSharesAndSavesIt() throws Exception {
    // The backend is set up here for its side effect only; no request to it is checked in this
    // test.
    DecorationTestSupport.backend();
    byte[] drawn = poster();
    Bundle extras = new Bundle();
    extras.putByteArray("bitmap", drawn);
    extras.putInt("picWidth", 300);
    extras.putInt("picHeight", 450);
    extras.putString("title", "开业海报");
    PosterShareActivity a = (PosterShareActivity) DecorationTestSupport.open("posterpreview", extras);

    ImageView shown = a.findViewById(R.id.img);
    assertNotNull(shown.getDrawable());
    // The shown width is the layout height × 300 / 450. For example, a height of 900 gives 600;
    // integer division drops any fraction.
    assertEquals(shown.getLayoutParams().height * 300 / 450, shown.getLayoutParams().width);

    a.findViewById(R.id.weixin).performClick();
    DecorationTestSupport.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("tag_fragment_share") != null);
    KwShareFragment share = (KwShareFragment) a.getSupportFragmentManager().findFragmentByTag("tag_fragment_share");
    // The share entity holds exactly the bytes passed in, with no re-encoding.
    assertArrayEquals(drawn, share.shareParamBox.getShareEntity().getImageBytes());
    // No share channel is available on this device, so the list is empty.
    assertTrue(share.shareParamBox.getChannels().isEmpty());
    // The fragment is dismissed and the main looper idled, so the dialog is gone before the save
    // tap.
    share.dismissAllowingStateLoss();
    shadowOf(Looper.getMainLooper()).idle();

    // Both storage permissions are granted up front, so the save does not stop to ask for them.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    ShadowContentResolver media = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    // Earlier inserts are counted first, so that only rows added by this save are read.
    int before = media.getInsertStatements().size();
    Thread.sleep(600); // taps within 500 ms of the last are dropped
    a.findViewById(R.id.save).performClick();
    DecorationTestSupport.idleUntil(() -> media.getInsertStatements().size() > before);
    // Index before is the first insert made after the tap.
    ShadowContentResolver.InsertStatement saved = media.getInsertStatements().get(before);
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
    assertEquals(Environment.DIRECTORY_PICTURES, saved.getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
  }

  private static byte[] poster() {
    // The size matches the picWidth and picHeight extras, so the aspect check uses consistent
    // numbers.
    Bitmap bitmap = Bitmap.createBitmap(300, 450, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.BLUE);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }
}

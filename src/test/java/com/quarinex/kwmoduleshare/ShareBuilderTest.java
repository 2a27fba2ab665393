package com.quarinex.kwmoduleshare;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.base.KidBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** Share panel (ShareBuilder from the module delegate): the copy-link channel puts the link on the clipboard and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class ShareBuilderTest {
  @Test
  public void copyLinkChannelPutsTheLinkOnTheClipboard() throws Exception {
    TestApp.backend("stubs/backend/example");
    TestApp.modules();
    KidBaseActivity host = Robolectric.buildActivity(KidBaseActivity.class).setup().get();
    ShareBuilder share = new ShareBuilder.Builder().setContext(TestApp.app()).setAppCode("merchant").build();
    Integer[] result = {null};
    share.setTitle("Spring sale").setLink("https://shop.example/p/1").setTypeCode("8")
        .filter(host).subscribe(r -> result[0] = r);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    ClipboardManager clip = (ClipboardManager) TestApp.app().getSystemService(Context.CLIPBOARD_SERVICE);
    String copied = clip.getPrimaryClip().getItemAt(0).getText().toString();
    assertTrue(copied, copied.startsWith("https://shop.example/p/1?appcode=merchant&chansource="));
    assertNull(host.getSupportFragmentManager().findFragmentByTag("tag_fragment_share"));
  }
}

package com.quarinex.kwmoduleshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentManager;

import com.quarinex.common.share.LSFragmentSelf;
import com.quarinex.component.internal.Internal;
import com.quarinex.kwmoduleshare.fragment.KwShareFragment;
import com.quarinex.main.main.activity.MainActivity;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.Tencent;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaImage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import share2.ShareChannel;

import testsupport.AppStart;

/**
 * Share panel as the app's screens open it (Internal's share from the module delegate, shown on an activity):
 * without WeChat on the device the panel offers only copy link; copy link fills the clipboard; QQ, Weibo and WeCom
 * (installed on the device) get the title, link and image through their SDKs, and the answers of QQ (cancelled) and
 * Weibo (failed) reach the caller; save picture puts the image into the device's pictures.
 */
@RunWith(AppTestRunner.class)
public class ShareBuilderTest {
  private static final String LINK = "https://shop.example/p/1";

  @Test
  public void panelChannelsShareThroughTheirSdks() throws Exception {
    MainActivity host = AppStart.signIn("src/test/resources/05-media-share");
    String icon = AppStart.backend("src/test/resources/05-media-share").url() + "img/goods.png";
    install("com.tencent.mobileqq");
    install("com.sina.weibo");
    install("com.tencent.wework");
    FragmentManager fm = host.getSupportFragmentManager();

    // the panel (the shell's own: WeChat, moments, save picture): WeChat isn't on this device, so its channels are
    // dropped and only copy link stays behind the panel
    Internal.getInstance().getShare().setTitle("Spring sale").setLink(LINK).build().show(fm).subscribe();
    waitFor(() -> panel(fm) != null && panel(fm).getChildFragmentManager().findFragmentByTag("tag_fragment_real") instanceof LSFragmentSelf);
    List<String> offered = new ArrayList<>();
    for (ShareChannel c : panel(fm).channels) offered.add(c.getChannel());
    assertEquals("[8]", offered.toString());
    panel(fm).requireView().findViewById(R.id.share_tv_share_cancel).performClick();
    idle();
    assertNull(panel(fm));

    // copy link (channel 8, as an H5 page asks): the link with the app's code goes on the clipboard
    ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    Internal.getInstance().getShare().setTitle("Spring sale").setLink(LINK).setChannel("8").build().show(fm).subscribe();
    waitFor(() -> clip.getPrimaryClip() != null);
    String copied = clip.getPrimaryClip().getItemAt(0).getText().toString();
    assertTrue(copied, copied.startsWith(LINK + "?appcode=merchant&chansource="));
    idle();
    assertNull(panel(fm));

    // QQ: the link with title and image, and QQ's answer (cancelled) comes back to the caller
    List<Integer> results = new ArrayList<>();
    Tencent.answer("cancel");
    int qq = Tencent.SHARED.size();
    Internal.getInstance().getShare().setTitle("Spring sale").setLink(LINK).setThumbUrl(icon).setChannel("3")
        .build().show(fm).subscribe(results::add);
    waitFor(() -> !results.isEmpty());
    Bundle asked = Tencent.SHARED.get(qq);
    assertEquals("Spring sale", asked.getString("title"));
    assertTrue(asked.getString("targetUrl"), asked.getString("targetUrl").startsWith(LINK + "?appcode=merchant"));
    assertEquals(icon, asked.getString("imageUrl"));
    assertEquals("[2]", results.toString());
    assertNull(panel(fm));

    // Weibo: title, link and the icon loaded from its URL; Weibo answers (failed) to the activity it was started from
    int wb = WbShareHandler.SHARED.size();
    Internal.getInstance().getShare().setTitle("Spring sale").setLink(LINK).setThumbUrl(icon).setChannel("7")
        .build().show(fm).subscribe(results::add);
    waitFor(() -> WbShareHandler.SHARED.size() > wb);
    WeiboMultiMessage weibo = WbShareHandler.SHARED.get(wb);
    assertEquals("Spring sale", weibo.textObject.text);
    assertTrue(weibo.mediaObject.actionUrl, weibo.mediaObject.actionUrl.startsWith(LINK + "?appcode=merchant"));
    assertNotNull(weibo.imageObject.imagePath);
    assertNotNull(weibo.mediaObject.thumbData);
    ShadowActivity.IntentForResult toWeibo = Shadows.shadowOf(host).getNextStartedActivityForResult();
    assertEquals("com.sina.weibo", toWeibo.intent.getPackage());
    Shadows.shadowOf(host).receiveResult(toWeibo.intent, Activity.RESULT_OK, new Intent().putExtra("_weibo_resp_errcode", 2));
    idle();
    assertEquals("[2, 3]", results.toString());
    // back from Weibo (the main screen paused and resumed, as ActivityController does it): the panel closes
    ReflectionHelpers.callInstanceMethod(Activity.class, host, "performPause");
    ReflectionHelpers.callInstanceMethod(Activity.class, host, "performResume",
        ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "resume"));
    idle();
    assertNull(panel(fm));

    // WeCom: the poster image goes to the app configured for the company
    byte[] poster = png();
    int ww = WWAPIFactory.SENT.size();
    WWAPIFactory.answer(0);
    Tencent.answer(null);
    Internal.getInstance().getShare().setTitle("Spring sale").setImageBytes(poster).setChannel("14")
        .build().show(fm).subscribe();
    waitFor(() -> WWAPIFactory.SENT.size() > ww);
    WWMediaImage image = (WWMediaImage) WWAPIFactory.SENT.get(ww);
    assertEquals("Spring sale", image.fileName);
    assertArrayEquals(poster, image.fileData);
    assertEquals("1000002", image.agentId);
    assertEquals("wwauth5a0e31c6a1b2c3d4000002", image.schema);
    idle();
    assertNull(panel(fm));
    WWAPIFactory.answer(null);

    // save picture (channel 9): the image goes into the device's pictures
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    ShadowContentResolver media = Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    int saved = media.getInsertStatements().size();
    Internal.getInstance().getShare().setTitle("Spring sale").setImageBytes(poster).setChannel("9")
        .build().show(fm).subscribe();
    waitFor(() -> media.getInsertStatements().size() > saved);
    ShadowContentResolver.InsertStatement insert = media.getInsertStatements().get(saved);
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
    assertEquals(Environment.DIRECTORY_PICTURES, insert.getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
  }

  private static KwShareFragment panel(FragmentManager fm) {
    return (KwShareFragment) fm.findFragmentByTag("tag_fragment_share");
  }

  private static void install(String pkg) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
  }

  private static byte[] png() {
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  private static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  private static void waitFor(Callable<Boolean> done) throws Exception {
    for (int i = 0; i < 200 && !done.call(); i++) {
      Thread.sleep(50);
      idle();
    }
    assertTrue("timed out", done.call());
  }
}

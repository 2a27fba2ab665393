/*
 * Drives the app from sign-in through the mine tab and its header into the user info page, then
 * checks what that page shows and what it sends to the backend returned by AppStart.backend.
 * Before acting, each test counts the matching requests the server already holds, and afterwards
 * it reads the request at that index, so requests left by earlier tests in the run are skipped.
 * userInfoPage and editQq do the navigation. header and find locate the mine tab's header inside
 * the fragment's RecyclerView, and click taps a TextView by its exact text.
 */
package com.quarinex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.model.Photo;
import com.quarinex.cms4.view.Cms4View36011;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.mine.fragment.CMSMineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppStart;

/**
 * The user info page, opened from the mine tab's header after sign-in, on the stand-in's answers in
 * src/test/resources/14-userinfo: it shows the store detail of GET api/userInfo, uploads a picked avatar with POST
 * api/uploadAvatar, and its QQ row's edit page saves with POST api/userInfoUpdate.
 */
@RunWith(AppTestRunner.class)
public class UserInfoJobTest {
  /**
   * Directory of canned answers that userInfoPage always signs in with.
   */
  private static final String DATA = "src/test/resources/14-userinfo";

  @Test
  public void theMineTabsHeaderOpensTheStoreDetail() throws Exception {
    StubBackend server = AppStart.backend(AppStart.EXAMPLE.getPath());
    // Counted before the page opens, so the GET read at this index below is the one this test
    // caused.
    int asked = server.requests("GET", "/api/userInfo").size();
    Activity info = userInfoPage();
    // The header tap must land on exactly this activity class; any other page fails here.
    assertEquals("com.quarinex.mine.activity.LSUserInfoActivity", info.getClass().getName());
    // Each value must appear somewhere in the page's view tree, and the failure message names the
    // first one that is missing.
    for (String shown : new String[] {"林晓雨", "13800000000", "星河便利店", "城东店", "20240101"}) {
      assertTrue(shown + " not shown", AppStart.shows(info.getWindow().getDecorView(), shown));
    }
    StubBackend.Received sent = server.requests("GET", "/api/userInfo").get(asked);
    // The detail request carries the signed-in mobile number as a query parameter.
    assertTrue(sent.query, sent.query.contains("mobile=13800000000"));
  }

  @Test
  public void anEditedFieldIsSavedAndShown() throws Exception {
    StubBackend server = AppStart.backend(AppStart.EXAMPLE.getPath());
    // This baseline count of update POSTs makes get(saved) below return this test's save.
    int saved = server.requests("POST", "/api/userInfoUpdate").size();
    Activity info = userInfoPage();
    Activity edit = editQq(info);
    // The edit page opens prefilled with the QQ row's current value from the detail answer.
    assertEquals("20240101", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
    ((EditText) edit.findViewById(R.id.et_content)).setText("88886666");
    // click returns false if no matching TextView handles the click, so the assertion also catches
    // a missing save button.
    assertTrue(click(edit.getWindow().getDecorView(), "保存"));
    // The request is read only after the edit page has finished, and by that point it has been
    // sent.
    AppStart.idleUntil(edit::isFinishing, "the edit page closes");
    StubBackend.Received sent = server.requests("POST", "/api/userInfoUpdate").get(saved);
    assertTrue(sent.body, sent.body.contains("qq=88886666"));
    // the system hands the closed page's result back to the page that opened it
    ShadowActivity closed = Shadows.shadowOf(edit);
    // receiveResult matches on the intent that started the edit page, so edit.getIntent() ties the
    // replayed result code and data to that launch.
    Shadows.shadowOf(info).receiveResult(edit.getIntent(), closed.getResultCode(), closed.getResultIntent());
    assertTrue(AppStart.shows(info.getWindow().getDecorView(), "88886666"));
  }

  @Test
  public void anEmptyValueGetsThePresentersMessage() throws Exception {
    StubBackend server = AppStart.backend(AppStart.EXAMPLE.getPath());
    int saved = server.requests("POST", "/api/userInfoUpdate").size();
    Activity edit = editQq(userInfoPage());
    ((EditText) edit.findViewById(R.id.et_content)).setText("");
    assertTrue(click(edit.getWindow().getDecorView(), "保存"));
    // Polls the latest toast until it shows the presenter's text for an empty QQ value.
    AppStart.idleUntil(() -> "请输入qq".equals(ShadowToast.getTextOfLatestToast()), "the presenter's message");
    assertFalse(edit.isFinishing());
    // An unchanged count shows that no update POST went out for the blank value.
    assertEquals(saved, server.requests("POST", "/api/userInfoUpdate").size());
  }

  @Test
  public void aChosenAvatarIsUploaded() throws Exception {
    StubBackend server = AppStart.backend(AppStart.EXAMPLE.getPath());
    int uploaded = server.requests("POST", "/api/uploadAvatar").size();
    Activity info = userInfoPage();
    // Tapping the avatar row must start the album gallery, whose intent is taken from the shadow's
    // queue of started activities.
    info.findViewById(R.id.rl_avatar).performClick();
    Intent album = Shadows.shadowOf(info).getNextStartedActivity();
    assertEquals(AlbumGalleryActivity.class.getName(), album.getComponent().getClassName());
    // the album hands back the picture picked
    File picked = new File(info.getCacheDir(), "avatar.png");
    // A real 8 by 8 PNG is written, so the page has a decodable image file to upload.
    try (FileOutputStream out = new FileOutputStream(picked)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ArrayList<Photo> photos = new ArrayList<>();
    // The Photo carries only the file path; its other two arguments are null and 0.
    photos.add(new Photo(null, picked.getPath(), 0));
    // The result is delivered against the album intent that was started, with the photo list under
    // the album helper's extra key.
    Shadows.shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(AlbumHelper.EXTRA_ALBUM_MEDIA, photos));
    // Waits for the upload count to grow past the baseline, then reads the first new upload.
    AppStart.idleUntil(() -> server.requests("POST", "/api/uploadAvatar").size() > uploaded, "the avatar upload");
    StubBackend.Received sent = server.requests("POST", "/api/uploadAvatar").get(uploaded);
    // The multipart image part must contain JFIF, the JPEG marker, so the PNG written above
    // reaches the server as JPEG data.
    assertTrue(sent.body, sent.body.contains("name=\"image\"") && sent.body.contains("JFIF"));
    // The upload failure text must not be the latest toast.
    assertFalse("上传失败".equals(ShadowToast.getTextOfLatestToast()));
  }

  /** Sign-in, the mine tab of the main screen, a tap on its header: the user info page with its detail. */
  private static Activity userInfoPage() throws Exception {
    MainActivity main = AppStart.signIn(DATA);
    // indexOfLink is negative until the tabs exist, so the tab is selected only after it has
    // appeared.
    AppStart.idleUntil(() -> main.indexOfLink("minehomepage") >= 0, "the mine tab");
    main.selectTabByLink("minehomepage");
    // A one-element array lets the lambda store the header it finds, since a lambda cannot assign
    // a local variable.
    View[] header = new View[1];
    AppStart.idleUntil(() -> (header[0] = header(main)) != null, "the mine tab's header");
    // The header's userdetialinfo view is the tap target that starts the info page.
    header[0].findViewById(R.id.userdetialinfo).performClick();
    Activity info = AppStart.next(main, "the user info page");
    // Returns only after the detail answer has been bound, so callers can assert on shown values
    // at once.
    AppStart.idleUntil(() -> AppStart.shows(info.getWindow().getDecorView(), "林晓雨"), "the stand-in's store detail");
    return info;
  }

  /** A tap on the user info page's QQ row: its edit page. */
  private static Activity editQq(Activity info) throws Exception {
    info.findViewById(R.id.rl_qq).performClick();
    // AppStart.next returns the activity started from info, here the QQ edit page.
    return AppStart.next(info, "the edit page");
  }

  /**
   * Returns null until the mine tab exists, its fragment is a CMSMineFragment, and one of its
   * RecyclerView's children holds a Cms4View36011; the caller polls it.
   */
  private static View header(MainActivity main) {
    int tab = main.indexOfLink("minehomepage");
    // The bounds and type checks stop get and the cast from failing while the tabs are still being
    // built.
    if (tab < 0 || tab >= main.fragments.size() || !(main.fragments.get(tab) instanceof CMSMineFragment)) return null;
    RecyclerView page = ((CMSMineFragment) main.fragments.get(tab)).rvContent;
    // Only the list's attached children are searched, so a header scrolled out of the RecyclerView
    // is not found.
    for (int i = 0; page != null && i < page.getChildCount(); i++) {
      View found = find(page.getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  /**
   * Depth-first search returning the first Cms4View36011 in v's subtree, v included.
   */
  private static View find(View v) {
    if (v instanceof Cms4View36011) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static boolean click(View v, String text) {
    // On a match, the view's performClick result is returned; if it is false, the parent loop
    // keeps going, so a later view with the same text can still be clicked.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (click(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}

package com.eltalor.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.eltalor.mricheditor.R;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.model.Photo;
import com.quarinex.main.main.activity.MainActivity;

import editor.EditorCallback;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import testsupport.AppStart;

/**
 * Rich text editor job (route decoration_rich_text_editor): the description handed in is put
 * into the editor page, formatting goes to the page, a picture from the album goes to cloud storage and its URL
 * into the page, and 完成 hands the page's HTML back to the caller.
 * The page itself (assets/richEditor.html) does not run here: the test answers for it through the
 * MRichEditor object the screen gives the page.
 */
@RunWith(AppTestRunner.class)
public class RichEditorJobTest {

  @Test
  public void editsTheDescriptionAndHandsTheHtmlBack() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/05-media-share"); // the upload secret from the backend stand-in
    Bundle extras = new Bundle();
    extras.putString("data", "<p>Soft cotton</p>\r\n<p>Machine wash</p>");
    extras.putString("title", "Goods description");
    Activity editor = AppStart.open(main, "decoration_rich_text_editor", extras);

    WebView webView = editor.findViewById(R.id.web_view);
    ShadowWebView page = Shadows.shadowOf(webView);
    assertEquals("file:///android_asset/richEditor.html", page.getLastLoadedUrl());
    EditorCallback bridge = (EditorCallback) page.getJavascriptInterface("MRichEditor");

    // The page has loaded: the description goes in without its line breaks.
    page.getWebChromeClient().onProgressChanged(webView, 100);
    assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("RE.getHtml()"));
    bridge.returnHtml("<p>Soft cotton</p><p>Machine wash</p>");
    ShadowLooper.idleMainLooper();

    // Text colour from the tool bar, then a larger font from the text menu.
    editor.findViewById(R.id.iv_action_txt_color).performClick();
    assertEquals("RE.exec(\"foreColor\",\"blue\")", page.getLastEvaluatedJavascript());
    ShadowLooper.idleMainLooper();
    editor.findViewById(R.id.iv_action_text).performClick();
    ShadowLooper.idleMainLooper();
    editor.findViewById(R.id.tv_font_size_large).performClick();
    assertEquals("RE.setFontSize(20.0)", page.getLastEvaluatedJavascript());

    // A picture from the album: uploaded, then inserted by its URL.
    ShadowLooper.idleMainLooper();
    editor.findViewById(R.id.iv_action_insert_image).performClick();
    Intent album = Shadows.shadowOf(editor).getNextStartedActivity();
    assertEquals(AlbumGalleryActivity.class.getName(), album.getComponent().getClassName());
    File picked = new File(editor.getCacheDir(), "cotton.jpg");
    Files.write(picked.toPath(), "cotton".getBytes("UTF-8"));
    ArrayList<Photo> photos = new ArrayList<>();
    photos.add(new Photo("7", picked.getPath(), 0));
    Shadows.shadowOf(editor).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data_album_media", photos));
    for (int i = 0; i < 100 && !page.getLastEvaluatedJavascript().startsWith("RE.insertImage"); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    String inserted = page.getLastEvaluatedJavascript().replace("\\/", "/");
    assertTrue(inserted, inserted.matches("RE\\.insertImage\\(\"https://photos-1250000000\\.cos\\.[a-z-]+\\.myqcloud\\.com/merchant/cotton\\.jpg\"\\)"));

    // 完成: the page's HTML goes back to the caller.
    assertTrue(clickText(editor.getWindow().getDecorView(), "完成"));
    assertTrue(page.getLastEvaluatedJavascript().contains("MRichEditor.returnHtml"));
    String edited = "<p><span style=\"font-size:20px\">Soft cotton</span></p><p>Machine wash</p>";
    bridge.returnHtml(edited);
    ShadowLooper.idleMainLooper();

    assertTrue(editor.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(editor).getResultCode());
    assertEquals(edited, Shadows.shadowOf(editor).getResultIntent().getStringExtra("data"));
  }

  private static boolean clickText(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return v.performClick();
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}

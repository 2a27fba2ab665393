package com.daldenia.ralvelix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.daldenia.ralvelix.R;
import com.quarinex.main.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppStart;
import testsupport.Controls;

/**
 * Share board job (the share icon of an article on the online business tab, route shareboard): the board opens the share post
 * of the article, laid out in the poster style the backend gives; at a phone's size the poster and the share board's
 * controls are seen, save picture asks for the poster, close closes.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShareBoardJobTest {

  @Test
  public void shareBoardShowsTheArticlePostInTheBackendsPosterStyle() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/14-ralvelix");
    StubBackend server = AppStart.backend("src/test/resources/14-ralvelix");
    // a merchant without material sharing (the sign-in's sysParam answer, isMaterialShare, once it has arrived): a share
    // opens the share board
    AppStart.settle(server);
    com.quarinex.basic.utils.preferences.SharedPreferenceHelper.putBoolean("support_material_share", false);
    // the main screen's bottom tab "线上运营", its article list, the share icon of the first article
    AppStart.idleUntil(() -> AppStart.shows(main.bottomBar, "线上运营"), "the online business tab");
    View tab = textView(main.bottomBar, "线上运营");
    while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
    tab.performClick();
    AppStart.idleUntil(() -> textView((ViewGroup) main.getWindow().getDecorView(), "Spring outfit guide") != null, "the article list");
    View row = textView((ViewGroup) main.getWindow().getDecorView(), "Spring outfit guide");
    while (row.findViewById(R.id.iv_share) == null) row = (View) row.getParent();
    Controls.seen(row.findViewById(R.id.iv_share), "the article's share icon");
    assertTrue("the share icon is blank", ((android.widget.ImageView) row.findViewById(R.id.iv_share)).getDrawable() != null);
    row.findViewById(R.id.iv_share).performClick();
    Activity board = AppStart.next(main, "the share board");
    assertTrue(board.getClass().getName(), board instanceof RalveLixShareBoardActivity);
    Activity post = AppStart.next(board, "the share post");
    assertTrue(post instanceof RalveLixShareActivity);
    RalveLixShareActivity a = (RalveLixShareActivity) post;
    View topBar = a.findViewById(R.id.ll_top_logo);
    AppStart.idleUntil(() -> topBar.getVisibility() == View.VISIBLE, "the poster style; backend got " + server.requests());
    assertFalse(server.requests("GET", "/cms/cms/posterstyle/100100.json").isEmpty());
    assertEquals(View.VISIBLE, topBar.getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.tv_user_share).getVisibility());
    assertEquals("｜ 来自示例店员的分享", ((TextView) a.findViewById(R.id.tv_top_share)).getText().toString());
    assertEquals("Spring outfit guide", ((TextView) a.findViewById(R.id.tv_desc)).getText().toString());
    Controls.seen(a.findViewById(R.id.card_view), "the poster");
    View screen = a.getWindow().getDecorView();
    for (String word : new String[] {"微信好友", "朋友圈"}) Controls.byWord(screen, word);
    Controls.tap(screen, "保存图片"); // the poster's picture and code are still coming, or failed: the page says which
    String said = ShadowToast.getTextOfLatestToast();
    assertTrue(said, "海报正在加载中，请稍后重试".equals(said) || "图片加载失败".equals(said) || "小程序码加载失败".equals(said));
    View close = a.findViewById(R.id.iv_material_share_close);
    Controls.seen(close, "close");
    close.performClick();
    assertTrue(a.isFinishing());
  }

  private static View textView(ViewGroup v, String text) {
    for (int i = 0; i < v.getChildCount(); i++) {
      View c = v.getChildAt(i);
      if (c instanceof TextView && c.isShown() && ((TextView) c).getText().toString().equals(text)) return c;
      View found = c instanceof ViewGroup ? textView((ViewGroup) c, text) : null;
      if (found != null) return found;
    }
    return null;
  }
}

package com.daldenia.ralvelix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.StubBackend;

import com.daldenia.ralvelix.R;
import com.quarinex.main.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/**
 * Share board job of part 14 (route shareboard, from the online business lists): the board opens the share post
 * of the article, laid out in the poster style the backend gives.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardJobTest {

  @Test
  public void shareBoardShowsTheArticlePostInTheBackendsPosterStyle() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/14-features-b");
    StubBackend server = AppStart.backend("src/test/resources/14-features-b");

    Bundle bundle = new Bundle(); // as RalveLixHotArticlesFragment shares an article
    bundle.putInt("shareType", 2);
    bundle.putString("desc", "Spring outfit guide");
    bundle.putString("articleId", "501");
    bundle.putString("name", "示例店员");
    bundle.putString("columnId", "12");
    bundle.putString("trackParam", "{\"artId\":\"501\"}");
    Activity board = AppStart.open(main, "shareboard", bundle);
    assertTrue(board instanceof RalveLixShareBoardActivity);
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
  }
}

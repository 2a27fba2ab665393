package com.daldenia.ralvelix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.daldenia.ralvelix.R;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.router.KWRouter;
import com.quarinex.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/**
 * Share board job of part 14 (route shareboard, from the online business lists): the board opens the share post
 * of the article, laid out in the poster style the backend gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class ShareBoardJobTest {

  @Test
  public void shareBoardShowsTheArticlePostInTheBackendsPosterStyle() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/14-features-b");
    TestApp.modules();
    new KWRouter.Builder().setApplication(RuntimeEnvironment.getApplication()).setScheme("https").build();
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setPlatformNum("100100");
    login.setName("Mei");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);

    FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Bundle bundle = new Bundle(); // as RalveLixHotArticlesFragment shares an article
    bundle.putInt("shareType", 2);
    bundle.putString("desc", "Spring outfit guide");
    bundle.putString("articleId", "501");
    bundle.putString("name", "Mei");
    bundle.putString("columnId", "12");
    bundle.putString("trackParam", "{\"artId\":\"501\"}");
    Router.getInstance().build("shareboard").with(bundle).navigation(list);
    Intent board = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Robolectric.buildActivity(RalveLixShareBoardActivity.class, board).setup();
    Intent post = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(RalveLixShareActivity.class.getName(), post.getComponent().getClassName());

    RalveLixShareActivity a = Robolectric.buildActivity(RalveLixShareActivity.class, post).setup().visible().get();
    View topBar = a.findViewById(R.id.ll_top_logo);
    for (int i = 0; i < 100 && topBar.getVisibility() != View.VISIBLE; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertFalse(server.requests("GET", "/cms/cms/posterstyle/100100.json").isEmpty());
    assertEquals(View.VISIBLE, topBar.getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.tv_user_share).getVisibility());
    assertEquals("｜ 来自Mei的分享", ((TextView) a.findViewById(R.id.tv_top_share)).getText().toString());
    assertEquals("Spring outfit guide", ((TextView) a.findViewById(R.id.tv_desc)).getText().toString());
  }
}

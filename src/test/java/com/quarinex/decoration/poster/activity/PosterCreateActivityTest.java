package com.quarinex.decoration.poster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.poster.model.TemplateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

/**
 * Poster (route posteredit with a poster template): the template's parts come from the backend
 * and are laid over the background; saving draws the poster and opens its share screen.
 */
@RunWith(AppTestRunner.class)
public class PosterCreateActivityTest {

  @Test
  public void makesAPosterFromItsTemplate() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    TemplateInfo template = new TemplateInfo();
    template.setName("开业海报");
    template.setPosterType("p1");
    template.setDefaultImageUrl(backend.url() + "poster/bg.png");
    Bundle extras = new Bundle();
    extras.putSerializable("info", template);
    extras.putString("storename", "西湖店");
    extras.putString("tagname", "开业");
    PosterCreateActivity a = (PosterCreateActivity) DecorationTestSupport.open("posteredit", extras);

    FrameLayout poster = a.findViewById(R.id.frame_layout);
    DecorationTestSupport.idleUntil(() -> poster.getChildCount() == 2);
    assertEquals(1, backend.requests("GET", "/api/posterParams").size());

    a.findViewById(R.id.save).performClick();
    DecorationTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
    Intent share = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosterShareActivity.class.getName(), share.getComponent().getClassName());
    assertEquals("开业海报", share.getStringExtra("title"));
    assertTrue(share.getByteArrayExtra("bitmap").length > 0);
    assertTrue(share.getIntExtra("picHeight", 0) > 0);
  }

  /** A template with a picture part (no text of its own) beside a text naming the store is laid out for the store. */
  @Test
  public void laysOutAPicturePartBesideTheStoresName() throws Exception {
    PosterCreateActivity a = openWelcomePoster(DecorationTestSupport.backend());
    assertNotNull(DecorationTestSupport.word(a.findViewById(R.id.frame_layout), "西湖店 欢迎您"));
  }

  /** A product picture that can't be loaded for a picture part takes the loading off the screen again. */
  @Test
  public void hidesTheLoadingWhenTheProductPictureFailsToLoad() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    PosterCreateActivity a = openWelcomePoster(backend);
    a.findViewById(R.id.frame_layout).findViewById(R.id.image).performClick();
    DecorationTestSupport.idleUntil(() -> a.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof com.quarinex.decoration.poster.dialog.PosterImageDialog && f.getView() != null));
    for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof com.quarinex.decoration.poster.dialog.PosterImageDialog) f.getView().findViewById(R.id.products).performClick();
    }
    org.robolectric.shadows.ShadowActivity.IntentForResult search = Shadows.shadowOf(a).getNextStartedActivityForResult();
    Intent picked = new Intent().putExtra("cover", backend.url() + "poster/missing.png");
    Shadows.shadowOf(a).receiveResult(search.intent, android.app.Activity.RESULT_OK, picked);
    DecorationTestSupport.idleUntil(() -> !backend.requests("GET", "/poster/missing.png").isEmpty());
    DecorationTestSupport.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("loading_dialog") == null);
  }

  /** Opens the welcome template (p2, a picture part beside a text) for the store 西湖店 once its three parts are laid out. */
  private static PosterCreateActivity openWelcomePoster(StubBackend backend) throws Exception {
    TemplateInfo template = new TemplateInfo();
    template.setName("欢迎海报");
    template.setPosterType("p2");
    template.setDefaultImageUrl(backend.url() + "poster/bg.png");
    Bundle extras = new Bundle();
    extras.putSerializable("info", template);
    extras.putString("storename", "西湖店");
    PosterCreateActivity a = (PosterCreateActivity) DecorationTestSupport.open("posteredit", extras);
    FrameLayout poster = a.findViewById(R.id.frame_layout);
    DecorationTestSupport.idleUntil(() -> poster.getChildCount() == 3);
    return a;
  }
}

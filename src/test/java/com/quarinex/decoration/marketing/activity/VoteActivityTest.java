package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.material.model.MusicInfo;

import events.MusicSelectEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Vote (route createvote): a new vote with its title, organiser, votes per user and background music is saved as a
 * draft to the backend. At a phone's size the inputs are found by their labels, the music row opens the music picker
 * and then shows the title of the music picked there, and the draft is saved by the control showing 保存.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VoteActivityTest {

  @Test
  public void savesANewVoteAsDraft() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    VoteActivity a = (VoteActivity) DecorationTestSupport.open("createvote", null);
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/authStore").isEmpty());

    DecorationTestSupport.field(a, "活动标题", EditText.class).setText("最美店员评选");
    DecorationTestSupport.field(a, "主办方", EditText.class).setText("西湖店");
    DecorationTestSupport.field(a, "投票限制", EditText.class).setText("3");

    // the music row opens the material music picker; its confirm posts the music picked
    DecorationTestSupport.field(a, "背景音乐", TextView.class).performClick();
    DecorationTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
    assertEquals("com.quarinex.material.activity.MeterialAddMusicActivity",
        Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    MusicInfo music = new MusicInfo();
    music.setMusic_title("春日序曲");
    MusicSelectEvent picked = new MusicSelectEvent();
    picked.setMusic(music);
    EventBusHelper.post(picked);
    DecorationTestSupport.idleUntil(() -> "春日序曲".contentEquals(a.tvMusic.getText()));
    assertTrue(DecorationTestSupport.field(a, "背景音乐", TextView.class) == a.tvMusic);

    DecorationTestSupport.tap(a, "保存");
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/voteAdd").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/voteAdd").get(0).body);
    assertEquals("最美店员评选", sent.getString("title"));
    assertEquals("西湖店", sent.getString("organizer"));
    assertEquals(3, sent.getInt("limit_chance_num"));
    assertEquals("春日序曲", sent.getJSONObject("extend").getJSONObject("bg_music_link").getString("music_title"));
    DecorationTestSupport.idleUntil(a::isFinishing);
  }
}

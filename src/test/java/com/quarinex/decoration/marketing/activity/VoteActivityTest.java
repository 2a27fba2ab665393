package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vote (route createvote): a new vote with its title, organiser and votes per user is saved as a draft to the backend. */
@RunWith(RobolectricTestRunner.class)
public class VoteActivityTest {

  @Test
  public void savesANewVoteAsDraft() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    VoteActivity a = (VoteActivity) DecorationTestSupport.open("createvote", null);
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/authStore").isEmpty());

    a.etActiveTitle.setText("最美店员评选");
    a.etActiveCompany.setText("西湖店");
    a.etVoteNumber.setText("3");
    a.tvSave.performClick();

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/voteAdd").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/voteAdd").get(0).body);
    assertEquals("最美店员评选", sent.getString("title"));
    assertEquals("西湖店", sent.getString("organizer"));
    assertEquals(3, sent.getInt("limit_chance_num"));
    DecorationTestSupport.idleUntil(a::isFinishing);
  }
}

package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.EditText;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Vote edit (route modifyvote with the vote's uuid): the vote the backend holds is read back; its
 * options (addoption), prizes (addprize) and sign-up rules (addrule, with a custom field added on
 * addsinglerule) are edited on their own screens, each opened as a device delivers it (parcelled),
 * and the commit updates the vote (PUT) with the edited option, prize, rule notice and new field. At a phone's size
 * each option's inputs show beside their labels.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VoteEditActivityTest {

  @Test
  public void editsTheOptionsPrizesAndRulesOfAVote() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("uuid", "1001");
    VoteEditActivity vote = (VoteEditActivity) DecorationTestSupport.open("modifyvote", extras);
    DecorationTestSupport.idleUntil(() -> "最美宝宝评选".equals(vote.etActiveTitle.getText().toString()));
    assertEquals("uuid=1001", backend.requests("GET", "/api/voteList").get(0).query);
    assertEquals("已添加2个选项", vote.tvOption.getText().toString());

    // options: the second option gets a new slogan
    vote.tvOption.performClick();
    AddVoteOptionActivity options = (AddVoteOptionActivity) DecorationTestSupport.start(delivered(Shadows.shadowOf(vote).getNextStartedActivity()), "addoption");
    DecorationTestSupport.layOut(options);
    android.view.View second = options.recyclerView.findViewHolderForAdapterPosition(1).itemView;
    for (String label : new String[] {"选项名称", "选项口号"}) {
      android.widget.TextView shown = DecorationTestSupport.assertShown(DecorationTestSupport.word(second, label), label);
      android.view.ViewGroup row = (android.view.ViewGroup) shown.getParent();
      android.view.View input = DecorationTestSupport.assertShown(row.getChildAt(row.indexOfChild(shown) + 1), label + " input");
      assertTrue(label + " beside its input", input instanceof EditText && shown.getRight() <= input.getLeft());
    }
    EditText slogan = second.findViewById(R.id.desc);
    assertEquals("爱唱歌的宝宝", slogan.getText().toString());
    slogan.setText("会跳舞的宝宝");
    options.tvCommit.performClick();
    DecorationTestSupport.idleUntil(options::isFinishing);

    // prizes: the first prize gets three places
    vote.tvPrize.performClick();
    AddPrizeActivity prizes = (AddPrizeActivity) DecorationTestSupport.start(delivered(Shadows.shadowOf(vote).getNextStartedActivity()), "addprize");
    DecorationTestSupport.layout(prizes.recyclerView);
    EditText number = prizes.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.number);
    number.setText("3");
    prizes.tvCommit.performClick();
    DecorationTestSupport.idleUntil(prizes::isFinishing);
    assertEquals("已添加1个奖品", vote.tvPrize.getText().toString());

    // sign-up rules: a new notice and a new optional field (addsinglerule), handed back as results
    vote.tvRule.performClick();
    Intent ruleIntent = Shadows.shadowOf(vote).getNextStartedActivity();
    AddRuleActivity rules = (AddRuleActivity) DecorationTestSupport.start(delivered(ruleIntent), "addrule");
    rules.edNotice.setText("报名请带宝宝照片");
    rules.edNumber.setText("99999999999"); // a count too long for a number is left out, not a crash
    rules.tvAdd.performClick();
    Intent fieldIntent = Shadows.shadowOf(rules).getNextStartedActivity();
    AddSingleRuleActivity field = (AddSingleRuleActivity) DecorationTestSupport.start(delivered(fieldIntent), "addsinglerule");
    field.edName.setText("宝宝年龄");
    field.ivRequired.performClick();
    field.tvCommit.performClick();
    DecorationTestSupport.idleUntil(field::isFinishing);
    Shadows.shadowOf(rules).receiveResult(fieldIntent, Activity.RESULT_OK, Shadows.shadowOf(field).getResultIntent());
    rules.tvCommit.performClick();
    DecorationTestSupport.idleUntil(rules::isFinishing);
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(rules).getResultCode());
    Shadows.shadowOf(vote).receiveResult(ruleIntent, Activity.RESULT_OK, Shadows.shadowOf(rules).getResultIntent());

    vote.tvCommit.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("PUT", "/api/voteSave").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("PUT", "/api/voteSave").get(0).body);
    assertEquals(1001, sent.getLong("uuid"));
    JSONArray sentOptions = sent.getJSONArray("options");
    assertEquals(2, sentOptions.length());
    assertEquals("会跳舞的宝宝", sentOptions.getJSONObject(1).getString("slogan"));
    assertEquals(3, sent.getJSONArray("rewards").getJSONObject(0).getInt("count"));
    assertEquals("报名请带宝宝照片", sent.getJSONObject("extend").getString("submit_notice"));
    JSONArray sentFields = sent.getJSONArray("config_group");
    assertEquals(3, sentFields.length());
    assertEquals("宝宝年龄", sentFields.getJSONObject(2).getString("name"));
    assertEquals(1, sentFields.getJSONObject(2).getInt("field_type"));
    assertEquals(2, sentFields.getJSONObject(2).getInt("required"));
    DecorationTestSupport.idleUntil(vote::isFinishing);
  }

  /** The next screen's intent as a device hands it over: parcelled, its extras copies. */
  private static Intent delivered(Intent next) {
    Parcel parcel = Parcel.obtain();
    next.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent copy = Intent.CREATOR.createFromParcel(parcel);
    copy.setExtrasClassLoader(VoteEditActivityTest.class.getClassLoader());
    parcel.recycle();
    return copy;
  }
}

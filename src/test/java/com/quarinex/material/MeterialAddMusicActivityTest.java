/*
 * Checks the music picker. The list must hold three rows, with 无 at position 0. The test taps the
 * row at position 2, registers a subscriber and taps commit. It expects a MusicSelectEvent
 * carrying that row's title and link, and expects the activity to be finishing afterwards.
 */
package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.material.activity.MeterialAddMusicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import events.MusicSelectEvent;

/** Adding music: route mateial_add_music lists "无" and the backend's music; the chosen one is posted on confirm. */
@RunWith(AppTestRunner.class)
public class MeterialAddMusicActivityTest {
  /**
   * Subscriber registered with EventBusHelper; onEvent stores the received event so the test can
   * poll for it.
   */
  public static class Picked {
    MusicSelectEvent event;
    public void onEvent(MusicSelectEvent e) { event = e; }
  }

  @Test
  public void choosesAMusicFromTheList() throws Exception {
    MaterialTestSupport.backend();
    MeterialAddMusicActivity a = (MeterialAddMusicActivity) MaterialTestSupport.open("mateial_add_music", null);
    RecyclerView list = a.findViewById(R.id.recycler_view);
    MaterialTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    assertEquals("无", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
    list.findViewHolderForAdapterPosition(2).itemView.performClick();

    Picked picked = new Picked();
    // The subscriber is registered only around the commit tap and is unregistered in finally, so a
    // failed wait leaves it detached from the bus.
    EventBusHelper.register(picked);
    try {
      a.findViewById(R.id.commit).performClick();
      MaterialTestSupport.idleUntil(() -> picked.event != null);
    } finally {
      EventBusHelper.unregister(picked);
    }
    assertEquals("夏日海风", picked.event.getMusic().getMusic_title());
    assertEquals("http://localhost/none/sea.mp3", picked.event.getMusic().getMusic_link());
    assertTrue(a.isFinishing());
  }
}

package com.quarinex.workbench.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.home.tools.B2BCommonCaptureActivity;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.workbench.R;


import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import testsupport.AppStart;


/**
 * Write-off orders job of part 14 (the workbench tab's task tab "-1", route writeofforderfragment): the store's orders awaiting
 * write-off come from the backend; "write off" on an order opens the scan screen, and the code entered there
 * goes on to the order's write-off page.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteOffOrderFragmentJobTest {

  @Test
  public void storesOrdersAreListedAndTheEnteredCodeOpensTheOrdersWriteOff() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/14-features-e");
    StubBackend server = AppStart.backend("src/test/resources/14-features-e");
    // the workbench tab, then its task tab of orders awaiting write-off
    AppStart.idleUntil(() -> main.tabs != null && main.indexOfLink("workbench") >= 0, "the workbench tab");
    main.selectTabByLink("workbench");
    Fragment bench = main.fragments.get(main.indexOfLink("workbench"));
    AppStart.idleUntil(() -> bench.getView() != null, "the workbench page");
    View root = bench.requireView();
    RecyclerView cards = root.findViewById(R.id.recycler_view);
    TabLayout tasks = null;
    for (int i = 0; i < 100 && tasks == null; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the task card comes 2 s after the list
      Thread.sleep(20);
      if (cards.getAdapter() != null) cards.scrollToPosition(cards.getAdapter().getItemCount() - 1); // down to the tasks
      tasks = writeOffTabs(root);
    }
    assertTrue("no write-off task tab; backend got " + server.requests(), tasks != null);
    for (int t = 0; t < tasks.getTabCount(); t++) {
      if (find(tasks.getTabAt(t).view, "待核销订单") != null) tasks.getTabAt(t).view.performClick();
    }
    for (int i = 0; i < 100 && find(root, "Lina Zhou") == null; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(find(root, "Linen shirt") != null);
    assertTrue(bench.getChildFragmentManager().getFragments().stream().anyMatch(f ->
        f.getChildFragmentManager().findFragmentByTag("wb_0") instanceof WriteOffOrderFragment));
    List<StubBackend.Received> asked = server.requests("POST", "/order/api/writeOff/queryOrderList.do");
    assertTrue(server.requests().toString(), !asked.isEmpty() && asked.get(asked.size() - 1).body.contains("storeId=D001"));

    View row = find(root, "Lina Zhou");
    while (row.findViewById(R.id.iv_write_off) == null) row = (View) row.getParent();
    row.findViewById(R.id.iv_write_off).performClick();
    Intent scan = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(B2BCommonCaptureActivity.class.getName(), scan.getComponent().getClassName());

    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the scan beep
    B2BCommonCaptureActivity capture = Robolectric.buildActivity(B2BCommonCaptureActivity.class, scan).setup().get();
    ((EditText) capture.findViewById(com.daldenia.component.R.id.barcode_et)).setText("836201");
    capture.findViewById(com.daldenia.component.R.id.ok_tv).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(capture.isFinishing());
    Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // the H5 write-off page of the order, on the backend's host
    assertEquals(server.url() + "?cmd=writeoff&orderid=WO7781", page.getStringExtra("key_web_url"));
  }

  /** The task tabs of the workbench page, once they hold the write-off tab. */
  private static TabLayout writeOffTabs(View page) {
    TabLayout tabs = page.findViewById(R.id.tab_layout);
    return tabs != null && find(tabs, "待核销订单") != null ? tabs : null;
  }

  static View find(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}

package com.quarinex.workbench.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quarinex.pos.activity.PosStart.left;
import static com.quarinex.pos.activity.PosStart.top;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppStart;
import testsupport.Controls;


/**
 * Write-off orders job (the workbench tab's task tab "-1", route writeofforderfragment): the store's orders awaiting
 * write-off come from the backend, each a card at a phone's size (two fit the screen at least); its words 联系客户, 查看订单
 * and 核销 are tapped where they show: 核销 opens the scan screen, and the code entered there goes on to the order's
 * write-off page.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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
    // a card: the time beside its label, the actions side by side in a row, the second goods only on the order with two
    besides(find(row, "下单时间"), find(row, "2026-12-14 10:20"));
    View call = find(row, "联系客户"), look = find(row, "查看订单"), writeOff = find(row, "核销");
    besides(call, look);
    besides(look, writeOff);
    assertTrue("an order is " + row.getHeight() + " of " + root.getRootView().getHeight() + " px", row.getHeight() * 2 <= root.getRootView().getHeight());
    assertEquals(View.GONE, row.findViewById(R.id.iv_goods_pic_2).getVisibility());
    Controls.seen(find(root, "Canvas bag"), "the next order's second goods");
    tap(call); // the stand-in's order has no phone number
    assertEquals("客户电话号码为空", ShadowToast.getTextOfLatestToast());
    tap(look);
    assertEquals(server.url() + "?cmd=writeofforderdetail&orderid=WO7781",
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("key_web_url"));
    tap(writeOff);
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

  /** A finger's tap on the middle of the shown word (whatever view under it takes the touch). */
  private static void tap(View word) {
    Controls.seen(word, ((TextView) word).getText().toString());
    Rect r = new Rect();
    word.getGlobalVisibleRect(r);
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      word.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, r.exactCenterX(), r.exactCenterY(), 0));
    }
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Fails unless b stands right of a, on the same line. */
  private static void besides(View a, View b) {
    int middleA = top(a) + a.getHeight() / 2, middleB = top(b) + b.getHeight() / 2;
    assertTrue(b + " at " + left(b) + "," + middleB + " is not right of " + a + " at " + left(a) + "," + middleA,
        left(b) >= left(a) + a.getWidth() && Math.abs(middleA - middleB) <= 2);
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

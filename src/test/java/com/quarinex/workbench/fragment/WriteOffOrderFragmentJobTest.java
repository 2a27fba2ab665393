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
import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.home.tools.B2BCommonCaptureActivity;
import com.quarinex.router.Router;
import com.quarinex.shell.AppContext;
import com.quarinex.shell.ShadowKWKeyUtils;
import com.quarinex.workbench.R;

import app.workbench.section.FragmentRouteTable;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import testsupport.TestApp;

/**
 * Write-off orders job of part 14 (task tab "-1", route writeofforderfragment): the store's orders awaiting
 * write-off come from the backend; "write off" on an order opens the scan screen, and the code entered there
 * goes on to the order's write-off page.
 */
@RunWith(RobolectricTestRunner.class)
// the app's own Application (as StartTest): its router opens pages without a native route as H5
@Config(application = AppContext.class, shadows = ShadowKWKeyUtils.class,
    instrumentedPackages = {"com.umeng", "com.quarinex.ss.util.encryption"})
public class WriteOffOrderFragmentJobTest {

  @Test
  public void storesOrdersAreListedAndTheEnteredCodeOpensTheOrdersWriteOff() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/14-features-b");
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setPlatformNum("100100");
    login.setDeptCode("S01");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);

    FragmentActivity task = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // as WorkBenchTaskDetailFragment.loadCategoryFragment
    String path = FragmentRouteTable.fragmentNames().get("-1");
    Object tab = Router.getInstance().build(path).withString("path", path).withString("wb_recycler_view_tag", "wb_0")
        .navigation(task);
    assertTrue("route " + path + " gave " + tab, tab instanceof WriteOffOrderFragment);
    task.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) tab, "wb_0").commitNow();
    View root = task.getWindow().getDecorView();
    for (int i = 0; i < 100 && find(root, "Lina Zhou") == null; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(find(root, "Linen shirt") != null);
    List<StubBackend.Received> asked = server.requests("POST", "/order/api/writeOff/queryOrderList.do");
    assertTrue(server.requests().toString(), !asked.isEmpty() && asked.get(asked.size() - 1).body.contains("storeId=S01"));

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

/*
 * Signs in, opens the settings page, and saves a Wi-Fi printer address through its dialog. It then
 * starts a test print from the printer page and checks the bytes the Wi-Fi printer's port
 * received. dialog finds the dialog fragment by its tag, printed decodes the port's written bytes
 * as GBK, and find locates a visible TextView by exact text. The finally block clears the saved IP
 * and port and destroys the factory's Wi-Fi printer, so later tests do not start with this
 * address.
 */
package com.quarinex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.mine.dialog.WifiConfigDialog;
import com.quarinex.printer.core.wifi.WifiPrinter;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.shell.R;

import java.nio.charset.Charset;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import printer2.PrinterSelection;
import testsupport.AppStart;

/**
 * Wi-Fi printer: in the settings the Wi-Fi printer row opens the address dialog; the saved
 * address is shown, and the printer page's test print reaches that printer (the GPrinter port stand-in records it).
 */
@RunWith(AppTestRunner.class)
public class WifiPrinterJobTest {

  @Test
  public void aChosenWifiPrinterGetsTheTestPrint() throws Exception {
    MainActivity main = AppStart.signIn(null);
    // The settings page is opened by the route setup with no extras, after a sign-in with no data
    // directory.
    FragmentActivity settings = (FragmentActivity) AppStart.open(main, "setup", null);
    try {
      settings.findViewById(R.id.tv_wifi_ip).performClick();
      // dialog stays null until the fragment tagged wifi_print exists and has its view, so getView
      // below is not null.
      AppStart.idleUntil(() -> dialog(settings) != null, "the Wi-Fi printer dialog");
      View form = dialog(settings).getView();
      ((TextView) form.findViewById(R.id.et_ip)).setText("wifi-printer");
      ((TextView) form.findViewById(R.id.et_port)).setText("9100");
      TextView save = form.findViewById(R.id.tv_save);
      assertEquals("保存", save.getText().toString());
      save.performClick();
      // Waits until the fragment is gone or has no view; the row then shows host and port joined
      // by a colon.
      AppStart.idleUntil(() -> dialog(settings) == null, "the dialog closed");
      assertEquals("wifi-printer:9100", ((TextView) settings.findViewById(R.id.tv_wifi_ip)).getText().toString());

      settings.findViewById(R.id.rl_bluetooth_setting).performClick(); // the row the settings bind to the printer page
      Activity printerPage = AppStart.next(settings, "the printer page");
      // find skips any view that is not VISIBLE, and the rect check also requires the label to
      // have on-screen height.
      View test = find(printerPage.findViewById(android.R.id.content), "打印测试");
      Rect r = new Rect();
      assertTrue("the test print action is not seen", test.getGlobalVisibleRect(r) && r.height() > 0);
      while (!test.isClickable()) test = (View) test.getParent();
      test.performClick();
      // The print arrives asynchronously, so each poll decodes everything written to the port so
      // far.
      AppStart.idleUntil(() -> printed().contains("测试内容"), "the test print at the Wi-Fi printer");
    } finally {
      PrinterSelection.setIp("");
      PrinterSelection.setPort("");
      PrinterFactory.getWifiPrinter().destroyPrinter();
    }
  }

  private static WifiConfigDialog dialog(FragmentActivity a) {
    // The tag is looked up up to three times, and a missing fragment, another type, or one with no
    // view yet gives null.
    return a.getSupportFragmentManager().findFragmentByTag("wifi_print") instanceof WifiConfigDialog
        && a.getSupportFragmentManager().findFragmentByTag("wifi_print").getView() != null
        ? (WifiConfigDialog) a.getSupportFragmentManager().findFragmentByTag("wifi_print") : null;
  }

  private static String printed() {
    WifiPrinter printer = (WifiPrinter) PrinterFactory.getWifiPrinter();
    // A null port counts as nothing printed, and GBK decoding lets Chinese print text compare as a
    // Java string.
    return printer.mPort == null ? "" : new String(printer.mPort.written.toByteArray(), Charset.forName("GBK"));
  }

  static View find(View v, String text) {
    // Unlike the other find helpers, this one stops at null or non-visible views, so matches under
    // a hidden parent are skipped.
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View t = find(((ViewGroup) v).getChildAt(i), text);
        if (t != null) return t;
      }
    }
    return null;
  }
}

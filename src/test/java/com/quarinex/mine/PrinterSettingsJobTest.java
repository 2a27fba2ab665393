package com.quarinex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.activity.LSBluetoothSettingActivity;
import com.quarinex.mine.activity.LSPrinterPaperWidthActivity;
import com.quarinex.mine.activity.LSSettingActivity;
import com.quarinex.printer.base.model.PrintBrand;
import com.quarinex.printer.core.lpk130.LPK130Printer;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.printer.ui.BluetoothBondListActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import printer.PrinterBase;
import printer.util.PreferenceStore;
import testsupport.Controls;

/**
 * Printer settings (route bluetoothsetting from the settings page): the receipt printer, paper width, goods
 * line spacing and brand are chosen there, and its test print goes to the paired printer with them; each row tapped by
 * its word at a phone's size.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PrinterSettingsJobTest {

  @Before
  public void signedIn() throws Exception {
    SettingsJobTest.signIn();
  }

  @After
  public void printerSettingsBack() throws Exception {
    // the printer, its connection and its settings outlive the test in this JVM (static printer, cached preferences)
    PrinterFactory.DevicePrinterHolder.getInstance().changePrinter("");
    settle();
    for (String key : new String[] {"printer_brand", "printer_paper_width", "printer_paper_goods_line_space_use", "printer_paper_goods_line_space"}) {
      PreferenceStore.remove2(key);
    }
    PrinterFactory.resetTextWidth();
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void printerIsSetUpAndTheTestTicketPrintsWithTheChosenWidthAndSpacing() throws Exception {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
    Shadows.shadowOf(bt).setEnabled(true);
    BluetoothDevice paired = bt.getRemoteDevice("00:11:22:33:44:66");
    Shadows.shadowOf(paired).setName("P58");
    Shadows.shadowOf(bt).setBondedDevices(Collections.singleton(paired));

    app.money.AppConfig.getAppMetaData().put("print_showSetting", true); // the app's print rows
    LSSettingActivity settings;
    try {
      settings = SettingsJobTest.open("setup");
    } finally {
      app.money.AppConfig.getAppMetaData().remove("print_showSetting");
    }
    Controls.tap(settings.getWindow().getDecorView(), "蓝牙打印机设置");
    Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    ActivityController<LSBluetoothSettingActivity> page = Robolectric.buildActivity(LSBluetoothSettingActivity.class, started).setup().visible();
    LSBluetoothSettingActivity a = page.get();
    SettingsJobTest.idle();

    // the title bar: its white 打印测试 reads on the bar's colour, and the page title is not squeezed
    TitleBarLayout bar = a.findViewById(R.id.titleBar);
    TextView print = (TextView) SettingsJobTest.shownWord(bar, "打印测试");
    int under = ((GradientDrawable) bar.getBackground()).getColor().getDefaultColor();
    assertTrue(Integer.toHexString(under), contrast(print.getCurrentTextColor(), under) >= 3);
    TextView title = (TextView) SettingsJobTest.shownWord(bar, "蓝牙打印机设置");
    assertTrue("title " + title.getWidth() + " px", title.getWidth() >= title.getPaint().measureText("蓝牙打印机设置"));
    assertTrue(contrast(title.getCurrentTextColor(), under) >= 3);
    View screen = a.getWindow().getDecorView();

    // the receipt printer: the paired device picked on route printersetting
    Controls.tap(screen, "蓝牙打印机");
    BluetoothBondListActivity list = SettingsJobTest.started();
    ((ListView) list.findViewById(com.quarinex.printer.R.id.lv_content)).performItemClick(null, 0, 0);
    assertTrue(list.isFinishing());
    page.pause().resume();
    assertEquals("P58", text(a, R.id.tv_bluetooth_name));

    // paper width 80mm
    Controls.tap(screen, "纸张宽度");
    LSPrinterPaperWidthActivity width = SettingsJobTest.started();
    Controls.seen(width.findViewById(R.id.view_cover), "the width chooser over 50mm");
    width.findViewById(R.id.view_cover).performClick();
    Controls.tap(width.getWindow().getDecorView(), "80mm");
    Controls.tap(width.getWindow().getDecorView(), "保存");
    assertTrue(width.isFinishing());
    page.pause().resume();
    assertEquals("80mm", text(a, R.id.tv_print_width));

    // goods line spacing on, one step up
    Controls.tap(screen, "商品行间距");
    assertEquals(View.VISIBLE, a.findViewById(R.id.rl_goods_linespace).getVisibility());
    assertEquals("1.0", text(a, R.id.tv_goods_linespace));
    Controls.tap(screen, "+");
    assertEquals("1.1", text(a, R.id.tv_goods_linespace));

    // test print: the 80mm sample ticket reaches the paired printer, goods lines spaced 45 x 1.1
    settle(); // a print of an earlier test in this JVM may still be asking the printer for its state
    BluetoothSocket before = socket();
    if (before != null) drain(Shadows.shadowOf(before).getOutputStreamSink(), new ByteArrayOutputStream());
    assertTrue(click(a.getWindow().getDecorView(), "打印测试"));
    byte[] sent = readSent("客服电话");
    settle();
    String ticket = new String(sent, "GBK");
    assertTrue(ticket, ticket.contains("\033a\001#测试内容")); // centred (locate M)
    assertTrue(ticket, ticket.contains("728254033831")); // the "@" line: number, then its bold part
    assertTrue(ticket, ticket.contains(" 商品规格                     单价      数量"));
    assertTrue(ticket, ticket.contains("-----------------------------------------------"));
    // ESC 3 n before each goods line: n = 49
    assertTrue(ticket, java.util.regex.Pattern.compile("\0333\061[^\n]*1 蒙牛风味酸牛奶").matcher(ticket).find());

    // brand
    Controls.tap(screen, "打印机品牌");
    SettingsJobTest.idle();
    DialogFragment brands = null;
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof DialogFragment) brands = (DialogFragment) f;
    }
    assertTrue(click(brands.requireView(), "资江"));
    assertEquals("资江", text(a, R.id.tv_print_mode));
    assertEquals(PrintBrand.ZIJIANG, PrinterFactory.getPrintBrand());
    assertEquals("00:11:22:33:44:66", PreferenceStore.getBluetoothAddress());
  }

  /** WCAG contrast ratio of two colours. */
  private static double contrast(int a, int b) {
    double la = luminance(a), lb = luminance(b);
    return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
  }

  private static double luminance(int c) {
    double[] ch = {Color.red(c) / 255.0, Color.green(c) / 255.0, Color.blue(c) / 255.0};
    for (int i = 0; i < 3; i++) ch[i] = ch[i] <= 0.03928 ? ch[i] / 12.92 : Math.pow((ch[i] + 0.055) / 1.055, 2.4);
    return 0.2126 * ch[0] + 0.7152 * ch[1] + 0.0722 * ch[2];
  }

  private static String text(android.app.Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static boolean click(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (click(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** The receipt printer's current Bluetooth socket (null when not connected). */
  private static BluetoothSocket socket() throws Exception {
    Field escField = LPK130Printer.class.getDeclaredField("lpk130");
    escField.setAccessible(true);
    Field socketField = PrinterBase.class.getDeclaredField("socket");
    socketField.setAccessible(true);
    Object esc = escField.get(PrinterFactory.DevicePrinterHolder.getInstance());
    return esc == null ? null : (BluetoothSocket) socketField.get(esc);
  }

  /** The bytes the receipt printer was sent from now on, read until the text last has come (a new connection is followed). */
  private static byte[] readSent(String last) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    BluetoothSocket reading = null;
    InputStream sink = null;
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end && !out.toString("GBK").contains(last)) {
      SettingsJobTest.idle();
      BluetoothSocket now = socket();
      if (now != null && now != reading) {
        reading = now;
        sink = Shadows.shadowOf(now).getOutputStreamSink();
      }
      if (sink != null) drain(sink, out);
    }
    return out.toByteArray();
  }

  private static void drain(InputStream sink, ByteArrayOutputStream out) throws Exception {
    while (sink.available() > 0) {
      byte[] buf = new byte[sink.available()];
      out.write(buf, 0, sink.read(buf));
    }
  }

  /** Waits until the printer has done its work, answering its state queries "ready" (status byte 0) meanwhile. */
  private static void settle() throws Exception {
    Field executor = LPK130Printer.class.getDeclaredField("singleExecutorService");
    executor.setAccessible(true);
    java.util.concurrent.ExecutorService es = (java.util.concurrent.ExecutorService) executor.get(PrinterFactory.DevicePrinterHolder.getInstance());
    if (es == null) return;
    java.util.concurrent.Future<?> done = es.submit(() -> { });
    long end = System.currentTimeMillis() + 40_000;
    while (!done.isDone() && System.currentTimeMillis() < end) {
      BluetoothSocket now = socket();
      try {
        if (now != null) Shadows.shadowOf(now).getInputStreamFeeder().write(0);
      } catch (java.io.IOException e) {
        // the printer closed this connection meanwhile
      }
      Thread.sleep(50);
    }
    assertTrue("printer still busy", done.isDone());
  }
}

package com.quarinex.lsgc.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.lsgc.order.activity.LSOrderAutoPrintActivity;
import com.quarinex.mine.activity.LSBluetoothSettingActivity;
import com.quarinex.printer.core.lpk130.LPK130Printer;
import com.quarinex.printer.luanch.PrinterFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

import printer.PrinterBase;
import printer.util.PreferenceStore;

import printqueue.PrintQueueManager;

import testsupport.AppStart;

/**
 * Online-order auto-print job: on the order print screen "开始打印" starts the print service, which
 * fetches the new online orders from the backend, prints them on the paired printer, and does not print an
 * order again when the backend lists it once more (its printed mark not yet confirmed).
 */
@RunWith(AppTestRunner.class)
public class OrderAutoPrintJobTest {
  private static final String LIST = "/retailApp-web/api/print/disOrderPrintTemplateList.do";
  private static final String CALLBACK = "/retailApp-web/api/print/disOrderPT4AppCallback.do";

  @Test
  public void newOnlineOrdersArePrintedOnceOnThePairedPrinter() throws Exception {
    StubBackend server = signInWithPairedPrinter("src/test/resources/14-lsgc");
    ActivityController<LSOrderAutoPrintActivity> screen = Robolectric.buildActivity(LSOrderAutoPrintActivity.class).setup();
    LSOrderAutoPrintActivity a = screen.get();
    View start = null;
    for (int i = 0; i < 100 && start == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      start = find(a.getWindow().getDecorView(), "开始打印");
      Thread.sleep(20);
    }
    assertNotNull("no 开始打印 action", start);
    while (shadowOf(a).getNextStartedService() != null) {
      // the waiting list binds the service when it opens; what counts here is what the click starts
    }
    start.performClick();
    Intent started = shadowOf(a).getNextStartedService();
    assertNotNull("开始打印 started no service", started);
    assertEquals("com.quarinex.lsgc.print", started.getAction());

    // as on a device, the start reaches the one instance that the waiting list's bind created
    LSPrintService[] running = new LSPrintService[1];
    ServiceConnection connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder binder) {
        running[0] = ((LSPrintService.LocalBinder) binder).getService();
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
      }
    };
    a.bindService(started, connection, Context.BIND_AUTO_CREATE);
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull("the waiting list's bind created no print service", running[0]);
    running[0].onStartCommand(started, 0, 1);
    try {
      ByteArrayOutputStream sent = new ByteArrayOutputStream();
      InputStream sink = null;
      long end = System.currentTimeMillis() + 60_000;
      // printed once: the printer got the order and the service reported it to the backend
      while (System.currentTimeMillis() < end && !reported(server)) {
        shadowOf(Looper.getMainLooper()).idle();
        sink = drain(sink, sent);
        Thread.sleep(20);
      }
      assertTrue("not reported; backend got " + server.requests(), reported(server));
      String printed = sent.toString("GBK");
      assertTrue(printed, printed.contains("Mini shop order 7") && printed.contains("Green tea x2 12.00"));
      // the backend lists the order again on the next fetch: it is not queued or printed again
      int listCalls = count(server, LIST);
      while (System.currentTimeMillis() < end && count(server, LIST) == listCalls) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertTrue("no later fetch; backend got " + server.requests(), count(server, LIST) > listCalls);
      for (int i = 0; i < 50; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertTrue("order queued again", PrintQueueManager.getPrintQueue().isEmpty());
      assertNull("order printing again", socket());
      assertEquals(printed.indexOf("Mini shop order 7"), printed.lastIndexOf("Mini shop order 7"));
    } finally {
      a.unbindService(connection);
      screen.pause().stop().destroy();
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void aTestPrintWhileAnOrderWaitsLeavesTheOrderWaiting() throws Exception {
    StubBackend server = signInWithPairedPrinter("src/test/resources/14-lsgc-waiting");
    ActivityController<LSOrderAutoPrintActivity> screen = Robolectric.buildActivity(LSOrderAutoPrintActivity.class).setup();
    // the waiting list's print service fetches the new order; 开始打印 is not tapped, so it waits
    long end = System.currentTimeMillis() + 60_000;
    while (System.currentTimeMillis() < end && PrintQueueManager.size() == 0) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals(1, PrintQueueManager.size());

    // meanwhile the printer settings' 打印测试 prints the sample ticket on the same printer
    ActivityController<LSBluetoothSettingActivity> settings = Robolectric.buildActivity(LSBluetoothSettingActivity.class).setup();
    try {
      find(settings.get().getWindow().getDecorView(), "打印测试").performClick();
      ByteArrayOutputStream sent = new ByteArrayOutputStream();
      InputStream sink = null;
      while (System.currentTimeMillis() < end && server.requests("POST", CALLBACK).isEmpty()) {
        shadowOf(Looper.getMainLooper()).idle();
        sink = drain(sink, sent);
        Thread.sleep(20);
      }
      assertTrue("test ticket not printed: " + sent.toString("GBK"), sent.toString("GBK").contains("测试内容"));
      assertTrue("test print not finished; backend got " + server.requests(), server.requests("POST", CALLBACK).size() > 0);
      // the order still waits to print: not taken off the queue, not reported printed
      String calledBack = server.requests("POST", CALLBACK).get(0).body;
      assertFalse("waiting order reported printed: " + calledBack, calledBack.contains("C20261214108"));
      assertEquals(1, PrintQueueManager.size());
      assertEquals("C20261214108", PrintQueueManager.peekHead().getCOrderNum());
    } finally {
      settings.pause().stop().destroy();
      screen.pause().stop().destroy();
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void anEmptyTabListLeavesTheScreenWithNoCurrentPage() throws Exception {
    signInWithPairedPrinter("src/test/resources/14-lsgc");
    ActivityController<LSOrderAutoPrintActivity> screen = Robolectric.buildActivity(LSOrderAutoPrintActivity.class).setup();
    LSOrderAutoPrintActivity a = screen.get();
    try {
      a.setAdapter(a.new ViewPagerTabAdapter(a.getSupportFragmentManager(), new ArrayList<>(), new String[0]));
      assertNull(a.currentFragment);
      assertEquals(0, a.tabLayout.getTabCount());
    } finally {
      screen.pause().stop().destroy();
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Signed in, the stand-in answering from data, Bluetooth on and the receipt printer paired. */
  private static StubBackend signInWithPairedPrinter(String data) throws Exception {
    AppStart.signIn(data);
    StubBackend server = AppStart.backend(data);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    PreferenceStore.setBluetoothAddress("00:11:22:33:44:55");
    return server;
  }

  private static boolean reported(StubBackend server) {
    for (StubBackend.Received r : server.requests()) {
      if (r.path.endsWith("/disOrderPT4AppCallback.do") && r.body.contains("C20261214107")) return true;
    }
    return false;
  }

  /** The service's fetches of new orders (the printed tab asks the same path with isCPrinted=1). */
  private static int count(StubBackend server, String path) {
    int n = 0;
    for (StubBackend.Received r : server.requests()) {
      if (r.path.endsWith(path) && r.body.contains("isCPrinted=0")) n++;
    }
    return n;
  }

  /** The paired printer's current Bluetooth socket (null when it is not printing). */
  private static BluetoothSocket socket() throws Exception {
    Field escField = LPK130Printer.class.getDeclaredField("lpk130");
    escField.setAccessible(true);
    Field socketField = PrinterBase.class.getDeclaredField("socket");
    socketField.setAccessible(true);
    Object esc = escField.get(PrinterFactory.getPrinter());
    return esc == null ? null : (BluetoothSocket) socketField.get(esc);
  }

  /** Appends what the printer was sent so far to out; returns the sink being read. */
  private static InputStream drain(InputStream sink, ByteArrayOutputStream out) throws Exception {
    if (sink == null) {
      BluetoothSocket socket = socket();
      if (socket == null) return null;
      sink = shadowOf(socket).getOutputStreamSink();
    }
    while (sink.available() > 0) {
      byte[] buf = new byte[sink.available()];
      out.write(buf, 0, sink.read(buf));
    }
    return sink;
  }

  static View find(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}

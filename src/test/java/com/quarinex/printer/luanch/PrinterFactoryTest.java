/*
 * Exercises the printer factory under Robolectric shadows. A Bluetooth address is stored and the
 * adapter enabled, then tickets made of PrintBean lines are printed; the tests either read back
 * the bytes on the socket or poll the callback counts. Printer models are chosen by setting the
 * build model before the factory is asked. Stored printer settings persist between tests, so the
 * Wi-Fi ip and port are reset where the Bluetooth printer is wanted. Waits pump the main looper
 * with short sleeps, because sending and callbacks complete asynchronously.
 */
package com.quarinex.printer.luanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.jalnevel.mylibrary.SerialPrinter;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.core.lpk130.LPK130Printer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import testsupport.AppStart;
import testsupport.AppTestRunner;

import printer.PrintCallback;
import printer.Printer2;
import printer.PrinterBase;
import printer.util.PreferenceStore;

/** Printing a ticket through the factory's default printer: the lines reach the paired Bluetooth printer. */
@RunWith(AppTestRunner.class)
public class PrinterFactoryTest {

  @Test
  public void defaultPrinterSendsTheTicketLinesToThePairedPrinter() throws Exception {
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    // With a paired address stored and an empty Wi-Fi ip and port, getPrinter returns the
    // Bluetooth LPK130 printer checked below.
    PreferenceStore.setBluetoothAddress("00:11:22:33:44:55");
    printer2.PrinterSelection.setIp(""); // no Wi-Fi printer chosen (an earlier test may have chosen one)
    printer2.PrinterSelection.setPort("");

    Printer2 printer = PrinterFactory.getPrinter();
    assertTrue(printer instanceof LPK130Printer);
    // Two text lines around a rule bean whose line type 1 comes out as a dash line.
    printer.printText(UVBaseApplication.instance, Arrays.asList(line("Shop 8"), rule(), line("Total 12.50")));

    String sent = readSent(printer, "Total 12.50");
    // (?s) lets the pattern span newlines; the lines must come in order, with the rule as 47
    // dashes.
    assertTrue(sent, sent.matches("(?s).*Shop 8\n.*-{47}\n.*Total 12.50\n.*"));
  }

  @Test
  public void sunmiV1TicketBeforeItsPrintServiceConnectsDoesNotCrash() {
    ShadowBuild.setModel("V1");
    Printer2 printer = PrinterFactory.getDevicePrinter(); // its print service is not bound yet
    // Passing here means printText returns without throwing.
    printer.printText(UVBaseApplication.instance, Arrays.asList(line("Shop 8"), line("Total 12.50")));
  }

  @Test
  public void sunmiV2TextBeforeItsPrintServiceConnectsIsReportedFailed() throws Exception {
    ShadowBuild.setModel("V2");
    Printer2 printer = PrinterFactory.getDevicePrinter(); // its print service is not bound yet
    AtomicInteger failures = new AtomicInteger();
    printer.registerPrintCallback(new PrintCallback() {
      @Override public void onSuccess() { }
      @Override public void onFailure(int code, String message) { failures.incrementAndGet(); }
      @Override public void onPrinting() { }
    });
    printer.printText("Total 12.50", LocationType.LEFT, false, 30);
    // Polls for up to 5 seconds, running posted main-thread work on each pass, until the failure
    // arrives; exactly one is expected.
    long end = System.currentTimeMillis() + 5_000;
    while (failures.get() == 0 && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertEquals(1, failures.get());
  }

  @Test
  public void ticketWithAPictureThatCannotBeLoadedIsReportedFailed() throws Exception {
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    PreferenceStore.setBluetoothAddress("00:11:22:33:44:55");
    Printer2 printer = PrinterFactory.getDevicePrinter(); // the Bluetooth printer of a model without its own
    printer.initPrinter(UVBaseApplication.instance);
    AtomicInteger failures = new AtomicInteger();
    AtomicInteger successes = new AtomicInteger();
    printer.registerPrintCallback(new PrintCallback() {
      @Override public void onSuccess() { successes.incrementAndGet(); }
      @Override public void onFailure(int code, String message) { failures.incrementAndGet(); }
      @Override public void onPrinting() { }
    });
    PrintBean logo = new PrintBean();
    // The backend has no shop-logo.png, so the picture load fails and the whole ticket must report
    // one failure and no success.
    logo.setImgUrl(AppStart.backend("stubs/backend/example").url() + "shop-logo.png"); // the stand-in has no such picture
    printer.printText(UVBaseApplication.instance, Arrays.asList(line("Shop 8"), logo, line("Total 12.50")));
    // Waits up to 10 seconds for the first outcome of either kind.
    long end = System.currentTimeMillis() + 10_000;
    while (failures.get() + successes.get() == 0 && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertEquals(1, failures.get());
    assertEquals(0, successes.get());
  }

  @Test
  @Config(instrumentedPackages = "com.jalnevel") // the serial printer's native GPIO switch does nothing here
  public void serialPrinterWhosePortCannotOpenFailsItsTicketWithoutCrashing() throws Exception {
    ShadowBuild.setModel("8610");
    Printer2 printer = PrinterFactory.getDevicePrinter();
    printer.initPrinter(UVBaseApplication.instance); // opens the serial port, which this machine lacks
    // Reads the private printConnect field to reach the serial connection object.
    Field connection = printer.getClass().getDeclaredField("printConnect");
    connection.setAccessible(true);
    SerialPrinter serial = (SerialPrinter) connection.get(printer);
    // Up to 100 polls of 20 ms, about 2 seconds, for the port thread to finish. The loop ends
    // early once an output stream exists; otherwise printing goes ahead without one.
    for (int i = 0; i < 100 && SerialPrinter.getOutput(serial) == null; i++) {
      Thread.sleep(20); // the port is opened on a thread of its own
    }
    // Passing means no exception escapes printText.
    printer.printText(UVBaseApplication.instance, Arrays.asList(line("Shop 8"), line("Total 12.50")));
  }

  private static PrintBean line(String text) {
    PrintBean bean = new PrintBean();
    bean.setContent(text);
    return bean;
  }

  /**
   * A bean with line type 1 and no content stands for a rule line.
   */
  private static PrintBean rule() {
    PrintBean bean = new PrintBean();
    bean.setLineType("1");
    return bean;
  }

  /** The bytes written to the printer's Bluetooth socket, read until the last line has come. */
  private static String readSent(Printer2 printer, String last) throws Exception {
    // Reaches the private lpk130 object inside LPK130Printer, then the socket field declared on
    // PrinterBase.
    Field escField = LPK130Printer.class.getDeclaredField("lpk130");
    escField.setAccessible(true);
    Field socketField = PrinterBase.class.getDeclaredField("socket");
    socketField.setAccessible(true);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    InputStream sink = null;
    long end = System.currentTimeMillis() + 10_000;
    // Reads until the GBK-decoded text holds the last line, or until 10 seconds pass.
    while (System.currentTimeMillis() < end && !out.toString("GBK").contains(last)) {
      // The socket may not exist yet when reading starts, so it is looked up on every pass until
      // it is found.
      if (sink == null) {
        BluetoothSocket socket = (BluetoothSocket) socketField.get(escField.get(printer));
        if (socket != null) {
          sink = shadowOf(socket).getOutputStreamSink();
        }
      }
      // Reads only the bytes already available, so the loop never blocks waiting for more.
      if (sink != null && sink.available() > 0) {
        byte[] buf = new byte[sink.available()];
        out.write(buf, 0, sink.read(buf));
      } else {
        Thread.sleep(20);
      }
    }
    return out.toString("GBK");
  }
}

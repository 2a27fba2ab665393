/*
 * Wraps a printer on serial port /dev/ttyHSL1 at 115200 baud. Construction applies the
 * pressKeyThree GPIO pattern and opens the port on a background thread. The streams therefore stay
 * null until that thread assigns them, and the output becomes an always-failing stream if opening
 * fails. setNew7s must be called before construction, because the flag picks the GPIO layout. In
 * new7s mode the flag also makes every print call and stream getter except printLines repeat the
 * pattern first. Output is GBK text and ESC/POS commands; close applies the pressKeyOne pattern
 * and releases the port.
 */
package com.jalnevel.mylibrary;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class SerialPrinter {

	private InputStream inputStream;
	/**
	 * Assigned by the opener thread and read by print calls on other threads; volatile makes that
	 * assignment visible to them.
	 */
	private volatile OutputStream outputStream;
	private SerialPortModel serialPort;
	private Context context;
	private Open gpio;
	private static Boolean new7s = Boolean.valueOf(false);

	public SerialPrinter(Context context) {
		this.context = context;
		if (new7s) {
			gpio = new Open(new7s);
			gpio.pressKeyThree();
			openSerialPortNew();
		} else {
			gpio = new Open(new7s);
			gpio.pressKeyThree();
			openSerialPort();
		}
	}

	public static SerialPortModel getSerialPort(SerialPrinter serialPrinter) {
		return serialPrinter.serialPort;
	}

	public static SerialPortModel setSerialPort(SerialPrinter serialPrinter, SerialPortModel serialPort) {
		serialPrinter.serialPort = serialPort;
		return serialPrinter.serialPort;
	}

	public static InputStream setInputStream(SerialPrinter serialPrinter , InputStream inputStream){
		serialPrinter.inputStream = inputStream;
		return  serialPrinter.inputStream ;
	}
	public static OutputStream getOutput(SerialPrinter serialPrinter){
		return serialPrinter.outputStream;
	}
	public static OutputStream setOutputStream(SerialPrinter serialPrinter , OutputStream outputStream){
		serialPrinter.outputStream = outputStream;
		return serialPrinter.outputStream;
	}
	private void ensureGpioReady() {
		if (new7s) {
			gpio.pressKeyThree();
		}
	}

	private void openSerialPort(){
		new Thread(){
			@Override
			public void run(){
				try {
					setSerialPort(SerialPrinter.this,new SerialPortModel(new File("/dev/ttyHSL1"),115200 ,8,"None",1,"None"));
				} catch (Exception e) {
					e.printStackTrace();
					// After a failed open, later writes throw with this cause. printText and
					// printBytes skip writing only while the stream is still null.
					setOutputStream(SerialPrinter.this, notOpened(e));
					return;
				}
				setInputStream(SerialPrinter.this, getSerialPort(SerialPrinter.this).getInputStream());
				setOutputStream(SerialPrinter.this,getSerialPort(SerialPrinter.this).getOutputStream());

				try {
					// ESC @ resets the printer and ESC R 0 selects international character set 0,
					// sent once right after the port opens.
					byte[] open = { 0x1b , 0x40 , 0x1b ,0x52,0x00 };
					getOutput(SerialPrinter.this).write(open, 0, 5);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();

	}

	private void openSerialPortNew() {
		new Thread() {
			@Override
			public void run() {
				try {
					setSerialPort(SerialPrinter.this, new SerialPortModel(new File("/dev/ttyHSL1"), 115200 ,8,"None",1,"None"));
				} catch (Exception e) {
					e.printStackTrace();
					setOutputStream(SerialPrinter.this, notOpened(e));
					return;
				}
				setInputStream(SerialPrinter.this, getSerialPort(SerialPrinter.this).getInputStream());
				setOutputStream(SerialPrinter.this, getSerialPort(SerialPrinter.this).getOutputStream());

				try {
					byte[] open = {0x1b, 0x40 , 0x1b , 0x52 , 0x00 };
					getOutput(SerialPrinter.this).write(open, 0, 5);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/** The output of a port that could not be opened: every write fails with the reason. */
	private static OutputStream notOpened(final Exception cause) {
		// Only write(int) is overridden. The inherited array writes call it for each byte, so any
		// non-empty write throws.
		return new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				throw new IOException("serial port not open", cause);
			}
		};
	}

	public static void setNew7s(boolean newT) {
		new7s = newT;
	}
	public void printImage(Bitmap bitmap) {
		ensureGpioReady();
		PrinterImageUtils.printBitmap(bitmap,outputStream);
	}

	public InputStream getis(){
		ensureGpioReady();
		return inputStream;
	}
	public OutputStream getos(){
		ensureGpioReady();
		return outputStream;
	}
	public void printText(String content) {
		ensureGpioReady();
		try {
			byte[] open = content.getBytes("gbk");
			OutputStream os = outputStream;
			// The opener thread may not have assigned the stream yet; until it does, text is
			// dropped without error.
			if (os == null) {
				return;
			}
			os.write(open, 0, open.length);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void printBytes(byte[] data){
		ensureGpioReady();
		try {
			OutputStream os = outputStream;
			if (os == null) {
				return;
			}
			os.write(data,0,data.length);
			os.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean printLines(final List<String> lines) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					// ESC d 1 prints and feeds one line, and ESC 2 selects the default line
					// spacing, before the lines are sent.
					byte[] normal = {0x1b, 0x32};
					byte[] data = {27, 0x64 , 0x01};

					getOutput(SerialPrinter.this).write(data, 0, data.length);
					getOutput(SerialPrinter.this).write(normal,0,normal.length);

					// Each line is written in GBK, followed by a 125 ms pause. The method returns
					// true at once, before any byte is written.
					Thread.sleep(125);
					for (String l : lines){
						getOutput(SerialPrinter.this).write(l.getBytes("gbk"));
						Thread.sleep(125);
					}
					getOutput(SerialPrinter.this).write(10);
					getOutput(SerialPrinter.this).flush();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
		return true;
	}

	public void printBarcode(final String bar ,int width, int height){
		ensureGpioReady();
		try {
			byte[] kh = { 0x1d,  107,  73 };
			// Height and width are cast to one byte each, so values above 255 wrap: 300 becomes
			// 44.
			byte[] h = { 29,  104, (byte) height};
			byte[] w = { 29,  119, (byte) width };
			byte[] str = bar.getBytes();
			byte[] c = { 0x7b, 0x42};

			outputStream.write(h, 0, 3);
			outputStream.write(w, 0, 3);
			outputStream.write(kh,0,3);
			// The length byte counts the two-byte {B code-set prefix, the data and the trailing
			// newline. A 10-character code gives 13.
			outputStream.write(str.length+2+1);
			outputStream.write(c);
			outputStream.write(str);
			outputStream.write('\n');
			outputStream.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void close() {
		try {
			gpio.pressKeyOne();
			// The streams are closed only when the port was opened; the GPIO pattern is applied
			// either way.
			if (serialPort != null) {
				inputStream.close();
				outputStream.close();
				serialPort.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

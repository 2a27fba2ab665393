/*
 * Holds helpers for the security layer: product-state names, byte and indent formatting for debug
 * logs, and a native query of the product state. Loading the class runs a static block that loads
 * the native library. The block then runs an external command to read the installed package
 * version into version. A missing library or an IOException from the command is logged or printed
 * rather than thrown.
 */
package com.landicorp.security.common;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Utils {
	private static final String TAG = "SecurityUtils";
	private static final boolean DEBUG = true;

	public static final int STATE_MANU = 0;
	public static final int STATE_NORMAL = 1;
	public static final int STATE_REPAIR = 2;
	public static final int STATE_MOCKUP = 3;

	private static String version = "";

	/**
	 * Maps the STATE_ constants to short names. Any other value, such as the -1 that
	 * getProductState returns on failure, yields "unknown state : -1".
	 */
	public static String getStateName(int state) {
		switch (state) {
		case STATE_MANU:
			return "manu";

		case STATE_NORMAL:
			return "normal";

		case STATE_REPAIR:
			return "repair";

		case STATE_MOCKUP:
			return "mockup";

		default:
			return "unknown state : " + state;

		}
	}

	private static void logDebug(String msg) {
		Log.d(TAG, msg);
	}

	private static void logInfo(String msg) {
		Log.i(TAG, msg);
	}

	private static void logWarn(String msg) {
		Log.w(TAG, msg);
	}

	private static void logError(String msg) {
		Log.e(TAG, msg);
	}

	static {
		logDebug("to load native lib.");
		try {
			// Catching UnsatisfiedLinkError lets class loading continue without the library, but
			// the native method below then fails when it is invoked.
			System.loadLibrary("_framework_security_ext");
		} catch (java.lang.UnsatisfiedLinkError e) {
			logError("can not load native lib.");
		}

		String command = "/usr/bin/PackageManager info " + "fse_jni";
		Process proc = null;
		BufferedReader is = null;
		try {
			Runtime runtime = Runtime.getRuntime();
			proc = runtime.exec(command);

			is = new BufferedReader(new InputStreamReader(
					proc.getInputStream(), "GB2312"));
			String line = null;
			String prefix = "Version: ";

			// Output is decoded as GB2312 and read line by line up to the first line starting with
			// "Version: ". The text after that prefix becomes version; if no line matches, version
			// stays empty.
			while ((line = is.readLine()) != null) {
				if (line.startsWith(prefix)) {
					version = line.substring(prefix.length());
					logDebug("Utils get fse jni version :" + version);
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The reader is closed and the process destroyed whether or not reading succeeded, so
			// the child process is not left behind.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (proc != null) {
				proc.destroy();
			}
		}
	}

	public static final void dumpBytes(String tag, byte[] data, int indentNum) {
		String s = "";
		for (int i = 0; i < indentNum; i++) {
			s += "\t";
		}

		if (data == null) {
			Log.d(tag, s + "null");
			return;
		}

		// Logs one line per byte. %02x prints a byte unsigned, so -1 logs as 0xff. Unlike indent,
		// indentNum is not capped at 16.
		for (int i = 0; i < data.length; i++) {
			Log.d(tag, s + String.format("0x%02x, ", data[i]));
		}
	}

	public static String indent(int n) {
		// Caps the depth at 16 tabs; for example, indent(20) returns 16 tabs, while zero or
		// negative n returns an empty string.
		if (n >= 16) {
			n = 16;
		}

		String tabs = "";
		for (int i = 0; i < n; i++) {
			tabs += "\t";
		}
		return tabs;
	}

	private native static int getProductState_native();

	public static int getProductState() {
		try {
			return getProductState_native();
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
}

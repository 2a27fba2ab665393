/*
 * Describes an on-screen PIN pad: the pad's rectangle, the number of buttons in use, and one
 * PinButtonLayout per button with its rectangle and key code. Callers build a layout with a
 * constructor, fill slots with setButton, and then call getBytes. getBytes serialises the header
 * followed by exactly MAX_BUTTONS button records when btnsNum is at most 16. dump writes the same
 * fields to the debug log with nested indentation.
 */
package com.landicorp.pinpad;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SoftPinpadLayout {
	private static final String TAG = "SoftPinpadLayout";

	public int x;
	public int y;
	public int width;
	public int height;
	/**
	 * The number of slots in use. setButton treats the layout as valid only when this equals
	 * buttons.length.
	 */
	public int btnsNum;

	public static final int MAX_BUTTONS = 16;
	public PinButtonLayout[] buttons;

	private static void logError(String msg) {
		Log.e(TAG, msg);
	}

	/**
	 * The array is sized btnsNum with every slot null. Each slot must be set before getBytes,
	 * which reads the first btnsNum entries.
	 */
	public SoftPinpadLayout(int x, int y, int w, int h, int btnsNum) {
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
		this.btnsNum = btnsNum;
		this.buttons = new PinButtonLayout[btnsNum];
	}

	/**
	 * Fills all 16 slots with zeroed buttons but leaves btnsNum at 0. On such a layout setButton
	 * returns 46, since 0 differs from length 16, and getBytes emits 16 padding records.
	 */
	public SoftPinpadLayout() {
		buttons = new PinButtonLayout[MAX_BUTTONS];
		for (int i = 0; i < MAX_BUTTONS; i++) {
			buttons[i] = new PinButtonLayout();
		}
		return;
	}

	public SoftPinpadLayout(int x, int y, int w, int h,
			int btnsNum,
			PinButtonLayout[] buttons) {

		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
		this.btnsNum = btnsNum;
		// The caller's array is stored as is. setButton accepts writes only if its length equals
		// btnsNum.
		this.buttons = buttons;
	}

	// Returns 0 on success, 33 if the index is too large, 46 if this layout is invalid.
	public int setButton(int idx, PinButtonLayout btnLayout) {
		if (this.buttons == null || this.btnsNum != this.buttons.length) {
			logError("'this' is INVALID.");
			return 46;
		}

		// Validity is checked before range, so an invalid layout returns 46 even for a good index.
		// With btnsNum 10, idx 10 is rejected with 33. A negative idx passes this test, and the
		// array store then throws ArrayIndexOutOfBoundsException.
		if (this.btnsNum <= idx) {
			logError("'index' to large : 'index' = " + idx);
			return 33;
		}

		buttons[idx] = btnLayout;
		return 0;
	}

	public void dump(String tag, int num) {
		String s = Utils.indent(num);
		Log.d(tag, s
				+ "mX : " + this.x);
		Log.d(tag, s
				+ "mY : " + this.y);
		Log.d(tag, s
				+ "mWidth : " + this.width);
		Log.d(tag, s
				+ "mHeight : " + this.height);
		Log.d(tag, s
				+ "mBtnsNum : " + this.btnsNum);

		Log.d(tag, s
				+ "mPinButtonLayoutList : ");
		if (this.buttons != null) {
			Log.d(tag, s + "\t" + "length : " + this.buttons.length);
			for (int i = 0; i < this.buttons.length; i++) {
				Log.d(tag, s + "\t" + "[" + i + "] : ");
				if (this.buttons[i] == null) {
					Log.d(tag, s + "\t\t" + "null");
				} else {
					// Button fields are printed two indent levels deeper than this layout's
					// fields.
					this.buttons[i].dump(tag, num + 2);
				}

			}
		} else {
			Log.d(tag, s + "\t" + "null");
		}
	}

	public byte[] getBytes() {
		List<byte[]> list = new ArrayList<byte[]>();

		// Coordinates and sizes are narrowed to short, so values outside the short range wrap; for
		// example, 70000 becomes 4464. btnsNum is written as a full int.
		list.add(Utils.shortToBytes((short) this.x));
		list.add(Utils.shortToBytes((short) this.y));
		list.add(Utils.shortToBytes((short) this.width));
		list.add(Utils.shortToBytes((short) this.height));
		list.add(Utils.intToBytes(this.btnsNum));

		for (int i = 0; i < this.btnsNum; i++) {
			list.add(this.buttons[i].getBytes());
		}

		// pad with empty button layouts up to MAX_BUTTONS
		for (int i = this.btnsNum; i < MAX_BUTTONS; i++) {
			// Padding records come from the default constructor, so all five of their fields are
			// 0. With btnsNum 10, six are added, giving 16 records; with btnsNum above 16, none
			// are added and the output grows.
			list.add((new PinButtonLayout()).getBytes());
		}

		return Utils.mergeBytes(list);
	}

	public static class PinButtonLayout {
		public int x;
		public int y;
		public int width;
		public int height;
		public int keyCode;

		public PinButtonLayout(int x, int y, int w, int h,
				int keyCode) {
			this.x = x;
			this.y = y;
			this.width = w;
			this.height = h;
			this.keyCode = keyCode;
			return;
		}

		public PinButtonLayout() {
		};

		public void dump(String tag, int num) {
			String s = Utils.indent(num);
			Log.d(tag, s
					+ "mX : " + this.x);
			Log.d(tag, s
					+ "mY : " + this.y);
			Log.d(tag, s
					+ "mWidth : " + this.width);
			Log.d(tag, s
					+ "mHeight : " + this.height);
			Log.d(tag, s
					+ "mKeyCode : " + PinpadDevice.convertKeyCodeToStr(this.keyCode));
		}

		public byte[] getBytes() {
			List<byte[]> list = new ArrayList<byte[]>();
			// Uses the same layout as the pad header: four shorts, then the key code as an int.
			list.add(Utils.shortToBytes((short) this.x));
			list.add(Utils.shortToBytes((short) this.y));
			list.add(Utils.shortToBytes((short) this.width));
			list.add(Utils.shortToBytes((short) this.height));
			list.add(Utils.intToBytes(this.keyCode));
			return Utils.mergeBytes(list);
		}

	}

}

/*
 * Static helpers for the WiFi printer. They make CODE_128 barcode bitmaps with ZXing and keep the
 * printer's IP and port in the preference store. isSelected is true only when both the IP and the
 * port are non-empty.
 */
package printer2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import printer.util.PreferenceStore;

public class PrinterSelection {

	public static Bitmap createBarcode(String code, int width, int height) {

		if (TextUtils.isEmpty(code)) return null;

		Bitmap bitmap = null;
		try {
			// The bitmap takes its size from the returned matrix, not from the width and height
			// passed in.
			BitMatrix matrix = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, width, height);
			int w = matrix.getWidth();
			int h = matrix.getHeight();
			int[] dataArr = new int[w * h];
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					// Set modules become opaque black; unset pixels stay 0, which is fully
					// transparent in ARGB_8888, not white.
					if (matrix.get(x, y)) {
						dataArr[y * w + x] = 0xff000000;
					}
				}
			}
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(dataArr, 0, w, 0, 0, w, h);

		} catch (WriterException e) {
			// An encoding failure returns null, as an empty code does.
			bitmap = null;
		}

		return bitmap;
	}

	public static String getIp() {
		return PreferenceStore.getString2("wifi_print_ip");
	}

	public static String getPort() {
		return PreferenceStore.getString2("wifi_print_port");
	}

	public static boolean isSelected() {
		return !TextUtils.isEmpty(getIp()) && !TextUtils.isEmpty(getPort());
	}

	public static void setIp(String ip) {
		PreferenceStore.putString2("wifi_print_ip", ip);
	}

	public static void setPort(String port) {
		PreferenceStore.putString2("wifi_print_port", port);
	}
}

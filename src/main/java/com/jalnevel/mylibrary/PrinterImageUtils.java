/*
 * Renders Android bitmaps for a thermal printer with ESC/POS 24-dot bit-image commands. Images are
 * first stretched onto a white 360x360 or 360x120 canvas. printBitmap then slices them into 24-row
 * bands and packs each column of a band into three bytes, one bit per pixel from getPixelBit. It
 * writes one command per band to the given stream on a thread of its own. The static new7s flag is
 * set through setNew7s and is separate from SerialPrinter's. It picks one of two band loops, which
 * differ in buffer size, pacing and how they handle a partial last band.
 */
package com.jalnevel.mylibrary;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.io.OutputStream;

public class PrinterImageUtils {
	
	private static Boolean new7s = Boolean.valueOf(false);

	/**
	 * 缩放为 360x360 的白底图片
	 */
	public static Bitmap toSquare360(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Bitmap output = Bitmap.createBitmap(360,
				360, Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		int color = Color.WHITE;
		canvas.drawColor(color);
		// The whole source is stretched to 360x360 without keeping its aspect ratio. The white
		// fill shows only through transparent source pixels.
		canvas.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, 360, 360),
				null);
		return output;
	}

	public static Bitmap toBanner360x120(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Bitmap output = Bitmap.createBitmap(360,
				120, Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		int color = Color.WHITE;
		canvas.drawColor(color);
		canvas.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, 360, 120),
				null);
		return output;

	}

	public static byte[] dumpPixels(Bitmap printBitmap) {
		int pixLen = printBitmap.getWidth() * printBitmap.getHeight();
		int[] pixels = new int[pixLen];
		printBitmap.getPixels(pixels, 0, printBitmap.getWidth(), 0, 0, printBitmap.getWidth(),
				printBitmap.getHeight());
		int pixel = 0;
		for (int i = 0; i < pixels.length; i++) {
			pixel = pixels[i];
			System.out.println("r=" + ((pixel & 0xff0000) >> 16) + ",g=" + ((pixel & 0xff00) >> 8) + ",b="
					+ (pixel & 0xff));
		}
		return null;
	}

	public static byte getPixelBit(int x, int y, Bitmap bit) {
		int pixel = bit.getPixel(x, y); // 注意：这几层括号可别少了，不然会出错的。
		int r = (pixel & 0xff0000) >> 16;
		int g = (pixel & 0xff00) >> 8;
		int b = pixel & 0xff;
		int gray = grayscale(r, g, b);
		// Dark pixels become a printed dot. Pure red (255, 0, 0) gives gray 76, below 128, so it
		// returns 1.
		if (gray < 128) {
			return 0x01;
		} else {
			return 0x00;
		}
	}

	private static int grayscale(int r, int g, int b) {
		int gray;
		gray = (int) (0.299 * r + 0.587 * g + 0.114 * b);
		return gray;
	}



	public static void printBitmap(final Bitmap bitmap ,final OutputStream out){
		if (new7s){
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// Float division rounds the band count up. For height 130 it gives 5.42,
						// so bands 0 to 5 run and rows past 129 are padded with 0.
						float integer = bitmap.getHeight() / 24F;
						for (int i = 0; i < integer; i++) {
							int temp = 0;
							int k = (bitmap.getWidth() * bitmap.getHeight()) / 8;
							// Holds 5 header bytes, three bytes per column and a closing zero: 5 +
							// 360 * 3 + 1 = 1086, leaving one spare byte here.
							byte[] data = new byte[1087];
							// 前5个byte是固定格式
							data[temp++] = 0x1b;
							data[temp++] = 0x2a;
							data[temp++] = 0x21;
							// ESC * 33 with width bytes 0x68 and 1 declares 104 + 256 = 360
							// columns, so the bitmap must be 360 pixels wide to fit this buffer.
							data[temp++] = (byte) 0x68;

							data[temp++] = 1;

							for (int j = 0; j < bitmap.getWidth(); j++) {
								for (int m = 0; m < 3; m++) {
									// 表示24点行图
									for (int n = 0; n < 8; n++) {
										int y = (i * 24) + (m * 8) + n;
										byte b = y < bitmap.getHeight() ? getPixelBit(j, y, bitmap) : 0;
										// Adding the byte to itself plus the bit shifts it left
										// and appends the bit. Bits 1, 0, 1 give 1, 2, then 5, so
										// the top pixel of each group of 8 ends in the high bit.
										data[temp] += data[temp] + b;
									}
									temp++;
								}
							}
							data[temp] = 0x00;
							System.out.println(data.length);
							out.write(data);
							Thread.sleep(200);
						}
						out.write('\n');
						// 换行
						out.flush();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}).start();
		}
		else {
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// Integer division drops a partial last band. For height 130 it gives 5
						// bands, and the last 10 rows are never sent.
						int integer = bitmap.getHeight() / 24;
						for (int i = 0; i < integer; i++) {
							int temp = 0;
							byte[] data = new byte[1086];
							// 前5个byte是固定格式
							data[temp++] = 0x1b;
							data[temp++] = 0x2a;
							data[temp++] = 0x21;
							data[temp++] = (byte) 0x68;

							data[temp++] = 1;

							for (int j = 0; j < bitmap.getWidth(); j++) {
								for (int m = 0; m < 3; m++) {
									// 表示24点行图
									for (int n = 0; n < 8; n++) {
										byte b = getPixelBit(j, (i * 24) + (m * 8) + n, bitmap);
										data[temp] += data[temp] + b;
									}
									temp++;
								}
							}
							data[temp] = 0x00;
							out.write(data);
							Thread.sleep(50);
						}
						out.write('\n');
						// 换行
						out.flush();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}).start();
		}

	}

	public static void setNew7s(boolean newT) {
		new7s = newT;
	}
	public void reset(){

	}
}

package com.fentavel.sdk;

import android.content.Context;
import android.text.Layout;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.List;

import style.PrintTextStyle;

/**
 * The terminal's built-in printer. Lines are queued and printed on {@link #start()}; without the
 * printer hardware here, printing records the queued lines in {@link #printed}.
 */
public class Printer {
    /** Everything printed, in order. */
    public final List<String> printed = new ArrayList<>();

    private final List<String> queue = new ArrayList<>();

    public void addText(String text, PrintTextStyle style) {
        queue.add(text);
    }

    public void addQrCode(String content, int width, int height, Layout.Alignment alignment) {
        queue.add("qrcode:" + content);
    }

    public void addBarCode(Context context, String content, int width, int height, boolean showText,
                  Layout.Alignment alignment, BarcodeFormat format) {
        queue.add("barcode:" + content);
    }

    public void addImage(byte[] image) {
        queue.add("image:" + (image == null ? 0 : image.length));
    }

    public void feedLine(int lines) {
        for (int i = 0; i < lines; i++) {
            queue.add("\n");
        }
    }

    /** Prints the queued lines. */
    public void start() {
        printed.addAll(queue);
        queue.clear();
    }
}

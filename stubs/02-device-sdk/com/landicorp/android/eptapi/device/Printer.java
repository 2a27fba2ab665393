// Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no Landi terminal here.
// The printer records what it was told to print; every job finishes with result 0 (printed).
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.QrCode;

import java.util.ArrayList;
import java.util.List;

public class Printer {
    /** Everything printed, in order. */
    public static final List<String> printed = new ArrayList<>();

    private Format format = new Format();

    public enum Alignment { LEFT, CENTER, RIGHT }

    public static class Format {
        public enum AscSize { DOT5x7, DOT7x7, DOT16x8, DOT24x12, DOT32x12 }

        public enum AscScale { SC1x1, SC1x2, SC1x3, SC2x1, SC2x2, SC2x3, SC3x1, SC3x2, SC3x3 }

        public enum HzSize { DOT16x16, DOT24x24, DOT24x16, DOT32x24 }

        public enum HzScale { SC1x1, SC1x2, SC1x3, SC2x1, SC2x2, SC2x3, SC3x1, SC3x2, SC3x3 }

        public static final AscSize ASC_DOT24x12 = AscSize.DOT24x12;
        public static final AscSize ASC_DOT16x8 = AscSize.DOT16x8;
        public static final AscScale ASC_SC1x1 = AscScale.SC1x1;
        public static final AscScale ASC_SC2x2 = AscScale.SC2x2;
        public static final HzScale HZ_SC1x1 = HzScale.SC1x1;
        public static final HzSize HZ_DOT16x16 = HzSize.DOT16x16;
        public static final HzSize HZ_DOT24x24 = HzSize.DOT24x24;
        public static final HzSize HZ_DOT24x16 = HzSize.DOT24x16;
        public static final HzSize HZ_DOT32x24 = HzSize.DOT32x24;

        private AscSize ascSize = ASC_DOT16x8;
        private AscScale ascScale = ASC_SC1x1;
        private HzSize hzSize = HZ_DOT24x24;
        private HzScale hzScale = HZ_SC1x1;

        public void setAscSize(AscSize ascSize) {
            this.ascSize = ascSize;
        }

        public void setAscScale(AscScale ascScale) {
            this.ascScale = ascScale;
        }

        public void setHzSize(HzSize hzSize) {
            this.hzSize = hzSize;
        }

        public void setHzScale(HzScale hzScale) {
            this.hzScale = hzScale;
        }
    }

    /** A print job: doPrint() fills the printer, onFinish() gets the result (0 = printed), onCrash() a crash. */
    public static abstract class Progress {
        public abstract void doPrint(Printer printer) throws Exception;

        public abstract void onCrash();

        public abstract void onFinish(int result);

        public void start() throws RequestException {
            Printer printer = new Printer();
            try {
                doPrint(printer);
            } catch (Exception e) {
                onCrash();
                return;
            }
            onFinish(0);
        }
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public void printText(String text) {
        printed.add(text);
    }

    public void printText(Alignment alignment, String text) {
        printed.add(text);
    }

    public void printMid(String text) {
        printed.add(text);
    }

    public void feedLine(int lines) {
        for (int i = 0; i < lines; i++) {
            printed.add("\n");
        }
    }

    public void printBarCode(String code) {
        printed.add("barcode:" + code);
    }

    public void printBarCode(Alignment alignment, int width, int height, String code) {
        printed.add("barcode:" + code);
    }

    public void printQrCode(Alignment alignment, QrCode code, int height) {
        printed.add("qrcode:" + code.getContent());
    }

    public void printQrCode(int offset, QrCode code, int height) {
        printed.add("qrcode:" + code.getContent());
    }

    public void printImage(int offset, int width, int height, byte[] image) {
        printed.add("image:" + (image == null ? 0 : image.length));
    }
}

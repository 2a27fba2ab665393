// Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no Landi terminal here.
// The printer records what it was told to print; every job finishes with result 0 (printed).
// Obfuscated names as the callers use them: V = printText, U = printText(alignment, text), X = printMid text,
// q = feedLine, F = printBarCode, D = printBarCode(alignment, width, height, code), T = printQrCode(alignment, code, height),
// S = printQrCode(offset, code, height), G = printImage(offset, width, height, png); d0_2 = Printer.Progress
// (p = doPrint, e = onCrash, x = onFinish, A = start).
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

        public static final AscSize h = AscSize.DOT24x12;
        public static final AscSize k = AscSize.DOT16x8;
        public static final AscScale n = AscScale.SC1x1;
        public static final AscScale p = AscScale.SC2x2;
        public static final HzScale B = HzScale.SC1x1;
        public static final HzSize x = HzSize.DOT16x16;
        public static final HzSize y = HzSize.DOT24x24;
        public static final HzSize z = HzSize.DOT24x16;
        public static final HzSize A = HzSize.DOT32x24;

        private AscSize ascSize = k;
        private AscScale ascScale = n;
        private HzSize hzSize = y;
        private HzScale hzScale = B;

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

    /** A print job: p() fills the printer, x() gets the result (0 = printed), e() a crash. */
    public static abstract class d0_2 {
        public abstract void p(Printer printer) throws Exception;

        public abstract void e();

        public abstract void x(int result);

        public void A() throws RequestException {
            Printer printer = new Printer();
            try {
                p(printer);
            } catch (Exception e) {
                e();
                return;
            }
            x(0);
        }
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public void V(String text) {
        printed.add(text);
    }

    public void U(Alignment alignment, String text) {
        printed.add(text);
    }

    public void X(String text) {
        printed.add(text);
    }

    public void q(int lines) {
        for (int i = 0; i < lines; i++) {
            printed.add("\n");
        }
    }

    public void F(String code) {
        printed.add("barcode:" + code);
    }

    public void D(Alignment alignment, int width, int height, String code) {
        printed.add("barcode:" + code);
    }

    public void T(Alignment alignment, QrCode code, int height) {
        printed.add("qrcode:" + code.getContent());
    }

    public void S(int offset, QrCode code, int height) {
        printed.add("qrcode:" + code.getContent());
    }

    public void G(int offset, int width, int height, byte[] image) {
        printed.add("image:" + (image == null ? 0 : image.length));
    }
}

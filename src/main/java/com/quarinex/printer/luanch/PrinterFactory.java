/*
 * Picks and hands out the printer used by the app and reads the print-layout settings kept in
 * PreferenceStore. getPrinter chooses between two lazily created singletons: the one from
 * LabelPrinterFactory when PrinterSelection reports a selection, otherwise one chosen by
 * Build.MODEL. It initialises the chosen printer with the application instance on every call. The
 * remaining static methods read or write paper width, goods line spacing and brand preferences,
 * with textWidthCache holding the width read from preferences until resetTextWidth clears it.
 */
package com.quarinex.printer.luanch;

import android.os.Build;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.printer.base.model.PrintBrand;
import com.quarinex.printer.core.lpk130.LPK130Printer;
import com.quarinex.printer.core.summiv1.SunmiV1Printer;
import com.quarinex.printer.core.wifi.WifiPrinter;

import app.printer.LdaPrinterProvider;
import printer.Printer2;
import ccl.CclS1PrinterFactory;
import generic.GenericPrinterFactory;
import model8610.Model8610PrinterFactory;
import msm8909.Msm8909PrinterFactory;
import app.printer5.V1PrinterFactory;
import v2.V2PrinterFactory;
import wpos.WposPrinterFactory;
import printer2.LabelPrinterFactory;
import printer2.PrinterSelection;
import printer.util.PreferenceStore;
import printer.ybx.YbxPrinterProvider;

public class PrinterFactory {
    /**
     * 0 means not yet read; a stored or default value of -1 is cached too, so it is not re-read
     * until resetTextWidth sets 0 again.
     */
    private static int textWidthCache;   //小票打印字数宽度

    public static Printer2 getPrinter() {
        // Each call touches only the chosen holder class, so the other printer is not created
        // until something asks for it.
        Printer2 printer = PrinterSelection.isSelected()
                ? WifiPrinterHolder.getInstance() : DevicePrinterHolder.getInstance();
        if (printer != null) {
            // initPrinter runs on every getPrinter call, not only when the instance is first
            // created.
            printer.initPrinter(UVBaseApplication.instance);
        }
        return printer;
    }

    public static Printer2 getDevicePrinter() {
        return createDevicePrinter();
    }

    public static Printer2 getFallbackPrinter() {
        return createFallbackPrinter();
    }

    private static Printer2 createDevicePrinter() {
        printer.PrinterFactory factory;
        // A String switch compares Build.MODEL with equals; any model not listed gets
        // GenericPrinterFactory, so a factory is always chosen.
        switch (Build.MODEL) {
            case "APOS A8":
                factory = new LdaPrinterProvider();
                break;
            case "i9000S":
                factory = new YbxPrinterProvider();
                break;
            case "8610":
                factory = new Model8610PrinterFactory();
                break;
            case "msm8909_512":
            case "msm8909":
                factory = new Msm8909PrinterFactory();
                break;
            case "V1":
            case "V1-M-S":
                factory = new V1PrinterFactory();
                break;
            case "V2s_STCN":
            case "V2":
            case "V2_PRO":
            case "P2_PRO":
            case "P2":
                factory = new V2PrinterFactory();
                break;
            case "WPOS-3":
            case "WISENET5":
                factory = new WposPrinterFactory();
                break;
            case "CCL-S1":
                factory = new CclS1PrinterFactory();
                break;
            default:
                factory = new GenericPrinterFactory();
        }
        return factory.createPrinter();
    }

    private static Printer2 createFallbackPrinter() {
        return new LabelPrinterFactory().createPrinter();
    }

    public static Printer2 getWifiPrinter() {
        return WifiPrinterHolder.getInstance();
    }

    public static boolean isBlueDevice() {
        return getPrinter() instanceof LPK130Printer;
    }

    public static boolean isSpecialDevice() {
        // This set differs from createDevicePrinter's: V2s_STCN, P2, P2_PRO, WPOS-3, WISENET5 and
        // CCL-S1 have their own factories but return false here.
        switch (Build.MODEL) {
            case "V2":
            case "msm8909_512":
            case "msm8909":
            case "V2_PRO":
            case "V1":
            case "V1-M-S":
            case "8610":
            case "APOS A8":
                return true;
            default:
                return false;
        }
    }

    public static void setEnableGoodsLineSpaceUse(boolean enable) {
        // Pairs with isEnableGoodsLineSpace, which reads the same key with a default of false.
        PreferenceStore.putBoolean2("printer_paper_goods_line_space_use", enable);
    }

    public static void resetTextWidth() {
        textWidthCache = 0;
    }

    public static PrintBrand getPrintBrand() {
        // Brand code 0 is used when nothing has been stored; PrintBrand.parse turns the code into
        // a PrintBrand.
        int brand = PreferenceStore.getIntOrDefault("printer_brand", 0);
        return PrintBrand.parse(brand);
    }
    public static float getPrintGoodsLineSpace() {
        return PreferenceStore.getFloatOrDefault("printer_paper_goods_line_space", 1.0f);
    }


    public static int getTextWidth() {
        // Worked case: with no stored width the default -1 is cached, the positive check fails,
        // and the result depends on the current printer, 80 for LPK130Printer or WifiPrinter, else
        // 50.
        if (textWidthCache==0) {
            textWidthCache = PreferenceStore.getIntOrDefault("printer_paper_width", -1);
        }
        if (textWidthCache > 0) {
            return textWidthCache;
        } else if (getPrinter() instanceof LPK130Printer) {
            return 80;
        } else if (getPrinter() instanceof WifiPrinter) {
            return 80;
        } else {
            return 50;
        }
    }

    public static boolean isEnableGoodsLineSpace() {
        return PreferenceStore.getBooleanOrDefault("printer_paper_goods_line_space_use", false);
    }

    public static boolean isNoStatusDevice() {
        return getPrinter() instanceof SunmiV1Printer;
    }

    public static void setPrintGoodsLineSpace(float space) {
        PreferenceStore.putFloat2("printer_paper_goods_line_space", space);
    }

    public static class WifiPrinterHolder {
        /**
         * Initialised when the holder class is first used, which the JVM does once and
         * thread-safely, so all callers share this instance.
         */
        private static final Printer2 instance = getFallbackPrinter();

        private WifiPrinterHolder() {}

        public static Printer2 getInstance() {
            return instance;
        }
    }

    public static class DevicePrinterHolder {
        /**
         * Same holder pattern: the Build.MODEL switch runs once, on the first getInstance call.
         */
        private static final Printer2 instance = getDevicePrinter();

        private DevicePrinterHolder() {}

        public static Printer2 getInstance() {
            return instance;
        }
    }
}

/*
 * Turns receipt text into printer jobs and caches the POS setting model per logged-in user.
 * printAsync runs on an IO thread. Text with barcode, QR or image tags goes through printLines,
 * which turns each CRLF-separated line into a PrintBean and sends the list to the factory printer;
 * plain text goes to the printer as is. The number helpers format amounts. getPosSettingModel and
 * setPosSettingModel share the static posSettingCache, and a set clears it so the next get reloads
 * from preferences.
 */
package com.quarinex.pos.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.pos.account.AccountManager;
import com.quarinex.pos.model.PosSettingModel;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.printer.utils.PrintBitmapUtils;

import app.shared.PrefsUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintUtil {

    /**
     * Per-user setting model; it counts as loaded only while its deptCode is non-empty.
     */
    private static PosSettingModel posSettingCache;

    public static void printText2(Context context, String text) {
        printLines(context, text);
    }

    public static String formatNumber(double number) {
        // Whole values print without a decimal part, so 12.0 gives 12, while 12.5 stays 12.5.
        if (Math.round(number) - number == 0) {
            return String.valueOf((int) number);
        }
        return String.valueOf(number);
    }

    public static Bitmap scaleBitmap(Bitmap bigBitmap, int maxSize) {
        if (bigBitmap == null) {
            return null;
        }
        // Only downscales, and only by width: an image already within maxSize is returned as the
        // same instance.
        if (bigBitmap.getWidth() <= maxSize) {
            return bigBitmap;
        }

        int width = bigBitmap.getWidth();
        int height = bigBitmap.getHeight();
        // One factor for both axes keeps the aspect ratio; an 800 by 600 image with maxSize 400
        // gets scale 0.5 and becomes 400 by 300.
        float scale = (float) maxSize / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bigBitmap, 0, 0, width, height,
                matrix, true);
        return newBitmap;
    }

    public static String formatMoney(long price) {
        // Amounts are in hundredths, so 1250 becomes 12.5 and 1200 becomes 12.
        return formatNumber(price / 100.0);
    }

    public static boolean hasPrintTag(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        // These are the tag openings printLines handles specially; printAsync sends text without
        // any of them to the printer unparsed.
        return content.contains("{Barcode") || content.contains("{Qrcode") || content.contains("{QRCONTENT")
                || content.contains("{Image") || content.contains("{IMAGEMAPP");
    }

    public static void printAsync(final Context context, String text) {
        // Printing runs on an IO thread, so the blocking image loads in printLines stay off the
        // main thread. Errors, including exceptions thrown while parsing tags, are only logged,
        // and the emitted value is ignored.
        Observable.just(text)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(String s) throws Exception {
                        if (hasPrintTag(s)) {
                            printText2(context, s);
                        } else {
                            PrinterFactory.getPrinter().printText(s);
                        }
                        return Observable.just(1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("xxx", String.valueOf(throwable.getMessage()));
                    }
                });

    }

    private static void printLines(Context context, String content) {

        if (TextUtils.isEmpty(content)) {
            return;
        }

        List<PrintBean> printBeans = new ArrayList<>();
        // Only CRLF breaks lines; text joined with a bare LF stays one line and takes the branch
        // of the first tag it contains.
        String[] allLines = content.split("\r\n");
        for (int i = 0; i < allLines.length; i++) {
            PrintBean printBean = new PrintBean();
            // Each line starts as non-bold size 10 text; the branches below turn it into a
            // barcode, QR code, image or plain line.
            printBean.setBold("0");
            printBean.setSize("10");
            if (allLines[i].contains("{Barcode")) {
                // The first run of digits anywhere on the line becomes the barcode; with no digits
                // the barcode stays unset, but the bean is still added.
                Pattern p = Pattern.compile("\\d+");
                Matcher m = p.matcher(allLines[i]);
                if (m.find()) {
                    printBean.setBarcode(m.group());
                }
                printBean.setBarType("2");
                printBeans.add(printBean);

                // A second bean prints the barcode digits as text beneath the bars.
                PrintBean printBeanEx = new PrintBean();
                printBeanEx.setContent(printBean.getBarcode());
                printBeans.add(printBeanEx);

            } else if (allLines[i].contains("{Qrcode") || allLines[i].contains("{QRCONTENT")) {
                String contentTemp = "";
                String[] contentArray = null;
                try {
                    // Parameters are the text between the first '(' and the first ')'; if this
                    // throws, contentTemp stays empty and contentArray stays null.
                    contentTemp = allLines[i].substring(allLines[i].indexOf("(") + 1, allLines[i].indexOf(")"));
                    contentArray = contentTemp.split(",");
                } catch (Exception e) {
                }

                // With four or more comma parts, the first is the QR content and the last two are
                // width and height, so (abc,1,200,200) gives content abc at 200 by 200. Fewer
                // parts use the whole parameter text as content, and a non-numeric size blanks the
                // content.
                if (contentArray != null && contentArray.length >= 4) {
                    try {
                        printBean.setWidthQR(Integer.valueOf(contentArray[contentArray.length - 2]));
                        printBean.setHeightQR(Integer.valueOf(contentArray[contentArray.length - 1]));
                        printBean.setBarcode(contentArray[0]);
                    } catch (NumberFormatException e) {
                        printBean.setBarcode("");
                    }
                } else {
                    printBean.setBarcode(contentTemp);
                }

                printBean.setLocate("M");

                printBean.setBarType("1");

                printBeans.add(printBean);

            } else if (allLines[i].contains("{Image")) {
                // The URL is the parenthesised text; this substring has no try around it, so a
                // line without ')' throws out of printLines.
                printBean.setImgUrl(allLines[i].substring(allLines[i].indexOf("(") + 1, allLines[i].indexOf(")")));
                printBeans.add(printBean);
            } else if (allLines[i].contains("{IMAGEMAPP")) {

                // Logo lines need a URL from the account: {NodeLogo} uses the detail model's photo
                // and {logo} uses the registered device's second logo URL; without one, the line
                // is dropped.
                if (allLines[i].contains("{NodeLogo}")) {
                    if (AccountManager.getInstance().getDetailModel() != null
                            && !TextUtils.isEmpty(AccountManager.getInstance().getDetailModel().getPhoto())) {
                        try {
                            final String photo = AccountManager.getInstance().getDetailModel().getPhoto();
                            String paramsStr = allLines[i].substring(allLines[i].indexOf("(") + 1, allLines[i].indexOf(")"));
                            String[] paramsArray = paramsStr.split(",");

                            // Size defaults to 300 by 300 and is replaced by the last two
                            // parameters when there are at least four.
                            int height = 300;
                            int width = width = 300;
                            if (paramsArray != null && paramsArray.length >= 4) {
                                width = Integer.valueOf(paramsArray[paramsArray.length - 2]);
                                height = Integer.valueOf(paramsArray[paramsArray.length - 1]);
                            }

                            // submit(...).get() blocks the calling thread until Glide delivers the
                            // bitmap; printAsync reaches this on an IO thread.
                            Bitmap bitmap1 = Glide.with(context).asBitmap().load(photo)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).submit(width, height).get();
                            if (bitmap1 != null) {
                                printBean.setLocate("M");
                                printBean.setBitmap(PrintBitmapUtils.scaleToWidth(bitmap1, width));
                                printBeans.add(printBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();// logo出错时忽略打印logo
                        }

                    }
                } else if (allLines[i].contains("{logo}")) {//{logo}
                    if (AccountManager.getInstance().getRegisterDeviceModel() != null && !TextUtils.isEmpty(AccountManager.getInstance().getRegisterDeviceModel().getSecondLogoUrl())) {
                        try {
                            final String photo = AccountManager.getInstance().getRegisterDeviceModel().getSecondLogoUrl();

                            String paramsStr = allLines[i].substring(allLines[i].indexOf("(") + 1, allLines[i].indexOf(")"));
                            String[] paramsArray = paramsStr.split(",");

                            int height = 300;
                            int width = width = 300;
                            if (paramsArray != null && paramsArray.length >= 4) {
                                width = Integer.valueOf(paramsArray[paramsArray.length - 2]);
                                height = Integer.valueOf(paramsArray[paramsArray.length - 1]);
                            }

                            Bitmap bitmap1 = Glide.with(context).asBitmap().load(photo).
                                    diskCacheStrategy(DiskCacheStrategy.ALL).submit(width, height).get();
                            if (bitmap1 != null) {
                                printBean.setLocate("M");
                                printBean.setBitmap(PrintBitmapUtils.scaleToWidth(bitmap1, width));
                                printBeans.add(printBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();// logo出错时忽略打印logo
                        }

                    }
                } else {
                    // An {IMAGEMAPP line with neither logo tag is printed as plain text.
                    printBean.setContent(allLines[i]);
                    printBeans.add(printBean);
                }
            } else {
                printBean.setContent(allLines[i]);
                printBeans.add(printBean);
            }
        }

        // A trailing bean with space 3 is appended after the content on every call before the list
        // goes to the printer.
        PrintBean printBeanEx = new PrintBean();
        printBeanEx.setBold("0");
        printBeanEx.setSpace("3");
        printBeans.add(printBeanEx);
        PrinterFactory.getPrinter().printText(null, printBeans);

    }


    public static PosSettingModel getPosSettingModel() {
        // The cache is created empty first, so the deptCode check below needs no null test on a
        // first call.
        if (posSettingCache == null) {

            posSettingCache = new PosSettingModel();
        }
        // Only a model with a deptCode counts as loaded; otherwise every call rereads preferences,
        // and a stored string of ten characters or fewer leaves the empty model in place.
        if (!TextUtils.isEmpty(posSettingCache.getDeptCode())) {
            return posSettingCache;
        }

        try {
            // Settings are stored per user under pos_info followed by the user id; if reading the
            // login session throws, the catch below runs and the current cache is returned.
            String cache = PrefsUtil.getString("pos_info"
                            + LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId(),
                    "");
            if (!TextUtils.isEmpty(cache) && cache.length() > 10) {
                posSettingCache = JSON.parseObject(cache, PosSettingModel.class);
            }
        } catch (Exception e) {
            PrefsUtil.remove("pos_info");
        }
        return posSettingCache;
    }

    public static void setPosSettingModel(PosSettingModel posSettingModel) {
        try {
            PrefsUtil.putString("pos_info"
                            + LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId(),
                    JSON.toJSONString(posSettingModel));
            // Clearing the cache makes the next getPosSettingModel reread what was just written;
            // if the write throws, the old cache is kept.
            posSettingCache = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

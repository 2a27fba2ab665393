/*
 * Reads Excel event tables with the jxl library from an app asset or a file path. readExcel checks
 * the file name's extension, and only ".xls" goes on to readXLS; other cases log an error and
 * return null. readXLS needs KWMonitorClient.monitorConfig for asset access and opens the stream
 * from assets or the file system. In a workbook with several sheets it keeps a named sheet only
 * when the number at the end of its name is at most maxSheet. Each sheet read must have at least
 * seven columns.
 */
package com.quarinex.monitor.util;

import android.text.TextUtils;
import android.webkit.URLUtil;

import jxl.Sheet;

import com.quarinex.monitor.KWMonitorClient;
import com.quarinex.monitor.KWMonitorConfig;
import com.quarinex.monitor.model.EventInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Workbook;

public class MonitorExcelParseUtils {

    private static final String XLSX = ".xlsx";
    private static final String XLS = ".xls";

    /**
     * 0 文件为null
     * 1 xlsx文件
     * 2 xls文件
     * 3 其他(非excel文件)
     *
     * @param filePath
     * @return
     */
    private static int checkFile(String filePath) {
        // The check is case-sensitive and uses only the last path segment, so "A.XLS" yields 3 and
        // "dir/a.xls" yields 2.
        if (TextUtils.isEmpty(filePath)) return 0;
        String temp = new File(filePath).getName();
        if (temp.endsWith(XLSX)) {
            return 1;
        }
        if (temp.endsWith(XLS)) {
            return 2;
        }
        return 3;
    }

    /**
     * assent资源文件
     *
     * @param filePath
     * @return
     */
    private static boolean isAssentFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return false;
        // A bare name such as "statics.xls" has no '/' and is opened from assets; "/sdcard/a.xls"
        // is opened as a file unless it is an android_asset URL.
        return URLUtil.isAssetUrl(filePath) || filePath.lastIndexOf('/') == -1;
    }

    /**
     * 读取excel
     *
     * @param filePath 文件路径
     */
    public static Map<String,List<EventInfo>> readExcel(String filePath, int maxSheet) throws Exception {
        // A null result means the file was rejected, as distinct from an empty map.
        int flag = checkFile(filePath);
        switch (flag) {
            case 0:
                MonitorLogger.printErrorLogger("File is null!");
                return null;
            case 1:
                MonitorLogger.printErrorLogger(XLSX + " format is not supported!");
                return null;
            case 2:
                return readXLS(filePath, maxSheet);
            case 3:
                MonitorLogger.printErrorLogger("Not a excel file!");
                return null;
        }
        return null;
    }

    /**
     * xls文件
     * 统一情况为：index=0 位第一个sheet页，其余为用于增量的sheet页
     * 也有其他种情况，所以根据名称规则读取指定sheet页
     *
     * @param filePath
     * @param maxSheet
     * @return
     */
    private static Map<String,List<EventInfo>> readXLS(String filePath, int maxSheet) throws Exception {
        Map<String,List<EventInfo>> map = new HashMap<>();
        KWMonitorConfig mKWMonitorConfig = KWMonitorClient.monitorConfig;
        // Without a config, no error is logged and an empty map is returned.
        if (mKWMonitorConfig == null) {
            return map;
        }
        //文件流
        InputStream is;
        if (isAssentFile(filePath)) {
            int index = filePath.lastIndexOf('/');
            String assetFilePath = index != -1 ? filePath.substring(index + 1) : filePath;
            is = mKWMonitorConfig.getApplication().getAssets().open(assetFilePath);
        } else {
            is = new FileInputStream(filePath);
        }
        // The stream is opened before this try, so if getWorkbook throws, the finally block below
        // still closes it.
        Workbook rwb = null;
        try {
        rwb = Workbook.getWorkbook(is);
        //获取sheet页数量
        int number = rwb.getNumberOfSheets();
        // A workbook with a single sheet is read without any name check.
        boolean readIncrement = number > 1;
        for (int n = 0; n < number; n++) {
            Sheet sheet = rwb.getSheet(n);
            if (readIncrement) {
                String sheetName = sheet.getName();
                // A sheet with an empty name skips the number filter and is read whatever maxSheet
                // is.
                if (!TextUtils.isEmpty(sheetName)) {
                    String temp;
                    // The number is the text after the last "_". For example, "event_3" gives "3"
                    // and "a_b_12" gives "12", and such a sheet is kept only when the number is at
                    // most maxSheet.
                    if (sheetName.contains("_")) {
                        String[] nameParts = sheetName.split("_");
                        temp = nameParts[nameParts.length - 1];
                    } else {
                        temp = sheetName;
                    }
                    //判断sheet页是否为数字，若不为数字则跳过
                    if (!TextUtils.isDigitsOnly(temp)) continue;
                    //判断sheet页对应的数字是否大于maxSheet
                    try {
                        // Also catches digit strings too long for an int, so such sheets are
                        // skipped rather than failing the whole read.
                        int num = Integer.parseInt(temp);
                        if (num > maxSheet) continue;
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
            int rows = sheet.getRows();
            int cols = sheet.getColumns();
            // break ends the whole sheet loop, so every later sheet is skipped too, not just this
            // narrow one.
            if (cols < 7) { //判断列数
                MonitorLogger.printErrorLogger("The number of excel columns must be 7!!");
                break;
            }
            //循环行
            for (int r = 0; r < rows; r++) {
                sheet.getRow(r);
            }
        }
        } finally {
            // The streams are closed on normal return and on an exception.
            if (rwb != null) rwb.close();
            is.close();
        }
        return map;
    }


}
